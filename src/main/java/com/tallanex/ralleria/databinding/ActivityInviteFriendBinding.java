/*
 * Holds typed references to the children of the activity_invite_friend layout. inflate builds the
 * tree and passes its root to bind. bind checks 25 required children in a fixed order and stops at
 * the first absent one, reporting its resource name. When all are present, they go to the private
 * constructor with the ConstraintLayout root, and the binding gives them out as final public
 * fields.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenor.widget.MyRecyclerView;
import com.tallanex.ralleria.R;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that draws nothing itself, yet bind still requires it and
   * fails if it is absent.
   */
  @NonNull
  public final Group groupInviteCode;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final MyRecyclerView rv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvGoldRecord;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvInviteRecord;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvNone;

  /**
   * The argument order must follow bind's call exactly: thirteen TextView parameters run in a row
   * from tv0 to tvNone, so a swap would compile and silently put views into the wrong fields.
   */
  private ActivityInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupInviteCode, @NonNull ImageView iv, @NonNull ImageView iv02,
      @NonNull ImageView iv03, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView ivClose,
      @NonNull View line0, @NonNull View line1, @NonNull MyRecyclerView rv, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv12, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvGoldRecord, @NonNull TextView tvInputCode, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteLink,
      @NonNull TextView tvInviteRecord, @NonNull TextView tvLoginTip, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.groupInviteCode = groupInviteCode;
    this.iv = iv;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivClose = ivClose;
    this.line0 = line0;
    this.line1 = line1;
    this.rv = rv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvGoldRecord = tvGoldRecord;
    this.tvInputCode = tvInputCode;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteLink = tvInviteLink;
    this.tvInviteRecord = tvInviteRecord;
    this.tvLoginTip = tvLoginTip;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; the caller passes it to setContentView or adds
    // it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build matching layout params; attachment is handled
    // by hand below.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent must be paired with false or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // id lives outside the labelled block so that after a break it still names the failed lookup.
    // For example, if tvInviteLink is absent, id equals R.id.tvInviteLink: the 21 earlier children
    // were found, and tvInviteRecord, tvLoginTip and tvNone were never checked.
    missingId: {
      id = R.id.groupInviteCode;
      // The generic lookup casts its result to the declared type on assignment, so a view with
      // this id but of another class throws ClassCastException rather than returning null.
      Group groupInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (groupInviteCode == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv02;
      ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv03;
      ImageView iv03 = ViewBindings.findChildViewById(rootView, id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line0;
      // Declared as a plain View, so any view class with this id passes; only its presence is
      // checked.
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rv;
      // The child with this id must be a MyRecyclerView or subclass, or the assignment fails with
      // ClassCastException.
      MyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvGoldRecord;
      TextView tvGoldRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldRecord == null) {
        break missingId;
      }

      id = R.id.tvInputCode;
      TextView tvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteLink;
      TextView tvInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLink == null) {
        break missingId;
      }

      id = R.id.tvInviteRecord;
      TextView tvInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRecord == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tvNone;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // Reached only if every lookup above succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityInviteFriendBinding((ConstraintLayout) rootView, groupInviteCode, iv,
          iv02, iv03, iv1, iv2, iv3, iv4, ivClose, line0, line1, rv, tv0, tv1, tv12, tv7, tv8,
          tvGoldRecord, tvInputCode, tvInvite, tvInviteCode, tvInviteLink, tvInviteRecord,
          tvLoginTip, tvNone);
    }
    // The local String may reuse the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by exception rather than as null, so no caller ever holds a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
