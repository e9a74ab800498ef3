/*
 * Holds typed references to the four child views of the tlsremote layout and to its scroll-view
 * root, so callers can skip repeated id lookups. Both inflate overloads end in bind, which looks
 * up every child by id. It either returns a holder with final fields or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class TlsremoteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final EditText tlsremotecn;

  @NonNull
  public final TextView tlsremotenote;

  @NonNull
  public final Spinner x509verifytype;

  private TlsremoteBinding(@NonNull ScrollView rootView, @NonNull TextView dialogHeader,
      @NonNull EditText tlsremotecn, @NonNull TextView tlsremotenote,
      @NonNull Spinner x509verifytype) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.tlsremotecn = tlsremotecn;
    this.tlsremotenote = tlsremotenote;
    this.x509verifytype = x509verifytype;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TlsremoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlsremoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and parent only shapes the layout params. The
    // view joins parent only on request, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tlsremote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlsremoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id at the first missing view. For
    // example, if tlsremotecn is absent, the search stops there and x509verifytype is never looked
    // up.
    missingId: {
      id = R.id.dialogHeader;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.tlsremotecn;
      EditText tlsremotecn = ViewBindings.findChildViewById(rootView, id);
      if (tlsremotecn == null) {
        break missingId;
      }

      id = R.id.tlsremotenote;
      TextView tlsremotenote = ViewBindings.findChildViewById(rootView, id);
      if (tlsremotenote == null) {
        break missingId;
      }

      id = R.id.x509verifytype;
      Spinner x509verifytype = ViewBindings.findChildViewById(rootView, id);
      if (x509verifytype == null) {
        break missingId;
      }

      return new TlsremoteBinding((ScrollView) rootView, dialogHeader, tlsremotecn, tlsremotenote,
          x509verifytype);
    }
    // getResourceName returns a package:type/entry string, which turns the bare integer id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
