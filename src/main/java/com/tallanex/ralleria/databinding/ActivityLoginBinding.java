/*
 * Binds the activity_login layout: inflate builds the tree, and bind checks ten required children
 * in turn before passing them, with the ConstraintLayout root, to the private constructor. If a
 * child is missing, bind throws and names its resource id. The fields are final and set once, so a
 * binding either has every view or is never created.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the child with resource id et_email; the field name is the camel-case form of that
   * id, so renaming the id in the layout changes this name too.
   */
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
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPri;

  @NonNull
  public final TextView tvReg;

  /**
   * The parameter order must follow bind's call; several parameters share a type, so a swap would
   * compile and fill the wrong fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPwd, @NonNull ImageView ivClose, @NonNull ImageView ivEye,
      @NonNull ImageView ivSelPri, @NonNull TextView tv0, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLogin, @NonNull TextView tvPri, @NonNull TextView tvReg) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivSelPri = ivSelPri;
    this.tv0 = tv0;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvPri = tvPri;
    this.tvReg = tvReg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent with true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // id sits outside the labelled block so it keeps the failed lookup's id after a break. For
    // example, a missing tvLogin leaves id equal to R.id.tvLogin, after seven children were found
    // and before tvPri and tvReg are checked.
    missingId: {
      id = R.id.et_email;
      // The generic lookup casts to EditText on assignment, so a child with this id but of another
      // class throws ClassCastException instead of yielding null.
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
      ImageView ivSelPri = ViewBindings.findChildViewById(rootView, id);
      if (ivSelPri == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etEmail, etPwd, ivClose, ivEye,
          ivSelPri, tv0, tvForgetPwd, tvLogin, tvPri, tvReg);
    }
    // Converts the numeric id into its resource name so the message is readable, such as
    // <package>:id/tvLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
