/*
 * Gives typed access to the WebView and the text view of the webview_internal layout and to its
 * LinearLayout root. Both inflate overloads end in bind, which finds internal_webview and then
 * url_textview. It throws a NullPointerException naming the first one that is missing.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class WebviewInternalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView internalWebview;

  @NonNull
  public final TextView urlTextview;

  private WebviewInternalBinding(@NonNull LinearLayout rootView,
      @NonNull WebView internalWebview, @NonNull TextView urlTextview) {
    this.rootView = rootView;
    this.internalWebview = internalWebview;
    this.urlTextview = urlTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards leaves attachment to the
    // caller. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.webview_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewInternalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup, with id left at the view that was
    // not found.
    missingId: {
      id = R.id.internal_webview;
      WebView internalWebview = ViewBindings.findChildViewById(rootView, id);
      if (internalWebview == null) {
        break missingId;
      }

      id = R.id.url_textview;
      TextView urlTextview = ViewBindings.findChildViewById(rootView, id);
      if (urlTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after both lookups succeed.
      return new WebviewInternalBinding((LinearLayout) rootView, internalWebview, urlTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
