/*
 * Lets the user close the account after re-entering the password. The input is compared locally
 * with the password held by UserManager before cancelAccount is called. The screen finishes itself
 * when a LoginEvent arrives and the user is no longer logged in. An eye icon toggles whether the
 * password field is masked.
 */
package com.ralleria.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.norbenor.annotations.IEventBus;
import com.norbenor.utils.YToast;
import com.ralleria.event.LoginEvent;
import com.ralleria.manager.UserManager;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityCloseAccountBinding;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class CloseAccountActivity extends AppActivity<ActivityCloseAccountBinding> {
    private boolean isShowPwd = false;

    @Override
    protected void initView() {
        //密码显示切换
        viewBinding.ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePwdShow();
            }
        });

        viewBinding.tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryClose();
            }
        });
    }

    /**
     * Empty input and a mismatch each show their own toast and stop. Only an exact match goes on;
     * with TextUtils.equals, a null stored password never matches non-empty input.
     */
    private void tryClose() {
        String curPwd = viewBinding.etPwd.getText().toString();
        if (TextUtils.isEmpty(curPwd)) {
            YToast.shortToast(getContext(), R.string.please_input_pwd);
            return;
        }
        if (!TextUtils.equals(curPwd, UserManager.getInstance().getPwd())) {
            YToast.shortToast(getContext(), R.string.pwd_error);
            return;
        }
        UserManager.getInstance().cancelAccount(getContext());
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // A LoginEvent that leaves the user logged in keeps the screen open.
        if (!UserManager.getInstance().isLogin()) {
            finish();
        }
    }

    private void changePwdShow() {
        // Flips the flag, then swaps the transformation and the icon together, so the icon always
        // matches the masking state.
        isShowPwd = !isShowPwd;
        viewBinding.etPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Moves the cursor to the end of the text after the transformation change.
        viewBinding.etPwd.setSelection(viewBinding.etPwd.getText().length());
        viewBinding.ivEye.setImageResource(isShowPwd ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
    }

    @Override
    protected void initData() {

    }
}
