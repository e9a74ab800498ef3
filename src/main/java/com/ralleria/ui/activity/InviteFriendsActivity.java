/*
 * Shows a referral screen with one RecyclerView that switches between two paged lists, invite
 * records and reward records, according to curTab. Each list has its own page number, has-more
 * flag and loading flag; initData loads page 1 of both, and the view's load-more hook advances
 * whichever list is on screen. A response for page 1 clears its list before merging, later pages
 * append, and a page ListUtils does not accept stops further paging; the adapter is refreshed only
 * when the arriving list is the one shown. Entering a friend's code or sharing requires a
 * signed-in user, and an accepted code reloads both lists from page 1 and refreshes the user info.
 */
package com.ralleria.ui.activity;

import android.content.Intent;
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
import com.norbenor.utils.CopyUtils;
import com.norbenor.utils.InputMethodUtils;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.YToast;
import com.norbenor.widget.MyRecyclerView;
import com.ralleria.event.LoginEvent;
import com.ralleria.manager.UserManager;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.InviteBean;
import com.ralleria.net.bean.RewardBean;
import com.ralleria.ui.JumpUtils;
import com.ralleria.ui.dialog.InputCodeDialog;
import com.ralleria.utils.AppConfigUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityInviteFriendBinding;
import com.tallanex.ralleria.databinding.ItemInviteRecordBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class InviteFriendsActivity extends AppActivity<ActivityInviteFriendBinding> {
    /**
     * Page of invite records last requested, starting at 1; raised before each next-page request
     * and lowered again when that request fails.
     */
    private int pageNo = 1;

    /**
     * 0 shows invite records, 1 shows reward records; it is also returned as the adapter's view
     * type, so rows are built for the tab current when they are created.
     */
    private int curTab = 0;
    private int pageNoReward = 1;
    /**
     * Cleared when a page arrives that ListUtils does not accept and set again when page 1 loads;
     * while false, load-more does nothing for the invite list.
     */
    private boolean hasMore = true;
    private boolean hasMoreReward = true;
    /**
     * Set when an invite request starts and cleared in both callbacks; loadNextPage ignores
     * load-more while it is set.
     */
    private boolean isLoading = false;
    private boolean isLoadingReward = false;

    private RAdapter adapter;
    /**
     * Backing list for tab 0; filled by getList and read by VH.
     */
    private List<InviteBean> listData = new ArrayList<>();
    /**
     * Backing list for tab 1; filled by getListReward and read by VH2.
     */
    private List<RewardBean> listData2 = new ArrayList<>();
    /**
     * Kept as a field so sendCode's success callback can close the dialog once the server accepts
     * the code.
     */
    private InputCodeDialog dialog;

    @Override
    protected void initView() {
        viewBinding.tvInviteRecord.setOnClickListener(v -> changeTab(0));
        viewBinding.tvGoldRecord.setOnClickListener(v -> changeTab(1));
        viewBinding.tvInputCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A signed-out user is sent to the login screen instead of the code dialog.
                if (!UserManager.getInstance().isLogin()) {
                    JumpUtils.jumpLogin(getContext());
                    return;
                }
                showInputCode();
            }
        });

        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(adapter = new RAdapter());
        viewBinding.rv.setEmptyView(viewBinding.tvNone);
        // Load-more follows the visible tab, so scrolling one list pages only that list.
        viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
            @Override
            public void loadMore() {
                if (curTab == 0) {
                    loadNextPage();
                } else {
                    loadNextPageReward();
                }
            }
        });
        viewBinding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    JumpUtils.jumpLogin(getContext());
                    return;
                }
                String inviteText = getString(R.string.share_content);
                // An empty configured share URL falls back to a store page built from this app's
                // package name; the chosen link is appended to the share text after a space.
                String shareLink = TextUtils.isEmpty(AppConfigUtils.shareUrl) ? "https://play.google.com/store/apps/details?id=" + getPackageName() : AppConfigUtils.shareUrl;
                inviteText += " "+shareLink;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, inviteText);
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "分享到"));
            }
        });
    }

    private void loadNextPage() {
        // This guard drops a load-more while a request is in flight. The page number rises before
        // the request and is rolled back on failure.
        if (isLoading) {
            return;
        }
        // Example: at page 2 with hasMore true, a load-more asks for page 3; if that request
        // fails, the failure callback takes pageNo back to 2.
        if (hasMore) {
            pageNo++;
            getList();
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        updateLoginView();
    }

    /**
     * Signed in hides the login tip and fills the invite code from UserManager; signed out shows
     * the tip and hides the code group.
     */
    private void updateLoginView() {
        if (UserManager.getInstance().isLogin()) {
            viewBinding.tvLoginTip.setVisibility(View.GONE);
            viewBinding.tvInviteCode.setText(UserManager.getInstance().getInviteCode());
            viewBinding.groupInviteCode.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvLoginTip.setVisibility(View.VISIBLE);
            viewBinding.groupInviteCode.setVisibility(View.GONE);
        }
    }

    private void loadNextPageReward() {
        if (isLoadingReward) {
            return;
        }
        // Same guard, page increment and rollback rules as loadNextPage, applied to the reward
        // fields.
        if (hasMoreReward) {
            pageNoReward++;
            getListReward();
        }
    }

    private void showInputCode() {
        dialog = new InputCodeDialog(getContext());
        dialog.setCallback(new InputCodeDialog.ICallback() {
            @Override
            public void onCallback(String code) {
                sendCode(code);
            }
        });
        dialog.show();
    }

    /**
     * A failure only shows a toast and leaves the dialog open for another try.
     */
    private void sendCode(String code) {
        Api.inviteUser(getContext(), code, new IHttpCallBack<BaseBean<String>>() {
            @Override
            public void onFail(Call call, Exception e) {
                YToast.shortToast(getContext(), R.string.fail);
            }

            @Override
            public void onSuccess(Call call, BaseBean<String> bean) {
                YToast.shortToast(getContext(), R.string.success);
                InputMethodUtils.hide(getContext());
                // dialog holds the instance made by the latest showInputCode call, whose callback
                // led here.
                dialog.cancel();
                // Both lists are fetched again from page 1, which replaces what they hold.
                pageNo = 1;
                pageNoReward = 1;
                getList();
                getListReward();
                UserManager.getInstance().refreshUserInfo();
            }
        });
    }

    private void changeTab(int tab) {
        // Returning on the same tab skips a needless full rebind of the list.
        if (tab == curTab) {
            return;
        }
        curTab = tab;
        viewBinding.line0.setVisibility(curTab == 0 ? View.VISIBLE : View.GONE);
        viewBinding.line1.setVisibility(curTab == 1 ? View.VISIBLE : View.GONE);
        // A full refresh is needed because both the item count and the view type depend on curTab.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Both counters start at 1 so the first responses clear and replace their lists.
        pageNo = 1;
        pageNoReward = 1;
        viewBinding.tvInviteCode.setText(UserManager.getInstance().getInviteCode());
        // A tap copies the current code from UserManager, not the text already shown.
        viewBinding.tvInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtils.copyText(getContext(), UserManager.getInstance().getInviteCode());
                YToast.shortToast(getContext(), R.string.copy_success);
            }
        });
        updateLoginView();
        getList();
        getListReward();
    }

    private void getList() {
        isLoading = true;
        // Asks for 10 items per page, passing page and size as strings.
        Api.inviteList(getContext(), String.valueOf(pageNo), "10", new IHttpCallBack<BaseBean<List<InviteBean>>>() {

            @Override
            public void onFail(Call call, Exception e) {
                // The rollback never takes pageNo below 1.
                if (pageNo > 1) pageNo--;
                isLoading = false;
            }

            @Override
            public void onSuccess(Call call, BaseBean<List<InviteBean>> bean) {
                // Page 1 empties the list and reopens paging; the flag set here is cleared again
                // below if page 1 itself is not accepted.
                if (pageNo == 1) {
                    listData.clear();
                    hasMore = true;
                }
                // An accepted page is merged into the list; any other ends paging. Example: two
                // full pages of 10 followed by an unaccepted third leave 20 rows and hasMore
                // false, so no fourth page is requested.
                if (ListUtils.isValid(bean.getData())) {
                    ListUtils.mergeList(listData, bean.getData());
                } else {
                    hasMore = false;
                }
                // The list is filled even while hidden, but only the visible tab is refreshed
                // here; changeTab refreshes on switching.
                if (curTab == 0) {
                    adapter.notifyDataSetChanged();
                }
                isLoading = false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getListReward() {
        isLoadingReward = true;
        Api.rewardList(getContext(), String.valueOf(pageNoReward), "10", new IHttpCallBack<BaseBean<List<RewardBean>>>() {

            @Override
            public void onFail(Call call, Exception e) {
                if (pageNoReward > 1) pageNoReward--;
                isLoadingReward = false;
            }

            @Override
            public void onSuccess(Call call, BaseBean<List<RewardBean>> bean) {
                // Same page-1 reset, merge and end-of-paging rules as getList, applied to the
                // reward list.
                if (pageNoReward == 1) {
                    listData2.clear();
                    hasMoreReward = true;
                }
                if (ListUtils.isValid(bean.getData())) {
                    ListUtils.mergeList(listData2, bean.getData());
                } else {
                    hasMoreReward = false;
                }
                if (curTab == 1) {
                    adapter.notifyDataSetChanged();
                }
                isLoadingReward = false;
            }
        });
    }

    /**
     * One adapter serves both tabs: item count, view type and holder class all follow curTab at
     * the moment of each call.
     */
    private class RAdapter extends RecyclerView.Adapter<BaseVH2> {
        @NonNull
        @Override
        public BaseVH2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 gets VH over listData, any other gets VH2 over listData2; both inflate
            // the same row layout.
            if (viewType == 0) {
                return new VH(ItemInviteRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            } else {
                return new VH2(ItemInviteRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }
        }

        @Override
        public int getItemViewType(int position) {
            return curTab;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseVH2 holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            // Counts whichever list the current tab shows, using ListUtils.getListSize.
            if (curTab == 0) {
                return ListUtils.getListSize(listData);
            } else {
                return ListUtils.getListSize(listData2);
            }
        }
    }

    private class VH extends BaseVH2<ItemInviteRecordBinding> {

        public VH(ItemInviteRecordBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void update(int index) {
            // Reads listData by position, matching the count getItemCount reports for tab 0.
            InviteBean bean = listData.get(index);
            if (curTab == 0) {
                viewBinding.tv0.setText(bean.getUserName());
            } else {
                viewBinding.tv0.setText(bean.getDesc());
            }
            viewBinding.tv1.setText(bean.getIntiveTime());
        }
    }

    private class VH2 extends BaseVH2<ItemInviteRecordBinding> {

        public VH2(ItemInviteRecordBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void update(int index) {
            // Reads listData2 by position, matching the count getItemCount reports for tab 1.
            RewardBean bean = listData2.get(index);
            viewBinding.tv0.setText(bean.getDesc());
            viewBinding.tv1.setText(bean.getRewardTime());
        }
    }
}
