/*
 * Gives typed access to three children of the settings_usereditable layout, two LinearLayout
 * containers and one TextView, under a LinearLayout root. inflate creates the view tree and passes
 * the root to bind. bind resolves external_auth, keystore and messageUserEdit in that order and
 * throws a NullPointerException naming the first one it cannot find, so a finished binding never
 * holds null.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class SettingsUsereditableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout externalAuth;

    @NonNull
    public final LinearLayout keystore;

    @NonNull
    public final TextView messageUserEdit;

    private SettingsUsereditableBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout externalAuth, @NonNull LinearLayout keystore,
            @NonNull TextView messageUserEdit) {
        this.rootView = rootView;
        this.externalAuth = externalAuth;
        this.keystore = keystore;
        this.messageUserEdit = messageUserEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsUsereditableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsUsereditableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the new root instead of parent. Attachment, when
        // requested, is done afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.settings_usereditable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsUsereditableBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still names the failed lookup:
        // if keystore is missing, id stays R.id.keystore and messageUserEdit is never searched.
        int id;
        missingId: {
            id = R.id.external_auth;
            LinearLayout externalAuth = ViewBindings.findChildViewById(rootView, id);
            if (externalAuth == null) {
                break missingId;
            }

            id = R.id.keystore;
            LinearLayout keystore = ViewBindings.findChildViewById(rootView, id);
            if (keystore == null) {
                break missingId;
            }

            id = R.id.messageUserEdit;
            TextView messageUserEdit = ViewBindings.findChildViewById(rootView, id);
            if (messageUserEdit == null) {
                break missingId;
            }

            // The root is cast only after all three children exist, so a root that is not a
            // LinearLayout gives a ClassCastException instead of the missing-id message.
            return new SettingsUsereditableBinding((LinearLayout) rootView, externalAuth, keystore,
                    messageUserEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
