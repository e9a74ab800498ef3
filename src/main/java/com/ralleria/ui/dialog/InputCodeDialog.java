/*
 * Bottom-positioned dialog for entering an invite code. OK reads the text field and passes any
 * non-empty code to the registered callback. The dialog never dismisses itself, so closing is up
 * to the caller.
 */
package com.ralleria.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseDialog;
import com.norbenor.utils.YToast;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.DialogInviteBinding;

public class InputCodeDialog extends com.norbenor.base.BaseDialog<DialogInviteBinding> {
    public InputCodeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Optional receiver of the entered code; while it is null, a valid code is read and then
     * dropped.
     */
    private ICallback callback;

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onInit() {
        viewBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trySend();
            }
        });
    }

    private void trySend() {
        String code = viewBinding.etCode.getText().toString();
        // Empty input shows a toast and never reaches the callback.
        if (TextUtils.isEmpty(code)) {
            YToast.shortToast(getContext(), R.string.input_invite_code_null);
            return;
        }
        if (callback != null) {
            callback.onCallback(code);
        }
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }

    public interface ICallback {
        void onCallback(String code);
    }

}
