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

/**
 * Typed holder for one item_route row: route name, VIP badge (iv) or free label (tv0), and the
 * selection icon ivSel.
 */
public final class ItemRouteBinding implements ViewBinding {
  /**
   * The row's ConstraintLayout, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvRoute;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private ItemRouteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivSel, @NonNull TextView tv0, @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSel = ivSel;
    this.tv0 = tv0;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no LayoutParams, so the row takes defaults
   * when it is added later.
   */
  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_route, parent, false);
    // Adding here rather than through inflate's own attach flag keeps the returned view the row
    // root, not the parent, so bind() searches the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an inflated item_route root; the views are looked up below it. A missing one
   * throws instead of returning a partly filled binding.
   */
  @NonNull
  public static ItemRouteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivSel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      // The cast requires the item_route root to be a ConstraintLayout.
      return new ItemRouteBinding((ConstraintLayout) rootView, iv, ivSel, tv0, tvRoute);
    }
    // Reached only through a break; the message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
