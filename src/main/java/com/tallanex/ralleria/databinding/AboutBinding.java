/*
 * Connects the about layout to typed references. inflate builds the view tree from R.layout.about
 * and hands it to bind. bind looks up six TextView children by id and returns one holder whose
 * fields never change, or throws naming the first id it cannot find. getRoot returns the
 * ScrollView at the top of the same tree.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fullLicenses;

  @NonNull
  public final TextView opensslVersion;

  @NonNull
  public final TextView translation;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionOvpn2;

  @NonNull
  public final TextView versionOvpn3;

  /**
   * Private, so the only instances come from bind, after every one of the six views has been
   * found.
   */
  private AboutBinding(@NonNull ScrollView rootView, @NonNull TextView fullLicenses,
      @NonNull TextView opensslVersion, @NonNull TextView translation, @NonNull TextView version,
      @NonNull TextView versionOvpn2, @NonNull TextView versionOvpn3) {
    this.rootView = rootView;
    this.fullLicenses = fullLicenses;
    this.opensslVersion = opensslVersion;
    this.translation = translation;
    this.version = version;
    this.versionOvpn2 = versionOvpn2;
    this.versionOvpn3 = versionOvpn3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters, because the inflater is told not to attach. When
   * attachToParent is true the root is added with addView afterwards, so parent must then be
   * non-null or the call throws a NullPointerException.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the one that was
    // absent. For example, if full_licenses is found but openssl_version is not, the message names
    // openssl_version and the later ids are never searched.
    missingId: {
      id = R.id.full_licenses;
      TextView fullLicenses = ViewBindings.findChildViewById(rootView, id);
      if (fullLicenses == null) {
        break missingId;
      }

      id = R.id.openssl_version;
      TextView opensslVersion = ViewBindings.findChildViewById(rootView, id);
      if (opensslVersion == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_ovpn2;
      TextView versionOvpn2 = ViewBindings.findChildViewById(rootView, id);
      if (versionOvpn2 == null) {
        break missingId;
      }

      id = R.id.version_ovpn3;
      TextView versionOvpn3 = ViewBindings.findChildViewById(rootView, id);
      if (versionOvpn3 == null) {
        break missingId;
      }

      // The cast requires the about layout's top view to be a ScrollView; any other root class
      // throws ClassCastException here.
      return new AboutBinding((ScrollView) rootView, fullLicenses, opensslVersion, translation,
          version, versionOvpn2, versionOvpn3);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
