/*
 * Exposes the username and password fields and the two checkboxes of the userpass layout, with its
 * LinearLayout root, as final typed fields. Callers inflate or bind once and then read the views
 * from the returned holder. bind looks up the four children in the order password, save_password,
 * show_password, username and stops at the first one missing.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class UserpassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText password;

  @NonNull
  public final CheckBox savePassword;

  @NonNull
  public final CheckBox showPassword;

  @NonNull
  public final EditText username;

  private UserpassBinding(@NonNull LinearLayout rootView, @NonNull EditText password,
      @NonNull CheckBox savePassword, @NonNull CheckBox showPassword, @NonNull EditText username) {
    this.rootView = rootView;
    this.password = password;
    this.savePassword = savePassword;
    this.showPassword = showPassword;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this method decides on attachment itself; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.userpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserpassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, which lets the single throw below report whichever
    // view broke the chain.
    missingId: {
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.save_password;
      CheckBox savePassword = ViewBindings.findChildViewById(rootView, id);
      if (savePassword == null) {
        break missingId;
      }

      id = R.id.show_password;
      CheckBox showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new UserpassBinding((LinearLayout) rootView, password, savePassword, showPassword,
          username);
    }
    // For example, a layout lacking show_password ends the search at that step, and the message
    // reads "Missing required view with ID: " followed by the package-qualified name of
    // show_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
