/*
 * Holds the views of the vpn_profile_list layout under a FrameLayout root: a ListView, a
 * LinearLayout for the empty state, two hint texts and a notification-permission text. bind finds
 * the five children in a fixed order, two of them by platform ids, and throws a
 * NullPointerException naming the first missing id. Both inflate overloads return through it.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class VpnProfileListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addNewVpnHint;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView importVpnHint;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView notificationPermission;

  private VpnProfileListBinding(@NonNull FrameLayout rootView, @NonNull TextView addNewVpnHint,
      @NonNull LinearLayout empty, @NonNull TextView importVpnHint, @NonNull ListView list,
      @NonNull TextView notificationPermission) {
    this.rootView = rootView;
    this.addNewVpnHint = addNewVpnHint;
    this.empty = empty;
    this.importVpnHint = importVpnHint;
    this.list = list;
    this.notificationPermission = notificationPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.vpn_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnProfileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_new_vpn_hint;
      TextView addNewVpnHint = ViewBindings.findChildViewById(rootView, id);
      if (addNewVpnHint == null) {
        break missingId;
      }

      // empty and list are looked up with android.R ids, so the layout must declare them as
      // @android:id/empty and @android:id/list rather than with app ids.
      id = android.R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.import_vpn_hint;
      TextView importVpnHint = ViewBindings.findChildViewById(rootView, id);
      if (importVpnHint == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.notification_permission;
      TextView notificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermission == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed.
      return new VpnProfileListBinding((FrameLayout) rootView, addNewVpnHint, empty, importVpnHint,
          list, notificationPermission);
    }
    // For instance, if only the ListView is missing, the break comes after two successful lookups
    // (add_new_vpn_hint and empty) and the failed import_vpn_hint lookup. Here id still equals
    // android.R.id.list, so the message ends in android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
