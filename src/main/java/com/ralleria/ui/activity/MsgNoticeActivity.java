/*
 * Loads messages from Api.getMessage page by page into listData and shows each one as a title and
 * content row. initData loads page 1, and the list's load-more hook asks for the next page while
 * hasMore is set and no request is running. isLoading keeps requests from overlapping. A page with
 * no data clears hasMore, which stops further load-more calls. A successful page 1 replaces the
 * list and sets hasMore again.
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
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.Util;
import com.norbenor.widget.MyRecyclerView;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.MsgBean;
import com.tallanex.ralleria.databinding.ActivityMsgNoticeBinding;
import com.tallanex.ralleria.databinding.ItemMsgBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Paged message list. pageNo is raised before each load-more request and lowered again on
 * failure.
 */
public class MsgNoticeActivity extends AppActivity<ActivityMsgNoticeBinding> {
    /**
     * pageNo is the page last requested. hasMore turns false once a page returns no data.
     * isLoading is true while a request is in flight.
     */
    private int pageNo = 1;
    private List<MsgBean> listData = new ArrayList<>();
    private boolean hasMore = true;

    private boolean isLoading = false;
    private RAdapter adapter;

    @Override
    protected void initView() {
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 12dp gap under every row.
                outRect.bottom = Util.dip2px(getContext(), 12);
            }
        });
        viewBinding.rv.setAdapter(adapter = new RAdapter());
        viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
            @Override
            public void loadMore() {
                // isLoading is checked here as well, because getList would drop the request while
                // pageNo had already moved on, and that page would be skipped.
                if (hasMore && !isLoading) {
                    // The page is advanced before the request and rolled back if the call fails.
                    pageNo++;
                    getList();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        // Without this guard two requests could run at once and merge their pages out of order.
        if (isLoading) {
            return;
        }
        isLoading = true;
        Api.getMessage(getContext(), String.valueOf(pageNo), new IHttpCallBack<BaseBean<List<MsgBean>>>() {
            @Override
            public void onFail(Call call, Exception e) {
                // Page 1 is never lowered; a failure on page 3 sets pageNo back to 2, so the next
                // load-more asks for page 3 again.
                if (pageNo > 1) pageNo--;
                isLoading = false;
            }

            @Override
            public void onSuccess(Call call, BaseBean<List<MsgBean>> bean) {
                // A successful first page throws away the old rows and lets load-more run again.
                if (pageNo == 1) {
                    listData.clear();
                    hasMore = true;
                }
                // When the page has no valid data, nothing is added and later load-more calls
                // stop.
                if (ListUtils.isValid(bean.getData())) {
                    ListUtils.mergeList(listData, bean.getData());
                } else {
                    hasMore = false;
                }

                // The whole list is redrawn after each page rather than only the new range.
                adapter.notifyDataSetChanged();
                isLoading = false;
            }
        });
    }

    /**
     * The item count comes from listData through ListUtils.getListSize, and each holder binds its
     * own row through update.
     */
    private class RAdapter extends RecyclerView.Adapter<BaseVH2> {
        @Override
        public BaseVH2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemMsgVH(ItemMsgBinding.inflate(LayoutInflater.from(getContext()), parent, false));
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

    private class ItemMsgVH extends BaseVH2<ItemMsgBinding> {
        public ItemMsgVH(ItemMsgBinding binding) {
            super(binding);
        }

        @Override
        public void update(int position) {
            MsgBean bean = listData.get(position);
            viewBinding.tvTitle.setText(bean.getTitle());
            viewBinding.tvContent.setText(bean.getContent());
        }
    }
}
