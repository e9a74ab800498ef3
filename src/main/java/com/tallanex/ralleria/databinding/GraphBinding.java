/*
 * Binds the graph layout's list view, status text and check box to typed fields on a
 * RelativeLayout root. inflate inflates without attaching, adds the root to the parent only when
 * asked, then calls bind. bind finds the three children by id in turn and throws on the first one
 * that is absent.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class GraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView graphListview;

  @NonNull
  public final TextView speedStatus;

  @NonNull
  public final CheckBox useLogScale;

  private GraphBinding(@NonNull RelativeLayout rootView, @NonNull ListView graphListview,
      @NonNull TextView speedStatus, @NonNull CheckBox useLogScale) {
    this.rootView = rootView;
    this.graphListview = graphListview;
    this.speedStatus = speedStatus;
    this.useLogScale = useLogScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; attaching waits for the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view's id for the
    // message built after the block.
    missingId: {
      id = R.id.graph_listview;
      ListView graphListview = ViewBindings.findChildViewById(rootView, id);
      if (graphListview == null) {
        break missingId;
      }

      id = R.id.speedStatus;
      TextView speedStatus = ViewBindings.findChildViewById(rootView, id);
      if (speedStatus == null) {
        break missingId;
      }

      id = R.id.useLogScale;
      CheckBox useLogScale = ViewBindings.findChildViewById(rootView, id);
      if (useLogScale == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded; the cast still throws if the
      // layout's root is not a RelativeLayout.
      return new GraphBinding((RelativeLayout) rootView, graphListview, speedStatus, useLogScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
