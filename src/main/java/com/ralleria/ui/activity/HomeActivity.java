/*
 * Drives the home screen's connect button as a small state machine held in vpnStatue: 0 idle, 1
 * connecting, 2 connected, with -1 handled as a failure that falls back to idle and shows an error
 * dialog. Tapping the centre view only reveals the ad layer; its cancel button then calls
 * startVpn, which either returns a connected screen to idle or posts message 0 to the handler,
 * which shows the connecting state and one second later the connected one. Other taps open
 * purchase, profile, mode and route screens. Startup registers the notification permission
 * launcher before it can be used, and a VpnConfigEvent refreshes the mode and route label.
 */
package com.ralleria.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norbenor.annotations.IEventBus;
import com.norbenor.net2.IHttpCallBack;
import com.norbenor.utils.TextViewUtils;
import com.ralleria.event.VpnConfigEvent;
import com.ralleria.manager.UserManager;
import com.ralleria.manager.VpnConfigHelper;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.NoticeBean;
import com.ralleria.ui.JumpUtils;
import com.ralleria.ui.dialog.ConnectErrorDialog;
import com.ralleria.ui.dialog.VpnModeDialog;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityHomeBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class HomeActivity extends AppActivity<ActivityHomeBinding> {
    /**
     * Set in registerPermissionReceiver during initData; checkForNotificationPermission calls
     * launch on it, so registration must come first.
     */
    private ActivityResultLauncher<String> mPermReceiver;
    /**
     * Current button state: 0 idle, 1 connecting, 2 connected; every change goes through
     * onVpnStatue, which stores it before updating views.
     */
    private int vpnStatue = 0;

    // 0: show the connecting state, then switch to connected one second later
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 0 enters the connecting state and queues message 1 for 1000 ms later;
            // message 1 sets the connected state, so the switch from connecting to connected is
            // purely timed.
            if (msg.what == 0) {
                onVpnStatue(1);
                sendEmptyMessageDelayed(1, 1000);
            } else if (msg.what == 1) {
                onVpnStatue(2);
            }
        }
    };

    @Override
    protected void initView() {
        viewBinding.tvBuyVip.setOnClickListener(v -> JumpUtils.jumpBuyActivity(getContext()));
        // Dismissing the ad by cancel is what continues on to startVpn, so connecting or closing
        // waits until the ad is closed this way.
        viewBinding.layoutAD.tvCancel.setOnClickListener(v -> {
            hideAD();
            startVpn();
        });
        viewBinding.layoutAD.tvBuy.setOnClickListener(v -> {
            hideAD();
            JumpUtils.jumpBuyActivity(getContext());
        });
        viewBinding.ivMenu.setOnClickListener(v -> JumpUtils.jumpMine(v.getContext()));
        viewBinding.tvChangeModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVpnModel();
            }
        });
        viewBinding.vCenter.setOnClickListener(v -> {
            showAD();
        });
        viewBinding.tvConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpVpnRoute(getContext());
            }
        });
    }

    /**
     * This is the path the ad layer's cancel button takes. Tapping the centre view only shows the
     * ad, and connecting starts (or, when connected, closing happens) once the ad is dismissed.
     */
    private void startVpn() {
        if (vpnStatue == 2) {
            onVpnStatue(0);
        } else {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Stores the value first, then sets the views for that state. Example: from 2, startVpn calls
     * this with 0, which restores the rocket icon and start text. A value other than -1, 0, 1 or 2
     * only updates the field.
     */
    private void onVpnStatue(int statue) {
        vpnStatue = statue;
        if (statue == 0) {
            viewBinding.ivOpening.setVisibility(View.GONE);
            viewBinding.vCenter.setVisibility(View.VISIBLE);
            viewBinding.ivRocket.setVisibility(View.VISIBLE);
            viewBinding.tvStart.setVisibility(View.VISIBLE);
            viewBinding.ivRocket.setImageResource(R.mipmap.ic_rocket);
            viewBinding.tvStart.setText(R.string.start_vpn);
        }
        // This chain is separate from the check above, so state 0 matches none of its branches and
        // is finished after the first block.
        if (statue == 1) {
            viewBinding.ivOpening.setVisibility(View.VISIBLE);
            viewBinding.vCenter.setVisibility(View.INVISIBLE);
            viewBinding.ivRocket.setVisibility(View.INVISIBLE);
            viewBinding.tvStart.setVisibility(View.INVISIBLE);
        } else if (statue == 2) {
            viewBinding.ivOpening.setVisibility(View.GONE);
            viewBinding.vCenter.setVisibility(View.VISIBLE);
            viewBinding.ivRocket.setVisibility(View.VISIBLE);
            viewBinding.tvStart.setVisibility(View.VISIBLE);
            viewBinding.ivRocket.setImageResource(R.mipmap.ic_close_vpn);
            viewBinding.tvStart.setText(R.string.close_vpn);
        } else if (statue == -1) {
            // The recursive call resets the field to 0, so after a failure the stored state is
            // idle rather than -1, and the dialog shows over the idle screen.
            onVpnStatue(0);
            new ConnectErrorDialog(getContext()).show();
        }
    }

    private void changeVpnModel() {
        new VpnModeDialog(this).show();
    }

    private void hideAD() {
        viewBinding.layoutAD.getRoot().setVisibility(View.GONE);
    }

    private void showAD() {
        viewBinding.layoutAD.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Registration comes first because the check below may launch the permission request at
        // once.
        registerPermissionReceiver();
        checkForNotificationPermission();
        UserManager.getInstance();
        getNotice();
    }
    private void registerPermissionReceiver() {
        mPermReceiver = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // The result is ignored: initData asks once, and asking again here would
                    // repeat the request after every refusal.
                });
    }

    private void checkForNotificationPermission() {
        boolean granted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        // Only a permission not yet granted brings up the system prompt; the answer is dropped by
        // the callback registered above.
        if (!granted) {
            mPermReceiver.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both callbacks are empty, so the notice is requested but nothing is done with the response
     * or a failure.
     */
    private void getNotice() {
        Api.getNotice(getContext(), new IHttpCallBack<BaseBean<NoticeBean>>() {
            @Override
            public void onFail(Call call, Exception e) {

            }

            @Override
            public void onSuccess(Call call, BaseBean<NoticeBean> bean) {
            }
        });
    }

    @Subscribe
    public void onEvent(VpnConfigEvent event) {
        updateCurConfigView();
    }

    /**
     * Builds the label as "<mode> | <route>" from VpnConfigHelper and sets the mode icon as the
     * left drawable.
     */
    private void updateCurConfigView() {
        viewBinding.tvConfig.setText(VpnConfigHelper.getInstance().getCurrentModelStr(this) + " | " + VpnConfigHelper.getInstance().getCurrentRouteStr(this));
        TextViewUtils.setTextViewLeftDrawable(viewBinding.tvConfig, VpnConfigHelper.getInstance().getCurrentModelImg());
    }
}
