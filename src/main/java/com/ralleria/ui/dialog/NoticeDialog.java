/*
 * Centered text dialog with two setups: init fills it from a NoticeBean, and setCheckVip turns it
 * into a refresh prompt. onInit wires nothing, so the close button only works after one of the two
 * is called.
 */
package com.ralleria.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseDialog;
import com.norbenor.utils.Util;
import com.ralleria.net.bean.NoticeBean;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.DialogNoticeBinding;

public class NoticeDialog extends com.norbenor.base.BaseDialog<DialogNoticeBinding> {

    public NoticeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInit() {

    }

    public void init(NoticeBean noticeBean) {
        String title = noticeBean.getTitle();
        // An empty or null title falls back to the generic notice string; null content becomes an
        // empty string.
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.notice);
        }
        viewBinding.tvTitle.setText(title);

        String content = noticeBean.getContent();
        if (content == null) {
            content = "";
        }
        viewBinding.tvContent.setText(content);

        viewBinding.tvClose.setOnClickListener(view -> cancel());
    }

    /**
     * Replaces both texts and relabels the close button as refresh. The caller's listener takes
     * over that button, so it does not dismiss unless the listener does.
     */
    public void setCheckVip(View.OnClickListener listener) {
        viewBinding.tvTitle.setText(R.string.tip1);
        viewBinding.tvContent.setText(R.string.pay_ok_refresh);
        viewBinding.tvClose.setOnClickListener(listener);
        viewBinding.tvClose.setText(R.string.refresh);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();//获取对话框当前的参数值
        // Width is the screen width minus 72dp, which leaves 36dp on each side when centered; for
        // example, a 360dp screen gives a 288dp dialog.
        lp.width = Util.getScreenWidth(getContext()) - Util.dip2px(getContext(), 72);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }
}
