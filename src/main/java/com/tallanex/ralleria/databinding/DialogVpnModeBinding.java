/*
 * Binds the dialog_vpn_mode layout: a ConstraintLayout root holding three ImageViews (iv0, iv1,
 * iv2) and three plain Views (v0, v1, v2). bind resolves all six ids in a fixed order, images
 * first and then the views, and constructs the binding only if none is missing. Both inflate
 * overloads delegate to bind after inflating, so every binding, however it was created, has passed
 * the same checks.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class DialogVpnModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * Typed as View, so the layout may use any view class for this id without breaking the binding;
   * the same holds for v1 and v2.
   */
  @NonNull
  public final View v0;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private DialogVpnModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull View v0, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.v0 = v0;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVpnModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVpnModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_vpn_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVpnModeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      // From here the lookups need only a View, so any widget type under these ids is accepted.
      id = R.id.v0;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // All six references are non-null at this point; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new DialogVpnModeBinding((ConstraintLayout) rootView, iv0, iv1, iv2, v0, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
