/*
 * Runs the home screen of the VPN client. A tap on the center button leads to a login and VIP
 * check, then a launch of the selected OpenVPN profile through the LaunchVPN activity. VpnStatus
 * callbacks are then shown as three states in curVpnStatus: 0 idle, 1 connecting and 2 connected.
 * onVpnStatue is the only method that writes that state, and it also switches the button animation
 * and views. The handler carries a 60-second connect timeout and an ad fallback. An Rx timer,
 * whose length comes from the server config, ends non-VIP sessions, and EventBus events for login,
 * a failed user refresh and route changes continue, restart or stop a connection.
 */
package com.ralleria.ui.activity;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseFragment;
import com.norbenor.firebase.FirebaseUpEvent;
import com.norbenor.net2.IHttpCallBack;
import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.TextViewUtils;
import com.norbenor.utils.TimerUtils;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.ralleria.ad.AdClick;
import com.ralleria.ad.AdUtils;
import com.ralleria.event.LoginEvent;
import com.ralleria.event.RefreshUserInfoFailEvent;
import com.ralleria.event.VpnConfigEvent;
import com.ralleria.manager.UserManager;
import com.ralleria.manager.VpnConfigHelper;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.ConfigBean;
import com.ralleria.net.bean.NoticeBean;
import com.ralleria.ui.JumpUtils;
import com.ralleria.ui.dialog.ConnectError2Dialog;
import com.ralleria.ui.dialog.ConnectErrorDialog;
import com.ralleria.ui.dialog.NoticeDialog;
import com.ralleria.ui.dialog.NoticeImgDialog;
import com.ralleria.ui.dialog.VpnModeDialog;
import com.ralleria.utils.AppConfigUtils;
import com.ralleria.utils.DialogAdUtils;
import com.tallanex.ralleria.LaunchVPN;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.VpnProfile;
import com.tallanex.ralleria.core.PasswordDialogFragment;
import com.tallanex.ralleria.databinding.ActivityHomeBinding;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registered as a VpnStatus.StateListener from onResume until onPause, so connection states reach
 * updateState only while the fragment is resumed.
 */
@IEventBus
public class HomeFragment extends BaseFragment<ActivityHomeBinding> implements VpnStatus.StateListener {

