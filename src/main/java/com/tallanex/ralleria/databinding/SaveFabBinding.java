/*
 * Wraps the save_fab layout, whose root is a single ImageButton exposed both as the root and as
 * fabSave. bind performs no lookups, only a null check and a cast.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallanex.ralleria.R;

public final class SaveFabBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton fabSave;

  private SaveFabBinding(@NonNull ImageButton rootView, @NonNull ImageButton fabSave) {
    this.rootView = rootView;
    this.fabSave = fabSave;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is not attached here, so bind receives the button itself. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.save_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveFabBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass both casts and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageButton fabSave = (ImageButton) rootView;

    return new SaveFabBinding((ImageButton) rootView, fabSave);
  }
}
