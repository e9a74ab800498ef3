package com.ralleria.ui.activity;

import android.content.Intent;

import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.MainActivityBinding;

/**
 * The launcher: hosts the home screen and opens the splash over it; a rebuilt launcher (e.g. after
 * a language change) keeps its restored home screen and shows no splash.
 */
public class MainActivity extends AppActivity<MainActivityBinding> {

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // After a rebuild, the fragment manager has already restored HomeFragment into fl, so both
        // steps below are skipped.
        if (getSupportFragmentManager().findFragmentById(R.id.fl) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl, new HomeFragment()).commit();
            // The splash starts on top of this screen, so closing it returns to home.
            startActivity(new Intent(this, SplashActivity.class));
        }
    }
}
