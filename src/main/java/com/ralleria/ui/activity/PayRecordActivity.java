/*
 * Lists purchase records from Api.getGoogleOrderList, ten per page, in a language chosen from the
 * cached index. getList takes the page to request, and the pageNo field changes only after a
 * successful, non-empty response. Load-more therefore asks for pageNo + 1, and a failed request
 * leaves the field unchanged. isRefreshing keeps requests from overlapping. Page 1 replaces the
 * list and later pages are merged into it. Each row shows the title, order time, purchase type,
 * source and order number, and the number can be copied.
 */
package com.ralleria.ui.activity;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseVH2;
import com.norbenor.net2.IHttpCallBack;
import com.norbenor.utils.CopyUtils;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.Util;
import com.norbenor.utils.YToast;
import com.norbenor.widget.MyRecyclerView;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.PayRecordBean;
import com.ralleria.utils.LanguageUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityPayRecordBinding;
import com.tallanex.ralleria.databinding.ItemPayRecordBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PayRecordActivity extends AppActivity<ActivityPayRecordBinding> {
    /**
     * A first-page response replaces this with the returned list object.
     */
    private List<PayRecordBean> listData = new ArrayList<>();
    private RAdapter adapter;

    private int pageNo = 1;
    /**
     * true while a request is in flight; every response path clears it.
     */
    private boolean isRefreshing = false;

    @Override
    protected void initView() {
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = Util.dip2px(getContext(), 12);
            }
        });
        viewBinding.rv.setAdapter(adapter = new RAdapter());
        viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
            @Override
            public void loadMore() {
                // The field keeps the last page that loaded; onSuccess moves it on.
                getList(pageNo + 1);
            }
        });
    }

    @Override
    protected void initData() {
        getList(1);
    }

    private void getList(final int pageNo) {
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        String languageId = "1";
        // Language index 0 or 1 sends languageId "1"; every other index, unknown ones included,
        // sends "2".
        if (LanguageUtils.getCacheLanguageIndex() <= 1) {
            languageId = "1";
        } else {
            languageId = "2";
        }
        // The language, page number and page size of 10 are all sent as strings.
        Api.getGoogleOrderList(getContext(), languageId, String.valueOf(pageNo), "10", new IHttpCallBack<BaseBean<List<PayRecordBean>>>() {
            @Override
            public void onFail(Call call, Exception e) {
                isRefreshing = false;
            }

            @Override
            public void onSuccess(Call call, BaseBean<List<PayRecordBean>> bean) {
                // An empty response changes nothing, so pageNo stays and the next load-more asks
                // for the same page again; on page 1 the rows already shown are kept.
                if (!ListUtils.isValid(bean.getData())) {
                    isRefreshing = false;
                    return;
                }
                // The parameter shadows the field, so the field is set through the outer instance.
                PayRecordActivity.this.pageNo = pageNo;
                if (pageNo == 1) {
                    // listData now refers to the response list itself, and later pages are merged
                    // into it.
                    listData = bean.getData();
                } else {
                    ListUtils.mergeList(listData, bean.getData());
                }
                adapter.notifyDataSetChanged();
                isRefreshing = false;
            }
        });
    }

    private class RAdapter extends RecyclerView.Adapter<BaseVH2> {
        @Override
        public BaseVH2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemVH(ItemPayRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(BaseVH2 holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            return ListUtils.getListSize(listData);
        }
    }

    private class ItemVH extends BaseVH2<ItemPayRecordBinding> {
        public ItemVH(ItemPayRecordBinding binding) {
            super(binding);
        }

        @Override
        public void update(int position) {
            // Row views are reused, so every value and the copy listener are set again on each
            // bind.
            PayRecordBean bean = listData.get(position);
            viewBinding.tvTitle.setText(bean.getTitle());
            viewBinding.tv1.setText(getString(R.string.vip_pay_time, bean.getOrderTime()));
            int buyTypeRes = R.string.buy_vip; //默认是购买
            if (bean.getCmsPackageInfo() != null) {
                // A package with cycle 1 shows the auto_buy label; any other cycle, or no package
                // info at all, shows buy_vip.
                buyTypeRes = (bean.getCmsPackageInfo().getCycle() == 1) ? R.string.auto_buy : R.string.buy_vip;
            }
            String buyType = getString(buyTypeRes);
            viewBinding.tv3.setText(getString(R.string.vip_pay_source, buyType));
            viewBinding.tvPayModel.setText(bean.getSource());
            String orderNum = bean.getOrderId();
            viewBinding.tv4.setText(getString(R.string.order_num, orderNum));
            // The listener captures this row's order number, so a tap copies the record the row is
            // showing now.
            viewBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CopyUtils.copyText(getContext(), orderNum);
                    YToast.shortToast(getContext(), R.string.copy_success);
                }
            });
        }
    }
}
