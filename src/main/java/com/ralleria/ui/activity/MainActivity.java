package com.ralleria.ui.activity;

import android.content.Intent;

import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.MainActivityBinding;

/**
 * The launcher: hosts the home screen and opens the splash over it.
 */
public class MainActivity extends AppActivity<MainActivityBinding> {

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, new HomeFragment()).commit();
    }

    @Override
    protected void initData() {
        startActivity(new Intent(this, SplashActivity.class));
    }
}
