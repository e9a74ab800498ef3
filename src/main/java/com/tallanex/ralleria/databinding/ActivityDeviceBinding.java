/*
 * Binds the activity_device layout. bind finds three row views and wraps each with
 * ItemDeviceBinding.bind, then finds the close ImageView and the tip TextView, and returns them
 * all with the ConstraintLayout root. inflate is the entry point when no views exist yet; bind
 * alone serves a tree inflated elsewhere. A missing id ends the search and throws an exception
 * naming that id.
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

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings: a row's children are reached as fields of item0, item1 or item2, not looked
   * up again by this class.
   */
  @NonNull
  public final ItemDeviceBinding item0;

  @NonNull
  public final ItemDeviceBinding item1;

  @NonNull
  public final ItemDeviceBinding item2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances only come from bind once all five lookups have succeeded.
   */
  private ActivityDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDeviceBinding item0, @NonNull ItemDeviceBinding item1,
      @NonNull ItemDeviceBinding item2, @NonNull ImageView ivClose, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; with attachToParent true it must be non-null, since
    // addView is called on it afterwards.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item0;
      // Each row is found as a plain View and passed whole to ItemDeviceBinding.bind. An exception
      // from that call propagates before ivClose and tvTip are checked.
      View item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }
      ItemDeviceBinding binding_item0 = ItemDeviceBinding.bind(item0);

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ItemDeviceBinding binding_item1 = ItemDeviceBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemDeviceBinding binding_item2 = ItemDeviceBinding.bind(item2);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires activity_device's top view to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ActivityDeviceBinding((ConstraintLayout) rootView, binding_item0, binding_item1,
          binding_item2, ivClose, tvTip);
    }
    // id still holds the id that was not found, so the exception names exactly that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
