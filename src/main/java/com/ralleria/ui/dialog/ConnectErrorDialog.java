/*
 * Bottom-positioned connection-error dialog whose only action, Cancel, dismisses it.
 */
package com.ralleria.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseDialog;
import com.tallanex.ralleria.databinding.DialogVpnErrorBinding;

public class ConnectErrorDialog extends com.norbenor.base.BaseDialog<DialogVpnErrorBinding> {

    public ConnectErrorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInit() {
        viewBinding.tvCancel.setOnClickListener(view -> cancel());
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }
}
