/*
 * Bottom-positioned confirmation dialog that reuses the privacy-tip layout with account-closing
 * text. OK asks UserManager to cancel the account and then dismisses; Cancel only dismisses.
 */
package com.ralleria.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseDialog;
import com.ralleria.manager.UserManager;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.DialogPriTipBinding;

public class CancelAccountDialog extends com.norbenor.base.BaseDialog<DialogPriTipBinding> {

    public CancelAccountDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInit() {
        viewBinding.tv0.setText(R.string.close_account);
        viewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        viewBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The account call runs before cancel(), while the dialog and its context are
                // still open.
                UserManager.getInstance().cancelAccount(getContext());
                cancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }
}
