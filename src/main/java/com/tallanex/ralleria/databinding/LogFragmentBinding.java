/*
 * Binds the log_fragment layout, whose LinearLayout root must contain a ListView with the platform
 * list ID and may contain speed and trigger_pending_action text views. Only the list is required:
 * bind throws when it is missing but stores null for either optional view. Callers must therefore
 * null-check speed and triggerPendingAction before using them.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class LogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @Nullable
  public final TextView speed;

  @Nullable
  public final TextView triggerPendingAction;

  private LogFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @Nullable TextView speed, @Nullable TextView triggerPendingAction) {
    this.rootView = rootView;
    this.list = list;
    this.speed = speed;
    this.triggerPendingAction = triggerPendingAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflate, so bind receives the layout root. With
    // attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.log_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This uses android.R.id.list, the framework ID, not an app resource ID. A layout that
      // declares its list under an app-defined ID fails here.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // speed and trigger_pending_action are optional in this layout
      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);

      id = R.id.trigger_pending_action;
      TextView triggerPendingAction = ViewBindings.findChildViewById(rootView, id);

      return new LogFragmentBinding((LinearLayout) rootView, list, speed, triggerPendingAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
