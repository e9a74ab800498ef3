package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

/**
 * Binding for R.layout.ad, the free-user layer on the home screen (included there as layoutAD). The
 * screens toggle the root's visibility and handle the two buttons.
 */
public final class AdBinding implements ViewBinding {
  /**
   * This is a LinearLayout because R.layout.ad's root is one, and the cast in bind() fails
   * otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buy and cancel buttons must both exist in the layout, or bind() throws.
   */
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  private AdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container params, so this form suits a
    // view added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBinding bind(@NonNull View rootView) {
    // This holds the resource id being looked up, and the throw after the block reads it.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.tvBuy;
      // The generic return is unchecked, so a tvBuy that is not a TextView throws
      // ClassCastException on this assignment.
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the ad root to be a LinearLayout.
      return new AdBinding((LinearLayout) rootView, tvBuy, tvCancel);
    }
    // Reached only through a break; the message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
