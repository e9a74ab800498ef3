/*
 * Inflates a fragment's ViewBinding by reflection from the subclass's type argument, then runs the
 * subclass's initView and initData hooks and, for classes carrying the IEventBus annotation,
 * registers with the default EventBus. Calls go in order: onCreateView makes the binding,
 * onViewCreated runs the hooks and then registers, and onDestroyView unregisters before the view
 * goes.
 */
package com.norbenor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.norbenor.annotations.IEventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment twin of BaseActivity: the concrete subclass names its ViewBinding type directly as
 * the type argument, which is read by reflection.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
	public final String TAG;

	public T viewBinding;

	public BaseFragment() {
		TAG = getClass().getSimpleName();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Reads the first type argument of the direct superclass, so the subclass must extend
		// BaseFragment<SomeBinding> directly; a raw subclass or an intermediate generic class
		// makes this cast fail.
		Class<T> entityClass = (Class<T>) (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
		try {
			// Calls the binding's static inflate(inflater, container, false); false leaves
			// attaching the root to the fragment.
			viewBinding = (T) entityClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, container, false);
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			throw new IllegalStateException(e);
		}
		return viewBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		initData();
		// Registered once the views exist, because the events write to viewBinding.
		if (getClass().isAnnotationPresent(IEventBus.class)) {
			EventBus.getDefault().register(this);
		}
	}

	protected abstract void initView();

	protected abstract void initData();

	@Override
	public void onDestroyView() {
		if (getClass().isAnnotationPresent(IEventBus.class)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroyView();
	}
}
