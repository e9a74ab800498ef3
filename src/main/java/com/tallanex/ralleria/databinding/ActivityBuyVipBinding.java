/*
 * Gives typed access to the activity_buy_vip layout. inflate creates the tree and passes it to
 * bind, which searches for 30 ids in the same order as the constructor's parameters. Four of them
 * are container views; each is wrapped at once by ItemBuyWayBinding.bind, so the children of those
 * rows are reached through item0 to item3 rather than found here. The first id not found stops the
 * search and becomes a NullPointerException naming it. Otherwise one holder is returned whose
 * public fields stay fixed for its lifetime, with getRoot giving back the ConstraintLayout root.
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

public final class ActivityBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to every view it references in
   * the layout, so toggling it shows or hides that set together.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  /**
   * Nested binding built by ItemBuyWayBinding.bind over the view found under id item0. The row's
   * own child views are its fields.
   */
  @NonNull
  public final ItemBuyWayBinding item0;

  @NonNull
  public final ItemBuyWayBinding item1;

  @NonNull
  public final ItemBuyWayBinding item2;

  @NonNull
  public final ItemBuyWayBinding item3;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MyRecyclerView rv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyVipTip;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private; bind is the only caller and passes arguments in field order. Adding a view means
   * changing the field, this parameter list and the call at the end of bind together.
   */
  private ActivityBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull Group group1,
      @NonNull Group group2, @NonNull ItemBuyWayBinding item0, @NonNull ItemBuyWayBinding item1,
      @NonNull ItemBuyWayBinding item2, @NonNull ItemBuyWayBinding item3, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull ImageView ivCopy, @NonNull ImageView ivLogo,
      @NonNull MyRecyclerView rv, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvAccount,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyVipTip, @NonNull TextView tvLogin,
      @NonNull TextView tvRecord, @NonNull TextView tvVipTip, @NonNull View v, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.rv = rv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAccount = tvAccount;
    this.tvBuy = tvBuy;
    this.tvBuyVipTip = tvBuyVipTip;
    this.tvLogin = tvLogin;
    this.tvRecord = tvRecord;
    this.tvVipTip = tvVipTip;
    this.v = v;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters to the inflated root. Attaching happens afterwards through
   * addView, so attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and the first null breaks out. If ivCopy were missing, the
    // groups, the four item bindings and the earlier views would already have been built, then
    // dropped, and the message would name ivCopy.
    missingId: {
      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      // The item views are typed only as View because they go straight to ItemBuyWayBinding.bind.
      // Any exception from that call propagates out of this method before the remaining ids are
      // searched.
      id = R.id.item0;
      View item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }
      ItemBuyWayBinding binding_item0 = ItemBuyWayBinding.bind(item0);

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ItemBuyWayBinding binding_item1 = ItemBuyWayBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemBuyWayBinding binding_item2 = ItemBuyWayBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemBuyWayBinding binding_item3 = ItemBuyWayBinding.bind(item3);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv;
      // The assignment casts to MyRecyclerView. A view of an unrelated class under id rv throws
      // ClassCastException instead of taking the missing-id path.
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

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyVipTip;
      TextView tvBuyVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVipTip == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      // These five ids are bound as plain View, so any view class is accepted under them; only
      // their absence fails.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The cast requires activity_buy_vip to have a ConstraintLayout at its top, or
      // ClassCastException is thrown.
      return new ActivityBuyVipBinding((ConstraintLayout) rootView, group1, group2, binding_item0,
          binding_item1, binding_item2, binding_item3, iv, ivClose, ivCopy, ivLogo, rv, tv0, tv1,
          tv2, tv3, tv4, tv5, tv6, tv7, tvAccount, tvBuy, tvBuyVipTip, tvLogin, tvRecord, tvVipTip,
          v, v1, v2, v3, v4);
    }
    // id still holds the last id searched, which is the missing one; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
