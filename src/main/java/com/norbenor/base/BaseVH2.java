/*
 * View holder base like BaseVH, but update receives only the row position, for rows whose content
 * comes from elsewhere than a bean.
 */
package com.norbenor.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 封装的ViewHolder，省去之前写ViewHolder的步骤，仅需传入一个xml利用ViewBinding，然后对ViewHolder中的控件赋值即可
 *
 * @param <K> 传入的XML的ViewBinding对象
 */
public abstract class BaseVH2<K extends ViewBinding> extends RecyclerView.ViewHolder {
	public K viewBinding;
	public Context context;

	public BaseVH2(K viewBinding) {
		super(viewBinding.getRoot());
		this.viewBinding = viewBinding;
		// Context of the inflated root, kept for resource and string lookups in update.
		context = itemView.getContext();
	}

	/**
	 * 更新ViewHolder中各个控件的显示，如setText、setImageResource、setVisibility等等
	 *
	 * @param position 当前为第几行
	 */
	public abstract void update(int position);
}
