/*
 * Binds the file_select layout's two buttons and three text views to typed fields on a
 * RelativeLayout root. inflate inflates the layout without attaching, optionally adds it to the
 * parent itself, and hands the root to bind; bind can also be called on a view inflated elsewhere.
 * bind checks the five ids in a fixed order and throws NullPointerException naming the first one
 * it cannot find, so a returned binding always has every field set.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class FileSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fileClearButton;

  @NonNull
  public final Button fileSelectButton;

  @NonNull
  public final TextView fileSelectedDescription;

  @NonNull
  public final TextView fileSelectedItem;

  @NonNull
  public final TextView fileTitle;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument has
   * already been found and is non-null.
   */
  private FileSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button fileClearButton,
      @NonNull Button fileSelectButton, @NonNull TextView fileSelectedDescription,
      @NonNull TextView fileSelectedItem, @NonNull TextView fileTitle) {
    this.rootView = rootView;
    this.fileClearButton = fileClearButton;
    this.fileSelectButton = fileSelectButton;
    this.fileSelectedDescription = fileSelectedDescription;
    this.fileSelectedItem = fileSelectedItem;
    this.fileTitle = fileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the root
    // out of its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only attach step;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.file_clear_button;
      Button fileClearButton = ViewBindings.findChildViewById(rootView, id);
      if (fileClearButton == null) {
        break missingId;
      }

      id = R.id.file_select_button;
      Button fileSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectButton == null) {
        break missingId;
      }

      id = R.id.file_selected_description;
      TextView fileSelectedDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectedDescription == null) {
        break missingId;
      }

      id = R.id.file_selected_item;
      TextView fileSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectedItem == null) {
        break missingId;
      }

      id = R.id.file_title;
      TextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      return new FileSelectBinding((RelativeLayout) rootView, fileClearButton, fileSelectButton,
          fileSelectedDescription, fileSelectedItem, fileTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
