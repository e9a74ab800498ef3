/*
 * Bottom-positioned dialog on the privacy-tip layout; its onInit sets no text or listeners, so it
 * shows whatever the layout or the caller provides.
 */
package com.ralleria.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseDialog;
import com.tallanex.ralleria.databinding.DialogPriTipBinding;

public class PriTipDialog extends BaseDialog<DialogPriTipBinding> {
    public PriTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }

    @Override
    protected void onInit() {

    }
}
