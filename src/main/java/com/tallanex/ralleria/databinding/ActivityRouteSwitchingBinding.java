package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

/**
 * Typed handles to the views of R.layout.activity_route_switching: the auto-select row and the
 * route list.
 */
public final class ActivityRouteSwitchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The "auto" row is an included item_mine; reach its icon and root through this ItemMineBinding.
   */
  @NonNull
  public final ItemMineBinding itemAuto;

  /**
   * The layout's rv must be a RecyclerView, since the generic return is checked only on
   * assignment.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The constructor is private and holds the nested row binding, not the raw included view.
   */
  private ActivityRouteSwitchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMineBinding itemAuto, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.itemAuto = itemAuto;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteSwitchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteSwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_route_switching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteSwitchingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.itemAuto;
      // This is kept as a plain View, because only its children are bound, through
      // ItemMineBinding.
      View itemAuto = ViewBindings.findChildViewById(rootView, id);
      if (itemAuto == null) {
        break missingId;
      }
      // Reached only once the view exists, so the nested bind never receives null.
      ItemMineBinding binding_itemAuto = ItemMineBinding.bind(itemAuto);

      // A fault inside the row throws from ItemMineBinding.bind before rv is checked, naming the
      // row's child id.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityRouteSwitchingBinding((ConstraintLayout) rootView, binding_itemAuto, rv);
    }
    // Reached only through a break; the message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
