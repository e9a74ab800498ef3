/*
 * Shows VIP packages in a horizontal list, lets a logged-in user pick one, and starts payment for
 * it. When Alipay is installed, the server order's tn is opened as an alipays deep link, and
 * needCheckVip makes the next onResume show the check-VIP dialog. Otherwise the tn is passed to a
 * NoticeImgDialog, and cancelling that dialog shows the same check dialog. The check dialog only
 * asks UserManager to refresh user info. A LoginEvent redraws the header, while a PayEvent
 * carrying a purchase token is verified with the server before user info is refreshed.
 */
package com.ralleria.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseVH2;
import com.norbenor.net2.IHttpCallBack;
import com.norbenor.utils.AppUtils;
import com.norbenor.utils.DialogUtils;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.ProtocolClickUtils;
import com.norbenor.utils.Util;
import com.norbenor.utils.YToast;
import com.ralleria.event.LoginEvent;
import com.ralleria.event.PayEvent;
import com.ralleria.manager.UserManager;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.OrderBean;
import com.ralleria.net.bean.VipPackageBean;
import com.ralleria.ui.JumpUtils;
import com.ralleria.ui.dialog.NoticeDialog;
import com.ralleria.ui.dialog.NoticeImgDialog;
import com.ralleria.utils.LanguageUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityBuyVipBinding;
import com.tallanex.ralleria.databinding.ItemVipPackage1Binding;
import com.tallanex.ralleria.databinding.ItemVipPackageBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class BuyVipActivity extends AppActivity<ActivityBuyVipBinding> {
    private RAdapter adapter;
    /**
     * Position of the chosen package. The adapter draws that row with the first layout (view type
     * 0) and every other row with the second. Starting at 0 preselects the first package once data
     * loads.
     */
    private int selIndex = 0;
    private List<VipPackageBean> listData = new ArrayList<>();
    /**
     * Set only after the Alipay link has been launched, so that coming back to this screen
     * triggers exactly one VIP check in onResume.
     */
    private boolean needCheckVip = false;//需要检测下
    /**
     * Last order returned by either payment path. upServerAndRefresh reads its merchant order
     * number, so it must be set before that method runs.
     */
    private OrderBean orderBean = null;

    @Override
    protected void initView() {
        // Tapping the header area only leads to login when the user is logged out; for a logged-in
        // user it does nothing.
        viewBinding.v.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                //未登录
                JumpUtils.jumpLogin(getContext());
            }
        });

        viewBinding.tvRecord.setOnClickListener(v -> {
            JumpUtils.jumpPayRecord(getContext());
        });

        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Spacing is 12dp before the first card, 6dp between cards and 12dp after the last. For
        // example, with three packages the left offsets are 12, 6 and 6, and only position 2 gets
        // a right offset.
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View item, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, item, parent, state);
                int pos = parent.getChildAdapterPosition(item);
                if (pos == 0) {
                    outRect.left = Util.dip2px(getContext(), 12);
                } else {
                    outRect.left = Util.dip2px(getContext(), 6);
                }
                // The adapter field is assigned on the setAdapter line below. Offsets are only
                // computed during layout, which happens after that assignment.
                if (pos == adapter.getItemCount() - 1) {
                    outRect.right = Util.dip2px(getContext(), 12);
                }
            }
        });
        viewBinding.rv.setAdapter(adapter = new RAdapter());

        viewBinding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    doBuy();
                } else {
                    //未登录
                    JumpUtils.jumpLogin(getContext());
                }
            }
        });

        ProtocolClickUtils.initProtocolClick(viewBinding.tv5);
    }


    private void doBuy() {
        // The wait dialog is shown before the index check. An invalid selection, such as no
        // packages loaded yet, must therefore dismiss it again before returning.
        DialogUtils.showWaitDialog(getContext());
        if (!ListUtils.isValidIndex(listData, selIndex)) {
            DialogUtils.dismissDialog();
            return;
        }
        String productId = listData.get(selIndex).getProductId();
        boolean isalipayInstalled = AppUtils.isAlipayInstalled(this);
        if (isalipayInstalled){ //安装
            // Order request for the installed-Alipay path. The returned tn is URL-encoded into an
            // alipays deep link.
            Api.getPayNowH5Order(getContext(), productId, "12", new IHttpCallBack<BaseBean<OrderBean>>() {
                @Override
                public void onFail(Call call, Exception exception) {
                    DialogUtils.dismissDialog();
                }

                @Override
                public void onSuccess(Call call, BaseBean<OrderBean> response) {
                    String tn = response.getData().getTn();
                    String myurl = null;
                    try {
                        // UTF-8 is a charset every Java platform must support, so the catch branch
                        // is not expected to run.
                        myurl = "alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(tn, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The wait dialog is left open here. onStop dismisses it once the launched app
                    // covers this screen.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myurl));
                    startActivity(intent);
                    // The flag is set after launching, so that onResume, when the user returns,
                    // runs checkVip once.
                    needCheckVip = true;
                    orderBean = response.getData();
                }
            });
        } else { //未安装支付宝APP
            // Without Alipay, the order's tn is handed to NoticeImgDialog instead of being opened
            // as a deep link.
            Api.getPayNowAGGOrder(getContext(), productId, new IHttpCallBack<BaseBean<OrderBean>>() {
                @Override
                public void onFail(Call call, Exception exception) {
                    DialogUtils.dismissDialog();
                }
                @Override
                public void onSuccess(Call call, BaseBean<OrderBean> response) {
                    DialogUtils.dismissDialog();
                    YToast.shortToast(getContext(), R.string.scan_buy);
                    orderBean = response.getData();

                    NoticeImgDialog dialog = new NoticeImgDialog(getContext());
                    dialog.setCode(response.getData().getTn());
                    // Cancelling the dialog is the only trigger for the VIP check on this path;
                    // onResume is not involved.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            //弹窗取消，检测是否是vip
                            checkVip();
                        }
                    });
                    dialog.show();
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after the check, so later resumes do not show the dialog again
        // until another Alipay payment is launched.
        if (needCheckVip) { //支付完成一次后
            checkVip();
            needCheckVip = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //界面不可见则直接dismiss弹窗
        DialogUtils.dismissDialog();
    }

    /**
     * Shows a NoticeDialog whose check-VIP button cancels it and asks UserManager to refresh user
     * info; the order itself is not verified here.
     */
    private void checkVip() {
        NoticeDialog dialog = new NoticeDialog(getContext());
        dialog.setCheckVip(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                //仅刷新
                UserManager.getInstance().refreshUserInfo();
            }
        });
        dialog.show();
    }

    /**
     * Confirms the order with the server by its merchant order number, then refreshes user info.
     * Failures are ignored.
     */
    private void upServerAndRefresh() {
        String mhtOrderNo = orderBean.getMhtOrderNo();
        //向服务器核对订单，刷新
        Api.checkPayNowOrder(getContext(), mhtOrderNo, new IHttpCallBack<BaseBean<String>>() {
            @Override
            public void onFail(Call call, Exception exception) {

            }

            @Override
            public void onSuccess(Call call, BaseBean<String> response) {
                //刷新
                UserManager.getInstance().refreshUserInfo();
            }
        });
    }

    /**
     * Only events with a non-empty purchase token are verified. The app package name, product id
     * and token go to the server, and user info is refreshed on success; a failure does nothing.
     */
    @Subscribe
    public void onEvent(PayEvent event) {
        if (!TextUtils.isEmpty(event.getPurchaseToken())) {
            String pkgName = getContext().getPackageName();
            Api.checkGooglePayorder(getContext(), pkgName, event.getProductId(), event.getPurchaseToken(), new IHttpCallBack<BaseBean<String>>() {
                @Override
                public void onFail(Call call, Exception exception) {

                }

                @Override
                public void onSuccess(Call call, BaseBean<String> response) {
                    //做刷新
                    UserManager.getInstance().refreshUserInfo();
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The header is drawn from cached user state before the package list request goes out.
        updateLoginView();
        getVipPackageData();

        // The buy tip is hidden whenever any VIP time string exists, whatever its value.
        if (!TextUtils.isEmpty(UserManager.getInstance().getVipTime())) {
            viewBinding.tvBuyVipTip.setVisibility(View.GONE);
        }
    }


    private class RAdapter extends RecyclerView.Adapter<BaseVH2> {

        /**
         * The view type follows the selection: the selected row is type 0 (ItemVH) and every other
         * row is type 1 (ItemVH2). Changing selIndex therefore needs notifyDataSetChanged, so that
         * rows are recreated with the other layout.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == selIndex) {
                return 0;
            } else {
                return 1;
            }
        }

        @NonNull
        @Override
        public BaseVH2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new ItemVH(ItemVipPackageBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            } else {
                return new ItemVH2(ItemVipPackage1Binding.inflate(LayoutInflater.from(getContext()), parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseVH2 holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            return ListUtils.getListSize(listData);
        }
    }

    /**
     * Holder for the selected package. It sets no click listener, so tapping the already selected
     * card does nothing.
     */
    private class ItemVH extends BaseVH2<ItemVipPackageBinding> {

        public ItemVH(@NonNull ItemVipPackageBinding binding) {
            super(binding);
        }

        @Override
        public void update(int position) {
            VipPackageBean vipPackageBean = listData.get(position);
            // Concatenating with an empty string always passes a CharSequence to setText, whatever
            // type getPrice returns.
            viewBinding.tvMoney.setText("" + vipPackageBean.getPrice());
            viewBinding.tvOldMoney.setText(vipPackageBean.getRemark());
            viewBinding.tvTitle.setText(vipPackageBean.getName());
        }
    }

    private class ItemVH2 extends BaseVH2<ItemVipPackage1Binding> {

        public ItemVH2(@NonNull ItemVipPackage1Binding binding) {
            super(binding);
        }

        @Override
        public void update(int position) {
            VipPackageBean vipPackageBean = listData.get(position);
            viewBinding.tvMoney.setText("" + vipPackageBean.getPrice());
            viewBinding.tvOldMoney.setText(vipPackageBean.getRemark());
            viewBinding.tvTitle.setText(vipPackageBean.getName());

            // Tapping an unselected card makes it the selection and rebinds every row, so the two
            // view types swap. The position is captured when the row is bound.
            viewBinding.getRoot().setOnClickListener(v -> {
                selIndex = position;
                adapter.notifyDataSetChanged();
                updateOrderTip();
            });
        }
    }


    private void getVipPackageData() {
        LanguageUtils.getCacheLanguageIndex();
        Api.getPackageListXZ(getContext(), new IHttpCallBack<BaseBean<List<VipPackageBean>>>() {
            @Override
            public void onFail(Call call, Exception exception) {

            }

            @Override
            public void onSuccess(Call call, BaseBean<List<VipPackageBean>> response) {
                // An empty or invalid response keeps the current list, so the screen keeps showing
                // whatever was loaded before.
                if (!ListUtils.isValid(response.getData())) {
                    return;
                }
                // selIndex is kept as it is; doBuy's index check covers a selection that falls
                // outside a shorter new list.
                listData = response.getData();
                adapter.notifyDataSetChanged();
                updateOrderTip();
            }
        });
    }

    private void updateOrderTip() {
    }

    /**
     * When logged in, hides the login prompt and shows the account group with the nickname and a
     * status line. The status has three states: active VIP and expired VIP both show the end time,
     * and non-VIP shows a fixed text. Active and non-VIP share one colour, and expired uses
     * another. When logged out, shows the login prompt and hides the group.
     */
    private void updateLoginView() {
        if (UserManager.getInstance().isLogin()) {
            viewBinding.tvLogin.setVisibility(View.GONE);
            viewBinding.group1.setVisibility(View.VISIBLE);
            viewBinding.ivLogo.setImageResource(R.mipmap.ic_mine_logo1);
            viewBinding.tvAccount.setText(UserManager.getInstance().getNickName());

            // isVip is checked before isOutVip, so a user reported as active VIP never gets the
            // expired text.
            if (UserManager.getInstance().isVip()) {
                viewBinding.tvVipTip.setText(getString(R.string.vip_end_time, UserManager.getInstance().getVipEndTime()));
                viewBinding.tvVipTip.setTextColor(0xB3D89D4C);
            } else if (UserManager.getInstance().isOutVip()) {
                viewBinding.tvVipTip.setText(getString(R.string.vip_out_time, UserManager.getInstance().getVipEndTime()));
                viewBinding.tvVipTip.setTextColor(0xFFE84444);
            } else {
                //非vip
                viewBinding.tvVipTip.setText(getString(R.string.not_vip));
                viewBinding.tvVipTip.setTextColor(0xB3D89D4C);
            }
        } else {
            viewBinding.tvLogin.setVisibility(View.VISIBLE);
            viewBinding.group1.setVisibility(View.GONE);
            viewBinding.ivLogo.setImageResource(R.mipmap.ic_mine_logo);
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        updateLoginView();
    }

}
