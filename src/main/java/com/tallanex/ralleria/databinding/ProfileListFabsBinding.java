/*
 * Binds two ImageButtons from profile_list_fabs, which is inflated directly into a caller-supplied
 * parent. There is no unattached inflate: the layout's views are added to parent, and bind then
 * searches the parent itself. As a result, getRoot returns that parent.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class ProfileListFabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton fabAdd;

  @NonNull
  public final ImageButton fabImport;

  private ProfileListFabsBinding(@NonNull View rootView, @NonNull ImageButton fabAdd,
      @NonNull ImageButton fabImport) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabImport = fabImport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListFabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views go into it and it becomes the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.profile_list_fabs, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileListFabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_add;
      ImageButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fab_import;
      ImageButton fabImport = ViewBindings.findChildViewById(rootView, id);
      if (fabImport == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type that contains both buttons
      // works.
      return new ProfileListFabsBinding(rootView, fabAdd, fabImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
