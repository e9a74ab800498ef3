/*
 * Binds four text views of the vpnstatus layout, which is inflated straight into a container the
 * caller supplies rather than standing alone. The container itself becomes the root, so getRoot
 * returns that parent. bind searches its children for the four ids and throws a
 * NullPointerException on the first one missing.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class VpnstatusBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container was passed in, and no cast is
   * applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView speedDown;

  @NonNull
  public final TextView speedStatus;

  @NonNull
  public final TextView speedUp;

  @NonNull
  public final TextView triggerPendingAction;

  private VpnstatusBinding(@NonNull View rootView, @NonNull TextView speedDown,
      @NonNull TextView speedStatus, @NonNull TextView speedUp,
      @NonNull TextView triggerPendingAction) {
    this.rootView = rootView;
    this.speedDown = speedDown;
    this.speedStatus = speedStatus;
    this.speedUp = speedUp;
    this.triggerPendingAction = triggerPendingAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnstatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent" before inflation, since this class
    // offers no inflate form without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind is then given
    // parent, not the value inflate returns.
    inflater.inflate(R.layout.vpnstatus, parent);
    return bind(parent);
  }

  @NonNull
  public static VpnstatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.speedDown;
      TextView speedDown = ViewBindings.findChildViewById(rootView, id);
      if (speedDown == null) {
        break missingId;
      }

      id = R.id.speedStatus;
      TextView speedStatus = ViewBindings.findChildViewById(rootView, id);
      if (speedStatus == null) {
        break missingId;
      }

      id = R.id.speedUp;
      TextView speedUp = ViewBindings.findChildViewById(rootView, id);
      if (speedUp == null) {
        break missingId;
      }

      id = R.id.trigger_pending_action;
      TextView triggerPendingAction = ViewBindings.findChildViewById(rootView, id);
      if (triggerPendingAction == null) {
        break missingId;
      }

      return new VpnstatusBinding(rootView, speedDown, speedStatus, speedUp, triggerPendingAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
