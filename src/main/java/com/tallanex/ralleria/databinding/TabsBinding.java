/*
 * Inflates the tabs layout straight into a given parent and binds to that parent, so getRoot
 * returns the caller's ViewGroup, not a new view. The one child it exposes is the PagerTabStrip
 * with id sliding_tabs.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTabStrip;

import com.tallanex.ralleria.R;

public final class TabsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PagerTabStrip slidingTabs;

    private TabsBinding(@NonNull View rootView, @NonNull PagerTabStrip slidingTabs) {
        this.rootView = rootView;
        this.slidingTabs = slidingTabs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload: the two-argument inflate always attaches to parent, and
     * bind then searches that parent, which may also hold other children.
     */
    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.tabs, parent);
        return bind(parent);
    }

    @NonNull
    public static TabsBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block; the id is used directly for both the
        // lookup and the message.
        PagerTabStrip slidingTabs = ViewBindings.findChildViewById(rootView, R.id.sliding_tabs);
        if (slidingTabs == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.sliding_tabs);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TabsBinding(rootView, slidingTabs);
    }
}
