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
 * Typed holder for one item_route_type group title row: group icon, group name and the expand
 * arrow.
 */
public final class ItemRouteTypeBinding implements ViewBinding {
  /**
   * The title row's ConstraintLayout, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvRouteType;

  /**
   * Private, so instances come only from bind(), once all three views are found.
   */
  private ItemRouteTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv0,
      @NonNull ImageView ivArrow, @NonNull TextView tvRouteType) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.ivArrow = ivArrow;
    this.tvRouteType = tvRouteType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_* attributes are dropped, and the row gets default
   * LayoutParams when added later.
   */
  @NonNull
  public static ItemRouteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_route_type, parent, false);
    // Attaching here rather than through inflate keeps the returned view the row root, which
    // bind() needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an inflated item_route_type root; a missing icon, arrow or title throws
   * rather than giving a binding with null fields.
   */
  @NonNull
  public static ItemRouteTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvRouteType;
      TextView tvRouteType = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteType == null) {
        break missingId;
      }

      // The cast requires the item_route_type root to be a ConstraintLayout.
      return new ItemRouteTypeBinding((ConstraintLayout) rootView, iv0, ivArrow, tvRouteType);
    }
    // Reached only through a break; the message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
