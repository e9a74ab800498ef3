/*
 * Shows a short toast whose custom view comes from ToastCommonBinding, with its text set to the
 * message. The resource-id overload resolves the string and defers to the String overload, and
 * null or empty text shows nothing.
 */
package com.norbenor.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.norbenor.base.BaseApp;
import com.tallanex.ralleria.databinding.ToastCommonBinding;

/**
 * Short toasts in the toast_common layout. A null context (a detached fragment) falls back to the
 * Application.
 */
public class YToast {

    public static void shortToast(Context context, int resId) {
        Context ctx = context == null ? BaseApp.getInstance() : context;
        shortToast(ctx, ctx.getString(resId));
    }

    public static void shortToast(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context ctx = context == null ? BaseApp.getInstance() : context;
        // Both the inflation and the toast use the application context, so the toast references no
        // activity.
        ToastCommonBinding binding = ToastCommonBinding.inflate(LayoutInflater.from(ctx.getApplicationContext()));
        binding.tvContent.setText(msg);
        Toast toast = new Toast(ctx.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
