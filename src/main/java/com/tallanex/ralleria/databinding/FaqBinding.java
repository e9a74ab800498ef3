/*
 * Binds the faq layout, whose root element is itself the RecyclerView. bind performs no child
 * lookup: it casts the root and stores it twice, once as the root and once as faqRecyclerView, so
 * both fields always refer to the same object.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallanex.ralleria.R;

public final class FaqBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  private FaqBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView faqRecyclerView) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because there is no lookup that would fail on a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root doubles as the list view; a root of another type throws ClassCastException.
    RecyclerView faqRecyclerView = (RecyclerView) rootView;

    return new FaqBinding((RecyclerView) rootView, faqRecyclerView);
  }
}
