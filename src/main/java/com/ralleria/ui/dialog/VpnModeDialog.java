/*
 * Bottom dialog that ticks the row matching the stored VPN mode. When a row is tapped, it stores
 * that mode, reports it through FirebaseUpEvent, posts a VpnConfigEvent and closes.
 */
package com.ralleria.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseDialog;
import com.norbenor.firebase.FirebaseUpEvent;
import com.ralleria.event.VpnConfigEvent;
import com.ralleria.manager.VpnConfigHelper;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.DialogVpnModeBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * VPN mode picker: rows v0 to v2 are modes 0 to 2, the current one ticked.
 */
public class VpnModeDialog extends BaseDialog<DialogVpnModeBinding> {

    public VpnModeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInit() {
        View[] rows = {viewBinding.v0, viewBinding.v1, viewBinding.v2};
        ImageView[] ticks = {viewBinding.iv0, viewBinding.iv1, viewBinding.iv2};
        int current = VpnConfigHelper.getInstance().getCurrentModel();
        for (int i = 0; i < rows.length; i++) {
            // Copied into an effectively final local so that each click lambda captures its own
            // index rather than the loop variable.
            int mode = i;
            // Ticks are drawn once here; any pick closes the dialog, so they are never redrawn.
            ticks[i].setImageResource(i == current ? R.mipmap.ic_sel1 : R.mipmap.ic_sel0);
            rows[i].setOnClickListener(view -> {
                VpnConfigHelper.getInstance().setCurrentModel(mode);
                FirebaseUpEvent.onRouterSwitch(mode);
                // Posted after the mode is stored, so subscribers that call getCurrentModel see
                // the new value.
                EventBus.getDefault().post(new VpnConfigEvent(2));
                cancel();
            });
        }
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }
}
