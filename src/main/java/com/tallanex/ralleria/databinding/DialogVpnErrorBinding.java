/*
 * Binds the dialog_vpn_error layout to its ConstraintLayout root and three TextViews: tv0,
 * tvCancel and tvTitle. Callers get an instance only from the static inflate or bind methods, and
 * every path goes through bind, which fails with a NullPointerException naming the first id it
 * cannot find.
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

public final class DialogVpnErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogVpnErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv0,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tv0 = tv0;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVpnErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form passes no parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVpnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because inflating with attach true would
    // return the parent; keeping attaching as a separate step means bind always receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.dialog_vpn_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVpnErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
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

      // The three fields are assigned once here and never change, since they are final.
      return new DialogVpnErrorBinding((ConstraintLayout) rootView, tv0, tvCancel, tvTitle);
    }
    // If tv0 is found but tvCancel is not, the break leaves id at R.id.tvCancel and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
