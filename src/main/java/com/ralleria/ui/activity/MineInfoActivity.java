/*
 * Shows the logged-in account in four rows. The first row holds the nickname, and the second holds
 * the invite code, which a tap copies. The last two rows open the password change and account
 * closing screens. All values are read once in initView and are not refreshed while the screen is
 * open. The screen finishes itself when a LoginEvent arrives and the user is no longer logged in.
 */
package com.ralleria.ui.activity;

import android.view.View;

import com.norbenor.annotations.IEventBus;
import com.norbenor.utils.CopyUtils;
import com.norbenor.utils.YToast;
import com.ralleria.event.LoginEvent;
import com.ralleria.manager.UserManager;
import com.ralleria.ui.JumpUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityMineInfoBinding;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class MineInfoActivity extends AppActivity<ActivityMineInfoBinding> {
    @Override
    protected void initView() {
        viewBinding.item0.tv.setText(R.string.email);
        viewBinding.item0.tv1.setText(UserManager.getInstance().getNickName());

        viewBinding.item1.tv.setText(R.string.user_id);
        viewBinding.item1.tv1.setText(UserManager.getInstance().getInviteCode());
        viewBinding.item1.iv.setImageResource(R.mipmap.ic_copy);
        viewBinding.item1.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read again at tap time through getUserInfo, not taken from the text
                // shown in the row.
                CopyUtils.copyText(getContext(), UserManager.getInstance().getUserInfo().getInviteCode());
                YToast.shortToast(getContext(), R.string.copy_success);
            }
        });

        viewBinding.item2.tv.setText(R.string.modify_pwd);
        viewBinding.item2.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpModifyPwd(getContext());
            }
        });

        viewBinding.item3.tv.setText(R.string.close_account);
        viewBinding.item3.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });
    }

    private void showCancelDialog() {
        // No dialog is shown here; the tap goes straight to the account closing screen.
        JumpUtils.jumpCloseAccount(getContext());
    }

    @Override
    protected void initData() {

    }

    @Subscribe
    public void onEvent(LoginEvent event){
        // Only a logout closes this screen; a LoginEvent while still logged in leaves it open.
        if(!UserManager.getInstance().isLogin()){
            finish();
        }
    }
}
