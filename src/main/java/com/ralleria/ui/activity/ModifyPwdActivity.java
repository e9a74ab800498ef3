/*
 * Each password field has an eye icon that switches it between masked and plain text. The OK
 * button runs tryModify, which validates both fields and hands the change to UserManager.resetPwd.
 * The screen closes only when a later LoginEvent finds the user logged in.
 */
package com.ralleria.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.norbenor.annotations.IEventBus;
import com.norbenor.utils.YToast;
import com.ralleria.event.LoginEvent;
import com.ralleria.manager.UserManager;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityModifyPwdBinding;

import org.greenrobot.eventbus.Subscribe;

/**
 * Password change screen: the old password stands in for an e-mailed code, and the user is
 * logged in again with the new one.
 */
@IEventBus
public class ModifyPwdActivity extends AppActivity<ActivityModifyPwdBinding> {
    /**
     * Both fields start masked, and each tap on the matching eye flips its flag before
     * changePwdShow applies it.
     */
    private boolean isShowOldPwd = false;
    private boolean isShowNewPwd = false;

    @Override
    protected void initView() {
        viewBinding.ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowOldPwd = !isShowOldPwd;
                changePwdShow(viewBinding.etOldPwd, viewBinding.ivEye, isShowOldPwd);
            }
        });
        viewBinding.ivEye1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowNewPwd = !isShowNewPwd;
                changePwdShow(viewBinding.etNewPwd, viewBinding.ivEye1, isShowNewPwd);
            }
        });
        viewBinding.tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryModify();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Checks run in order and the first failure shows its toast: old password empty or wrong, then
     * the new one empty or not 6 to 20 characters.
     */
    private void tryModify() {
        // The old password is not trimmed, so it must match the stored one exactly, including
        // spaces.
        String oldPwd = viewBinding.etOldPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            YToast.shortToast(getContext(), R.string.please_input_pwd);
            return;
        }
        if (!TextUtils.equals(oldPwd, UserManager.getInstance().getPwd())) {
            YToast.shortToast(getContext(), R.string.pwd_error);
            return;
        }
        // The new password is trimmed before the checks, so "abc123 " becomes "abc123", which is 6
        // characters and passes.
        String newPwd = viewBinding.etNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            YToast.shortToast(getContext(), R.string.please_input_pwd);
            return;
        }
        // The bounds are inclusive: 6 and 20 characters pass, while 5 or 21 fail.
        if (newPwd.length() < 6 || newPwd.length() > 20) {
            YToast.shortToast(getContext(), R.string.pwd_length_err);
            return;
        }
        // The account name comes from getNickName and is passed first, then the new password, then
        // the old one.
        UserManager.getInstance().resetPwd(getContext(), UserManager.getInstance().getNickName(), newPwd, oldPwd);
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // The screen closes only if the user is logged in when the event arrives.
        if (UserManager.getInstance().isLogin()) {
            finish();
        }
    }

    private void changePwdShow(EditText editText, ImageView eye, boolean isShowPwd) {
        // HideReturnsTransformationMethod shows the text as typed; PasswordTransformationMethod
        // masks it.
        editText.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Moves the cursor back to the end of the text after the display switch.
        editText.setSelection(editText.getText().length());
        eye.setImageResource(isShowPwd ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
    }
}
