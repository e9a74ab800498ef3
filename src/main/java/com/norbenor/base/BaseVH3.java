/*
 * View holder base like BaseVH, but the bound item can be any type T, and it adds a context getter
 * and an empty recycle hook beside attach and detach.
 */
package com.norbenor.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 封装的ViewHolder，省去之前写ViewHolder的步骤，仅需传入一个xml利用ViewBinding和数据对象，然后对ViewHolder中的控件赋值即可
 *
 * @param <T> ViewHolder泛型
 * @param <K> 传入的XML的ViewBinding对象
 */
public abstract class BaseVH3<T, K extends ViewBinding> extends RecyclerView.ViewHolder {
	public K viewBinding;
	public Context context;

	public BaseVH3(K viewBinding) {
		super(viewBinding.getRoot());
		this.viewBinding = viewBinding;
		context = itemView.getContext();
	}


	/**
	 * Same object as the public context field, set once in the constructor.
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * 更新ViewHolder中各个控件的显示，如setText、setImageResource、setVisibility等等
	 *
	 * @param bean     传入的Bean对象
	 * @param position 当前为第几行
	 */
	public abstract void update(T bean, int position);

	/**
	 * 在视图滑入的时候被回调
	 */
	public void onViewAttachedToWindow() {

	}

	public void onViewDetachedFromWindow() {

	}

	/**
	 * Empty default, overridden by subclasses that need to react when the row is recycled.
	 */
	public void onViewRecycled() {

	}
}
