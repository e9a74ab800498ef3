/*
 * Bottom-positioned connection-error dialog that offers a purchase. Cancel only dismisses, while
 * Buy dismisses and then opens the purchase screen.
 */
package com.ralleria.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseDialog;
import com.ralleria.ui.JumpUtils;
import com.tallanex.ralleria.databinding.DialogVpnError2Binding;

public class ConnectError2Dialog extends com.norbenor.base.BaseDialog<DialogVpnError2Binding> {

    public ConnectError2Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInit() {
        viewBinding.tvCancel.setOnClickListener(view -> cancel());
        viewBinding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then uses the tapped view's context to open the purchase
                // screen.
                cancel();
                JumpUtils.jumpBuyActivity(view.getContext());
            }
        });
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }
}
