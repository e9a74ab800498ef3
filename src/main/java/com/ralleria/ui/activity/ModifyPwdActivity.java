package com.ralleria.ui.activity;

import com.tallanex.ralleria.databinding.ActivityModifyPwdBinding;

/**
 * Password change screen; no views or data are bound yet.
 */
public class ModifyPwdActivity extends AppActivity<ActivityModifyPwdBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
