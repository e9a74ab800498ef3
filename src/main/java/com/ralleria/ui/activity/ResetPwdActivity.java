/*
 * Password-reset screen that asks the server to e-mail a code, then sends the stored address, the
 * new password and the code to UserManager.resetPwd. checkSendCode stores the address and
 * checkReset reads that stored value, so a code must be requested first. checkReset checks the
 * stored address again before any call is made. onEvent closes the screen once UserManager reports
 * a logged-in user.
 */
package com.ralleria.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.norbenor.annotations.IEventBus;
import com.norbenor.net2.IHttpCallBack;
import com.norbenor.utils.FormatUtil;
import com.norbenor.utils.YToast;
import com.ralleria.event.LoginEvent;
import com.ralleria.manager.UserManager;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.utils.LanguageUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityResetPwdBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class ResetPwdActivity extends AppActivity<ActivityResetPwdBinding> {

    /**
     * Set only in checkSendCode; checkReset refuses it while it is not a valid e-mail.
     */
    private String email;
    /**
     * True while the password is shown in plain text; flipped by changePwdShow.
     */
    private boolean isShowPwd = false;

    @Override
    protected void initView() {
        viewBinding.ivClose.setOnClickListener(view -> finish());

        viewBinding.ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePwdShow();
            }
        });
        viewBinding.tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkReset();
            }
        });
        viewBinding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkSendCode();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Toggles between masked and plain password display and puts the cursor back at the end of the
     * text.
     */
    private void changePwdShow() {
        isShowPwd = !isShowPwd;
        viewBinding.etPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        viewBinding.etPwd.setSelection(viewBinding.etPwd.getText().length());
        viewBinding.ivEye.setImageResource(isShowPwd ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
    }

    /**
     * Validation runs in order and the first failure shows a toast and returns. The password must
     * be present with at least 6 characters after trimming (there is no upper bound, unlike
     * registration), the code must be present, and the stored address must be valid.
     */
    private void checkReset() {
        String pwd = viewBinding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            YToast.shortToast(getContext(), R.string.please_input_pwd);
            return;
        }

        if (pwd.length() < 6) {
            YToast.shortToast(getContext(), R.string.pwd_length_err);
            return;
        }

        String code = viewBinding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            YToast.shortToast(getContext(), R.string.please_input_code);
            return;
        }
        // If send-code was never pressed, email is still null. TextUtils.isEmpty treats null as
        // empty, so the user gets the format toast instead of a reset call.
        if (TextUtils.isEmpty(email) || !FormatUtil.isEmail(email)) {
            YToast.shortToast(getContext(), R.string.account_format_err);
            return;
        }
        UserManager.getInstance().resetPwd(getContext(), email, pwd, code);
    }

    /**
     * Any LoginEvent triggers the check, but the screen closes only when UserManager reports a
     * logged-in user.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        if (UserManager.getInstance().isLogin()) {
            finish();
        }
    }

    /**
     * The address is stored before the checks run, so a rejected address still replaces the stored
     * one, and checkReset will then refuse it too.
     */
    private void checkSendCode() {
        email = viewBinding.etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            YToast.shortToast(getContext(), R.string.please_input_acount);
            return;
        }

        if (!FormatUtil.isEmail(email)) {
            YToast.shortToast(getContext(), R.string.account_format_err);
            return;
        }
        sendCode(email);
    }

    private void sendCode(String account) {
        // Same language flag as registration, but passes "2" where registration passes "1" for the
        // following argument.
        String lang = LanguageUtils.isChinese() ? "1" : "2";
        Api.sendEmailCode(getContext(), lang, "2", account, new IHttpCallBack<BaseBean<String>>() {
            @Override
            public void onSuccess(Call call, BaseBean<String> bean) {
                // Nothing in this class re-enables the button, so it stays disabled after one
                // successful send.
                viewBinding.tvSendCode.setEnabled(false);
                viewBinding.tvSendCode.setText(R.string.has_send_code);
            }

            @Override
            public void onFail(Call call, Exception e) {

            }
        });
    }
}
