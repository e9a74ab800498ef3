/*
 * Holds typed references to the views of the activity_mine layout so callers use fields instead of
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the three included items in
 * ItemMineBinding, and builds the object only when every lookup succeeds. The first id that cannot
 * be found ends the lookups and is named in a NullPointerException. All fields are final and set
 * once in the private constructor, so a binding keeps referring to the view tree it was bound to.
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

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemDevices, itemMsg and itemZan each wrap an included sub-layout, bound from the child view
   * found under its own id, so their inner views are reached through these objects rather than
   * directly from this class.
   */
  @NonNull
  public final ItemMineBinding itemDevices;

  @NonNull
  public final ItemMineBinding itemMsg;

  @NonNull
  public final ItemMineBinding itemZan;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPri;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  private ActivityMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMineBinding itemDevices, @NonNull ItemMineBinding itemMsg,
      @NonNull ItemMineBinding itemZan, @NonNull ImageView iv, @NonNull ImageView ivClose,
      @NonNull ImageView ivGift, @NonNull ImageView ivLogo, @NonNull TextView tvAccount,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginTip, @NonNull TextView tvLogout,
      @NonNull TextView tvPri, @NonNull TextView tvTip, @NonNull TextView tvVersion,
      @NonNull TextView tvVipTip, @NonNull View v, @NonNull View v1) {
    this.rootView = rootView;
    this.itemDevices = itemDevices;
    this.itemMsg = itemMsg;
    this.itemZan = itemZan;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivLogo = ivLogo;
    this.tvAccount = tvAccount;
    this.tvLogin = tvLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvLogout = tvLogout;
    this.tvPri = tvPri;
    this.tvTip = tvTip;
    this.tvVersion = tvVersion;
    this.tvVipTip = tvVipTip;
    this.v = v;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so a non-null parent still supplies layout
    // params while inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    // A true flag with a null parent throws NullPointerException on this addView call, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Lookups run in the order the fields are declared; if several views are missing only the
    // first one checked is reported, e.g. with both ivLogo and tvTip absent the message names
    // ivLogo.
    missingId: {
      id = R.id.itemDevices;
      View itemDevices = ViewBindings.findChildViewById(rootView, id);
      if (itemDevices == null) {
        break missingId;
      }
      // The included item is bound as soon as its root view is found, before the next lookup runs.
      ItemMineBinding binding_itemDevices = ItemMineBinding.bind(itemDevices);

      id = R.id.itemMsg;
      View itemMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemMsg == null) {
        break missingId;
      }
      ItemMineBinding binding_itemMsg = ItemMineBinding.bind(itemMsg);

      id = R.id.itemZan;
      View itemZan = ViewBindings.findChildViewById(rootView, id);
      if (itemZan == null) {
        break missingId;
      }
      ItemMineBinding binding_itemZan = ItemMineBinding.bind(itemZan);

      id = R.id.iv;
      // findChildViewById searches the descendants of rootView; the typed local assumes the view
      // with this id is an ImageView, and a view of another class would fail the assignment with
      // ClassCastException.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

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

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPri;
      TextView tvPri = ViewBindings.findChildViewById(rootView, id);
      if (tvPri == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new ActivityMineBinding((ConstraintLayout) rootView, binding_itemDevices, binding_itemMsg,
          binding_itemZan, iv, ivClose, ivGift, ivLogo, tvAccount, tvLogin, tvLoginTip, tvLogout, tvPri,
          tvTip, tvVersion, tvVipTip, v, v1);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view; it throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
