/*
 * Builds the account screen: initView wires the gift icon, the header area, logout, the rating row
 * and the privacy text, and fills three menu rows through initItem. initData shows the login state
 * and the app version. updateLoginView switches the header between its logged-in and logged-out
 * layouts and picks the VIP text and colour. It runs again on each LoginEvent, which is the only
 * path here that refreshes the header after the screen is set up.
 */
package com.ralleria.ui.activity;

import android.view.View;

import com.norbenor.annotations.IEventBus;
import com.norbenor.utils.AppUtils;
import com.norbenor.utils.ProtocolClickUtils;
import com.norbenor.utils.TextViewUtils;
import com.norbenor.utils.YToast;
import com.ralleria.event.LoginEvent;
import com.ralleria.manager.UserManager;
import com.ralleria.ui.JumpUtils;
import com.ralleria.ui.dialog.LanguageDialog;
import com.ralleria.utils.LanguageUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityMineBinding;
import com.tallanex.ralleria.databinding.ItemMineBinding;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class MineActivity extends AppActivity<ActivityMineBinding> {

    @Override
    protected void initView() {
        // Runs before the listeners below, so the later itemZan listener replaces the one initItem
        // puts on that row, and a tap on it opens the store page rather than the thanks toast.
        updateItems();
        viewBinding.ivGift.setOnClickListener(v -> {
            JumpUtils.jumpBuyActivity(v.getContext());
        });
        viewBinding.v.setOnClickListener(v -> {
            // The header tap goes to the profile screen when logged in and to the login screen
            // otherwise.
            if (UserManager.getInstance().isLogin()) {
                JumpUtils.jumpMineInfoActivity(getContext());
            } else {
                JumpUtils.jumpLogin(getContext());
            }
        });
        viewBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header is not redrawn here; only initData and onEvent call updateLoginView.
                UserManager.getInstance().logout();
            }
        });
        viewBinding.itemZan.getRoot().setOnClickListener(v -> {
            JumpUtils.jumpPlayShop(getContext(), getActivity().getPackageName());
        });
        ProtocolClickUtils.initProtocolClick(viewBinding.tvPri);
    }

    private void updateItems() {
        initItem(viewBinding.itemDevices, R.mipmap.ic_mine_device, R.string.device_manager, -1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device row asks for login first, while the message row opens without any
                // check.
                if (!UserManager.getInstance().isLogin()) {
                    JumpUtils.jumpLogin(getContext());
                    return;
                }
                JumpUtils.jumpDeviceManager(v.getContext());
            }
        });
        initItem(viewBinding.itemMsg, R.mipmap.ic_mine_msg, R.string.msg_notice, -1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpMsgActivity(v.getContext());
            }
        });
        initItem(viewBinding.itemZan, R.mipmap.ic_mine_zan, R.string.xing_ping, -1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ping();
            }
        });
    }

    // 获取当前语言
    private int getCurrentLanguage() {
        // Only cached indexes 0, 1 and 2 map to a language name; any other value, negative ones
        // included, gives R.string.none.
        int index = LanguageUtils.getCacheLanguageIndex();
        if (index == 0) {
            return R.string.rCN;
        } else if (index == 1) {
            return R.string.rTW;
        } else if (index == 2) {
            return R.string.en;
        }
        return R.string.none;
    }

    // 切换语言
    private void changeLanguage() {
        new LanguageDialog(getContext()).show();
    }

    private void ping() {
        YToast.shortToast(getContext(), "感谢好评");
    }

    private void initItem(ItemMineBinding itemMineBinding, int icon, int name, int num, View.OnClickListener listener) {
        TextViewUtils.setTextViewLeftDrawable(itemMineBinding.tv, icon);
        itemMineBinding.tv.setText(name);
        itemMineBinding.getRoot().setOnClickListener(listener);
        // Every caller here passes -1, so tv1 keeps its layout text; only a positive num is passed
        // to setText.
        if (num > 0) {
            itemMineBinding.tv1.setText(num);
        }
    }

    @Override
    protected void initData() {
        updateLoginView();
        // The installed version name is formatted into the app_version string.
        viewBinding.tvVersion.setText(getString(R.string.app_version, AppUtils.getVersionName(getContext())));
    }

    private void updateLoginView() {
        if (UserManager.getInstance().isLogin()) {
            viewBinding.iv.setVisibility(View.VISIBLE);
            viewBinding.tvLogin.setVisibility(View.GONE);
            viewBinding.tvAccount.setVisibility(View.VISIBLE);
            viewBinding.tvVipTip.setVisibility(View.VISIBLE);
            viewBinding.tvAccount.setText(UserManager.getInstance().getNickName());
            viewBinding.ivLogo.setImageResource(R.mipmap.ic_mine_logo1);
            viewBinding.tvLogout.setVisibility(View.VISIBLE);

            // isVip is checked first, so isOutVip only decides the text for a non-VIP user; the
            // expired case gets its own colour, while active and never-VIP share one.
            if (UserManager.getInstance().isVip()) {
                viewBinding.tvVipTip.setText(getString(R.string.vip_end_time, UserManager.getInstance().getVipEndTime()));
                viewBinding.tvVipTip.setTextColor(0xB3D89D4C);
            } else if (UserManager.getInstance().isOutVip()) {
                viewBinding.tvVipTip.setText(getString(R.string.vip_out_time, UserManager.getInstance().getVipEndTime()));
                viewBinding.tvVipTip.setTextColor(0xFFE84444);
            } else {
                viewBinding.tvVipTip.setText(getString(R.string.not_vip));
                viewBinding.tvVipTip.setTextColor(0xB3D89D4C);
            }
        } else {
            // The logged-out branch hides the account text but leaves its old value in place.
            viewBinding.iv.setVisibility(View.GONE);
            viewBinding.tvLogin.setVisibility(View.VISIBLE);
            viewBinding.tvAccount.setVisibility(View.GONE);
            viewBinding.tvVipTip.setVisibility(View.GONE);

            viewBinding.ivLogo.setImageResource(R.mipmap.ic_mine_logo);
            viewBinding.tvLogout.setVisibility(View.GONE);
        }
    }

    /**
     * A login or logout elsewhere redraws the header without restarting the screen.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        updateLoginView();
    }
}
