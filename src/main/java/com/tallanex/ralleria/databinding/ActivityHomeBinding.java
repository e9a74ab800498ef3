/*
 * Holds typed references to the views of the activity_home layout, so callers need no findViewById
 * calls of their own. inflate builds the view tree from that layout and passes its root to bind.
 * bind looks up every required child by id and hands them to the private constructor only when all
 * are present; otherwise it throws, naming the first missing id. Every field is final and assigned
 * once, and getRoot returns the layout root that callers attach or set as content.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tallanex.ralleria.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView connecting;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOpening;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ImageView ivVip;

  /**
   * Holds a nested binding, not a raw view: bind wraps the child found under R.id.layoutAD with
   * AdBinding.bind before it is stored here.
   */
  @NonNull
  public final AdBinding layoutAD;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvChangeModel;

  @NonNull
  public final TextView tvChinaTip;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvVip0;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final View v;

  @NonNull
  public final View vCenter;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView connecting, @NonNull ImageView ivGift,
      @NonNull ImageView ivKefu, @NonNull ImageView ivMenu, @NonNull ImageView ivOpening,
      @NonNull ImageView ivRocket, @NonNull ImageView ivVip, @NonNull AdBinding layoutAD,
      @NonNull TextView tvAppName, @NonNull TextView tvBuyVip, @NonNull TextView tvChangeModel,
      @NonNull TextView tvChinaTip, @NonNull TextView tvConfig, @NonNull TextView tvGiftTip,
      @NonNull TextView tvStart, @NonNull TextView tvVip0, @NonNull TextView tvVip1,
      @NonNull View v, @NonNull View vCenter) {
    this.rootView = rootView;
    this.connecting = connecting;
    this.ivGift = ivGift;
    this.ivKefu = ivKefu;
    this.ivMenu = ivMenu;
    this.ivOpening = ivOpening;
    this.ivRocket = ivRocket;
    this.ivVip = ivVip;
    this.layoutAD = layoutAD;
    this.tvAppName = tvAppName;
    this.tvBuyVip = tvBuyVip;
    this.tvChangeModel = tvChangeModel;
    this.tvChinaTip = tvChinaTip;
    this.tvConfig = tvConfig;
    this.tvGiftTip = tvGiftTip;
    this.tvStart = tvStart;
    this.tvVip0 = tvVip0;
    this.tvVip1 = tvVip1;
    this.v = v;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachment off so the inflater can still build layout params that suit
    // that parent; any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent is allowed only with false;
      // with true it throws NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // id is declared outside the labelled block so it still holds the failed lookup's id after a
    // break. For example, if tvStart is absent, id equals R.id.tvStart: every view before it was
    // found, and the later ones were never looked up.
    missingId: {
      id = R.id.connecting;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException instead of yielding null.
      LottieAnimationView connecting = ViewBindings.findChildViewById(rootView, id);
      if (connecting == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivKefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivOpening;
      ImageView ivOpening = ViewBindings.findChildViewById(rootView, id);
      if (ivOpening == null) {
        break missingId;
      }

      id = R.id.ivRocket;
      ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layoutAD;
      // Looked up as a plain View because only the wrapper returned by AdBinding.bind is passed on
      // to the constructor.
      View layoutAD = ViewBindings.findChildViewById(rootView, id);
      if (layoutAD == null) {
        break missingId;
      }
      AdBinding binding_layoutAD = AdBinding.bind(layoutAD);

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvBuyVip;
      TextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tvChangeModel;
      TextView tvChangeModel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeModel == null) {
        break missingId;
      }

      id = R.id.tvChinaTip;
      TextView tvChinaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChinaTip == null) {
        break missingId;
      }

      id = R.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tvGiftTip;
      TextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvVip0;
      TextView tvVip0 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip0 == null) {
        break missingId;
      }

      id = R.id.tvVip1;
      TextView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; many of them share a type, so a
      // swap would still compile but put views into the wrong fields.
      return new ActivityHomeBinding((ConstraintLayout) rootView, connecting, ivGift, ivKefu,
          ivMenu, ivOpening, ivRocket, ivVip, binding_layoutAD, tvAppName, tvBuyVip, tvChangeModel,
          tvChinaTip, tvConfig, tvGiftTip, tvStart, tvVip0, tvVip1, v, vCenter);
    }
    // Turns the numeric id left by the failed lookup into its resource name, such as
    // <package>:id/tvStart, for the message; the local String may share the label's name because
    // Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
