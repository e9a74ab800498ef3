/*
 * Wraps the share_fab layout, whose root view is itself an ImageButton; bind exposes that single
 * view twice, once as the root and once as shareConfig.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallanex.ralleria.R;

public final class ShareFabBinding implements ViewBinding {
    @NonNull
    private final ImageButton rootView;

    @NonNull
    public final ImageButton shareConfig;

    private ShareFabBinding(@NonNull ImageButton rootView, @NonNull ImageButton shareConfig) {
        this.rootView = rootView;
        this.shareConfig = shareConfig;
    }

    @Override
    @NonNull
    public ImageButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareFabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareFabBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so bind checks for null itself and throws a
        // NullPointerException carrying the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child search is made: shareConfig is the root object itself, so both fields refer to
        // one view, and a root of another class throws ClassCastException here.
        ImageButton shareConfig = (ImageButton) rootView;

        return new ShareFabBinding((ImageButton) rootView, shareConfig);
    }
}
