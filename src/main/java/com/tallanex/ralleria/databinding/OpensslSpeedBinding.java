/*
 * Binds the openssl_speed layout: a LinearLayout root holding an EditText, a ListView and a
 * Button. Both inflate methods delegate to bind. bind resolves the three views by ID in order and
 * builds the binding only when all of them are present.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class OpensslSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ciphername;

  @NonNull
  public final ListView results;

  @NonNull
  public final Button testSpecific;

  private OpensslSpeedBinding(@NonNull LinearLayout rootView, @NonNull EditText ciphername,
      @NonNull ListView results, @NonNull Button testSpecific) {
    this.rootView = rootView;
    this.ciphername = ciphername;
    this.results = results;
    this.testSpecific = testSpecific;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpensslSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpensslSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so the returned root is the
    // layout's own LinearLayout and not the parent. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.openssl_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpensslSpeedBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits the block with id holding its ID. For example, if results is absent,
    // ciphername has already been found, testSpecific is never searched, and the exception uses
    // the resource name of R.id.results.
    missingId: {
      id = R.id.ciphername;
      EditText ciphername = ViewBindings.findChildViewById(rootView, id);
      if (ciphername == null) {
        break missingId;
      }

      id = R.id.results;
      ListView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.testSpecific;
      Button testSpecific = ViewBindings.findChildViewById(rootView, id);
      if (testSpecific == null) {
        break missingId;
      }

      return new OpensslSpeedBinding((LinearLayout) rootView, ciphername, results, testSpecific);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
