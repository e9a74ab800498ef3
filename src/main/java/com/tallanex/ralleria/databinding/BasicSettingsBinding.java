/*
 * Gives typed access to the widgets of the basic_settings layout so that callers do not have to
 * look each one up by id. Both inflate overloads build the layout from R.layout.basic_settings and
 * pass its root to bind. bind finds all 25 required children by resource id, and only after that
 * calls the private constructor. Code that already holds an inflated view can call bind directly.
 * A binding exists only if every child was found and the root is a ScrollView, so no public field
 * is ever null after construction.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;
import com.tallanex.ralleria.views.FileSelectLayout;

/**
 * Immutable holder: every field is final and set once in the constructor. The same widget objects
 * stay reachable for as long as the binding is kept.
 */
public final class BasicSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the return type to ScrollView so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText authPassword;

  @NonNull
  public final Spinner authRetry;

  @NonNull
  public final EditText authUsername;

  @NonNull
  public final LinearLayout cacert;

  /**
   * caselect, certselect, crlfile, keyselect and pkcs12select are typed as the app's
   * FileSelectLayout. bind therefore expects that class, and not a plain platform widget, at those
   * ids.
   */
  @NonNull
  public final FileSelectLayout caselect;

  @NonNull
  public final LinearLayout certs;

  @NonNull
  public final FileSelectLayout certselect;

  @NonNull
  public final Spinner compatmode;

  @NonNull
  public final FileSelectLayout crlfile;

  @NonNull
  public final CheckBox enablePeerFingerprint;

  @NonNull
  public final LinearLayout externalAuth;

  @NonNull
  public final EditText keyPassword;

  @NonNull
  public final LinearLayout keyPasswordLayout;

  @NonNull
  public final FileSelectLayout keyselect;

  @NonNull
  public final LinearLayout keystore;

  @NonNull
  public final CheckBox legacyprovider;

  @NonNull
  public final CheckBox lzo;

  @NonNull
  public final EditText peerFingerprint;

  @NonNull
  public final LinearLayout pkcs12;

  @NonNull
  public final EditText pkcs12password;

  @NonNull
  public final FileSelectLayout pkcs12select;

  @NonNull
  public final EditText profilename;

  @NonNull
  public final LinearLayout statickeys;

  @NonNull
  public final Spinner type;

  @NonNull
  public final LinearLayout userpassword;

  private BasicSettingsBinding(@NonNull ScrollView rootView, @NonNull EditText authPassword,
      @NonNull Spinner authRetry, @NonNull EditText authUsername, @NonNull LinearLayout cacert,
      @NonNull FileSelectLayout caselect, @NonNull LinearLayout certs,
      @NonNull FileSelectLayout certselect, @NonNull Spinner compatmode,
      @NonNull FileSelectLayout crlfile, @NonNull CheckBox enablePeerFingerprint,
      @NonNull LinearLayout externalAuth, @NonNull EditText keyPassword,
      @NonNull LinearLayout keyPasswordLayout, @NonNull FileSelectLayout keyselect,
      @NonNull LinearLayout keystore, @NonNull CheckBox legacyprovider, @NonNull CheckBox lzo,
      @NonNull EditText peerFingerprint, @NonNull LinearLayout pkcs12,
      @NonNull EditText pkcs12password, @NonNull FileSelectLayout pkcs12select,
      @NonNull EditText profilename, @NonNull LinearLayout statickeys, @NonNull Spinner type,
      @NonNull LinearLayout userpassword) {
    this.rootView = rootView;
    this.authPassword = authPassword;
    this.authRetry = authRetry;
    this.authUsername = authUsername;
    this.cacert = cacert;
    this.caselect = caselect;
    this.certs = certs;
    this.certselect = certselect;
    this.compatmode = compatmode;
    this.crlfile = crlfile;
    this.enablePeerFingerprint = enablePeerFingerprint;
    this.externalAuth = externalAuth;
    this.keyPassword = keyPassword;
    this.keyPasswordLayout = keyPasswordLayout;
    this.keyselect = keyselect;
    this.keystore = keystore;
    this.legacyprovider = legacyprovider;
    this.lzo = lzo;
    this.peerFingerprint = peerFingerprint;
    this.pkcs12 = pkcs12;
    this.pkcs12password = pkcs12password;
    this.pkcs12select = pkcs12select;
    this.profilename = profilename;
    this.statickeys = statickeys;
    this.type = type;
    this.userpassword = userpassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BasicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout's own root rather than
    // the parent, and bind needs that root. The parent is still passed so the root's layout params
    // are generated for that container.
    View root = inflater.inflate(R.layout.basic_settings, parent, false);
    // Attaching by hand after inflation keeps the return value above. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the children one at a time inside the labelled block. The first lookup that returns null
   * breaks out with id still set to that view's resource id, so only the first missing view is
   * reported. For example, if auth_password is found but auth_retry is not, control leaves the
   * block with id equal to R.id.auth_retry, and the exception names that resource.
   */
  @NonNull
  public static BasicSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.auth_password;
      // The declared type of each local sets the view class expected at that id. A child with the
      // right id but a different class fails the cast on assignment instead of producing null.
      EditText authPassword = ViewBindings.findChildViewById(rootView, id);
      if (authPassword == null) {
        break missingId;
      }

      id = R.id.auth_retry;
      Spinner authRetry = ViewBindings.findChildViewById(rootView, id);
      if (authRetry == null) {
        break missingId;
      }

      id = R.id.auth_username;
      EditText authUsername = ViewBindings.findChildViewById(rootView, id);
      if (authUsername == null) {
        break missingId;
      }

      id = R.id.cacert;
      LinearLayout cacert = ViewBindings.findChildViewById(rootView, id);
      if (cacert == null) {
        break missingId;
      }

      id = R.id.caselect;
      FileSelectLayout caselect = ViewBindings.findChildViewById(rootView, id);
      if (caselect == null) {
        break missingId;
      }

      id = R.id.certs;
      LinearLayout certs = ViewBindings.findChildViewById(rootView, id);
      if (certs == null) {
        break missingId;
      }

      id = R.id.certselect;
      FileSelectLayout certselect = ViewBindings.findChildViewById(rootView, id);
      if (certselect == null) {
        break missingId;
      }

      id = R.id.compatmode;
      Spinner compatmode = ViewBindings.findChildViewById(rootView, id);
      if (compatmode == null) {
        break missingId;
      }

      id = R.id.crlfile;
      FileSelectLayout crlfile = ViewBindings.findChildViewById(rootView, id);
      if (crlfile == null) {
        break missingId;
      }

      id = R.id.enable_peer_fingerprint;
      CheckBox enablePeerFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (enablePeerFingerprint == null) {
        break missingId;
      }

      id = R.id.external_auth;
      LinearLayout externalAuth = ViewBindings.findChildViewById(rootView, id);
      if (externalAuth == null) {
        break missingId;
      }

      id = R.id.key_password;
      EditText keyPassword = ViewBindings.findChildViewById(rootView, id);
      if (keyPassword == null) {
        break missingId;
      }

      id = R.id.key_password_layout;
      LinearLayout keyPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyPasswordLayout == null) {
        break missingId;
      }

      id = R.id.keyselect;
      FileSelectLayout keyselect = ViewBindings.findChildViewById(rootView, id);
      if (keyselect == null) {
        break missingId;
      }

      id = R.id.keystore;
      LinearLayout keystore = ViewBindings.findChildViewById(rootView, id);
      if (keystore == null) {
        break missingId;
      }

      id = R.id.legacyprovider;
      CheckBox legacyprovider = ViewBindings.findChildViewById(rootView, id);
      if (legacyprovider == null) {
        break missingId;
      }

      id = R.id.lzo;
      CheckBox lzo = ViewBindings.findChildViewById(rootView, id);
      if (lzo == null) {
        break missingId;
      }

      id = R.id.peer_fingerprint;
      EditText peerFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (peerFingerprint == null) {
        break missingId;
      }

      id = R.id.pkcs12;
      LinearLayout pkcs12 = ViewBindings.findChildViewById(rootView, id);
      if (pkcs12 == null) {
        break missingId;
      }

      id = R.id.pkcs12password;
      EditText pkcs12password = ViewBindings.findChildViewById(rootView, id);
      if (pkcs12password == null) {
        break missingId;
      }

      id = R.id.pkcs12select;
      FileSelectLayout pkcs12select = ViewBindings.findChildViewById(rootView, id);
      if (pkcs12select == null) {
        break missingId;
      }

      id = R.id.profilename;
      EditText profilename = ViewBindings.findChildViewById(rootView, id);
      if (profilename == null) {
        break missingId;
      }

      id = R.id.statickeys;
      LinearLayout statickeys = ViewBindings.findChildViewById(rootView, id);
      if (statickeys == null) {
        break missingId;
      }

      id = R.id.type;
      Spinner type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.userpassword;
      LinearLayout userpassword = ViewBindings.findChildViewById(rootView, id);
      if (userpassword == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any other class throws
      // ClassCastException here, even when every child was found.
      return new BasicSettingsBinding((ScrollView) rootView, authPassword, authRetry, authUsername,
          cacert, caselect, certs, certselect, compatmode, crlfile, enablePeerFingerprint,
          externalAuth, keyPassword, keyPasswordLayout, keyselect, keystore, legacyprovider, lzo,
          peerFingerprint, pkcs12, pkcs12password, pkcs12select, profilename, statickeys, type,
          userpassword);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view is reported through NullPointerException. No partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
