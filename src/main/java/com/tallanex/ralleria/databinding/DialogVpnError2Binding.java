/*
 * Binds the dialog_vpn_error2 layout, whose root is a ConstraintLayout with four TextView
 * children: tv0, tvBuy, tvCancel and tvTitle. inflate builds the view tree and passes it to bind,
 * and bind can also wrap a tree made elsewhere; in both cases every id must resolve, or a
 * NullPointerException names the first one missing.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class DialogVpnError2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogVpnError2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv0,
      @NonNull TextView tvBuy, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tv0 = tv0;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVpnError2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVpnError2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against the parent but detached; addView below attaches it only on
    // request, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_vpn_error2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVpnError2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups search the subtree under rootView, so these views need not be its direct children.
      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only this return builds a binding, and only after all four checks pass.
      return new DialogVpnError2Binding((ConstraintLayout) rootView, tv0, tvBuy, tvCancel, tvTitle);
    }
    // This is the shared failure path: id is whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