    /**
     * Starts true, so the center button ignores taps until getConfig reports a chinaIp other than
     * 1.
     */
    private boolean isChina = true;
    /**
     * Non-null only while a free-session timer runs; stopFreeCountDown disposes it and sets it
     * back to null.
     */
    private Disposable countDownTimer;
    /**
     * Holds 0 idle, 1 connecting or 2 connected. -1 is passed to onVpnStatue as a failure signal
     * but is never stored, because that branch returns before the assignment.
     */
    private int curVpnStatus;
    private ActivityResultLauncher<String> mPermReceiver;
    /**
     * Set when the OpenVPN service binding connects and cleared when it disconnects; closeVpn
     * skips the stop call while it is null.
     */
    private IOpenVPNServiceInternal mService;
    /**
     * Built together with the fragment, so its messages run on that thread's looper. -101 is the
     * connect timeout and 99 is the ad fallback; 0 shows connecting and posts 1, which shows
     * connected one second later. Messages that arrive after the activity is finishing or
     * destroyed are dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                switch (msg.what) {
                    // doStartVpn posts this 60 seconds after a launch. Reaching it means neither
                    // idle nor connected arrived in time, so onVpnStatue(-1) stops the tunnel and
                    // shows the error dialog.
                    case -101:
                        onVpnStatue(-1);
                        break;
                    // showAD posts this 5.5 seconds after the ad request, and onAdShow removes it.
                    // It therefore fires only when no ad appeared in time, and the VPN then starts
                    // without a reward.
                    case 99:
                        try {
                            DialogAdUtils.dismissDialog();
                            //保底逻辑
                            doStartVpn(curVpnProfile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 0:
                        onVpnStatue(1);
                        sendEmptyMessageDelayed(1, 1000);
                        break;
                    case 1:
                        onVpnStatue(2);
                        break;
                }
            }

        }
    };
    /**
     * Free-session length in minutes from the server config. -1 means no config has loaded yet,
     * which makes onResume fetch it and makes startFreeCountDown use 30.
     */
    private int adTime = -1;
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            mService = IOpenVPNServiceInternal.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            mService = null;
        }
    };
    private Intent mLastIntent;
    private String mLastStatusMessage;
    /**
     * Set when a start waits on a user-info refresh. The LoginEvent handler continues that start
     * and the RefreshUserInfoFailEvent handler drops it; both clear the flag, so one refresh
     * serves at most one start.
     */
    private boolean checkUserInfo = false;
    /**
     * Profile of the selected route, reloaded from VpnConfigHelper in initData, in
     * updateCurConfigView and on each VpnConfigEvent; null makes a start fail with a toast.
     */
    private VpnProfile curVpnProfile = null;

    @Override
    protected void initView() {
        viewBinding.ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpOutLine(getContext(), "https://t.me/+exampleSupportGroup");
            }
        });

        // Guests go to the login screen and logged-in users go to purchase.
        viewBinding.tvBuyVip.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                JumpUtils.jumpLogin(getContext());
            } else {
                JumpUtils.jumpBuyActivity(getContext());
            }
        });
        // Declining purchase on the free tip hides the tip for good and plays the rewarded ad.
        viewBinding.layoutAD.tvCancel.setOnClickListener(v -> {
            hideADTip();
            showAD();
        });
        // Each of the two tip buttons hides the tip and records it as seen before acting.
        viewBinding.layoutAD.tvBuy.setOnClickListener(v -> {
            hideADTip();
            JumpUtils.jumpBuyActivity(getContext());
        });

        viewBinding.ivMenu.setOnClickListener(v -> {
            JumpUtils.jumpMine(v.getContext());
        });
        viewBinding.tvChangeModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVpnModel();
            }
        });
        viewBinding.ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpInviteActivity(getContext());
            }
        });

        viewBinding.vCenter.setOnClickListener(v -> {
            if (isChina) return;//国内不能使用
            clickStartVpn();
        });


        viewBinding.tvConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpVpnRoute(getContext());
            }
        });
    }

    /**
     * Works as a toggle on curVpnStatus: a tap while connecting or connected stops the tunnel, and
     * a tap while idle shows connecting at once. A logged-in user first refreshes user info so the
     * VIP check uses current data, and the start then continues in the LoginEvent handler. A guest
     * goes straight to startVPNCheckUserInfo, which sends them to login.
     */
    private void clickStartVpn() {
        switch (curVpnStatus) {
            case 2:
            case 1:
                closeVpn();
                break;
            case 0:
                onVpnStatue(1);
                if (UserManager.getInstance().isLogin()) {
                    checkUserInfo = true;
                    UserManager.getInstance().refreshUserInfo();//回调再执行
                } else {
                    startVPNCheckUserInfo(curVpnProfile);
                }
                break;
        }
    }

    /**
     * A response with data sets adTime for the free timer and the landing page as the share URL.
     * chinaIp equal to 1 shows the region tip and hides the invite tip. Example: chinaIp 1 makes
     * isChina true, so vCenter taps are ignored; chinaIp 0 hides the tip and allows starts. A
     * failure or empty data leaves adTime at -1, so the next onResume asks again.
     */
    private void getConfig() {
        Api.getConfig(getContext(), new IHttpCallBack<BaseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Call call, BaseBean<ConfigBean> response) {
                if (response.getData() != null) {
                    adTime = response.getData().getAdTime();
                    isChina = (response.getData().getChinaIp() == 1);
                    viewBinding.tvChinaTip.setVisibility(isChina ? View.VISIBLE : View.GONE);
                    if (isChina) {//国内隐藏邀请按钮
                        viewBinding.tvGiftTip.setVisibility(View.GONE);
                    }
                    AppConfigUtils.shareUrl = response.getData().getLandingPage();
                }
            }

            @Override
            public void onFail(Call call, Exception e) {
            }
        });
    }

    /**
     * Marks the connected profile as disconnected, then asks the bound service to stop. The UI is
     * not reset here; it goes back to idle when updateState reports NOPROCESS or DISCONNECTED.
     */
    private void closeVpn() {
        ProfileManager.setConntectedVpnProfileDisconnected(getContext());
        if (mService != null) {
            try {
                mService.stopVPN(false);
            } catch (RemoteException e) {
                VpnStatus.logException(e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added on every resume and removed in onPause. BIND_AUTO_CREATE creates
        // the service if it is not running, and mConnection fills mService asynchronously.
        VpnStatus.addStateListener(this);
        Intent intent = new Intent(getActivity(), OpenVPNService.class);
        intent.setAction("de.blinkt.openvpn.START_SERVICE");
        if (getActivity() != null)
            getActivity().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        // Asks for the config on every resume until a response has set adTime.
        if (adTime == -1) getConfig();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // unbindService throws when the connection is not registered; the catch makes sure
        // super.onDestroy still runs.
        try {
            if (getActivity() != null) getActivity().unbindService(mConnection);
            // Pending timeout and fallback messages, and the free-session timer, are dropped so
            // they cannot act after the fragment is gone.
            handler.removeCallbacksAndMessages(null);
            stopFreeCountDown();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        VpnStatus.removeStateListener(this);
    }


    /**
     * Order of checks: a missing profile shows a failure toast, not logged in goes to login,
     * non-VIP goes to purchase. All three reset the UI to idle because clickStartVpn already
     * showed connecting.
     */
    private void startVPNCheckUserInfo(VpnProfile profile) {
        if (profile == null) {
            YToast.shortToast(getContext(), R.string.fail);
            onVpnStatue(0);
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            JumpUtils.jumpLogin(getContext());
            onVpnStatue(0);
        } else {
            if (!UserManager.getInstance().isVip()) {
                JumpUtils.jumpBuyActivity(getContext());
                onVpnStatue(0);
            } else {
                doStartVpn(profile);
            }
        }
    }

    /**
     * Launches the tunnel with no login or VIP check. It is called from startVPNCheckUserInfo, the
     * ad paths and a route change while connected. It saves the profile so LaunchVPN can find it
     * by UUID, shows connecting, and arms the 60-second timeout that status 0 or 2 cancels. A null
     * profile only shows a toast and leaves the UI state as it was.
     */
    private void doStartVpn(VpnProfile profile) {
        if (profile == null) {
            YToast.shortToast(getContext(), R.string.fail);
            return;
        }
        YLog.d(TAG, "doStartVpn ip " + profile.mConnections + ";" + profile.mIPv6Address);

        // Obtains the ProfileManager for the activity before saveProfile; only the call to
        // getInstance matters here.
        getPM();
        ProfileManager.saveProfile(getContext(), profile);

        Intent intent = new Intent(getContext(), LaunchVPN.class);
        intent.putExtra("de.blinkt.openvpn.shortcutProfileUUID", profile.getUUID().toString());
        intent.putExtra("de.blinkt.openvpn.startReason", "main profile list");
        intent.putExtra("de.blinkt.openvpn.showNoLogWindow", true);
        intent.setAction(Intent.ACTION_MAIN);
        startActivity(intent);
        onVpnStatue(1);
        // Example: after a launch at 0 s, if no CONNECTED state has arrived by 60 s, -101 fires,
        // the tunnel is closed and the error dialog appears.
        handler.sendEmptyMessageDelayed(-101, 60 * 1000);
    }

    private static String readFileContent(String path, boolean base64encode) {
        return "[[NAME]]temp[[INLINE]]" + path;
    }

    /**
     * Single place for state changes. A repeated status is ignored, so repeated VPN callbacks do
     * not restart the animations. 0 plays the closing animation and restores the start button when
     * it ends. 1 loops the connecting animation. 2 plays the connected animation once and then
     * shows the close icon. -1 closes the tunnel, drops to idle and shows an error dialog.
     */
    private void onVpnStatue(int status) {
        if (curVpnStatus == status) return;
        YLog.d(TAG, "onVpnStatue  status " + status);
        if (status == 0) {
            // Going idle cancels a pending connect timeout, so the timeout cannot fire after a
            // normal disconnect.
            handler.removeMessages(-101);
            viewBinding.ivOpening.setVisibility(View.GONE);
            viewBinding.vCenter.setVisibility(View.VISIBLE);

            // The timer is started in status 2 only for non-VIP users, and the same check guards
            // this stop.
            if (!UserManager.getInstance().isVip()) stopFreeCountDown();
            viewBinding.connecting.setVisibility(View.VISIBLE);
            viewBinding.connecting.setAnimation(R.raw.closevpn);
            viewBinding.connecting.setRepeatCount(0);
            viewBinding.connecting.playAnimation();
            // Listeners from the previous state are cleared, so only this state's end callback
            // changes the views.
            viewBinding.connecting.removeAllAnimatorListeners();
            viewBinding.connecting.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    viewBinding.ivRocket.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    viewBinding.connecting.setVisibility(View.GONE);
                    viewBinding.ivRocket.setVisibility(View.VISIBLE);
                    viewBinding.ivRocket.setImageResource(R.mipmap.ic_rocket);
                    viewBinding.tvStart.setVisibility(View.VISIBLE);
                    viewBinding.tvStart.setText(R.string.start_vpn);
                    viewBinding.vCenter.setBackgroundResource(R.drawable.sh_r_10_30_0caf88ff);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

        }
        if (status == 1) {
            viewBinding.vCenter.setBackgroundResource(R.drawable.sh_r_10_0caf88ff);
            viewBinding.tvStart.setText(R.string.opening_vpn);
            viewBinding.connecting.setVisibility(View.VISIBLE);
            viewBinding.ivRocket.setVisibility(View.INVISIBLE);
            // The idle state's end callback would put its views back over these.
            viewBinding.connecting.removeAllAnimatorListeners();
            viewBinding.connecting.setAnimation(R.raw.connecting);
            // A repeat count of -1 loops the connecting animation until another state replaces it.
            viewBinding.connecting.setRepeatCount(-1);
            viewBinding.connecting.playAnimation();
        } else if (status == 2) {
            FirebaseUpEvent.onVpn();
            handler.removeMessages(-101);
            viewBinding.ivOpening.setVisibility(View.GONE);
            viewBinding.vCenter.setVisibility(View.VISIBLE);
            viewBinding.vCenter.setBackgroundResource(R.drawable.sh_r_10_0caf88ff);
            viewBinding.connecting.setAnimation(R.raw.connected);
            viewBinding.connecting.setRepeatCount(0);
            viewBinding.connecting.playAnimation();
            // The label stays empty while the connected animation plays; the end callback sets it
            // to close_vpn.
            viewBinding.tvStart.setText("");
            viewBinding.connecting.removeAllAnimatorListeners();
            viewBinding.connecting.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    viewBinding.connecting.setVisibility(View.GONE);
                    viewBinding.ivRocket.setVisibility(View.VISIBLE);
                    viewBinding.ivRocket.setImageResource(R.mipmap.ic_close_vpn);
                    viewBinding.tvStart.setText(R.string.close_vpn);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            // Non-VIP connections start the free-session timer, which runs for adTime minutes.
            if (!UserManager.getInstance().isVip()) startFreeCountDown();
        } else if (status == -1) {
            // curVpnStatus is never set to -1, so the repeat check never blocks this branch and it
            // runs on every failure. VIP users see ConnectErrorDialog and others see
            // ConnectError2Dialog. A failure while showing the dialog is caught, so the idle reset
            // still stands.
            closeVpn();
            onVpnStatue(0);
            if (getActivity() != null) {
                try {
                    if (UserManager.getInstance().isVip()) {
                        new ConnectErrorDialog(getActivity()).show();
                    } else {
                        new ConnectError2Dialog(getActivity()).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // onVpnStatue(0) above left the status idle, so the next tap starts again.
            return;
        }

        curVpnStatus = status;
    }

    private void stopFreeCountDown() {
        if (countDownTimer != null) {
            countDownTimer.dispose();
            countDownTimer = null;
        }
    }

    // 默认30分钟
    private void startFreeCountDown() {
        // curVpnStatus is read when the timer fires, not when it starts. Example: with adTime 20,
        // the tunnel closes 20 minutes after connecting; if it is already idle by then, nothing
        // happens.
        countDownTimer = Observable.timer(adTime == -1 ? 30 : adTime, TimeUnit.MINUTES).subscribe(aLong -> {
            YLog.d(TAG, "startFreeCountDown countDownTimer close vpn " + curVpnStatus);
            if (curVpnStatus != 0) closeVpn();
        });
    }

    private void changeVpnModel() {
        new VpnModeDialog(getContext()).show();
    }


    /**
     * Storing isShowFreeTip as false makes startVpnCheckAd go straight to the ad from then on.
     */
    private void hideADTip() {
        viewBinding.layoutAD.getRoot().setVisibility(View.GONE);
        MmkvManager.put("isShowFreeTip", false);
    }

    private void showADTip() {
        viewBinding.layoutAD.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Arms the 5.5-second fallback before requesting the ad and replaces any earlier one, so
     * repeated calls leave a single pending message. onAdClose starts the VPN only if onAdNeedDis
     * marked this ad's reward as earned. An ad closed without that leaves the VPN off.
     */
    private void showAD() {
        long clickTime = SystemClock.elapsedRealtime();
        handler.removeMessages(99);
        handler.sendEmptyMessageDelayed(99, 5500);
        AdUtils.getInstance().showAdVideo(getActivity(), new AdClick() {
            // Each AdClick instance has its own flag, so a reward from an earlier ad does not
            // count for this one.
            boolean rewardEarned = false;

            @Override
            public void onAdNeedDis(String unitId) {
                YLog.d(TAG, "onAdNeedDis " + unitId);
                rewardEarned = true;
            }

            @Override
            public void onAdClose(String unitId) {
                YLog.d(TAG, "onAdClose " + unitId);
                if (rewardEarned) {
                    doStartVpn(curVpnProfile);
                }
            }

            @Override
            public void onAdShow() {
                YLog.d(TAG, "onAdShow");
                // A shown ad cancels the fallback, so the VPN does not start before the reward.
                DialogAdUtils.dismissDialog();
                handler.removeMessages(99);
            }
        }, clickTime);
    }

    @Override
    protected void initData() {
        UserManager.getInstance();
        getNotice();
        // init runs before getCurVpnProfile, so the profile read here comes from an initialized
        // helper.
        VpnConfigHelper.getInstance().init();
        curVpnProfile = VpnConfigHelper.getInstance().getCurVpnProfile();

        // POST_NOTIFICATIONS is a runtime permission only from API 33, which matches the
        // RequiresApi on the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkForNotificationPermission();
        }
        updateBottomView();
        updateCurConfigView();
        checkActivationDevice();
    }

    /**
     * The flag is set only after a successful call, so a failed activation is tried again on the
     * next initData.
     */
    private void checkActivationDevice() {
        if (!MmkvManager.get("first_activation_device", false)) {
            Api.activationDevice(getContext(), new IHttpCallBack<BaseBean<String>>() {
                @Override
                public void onSuccess(Call call, BaseBean<String> response) {
                    MmkvManager.put("first_activation_device", true);
                }

                @Override
                public void onFail(Call call, Exception e) {

                }
            });
        }
    }

    private ProfileManager getPM() {
        return ProfileManager.getInstance(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to be called before the fragment is started, so the
        // launcher is created here; checkForNotificationPermission launches it later.
        registerPermissionReceiver();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private void checkForNotificationPermission() {
        boolean hasPermission = ContextCompat.checkSelfPermission(requireActivity(),
                POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermission) {
            mPermReceiver.launch(POST_NOTIFICATIONS);
        }
    }

    private void registerPermissionReceiver() {
        // The result is only logged; a denial does not change the flow.
        mPermReceiver = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            YLog.d(TAG, "registerPermissionReceiver " + isGranted);
        });
    }

    private void getNotice() {
        Api.getNotice(getContext(), new IHttpCallBack<BaseBean<NoticeBean>>() {
            @Override
            public void onSuccess(Call call, BaseBean<NoticeBean> response) {
                if (response.getData() != null) showNotice(response.getData());
            }

            @Override
            public void onFail(Call call, Exception e) {

            }
        });
    }

    /**
     * Shows each notice id once: the id is stored after handling, so the same notice from a later
     * getNotice is skipped. Type 1 uses the image dialog and type 2 the text dialog; any other
     * type shows nothing but its id is still stored. Example: with 4 stored, a notice with id 4
     * returns early; id 5 of type 3 shows nothing and stores 5.
     */
    private void showNotice(NoticeBean notice) {

        int id = MmkvManager.get("notice_last_id", -1);
        if (id == notice.getId()) return;
        if (notice.getType() == 1) {
            NoticeImgDialog dialog = new NoticeImgDialog(getContext());
            dialog.init(notice);
            dialog.show();
        } else if (notice.getType() == 2) {
            NoticeDialog dialog = new NoticeDialog(getContext());
            dialog.init(notice);
            dialog.show();
        }

        MmkvManager.put("notice_last_id", notice.getId());
    }

    /**
     * The route or mode changed. The label and profile are refreshed first, so any restart uses
     * the new profile. Type 1 while connected relaunches right away; any other case with a
     * non-idle state closes the tunnel. Example: type 1 while still connecting closes the tunnel
     * instead of switching.
     */
    @Subscribe
    public void onEvent(VpnConfigEvent event) {
        updateCurConfigView();
        curVpnProfile = VpnConfigHelper.getInstance().getCurVpnProfile();
        if (event.getType() == 1 && curVpnStatus == 2) {
            doStartVpn(curVpnProfile);
        } else if (curVpnStatus != 0) {
            closeVpn();
        }
    }

    @Subscribe
    public void onEvent(RefreshUserInfoFailEvent event) {
        // A start waiting for this refresh is dropped, and the connecting state with it.
        if (checkUserInfo) {
            checkUserInfo = false;
            onVpnStatue(0);
        }
    }

    /**
     * Updates the account views, then continues a start that clickStartVpn deferred;
     * startVPNCheckUserInfo checks login and VIP again against the refreshed user. A logout also
     * tells VpnConfigHelper and stops an active tunnel.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        updateBottomView();
        if (!UserManager.getInstance().isLogin()) {
            VpnConfigHelper.getInstance().userLogout();
            if (curVpnStatus != 0) closeVpn();
        } else {
            FirebaseUpEvent.onLogin();
        }
        if (checkUserInfo) {
            checkUserInfo = false;
            startVPNCheckUserInfo(curVpnProfile);
        }
    }


    /**
     * Gate for starts: VIP users connect directly. Others see the free tip until it has been
     * dismissed once, and after that go straight to the ad.
     */
    private void startVpnCheckAd() {

        if (UserManager.getInstance().isVip()) {
            doStartVpn(curVpnProfile);
        } else {
            if (MmkvManager.get("isShowFreeTip", true)) {
                showADTip();
            } else {
                showAD();
            }
        }
    }

    /**
     * Branches are checked in order and at most one runs: active VIP, expired VIP, guest, then a
     * logged-in user without VIP. The VIP line shows TimerUtils.getLongAfterDays of the end time,
     * parsed with the pattern yyyy-MM-dd HH:mm:ss and cast to int.
     */
    private void updateBottomView() {
        if (UserManager.getInstance().isVip()) {
            long vipEndTime = TimerUtils.getLongAfterDays(UserManager.getInstance().getVipEndTime(), "yyyy-MM-dd HH:mm:ss");
            viewBinding.tvVip0.setText(getString(R.string.remaining_vip_time, (int) vipEndTime));
            viewBinding.tvVip0.setTextColor(0xFF0CAF88);
            viewBinding.tvVip1.setText(getString(R.string.vip_end_time, UserManager.getInstance().getVipEndTime()));
            viewBinding.tvBuyVip.setText(R.string.renewal);
        } else if (UserManager.getInstance().isOutVip()) {
            viewBinding.tvVip0.setText(R.string.vip_out_time);
            viewBinding.tvVip0.setTextColor(0xFFE84444);
            viewBinding.tvVip1.setText(getString(R.string.home_vip_2));
            viewBinding.tvBuyVip.setText(R.string.restore_purchase);
        } else if (!UserManager.getInstance().isLogin()) {
            viewBinding.tvVip0.setText(R.string.home_vip_0);
            viewBinding.tvVip0.setTextColor(0xFF0CAF88);
            viewBinding.tvVip1.setText(getString(R.string.home_vip_1));
            viewBinding.tvBuyVip.setText(R.string.home_experience_login);
        } else if (UserManager.getInstance().isLogin()) {
            viewBinding.tvVip0.setText(R.string.home_vip_00);
            viewBinding.tvVip0.setTextColor(0xFF0CAF88);
            viewBinding.tvVip1.setText(getString(R.string.home_vip_11));
            viewBinding.tvBuyVip.setText(R.string.home_experience);
        }
    }

    /**
     * Also reloads curVpnProfile, so the route label and the profile come from the same helper
     * state.
     */
    private void updateCurConfigView() {
        curVpnProfile = VpnConfigHelper.getInstance().getCurVpnProfile();
        viewBinding.tvConfig.setText(VpnConfigHelper.getInstance().getCurrentRouteStr(getActivity()));
        TextViewUtils.setTextViewLeftDrawable(viewBinding.tvConfig, VpnConfigHelper.getInstance().getCurrentModelImg());
    }

    /**
     * Called by VpnStatus, possibly off the UI thread, so the view work is posted with
     * runOnUiThread; requireActivity throws if the fragment is not attached.
     */
    @Override
    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent) {
        YLog.d(TAG, "updateState state :" + state);
        YLog.d(TAG, "updateState logmessage :" + logmessage);
        YLog.d(TAG, "updateState localizedResId :" + localizedResId);
        YLog.d(TAG, "updateState level :" + level);
        YLog.d(TAG, "updateState intent :" + intent);
        requireActivity().runOnUiThread(() -> {
            updateStateView(state);
            mLastStatusMessage = VpnStatus.getLastCleanLogMessage(getActivity());
            mLastIntent = intent;
            showUserRequestDialogIfNeeded(level, intent);
        });
    }

    /**
     * Maps OpenVPN state names to the three UI states; any name not listed leaves the state
     * unchanged. All connect phases and RECONNECTING show connecting.
     */
    private void updateStateView(String state) {
        switch (state) {
            case "NOPROCESS":
            case "DISCONNECTED":
                onVpnStatue(0);
                break;
            case "CONNECTED":
                onVpnStatue(2);
                break;
            case "AUTH":
            case "ADD_ROUTES":
            case "ASSIGN_IP":
            case "CONNECTING":
            case "GET_CONFIG":
            case "VPN_GENERATE_CONFIG":
                onVpnStatue(1);
                break;
            case "RECONNECTING":
                onVpnStatue(1);
                break;
        }
    }

    /**
     * Shows the password or challenge dialog only when the service waits for user input and the
     * intent carries the challenge text extra; returns whether the dialog was shown.
     */
    private boolean showUserRequestDialogIfNeeded(ConnectionStatus status, Intent intent) {
        if (status != ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT) {
            return false;
        } else if (intent == null || intent.getStringExtra("com.tallanex.ralleria.core.CR_TEXT_CHALLENGE") == null) {
            return false;
        }

        PasswordDialogFragment.Companion.newInstance(intent, false)
                .show(getParentFragmentManager(), "dialog");

        return true;
    }

    /**
     * Only logs the UUID; all state handling happens in updateState.
     */
    @Override
    public void setConnectedVPN(String uuid) {
        YLog.d(TAG, "setConnectedVPN uuid : " + uuid);
    }
}
