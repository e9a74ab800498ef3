/*
 * Binds the extauth_provider layout, whose root is a RelativeLayout, to five child views: a
 * Button, a Spinner and three TextViews. inflate builds the tree and passes it to bind; bind looks
 * up configure_extauth_button, extauth_detail, extauth_spinner, extauth_title and title in that
 * order and only then calls the private constructor. A missing id stops binding with a
 * NullPointerException that carries the resource name.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class ExtauthProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button configureExtauthButton;

  @NonNull
  public final TextView extauthDetail;

  @NonNull
  public final Spinner extauthSpinner;

  @NonNull
  public final TextView extauthTitle;

  @NonNull
  public final TextView title;

  private ExtauthProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button configureExtauthButton, @NonNull TextView extauthDetail,
      @NonNull Spinner extauthSpinner, @NonNull TextView extauthTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.configureExtauthButton = configureExtauthButton;
    this.extauthDetail = extauthDetail;
    this.extauthSpinner = extauthSpinner;
    this.extauthTitle = extauthTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtauthProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtauthProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the check below, so the returned
    // view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.extauth_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtauthProviderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.configure_extauth_button;
      // The lookup type comes from the variable, so a view under this id that is not a Button
      // fails with ClassCastException rather than the missing-id error.
      Button configureExtauthButton = ViewBindings.findChildViewById(rootView, id);
      if (configureExtauthButton == null) {
        break missingId;
      }

      id = R.id.extauth_detail;
      TextView extauthDetail = ViewBindings.findChildViewById(rootView, id);
      if (extauthDetail == null) {
        break missingId;
      }

      id = R.id.extauth_spinner;
      Spinner extauthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (extauthSpinner == null) {
        break missingId;
      }

      id = R.id.extauth_title;
      TextView extauthTitle = ViewBindings.findChildViewById(rootView, id);
      if (extauthTitle == null) {
        break missingId;
      }

      // title is checked last, so its absence is reported only when the other four ids were all
      // found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ExtauthProviderBinding((RelativeLayout) rootView, configureExtauthButton,
          extauthDetail, extauthSpinner, extauthTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
