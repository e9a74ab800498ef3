/*
 * Base activity that inflates the ViewBinding named by the subclass's type argument by reflection,
 * sets its root as content, then calls initView and initData in that order. Every setContentView
 * overload also applies ImmersionBar status-bar styling when shouldTransParent returns true, using
 * the overridable hooks at the end of the class. Each instance is pushed onto ActivityStackManager
 * in onCreate and popped in onDestroy, and classes marked with IEventBus are registered with the
 * default EventBus over the same span. If inflation fails, an error layout whose button finishes
 * the activity replaces the content, and initView and initData are skipped.
 */
package com.norbenor.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.norbenor.annotations.IEventBus;
import com.norbenor.utils.ActivityStackManager;
import com.norbenor.utils.YLog;
import com.gyf.immersionbar.ImmersionBar;
import com.tallanex.ralleria.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
	/**
	 * Runtime subclass name, not "BaseActivity", because getClass() resolves to the concrete
	 * activity.
	 */
	public final String TAG;

	public T viewBinding;

	public BaseActivity() {
		TAG = getClass().getSimpleName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		YLog.d("BaseActivity onCreate " + getClass().getSimpleName());
		// Pushed before any layout work, so the stack holds the activity even when inflation
		// fails.
		ActivityStackManager.getInstance().pushActivity(this);
		if (keepPortrait()) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		initViewBinding();
		// Null here means the reflective inflate failed and was only logged.
		if (viewBinding == null) {
			onViewInitErr();
		} else {
			setContentView(viewBinding.getRoot());
			initView();
			initData();
		}
		// Registration comes after initView and initData, so non-sticky events posted during them
		// are not delivered to this activity.
		if (getClass().isAnnotationPresent(IEventBus.class)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		initBar();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		initBar();
	}

	/**
	 * Runs after every content change; immersionBar stays null when shouldTransParent is false.
	 */
	private void initBar() {
		if (shouldTransParent()) {
			immersionBar = ImmersionBar.with(this);
			immersionBar.transparentStatusBar().statusBarDarkFont(isDarkStatusBar()).fitsSystemWindows(isFitSystemWindows()).fullScreen(isFullScreen());
			immersionBar.statusBarColor(getStatusBarColor());
			immersionBar.init();
		}
	}

	public void onViewInitErr() {
		setContentView(R.layout.activity_init_err);
		findViewById(R.id.button).setOnClickListener(v -> finish());
	}

	public T getViewBinding() {
		return viewBinding;
	}

	public void setViewBinding(T viewBinding) {
		this.viewBinding = viewBinding;
	}

	private void initViewBinding() {
		// Requires the concrete class to extend BaseActivity directly with a concrete binding,
		// e.g. MainActivity extends BaseActivity<ActivityMainBinding>; a subclass of MainActivity
		// has a plain Class as generic superclass and this cast throws ClassCastException, which
		// the catch below does not cover.
		Class<T> entityClass = (Class<T>) (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
		try {
			// Calls the binding's static inflate(LayoutInflater), hence the null receiver; the
			// root is not attached to any parent.
			viewBinding = (T) entityClass.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 绑定ViewModel
	 *
	 * @param viewModelClass ViewModel的Class
	 */
	public <VM extends ViewModel> VM bindViewModel(Class<VM> viewModelClass) {
		// Scoped to this activity: kept in its store and cleared when it is destroyed.
		return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(viewModelClass);
	}

	protected abstract void initView();

	protected abstract void initData();

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Mirrors the check in onCreate so only registered instances are unregistered.
		if (getClass().isAnnotationPresent(IEventBus.class)) {
			EventBus.getDefault().unregister(this);
		}
		ActivityStackManager.getInstance().popSingleActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public ImmersionBar immersionBar;

	/**
	 * Unchecked cast to whatever type the caller assigns to; a wrong type fails at the caller with
	 * ClassCastException.
	 */
	public <T extends BaseActivity> T getActivity() {
		return (T) this;
	}

	public Context getContext() {
		return this;
	}

	public boolean shouldTransParent() {
		return true;
	}

	public boolean keepPortrait() {
		return true;
	}

	public boolean isFullScreen() {
		return true;
	}

	public boolean isFitSystemWindows() {
		return false;
	}

	public boolean isDarkStatusBar() {
		return false;
	}

	/**
	 * A colour resource id passed to ImmersionBar.statusBarColor, not a packed ARGB value.
	 */
	public int getStatusBarColor() {
		return android.R.color.transparent;
	}
}
