/*
 * Binds the activity_register layout: three EditText inputs, three ImageViews and five TextViews
 * become final fields on one object. inflate builds the tree and passes its root to bind. bind
 * looks up the eleven views by id in declaration order and constructs the binding only when every
 * one is found; the first missing id is named in a NullPointerException. Nothing here reads or
 * changes view state.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivSelPri;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvPri;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private, with bind as the only caller passing views in parameter order, so adding a view means
   * changing the fields, this signature and the call in bind together.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull EditText etPwd, @NonNull ImageView ivClose,
      @NonNull ImageView ivEye, @NonNull ImageView ivSelPri, @NonNull TextView tv0,
      @NonNull TextView tvGoLogin, @NonNull TextView tvPri, @NonNull TextView tvReg,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivSelPri = ivSelPri;
    this.tv0 = tv0;
    this.tvGoLogin = tvGoLogin;
    this.tvPri = tvPri;
    this.tvReg = tvReg;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent, while parent still
    // supplies layout params; a true flag with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.etCode;
      // Lookups stop at the first null, e.g. with etCode present but et_email missing, the message
      // names et_email and later ids are never searched.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The email and password ids are snake_case (et_email, et_pwd) while the fields are
      // camelCase, so renaming the layout id means changing the R.id reference here, not the
      // field.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivSelPri;
      // The ImageView type is assumed; another view class under this id fails the assignment with
      // ClassCastException.
      ImageView ivSelPri = ViewBindings.findChildViewById(rootView, id);
      if (ivSelPri == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tvGoLogin;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tvPri;
      TextView tvPri = ViewBindings.findChildViewById(rootView, id);
      if (tvPri == null) {
        break missingId;
      }

      id = R.id.tvReg;
      TextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown here.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, etCode, etEmail, etPwd,
          ivClose, ivEye, ivSelPri, tv0, tvGoLogin, tvPri, tvReg, tvSendCode);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
