/*
 * Binds the import_remote_config layout's three text fields, its radio group with two radio
 * buttons, and its check box to typed fields on a LinearLayout root. Callers inflate through
 * either inflate overload, both ending in bind, or pass an existing root to bind. bind looks up
 * all seven views by id in a fixed order and throws NullPointerException naming the first one
 * absent, so a returned binding never holds a null field. Reading the group's checked button or
 * the text fields' contents is left to the caller.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class ImportRemoteConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText asServername;

  @NonNull
  public final RadioButton importChoiceAs;

  @NonNull
  public final RadioButton importChoiceUrl;

  /**
   * The group is found by its own id, separately from the two radio buttons.
   */
  @NonNull
  public final RadioGroup importSourceGroup;

  @NonNull
  public final EditText password;

  @NonNull
  public final CheckBox requestAutologin;

  @NonNull
  public final EditText username;

  private ImportRemoteConfigBinding(@NonNull LinearLayout rootView,
      @NonNull EditText asServername, @NonNull RadioButton importChoiceAs,
      @NonNull RadioButton importChoiceUrl, @NonNull RadioGroup importSourceGroup,
      @NonNull EditText password, @NonNull CheckBox requestAutologin, @NonNull EditText username) {
    this.rootView = rootView;
    this.asServername = asServername;
    this.importChoiceAs = importChoiceAs;
    this.importChoiceUrl = importChoiceUrl;
    this.importSourceGroup = importSourceGroup;
    this.password = password;
    this.requestAutologin = requestAutologin;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportRemoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload means no parent and no attaching, so the root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportRemoteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation; addView below is the only attach, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.import_remote_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportRemoteConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups reassigns id first, so a break leaves id on the first view not
    // found.
    missingId: {
      id = R.id.as_servername;
      EditText asServername = ViewBindings.findChildViewById(rootView, id);
      if (asServername == null) {
        break missingId;
      }

      id = R.id.import_choice_as;
      RadioButton importChoiceAs = ViewBindings.findChildViewById(rootView, id);
      if (importChoiceAs == null) {
        break missingId;
      }

      id = R.id.import_choice_url;
      RadioButton importChoiceUrl = ViewBindings.findChildViewById(rootView, id);
      if (importChoiceUrl == null) {
        break missingId;
      }

      id = R.id.import_source_group;
      RadioGroup importSourceGroup = ViewBindings.findChildViewById(rootView, id);
      if (importSourceGroup == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.request_autologin;
      CheckBox requestAutologin = ViewBindings.findChildViewById(rootView, id);
      if (requestAutologin == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ImportRemoteConfigBinding((LinearLayout) rootView, asServername, importChoiceAs,
          importChoiceUrl, importSourceGroup, password, requestAutologin, username);
    }
    // For example, with import_choice_url and username both absent, the third check breaks out and
    // the message names import_choice_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
