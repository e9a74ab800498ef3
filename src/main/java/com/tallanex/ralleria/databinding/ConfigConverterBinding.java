/*
 * Gives typed access to the widgets of the config_converter layout. Its root must be a
 * RelativeLayout, and it must contain 12 required descendants: spinners, labels, an EditText, a
 * CheckBox, a Space, and a nested LinearLayout. The inflate overloads build the layout and hand
 * its root to bind. bind finds each child by id and constructs the binding only if all of them are
 * present, so every public field is non-null once the object exists.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class ConfigConverterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner compatmode;

  @NonNull
  public final TextView compatmodeLabel;

  /**
   * This is a LinearLayout found inside the root, not the root itself. The root is always the
   * RelativeLayout held in rootView.
   */
  @NonNull
  public final LinearLayout configConvertRoot;

  @NonNull
  public final Space fabFooterspace;

  @NonNull
  public final TextView filesMissingHint;

  @NonNull
  public final CheckBox importpkcs12;

  @NonNull
  public final TextView permssionHint;

  @NonNull
  public final EditText profilename;

  @NonNull
  public final TextView profilenameLabel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Spinner tlsProfile;

  @NonNull
  public final TextView tlsProfileLabel;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all 12
   * lookups have succeeded.
   */
  private ConfigConverterBinding(@NonNull RelativeLayout rootView, @NonNull Spinner compatmode,
      @NonNull TextView compatmodeLabel, @NonNull LinearLayout configConvertRoot,
      @NonNull Space fabFooterspace, @NonNull TextView filesMissingHint,
      @NonNull CheckBox importpkcs12, @NonNull TextView permssionHint, @NonNull EditText profilename,
      @NonNull TextView profilenameLabel, @NonNull TextView textView,
      @NonNull Spinner tlsProfile, @NonNull TextView tlsProfileLabel) {
    this.rootView = rootView;
    this.compatmode = compatmode;
    this.compatmodeLabel = compatmodeLabel;
    this.configConvertRoot = configConvertRoot;
    this.fabFooterspace = fabFooterspace;
    this.filesMissingHint = filesMissingHint;
    this.importpkcs12 = importpkcs12;
    this.permssionHint = permssionHint;
    this.profilename = profilename;
    this.profilenameLabel = profilenameLabel;
    this.textView = textView;
    this.tlsProfile = tlsProfile;
    this.tlsProfileLabel = tlsProfileLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent.
    // Passing parent still lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.config_converter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it receives addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one with no matching view. id then
   * holds that resource, so the error path names it. For example, a layout that lacks both
   * files_missing_hint and tls_profile reports only files_missing_hint, because it is checked
   * first.
   */
  @NonNull
  public static ConfigConverterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.compatmode;
      // Each local's declared type decides the class expected at that id. A view of another class
      // at the same id fails the cast on assignment instead of being skipped.
      Spinner compatmode = ViewBindings.findChildViewById(rootView, id);
      if (compatmode == null) {
        break missingId;
      }

      id = R.id.compatmode_label;
      TextView compatmodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (compatmodeLabel == null) {
        break missingId;
      }

      id = R.id.config_convert_root;
      LinearLayout configConvertRoot = ViewBindings.findChildViewById(rootView, id);
      if (configConvertRoot == null) {
        break missingId;
      }

      id = R.id.fab_footerspace;
      Space fabFooterspace = ViewBindings.findChildViewById(rootView, id);
      if (fabFooterspace == null) {
        break missingId;
      }

      id = R.id.files_missing_hint;
      TextView filesMissingHint = ViewBindings.findChildViewById(rootView, id);
      if (filesMissingHint == null) {
        break missingId;
      }

      id = R.id.importpkcs12;
      CheckBox importpkcs12 = ViewBindings.findChildViewById(rootView, id);
      if (importpkcs12 == null) {
        break missingId;
      }

      id = R.id.permssion_hint;
      TextView permssionHint = ViewBindings.findChildViewById(rootView, id);
      if (permssionHint == null) {
        break missingId;
      }

      id = R.id.profilename;
      EditText profilename = ViewBindings.findChildViewById(rootView, id);
      if (profilename == null) {
        break missingId;
      }

      id = R.id.profilename_label;
      TextView profilenameLabel = ViewBindings.findChildViewById(rootView, id);
      if (profilenameLabel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tls_profile;
      Spinner tlsProfile = ViewBindings.findChildViewById(rootView, id);
      if (tlsProfile == null) {
        break missingId;
      }

      id = R.id.tls_profile_label;
      TextView tlsProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tlsProfileLabel == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the inflated root is not a
      // RelativeLayout, even after every child has been found.
      return new ConfigConverterBinding((RelativeLayout) rootView, compatmode, compatmodeLabel,
          configConvertRoot, fabFooterspace, filesMissingHint, importpkcs12, permssionHint,
          profilename, profilenameLabel, textView, tlsProfile, tlsProfileLabel);
    }
    // Reached only by breaking out of the block. The resource name in the message tells which
    // required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
