/*
 * Builds a non-cancellable loading dialog from the inflated layout binding, optionally replacing
 * its tip text, and animates jumping dots after that text. The dots stop when the dialog is
 * dismissed. The caller shows and dismisses the returned dialog.
 */
package com.norbenor.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.LoadingDialogBinding;

import net.frakbot.jumpingbeans.JumpingBeans;

/**
 * 自定义loading对话框
 */
public class MyLoadingDialog {

    /**
     * 得到自定义的progressDialog
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        LoadingDialogBinding dialogViewBinding = LoadingDialogBinding.inflate(LayoutInflater.from(context));
        // A null or empty msg keeps the layout's own text.
        if (!TextUtils.isEmpty(msg)){
            dialogViewBinding.tipTextView.setText(msg);
        }

        // 创建自定义样式的dialog
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCancelable(false);//不可以用“返回键”取消
        loadingDialog.setContentView(dialogViewBinding.getRoot(), new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));//设置布局

        //开启动画
        JumpingBeans jumpingBeans = JumpingBeans.with(dialogViewBinding.tipTextView).appendJumpingDots().build();
        // Stopping on dismiss ties the dot animation's lifetime to the dialog.
        loadingDialog.setOnDismissListener(dialog -> {
            //取消加载动画
            jumpingBeans.stopJumping();

        });
        return loadingDialog;
    }
}
