/*
 * View binding for one pay-record row. inflate() builds the row, and bind() fetches its six child
 * views by id. bind() returns a binding only if all six are found; otherwise it throws with the
 * missing id's resource name. The fields are final and non-null once constructed, so a caller can
 * fill the row without null checks.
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

/**
 * Typed holder for one item_pay_record row: title, payment time (tv1), source (tv3), order number
 * (tv4) with its copy icon, and payment channel (tvPayModel).
 */
public final class ItemPayRecordBinding implements ViewBinding {
  /**
   * Root of the row; its type matches the cast in bind().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvPayModel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through the checks in bind().
   */
  private ItemPayRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvPayModel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvPayModel = tvPayModel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params,
    // so a row inflated this way loses them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_pay_record, parent, false);
    // For a RecyclerView row this must be false, because the RecyclerView attaches item views
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the id that was not found.
    int id;
    // Checks run ivCopy, tv1, tv3, tv4, tvPayModel, tvTitle; the first absent view ends the block
    // and the rest are not looked up.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvPayModel;
      TextView tvPayModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayModel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the item_pay_record root to be a ConstraintLayout.
      return new ItemPayRecordBinding((ConstraintLayout) rootView, ivCopy, tv1, tv3, tv4,
          tvPayModel, tvTitle);
    }
    // Reached only through a break; the message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is a layout mismatch, so the message
    // is what shows which view id is missing from item_pay_record.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
