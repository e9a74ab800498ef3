/*
 * Binds the graph_item layout, a RelativeLayout root holding a LineChart from the MPAndroidChart
 * library and a TextView. inflate ends in bind, which finds chart and then tvName by id and
 * throws, naming the first one missing.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.tallanex.ralleria.R;

public final class GraphItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView tvName;

  private GraphItemBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so parent must not be null
    // when it is true.
    View root = inflater.inflate(R.layout.graph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      // The lookup's result is typed through its generic return, so a view with this id but of
      // another class fails with ClassCastException on this assignment rather than breaking out.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new GraphItemBinding((RelativeLayout) rootView, chart, tvName);
    }
    // A missing chart is reported before tvName is even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
