/*
 * Binds the activity_msg_notice layout to two views, an ImageView and a MyRecyclerView, plus its
 * ConstraintLayout root. bind checks ivClose first and rv second, so when both are absent the
 * exception names ivClose.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenor.widget.MyRecyclerView;
import com.tallanex.ralleria.R;

public final class ActivityMsgNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MyRecyclerView rv;

  private ActivityMsgNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull MyRecyclerView rv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_msg_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      // The MyRecyclerView type is assumed for this id; another view class here fails the
      // assignment with ClassCastException.
      MyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout root.
      return new ActivityMsgNoticeBinding((ConstraintLayout) rootView, ivClose, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name ends in id/rv when only the list is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
