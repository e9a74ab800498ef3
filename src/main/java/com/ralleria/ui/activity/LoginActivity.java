/*
 * Collects an email and password, checks them locally and hands them to UserManager.loginPwd; the
 * screen closes only when a LoginEvent arrives and UserManager then reports a signed-in user. A
 * shared text watcher restyles the login button whenever either field changes, while checkLogin
 * still validates on every tap, so the styling is only a visual cue. Checks run in a fixed order
 * and stop at the first failure: empty account, account not in email form, empty password,
 * password under 6 characters, then an unticked terms box.
 */
package com.ralleria.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norbenor.annotations.IEventBus;
import com.norbenor.utils.FormatUtil;
import com.norbenor.utils.ProtocolClickUtils;
import com.norbenor.utils.YToast;
import com.ralleria.event.LoginEvent;
import com.ralleria.manager.UserManager;
import com.ralleria.ui.JumpUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityLoginBinding;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class LoginActivity extends AppActivity<ActivityLoginBinding> {
    /**
     * Tracks the terms tick box; it starts unticked, so checkLogin refuses until it is tapped.
     */
    private boolean isAgree = false;
    private boolean isShowPwd = false;

    @Override
    protected void initView() {
        viewBinding.ivClose.setOnClickListener(v -> finish());
        viewBinding.tvReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed email is passed to the registration screen, and this screen finishes
                // so it is not left underneath.
                JumpUtils.jumpReg(v.getContext(), viewBinding.etEmail.getText().toString());
                finish();
            }
        });
        viewBinding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpResetPwd(getContext());
            }
        });
        viewBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLogin();
            }
        });
        viewBinding.ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePwdShow();
            }
        });
        viewBinding.ivSelPri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAgree = !isAgree;
                viewBinding.ivSelPri.setImageResource(isAgree ? R.mipmap.ic_sel1 : R.mipmap.ic_sel0);
            }
        });
        ProtocolClickUtils.initProtocolClick(viewBinding.tvPri);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The enabled look needs both trimmed fields non-empty; for example a password of
                // only spaces keeps the dimmed style.
                setBtnEnable(!TextUtils.isEmpty(viewBinding.etEmail.getText().toString().trim()) && !TextUtils.isEmpty(viewBinding.etPwd.getText().toString().trim()));
            }
        };
        viewBinding.etEmail.addTextChangedListener(watcher);
        viewBinding.etPwd.addTextChangedListener(watcher);
    }

    private void changePwdShow() {
        isShowPwd = !isShowPwd;
        viewBinding.etPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the password after the transformation change.
        viewBinding.etPwd.setSelection(viewBinding.etPwd.getText().length());
        viewBinding.ivEye.setImageResource(isShowPwd ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
    }

    /**
     * Only text colour and background change; the click listener stays active either way, so
     * checkLogin runs even in the dimmed state.
     */
    private void setBtnEnable(boolean enable) {
        if (enable) {
            viewBinding.tvLogin.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.tvLogin.setBackgroundResource(R.drawable.sh_r_0caf88ff);
        } else {
            viewBinding.tvLogin.setTextColor(ContextCompat.getColor(this, R.color.white_40_alpha));
            viewBinding.tvLogin.setBackgroundResource(R.drawable.sh_r_40_0caf88ff);
        }
    }

    private void checkLogin() {
        String account = viewBinding.etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            YToast.shortToast(getContext(), R.string.please_input_acount);
            return;
        }
        if (!FormatUtil.isEmail(account)) {
            YToast.shortToast(getContext(), R.string.account_format_err);
            return;
        }
        String pwd = viewBinding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            YToast.shortToast(getContext(), R.string.please_input_pwd);
            return;
        }
        // The length is counted after trimming, so " abcde " counts as 5 and is rejected.
        if (pwd.length() < 6) {
            YToast.shortToast(getContext(), R.string.pwd_length_err);
            return;
        }
        if (!isAgree) {
            YToast.shortToast(getContext(), R.string.read_pri_err);
            return;
        }
        // Nothing here waits for the result; this screen reacts only in onEvent below.
        UserManager.getInstance().loginPwd(this, account, pwd);
    }

    @Override
    protected void initData() {

    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // A LoginEvent while no user is signed in leaves the screen open with no message.
        if (UserManager.getInstance().isLogin()) {
            YToast.shortToast(getContext(), R.string.login_success);
            finish();
        }
    }
}
