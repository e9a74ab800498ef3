/*
 * Binds the faqcard layout: a CardView root containing two TextViews, faqBody and faqHead. inflate
 * creates the card and routes it through bind, which checks faq_body before faq_head and builds
 * the binding only when both exist.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class FaqcardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView faqBody;

  @NonNull
  public final TextView faqHead;

  private FaqcardBinding(@NonNull CardView rootView, @NonNull TextView faqBody,
      @NonNull TextView faqHead) {
    this.rootView = rootView;
    this.faqBody = faqBody;
    this.faqHead = faqHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the card itself even when it ends up
    // added to the parent.
    View root = inflater.inflate(R.layout.faqcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqcardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.faq_body;
      TextView faqBody = ViewBindings.findChildViewById(rootView, id);
      if (faqBody == null) {
        break missingId;
      }

      id = R.id.faq_head;
      // Reached only if faq_body was found; a null here leaves id at R.id.faq_head for the error
      // message.
      TextView faqHead = ViewBindings.findChildViewById(rootView, id);
      if (faqHead == null) {
        break missingId;
      }

      // The root must be a CardView; another root type throws ClassCastException.
      return new FaqcardBinding((CardView) rootView, faqBody, faqHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
