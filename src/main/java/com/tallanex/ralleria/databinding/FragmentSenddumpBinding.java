/*
 * Binds the fragment_senddump layout, whose RelativeLayout root is exposed twice: through getRoot
 * and as the RelativeLayout1 field. Callers go through inflate, which ends in bind, or call bind
 * on an existing root. bind casts the root first, then finds the three children in order, throwing
 * on the first one absent.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class FragmentSenddumpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView, since bind assigns both from the same root view.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView dumpdate;

  @NonNull
  public final TextView sendMinidumpSummary;

  @NonNull
  public final Button senddump;

  private FragmentSenddumpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView dumpdate,
      @NonNull TextView sendMinidumpSummary, @NonNull Button senddump) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.dumpdate = dumpdate;
    this.sendMinidumpSummary = sendMinidumpSummary;
    this.senddump = senddump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenddumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenddumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_senddump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever attachToParent is, the returned binding wraps the root inflated above.
    return bind(root);
  }

  @NonNull
  public static FragmentSenddumpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup and does not set id, so a root of the wrong type fails
      // with ClassCastException rather than with the missing-id message.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.dumpdate;
      TextView dumpdate = ViewBindings.findChildViewById(rootView, id);
      if (dumpdate == null) {
        break missingId;
      }

      id = R.id.send_minidump_summary;
      TextView sendMinidumpSummary = ViewBindings.findChildViewById(rootView, id);
      if (sendMinidumpSummary == null) {
        break missingId;
      }

      id = R.id.senddump;
      Button senddump = ViewBindings.findChildViewById(rootView, id);
      if (senddump == null) {
        break missingId;
      }

      return new FragmentSenddumpBinding((RelativeLayout) rootView, RelativeLayout1, dumpdate,
          sendMinidumpSummary, senddump);
    }
    // For example, a layout that has dumpdate but lacks send_minidump_summary breaks out at the
    // second check, and the message names send_minidump_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
