/*
 * Registration screen that collects an e-mail address, a verification code and a password, asks
 * the server to e-mail the code, and passes a validated form to UserManager.register. Pressing
 * send-code stores the trimmed address in the email field, and checkReg later registers with that
 * stored value, so a code request has to come first. One TextWatcher on all three inputs restyles
 * the register button as they fill. onEvent closes the screen once UserManager reports a logged-in
 * user.
 */
package com.ralleria.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.norbenor.annotations.IEventBus;
import com.norbenor.net2.IHttpCallBack;
import com.norbenor.utils.FormatUtil;
import com.norbenor.utils.ProtocolClickUtils;
import com.norbenor.utils.YToast;
import com.ralleria.event.LoginEvent;
import com.ralleria.manager.UserManager;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.ui.JumpUtils;
import com.ralleria.ui.dialog.PriTipDialog;
import com.ralleria.utils.LanguageUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityRegisterBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class RegActivity extends AppActivity<ActivityRegisterBinding> {

    /**
     * Assigned from the trimmed field on each send-code press, before that press is validated.
     * checkReg passes this stored value to register rather than re-reading the field, so later
     * edits to the field are not used.
     */
    private String email;
    /**
     * Flipped by the privacy checkbox icon; checkReg refuses to register while it is false.
     */
    private boolean isAgree = false;
    /**
     * True while the password is shown in plain text; flipped by changePwdShow.
     */
    private boolean isShowPwd = false;

    @Override
    protected void initView() {
        viewBinding.ivClose.setOnClickListener(view -> finish());
        viewBinding.tvGoLogin.setOnClickListener(view -> {
            JumpUtils.jumpLogin(view.getContext());
            finish();
        });
        viewBinding.tvReg.setOnClickListener(view -> showTipDialog());
        viewBinding.ivClose.setOnClickListener(view -> finish());

        viewBinding.ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePwdShow();
            }
        });

        viewBinding.ivSelPri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAgree = !isAgree;
                viewBinding.ivSelPri.setImageResource(isAgree ? R.mipmap.ic_sel1 : R.mipmap.ic_sel0);
            }
        });
        viewBinding.tvReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkReg();
            }
        });
        viewBinding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkSendCode();
            }
        });

        ProtocolClickUtils.initProtocolClick(viewBinding.tvPri);

        // Prefills the e-mail field when the launching intent carries an "account" extra. A
        // missing or empty extra leaves the field blank.
        String account = getIntent().getStringExtra("account");
        if (!TextUtils.isEmpty(account)) {
            viewBinding.etEmail.setText(account);
        }

        // One watcher serves all three fields. Whichever field changes, it re-reads all three and
        // picks the active look only when each is non-empty after trimming, so a password of only
        // spaces keeps the button dimmed.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String email = viewBinding.etEmail.getText().toString().trim();
                String pwd = viewBinding.etPwd.getText().toString().trim();
                String code = viewBinding.etCode.getText().toString().trim();
                setBtnEnable(!TextUtils.isEmpty(email) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(code));
            }
        };
        viewBinding.etEmail.addTextChangedListener(textWatcher);
        viewBinding.etCode.addTextChangedListener(textWatcher);
        viewBinding.etPwd.addTextChangedListener(textWatcher);
    }

    /**
     * Only changes the button's text colour and background and never calls setEnabled, so a click
     * still reaches checkReg, which validates again.
     */
    private void setBtnEnable(boolean enable) {
        if (enable) {
            viewBinding.tvReg.setTextColor(getColor(R.color.white));
            viewBinding.tvReg.setBackgroundResource(R.drawable.sh_r_0caf88ff);
        } else {
            viewBinding.tvReg.setTextColor(getColor(R.color.white_40_alpha));
            viewBinding.tvReg.setBackgroundResource(R.drawable.sh_r_40_0caf88ff);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Stops with a toast on an empty or badly formatted address; only a valid address reaches
     * sendCode.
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
        // Language flag for the request: "1" when LanguageUtils reports Chinese, otherwise "2".
        String lang = LanguageUtils.isChinese() ? "1" : "2";
        Api.sendEmailCode(getContext(), lang, "1", account, new IHttpCallBack<BaseBean<String>>() {
            @Override
            public void onSuccess(Call call, BaseBean<String> bean) {
                // Nothing in this class re-enables the button, so after one successful send it
                // stays disabled and relabelled.
                viewBinding.tvSendCode.setEnabled(false);
                viewBinding.tvSendCode.setText(R.string.has_send_code);
            }

            // A failure reported through onFail shows nothing. Only messages delivered through
            // onFailMsg reach the user as a toast.
            @Override
            public void onFail(Call call, Exception e) {

            }

            @Override
            public void onFailMsg(Call call, String msg) {
                YToast.shortToast(getContext(), msg);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: the password is
     * present, its trimmed length is 6 to 20 (so 5 or 21 characters are rejected), the code is
     * present, and the agreement is ticked.
     */
    private void checkReg() {
        String pwd = viewBinding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            YToast.shortToast(getContext(), R.string.please_input_pwd);
            return;
        }

        int pwdLen = pwd.length();
        if (pwdLen < 6 || pwdLen > 20) {
            YToast.shortToast(getContext(), R.string.pwd_length_err);
            return;
        }

        String code = viewBinding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            YToast.shortToast(getContext(), R.string.please_input_code);
            return;
        }

        if (!isAgree) {
            YToast.shortToast(getContext(), R.string.read_pri_err);
            return;
        }

        // Hands off to UserManager with this activity. The screen does not close here but only
        // later, when onEvent sees a login.
        UserManager.getInstance().register(this, email, pwd, code);
    }

    /**
     * Any LoginEvent triggers the check, but the screen closes only when UserManager reports that
     * a user is logged in.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        if (UserManager.getInstance().isLogin()) {
            finish();
        }
    }

    /**
     * Switches the password between masked and plain display, then moves the cursor back to the
     * end of the text after the transformation change.
     */
    private void changePwdShow() {
        isShowPwd = !isShowPwd;
        viewBinding.etPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        viewBinding.etPwd.setSelection(viewBinding.etPwd.getText().length());
        viewBinding.ivEye.setImageResource(isShowPwd ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
    }

    private void showTipDialog() {
        new PriTipDialog(this).show();
    }
}
