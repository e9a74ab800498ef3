package com.ralleria.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.norbenor.base.BaseActivity;
import com.tallanex.ralleria.R;

/**
 * The app's screens: a screen's close button (ivClose) closes it unless the screen handles it
 * itself.
 */
public abstract class AppActivity<T extends ViewBinding> extends BaseActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View close = findViewById(R.id.ivClose);
        // This runs after super.onCreate, so a listener the screen has already set on ivClose is
        // kept. Layouts without ivClose are skipped.
        if (close != null && !close.hasOnClickListeners()) {
            close.setOnClickListener(v -> finish());
        }
    }
}
