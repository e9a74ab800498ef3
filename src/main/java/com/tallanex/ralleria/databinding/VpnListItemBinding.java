/*
 * Wraps one row of the vpn_list_item layout: a title, a subtitle, a settings image and two nested
 * LinearLayouts under a LinearLayout root. Every inflate path goes through bind, which finds all
 * five children by app ids plus one platform id. It throws a NullPointerException naming the first
 * one that is missing.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class VpnListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView quickeditSettings;

  @NonNull
  public final TextView vpnItemSubtitle;

  @NonNull
  public final TextView vpnItemTitle;

  @NonNull
  public final LinearLayout vpnListItemLeft;

  @NonNull
  public final LinearLayout widgetFrame;

  private VpnListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView quickeditSettings,
      @NonNull TextView vpnItemSubtitle, @NonNull TextView vpnItemTitle,
      @NonNull LinearLayout vpnListItemLeft, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.quickeditSettings = quickeditSettings;
    this.vpnItemSubtitle = vpnItemSubtitle;
    this.vpnItemTitle = vpnItemTitle;
    this.vpnListItemLeft = vpnListItemLeft;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params from that parent
    // without adding it. Passing true adds the row here, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vpn_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and a break at any step skips the rest, leaving id at the view
    // that failed.
    missingId: {
      id = R.id.quickedit_settings;
      ImageView quickeditSettings = ViewBindings.findChildViewById(rootView, id);
      if (quickeditSettings == null) {
        break missingId;
      }

      id = R.id.vpn_item_subtitle;
      TextView vpnItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vpnItemSubtitle == null) {
        break missingId;
      }

      id = R.id.vpn_item_title;
      TextView vpnItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpnItemTitle == null) {
        break missingId;
      }

      id = R.id.vpn_list_item_left;
      LinearLayout vpnListItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (vpnListItemLeft == null) {
        break missingId;
      }

      // widget_frame comes from android.R, not the app's R, so the layout must declare it with the
      // @android:id prefix. A failure here names it under the android package.
      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // All five views were found; the root itself must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new VpnListItemBinding((LinearLayout) rootView, quickeditSettings, vpnItemSubtitle,
          vpnItemTitle, vpnListItemLeft, widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
