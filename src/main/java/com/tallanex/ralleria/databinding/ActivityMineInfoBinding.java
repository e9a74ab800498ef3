/*
 * Binds the activity_mine_info layout: inflate builds the view tree, and bind collects its four
 * included ItemMineBinding rows, two images, a text view and a plain view into final fields.
 * Lookups follow a fixed order, and the first absent id aborts with a NullPointerException that
 * names it, so a successful bind means every referenced view exists.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * item0 through item3 each wrap an included sub-layout; their inner views are reached through
   * these ItemMineBinding objects.
   */
  @NonNull
  public final ItemMineBinding item0;

  @NonNull
  public final ItemMineBinding item1;

  @NonNull
  public final ItemMineBinding item2;

  @NonNull
  public final ItemMineBinding item3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View v1;

  private ActivityMineInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ItemMineBinding item0,
      @NonNull ItemMineBinding item1, @NonNull ItemMineBinding item2,
      @NonNull ItemMineBinding item3, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull TextView tvTip, @NonNull View v1) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.tvTip = tvTip;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching is
    // done explicitly below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Order matters only for reporting: with item2 and v1 both missing, item2 is checked first and
    // is the one named.
    missingId: {
      id = R.id.item0;
      View item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }
      // Each item is wrapped right after its view is found, before the next id is searched.
      ItemMineBinding binding_item0 = ItemMineBinding.bind(item0);

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ItemMineBinding binding_item1 = ItemMineBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemMineBinding binding_item2 = ItemMineBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemMineBinding binding_item3 = ItemMineBinding.bind(item3);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivityMineInfoBinding((ConstraintLayout) rootView, binding_item0, binding_item1,
          binding_item2, binding_item3, ivClose, ivGift, tvTip, v1);
    }
    // Reached only via break, so id still holds the id whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
