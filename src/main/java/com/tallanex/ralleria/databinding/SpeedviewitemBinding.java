/*
 * Holds typed references to four TextView children of the speedviewitem layout under a
 * RelativeLayout root. inflate creates the tree and binds it, and bind can also be used on a root
 * that is already inflated. bind looks up blocksintime, blocksize, ciphername and speed in that
 * order and stops at the first missing one with a NullPointerException naming it.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class SpeedviewitemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView blocksintime;

    @NonNull
    public final TextView blocksize;

    @NonNull
    public final TextView ciphername;

    @NonNull
    public final TextView speed;

    /**
     * All four parameters are TextView, so the argument order in bind's call is the only thing
     * tying each field to its id.
     */
    private SpeedviewitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView blocksintime,
            @NonNull TextView blocksize, @NonNull TextView ciphername, @NonNull TextView speed) {
        this.rootView = rootView;
        this.blocksintime = blocksintime;
        this.blocksize = blocksize;
        this.ciphername = ciphername;
        this.speed = speed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedviewitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedviewitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the call returns the new RelativeLayout itself. With the null parent
        // from the one-argument inflate, the root's XML layout_* attributes are not applied.
        View root = inflater.inflate(R.layout.speedviewitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedviewitemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failed id for the message below; the
        // code after the block runs only when a child is missing.
        missingId: {
            id = R.id.blocksintime;
            // A view with this id that is not a TextView throws ClassCastException on assignment,
            // because findChildViewById is generic and the cast happens here.
            TextView blocksintime = ViewBindings.findChildViewById(rootView, id);
            if (blocksintime == null) {
                break missingId;
            }

            id = R.id.blocksize;
            TextView blocksize = ViewBindings.findChildViewById(rootView, id);
            if (blocksize == null) {
                break missingId;
            }

            id = R.id.ciphername;
            TextView ciphername = ViewBindings.findChildViewById(rootView, id);
            if (ciphername == null) {
                break missingId;
            }

            id = R.id.speed;
            TextView speed = ViewBindings.findChildViewById(rootView, id);
            if (speed == null) {
                break missingId;
            }

            return new SpeedviewitemBinding((RelativeLayout) rootView, blocksintime, blocksize,
                    ciphername, speed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
