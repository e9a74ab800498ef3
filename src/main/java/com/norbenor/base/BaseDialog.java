/*
 * Base dialog that inflates its ViewBinding by reflection from the subclass's type argument and
 * sets it as content inside the constructor, so the views exist before the dialog is shown. onInit
 * runs later from onCreate, which Dialog calls on the first show or create. If inflation fails, an
 * error layout whose button cancels the dialog is shown instead. The showOn helpers rewrite the
 * window's width, gravity and animation, and can be called before or after show.
 */
package com.norbenor.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.tallanex.ralleria.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseDialog<T extends ViewBinding> extends Dialog {
    public Context context;
    public T viewBinding;

    public BaseDialog(Context context) {
        // Uses the project's _custom_dialog style when no theme is given.
        this(context, R.style._custom_dialog);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Runs before subclass field initializers, so binding views must not rely on subclass
        // state.
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(true);
        initViewBinding();
        if (viewBinding != null) {
            setContentView(viewBinding.getRoot());
        } else {
            onViewInitErr();
        }
    }

    private void onViewInitErr() {
        setContentView(R.layout.activity_init_err);
        findViewById(R.id.button).setOnClickListener(v -> cancel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit();
    }

    private void initViewBinding() {
        // Same rule as the activity: the concrete dialog must extend BaseDialog directly with a
        // concrete binding type.
        Class<T> entityClass = (Class<T>) (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        try {
            viewBinding = (T) entityClass.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
    /**
     * Full width, anchored to the bottom, with the _bottomDialogAnimation window animation.
     */
    public void showOnBottom() {
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style._bottomDialogAnimation;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    /**
     * Leaves windowAnimations unchanged, so the theme's animation applies.
     */
    public void showOnCenter() {
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    /**
     * Same width and animation as showOnBottom, anchored to the top instead.
     */
    public void showOnTop() {
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style._bottomDialogAnimation;
        params.gravity = Gravity.TOP;
        getWindow().setAttributes(params);
    }

    protected abstract void onInit();
}
