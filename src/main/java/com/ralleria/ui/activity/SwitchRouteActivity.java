package com.ralleria.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseVH3;
import com.norbenor.firebase.FirebaseUpEvent;
import com.norbenor.net2.IHttpCallBack;
import com.norbenor.net2.NewYRequest;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.YToast;
import com.ralleria.event.VpnConfigEvent;
import com.ralleria.manager.UserManager;
import com.ralleria.manager.VpnConfigHelper;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.RouteBean;
import com.ralleria.ui.JumpUtils;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityRouteSwitchingBinding;
import com.tallanex.ralleria.databinding.ItemRouteBinding;
import com.tallanex.ralleria.databinding.ItemRouteTypeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SwitchRouteActivity extends AppActivity<ActivityRouteSwitchingBinding> {
    private RAdapter adapter;
    private int curStatus = 0;//当前的选择
    /**
     * Route the user picked by hand; null means automatic selection, which both initData and the
     * auto row's click handler rely on.
     */
    private RouteBean curRouteBean = null;

    private List<RouteBean> freeListDatas = new ArrayList<>();
    private List<RouteBean> vipListDatas = new ArrayList<>();
    /**
     * Same list object as vipListDatas, so the rows added to vipListDatas are the rows the adapter
     * shows and that changeExpandStatus edits.
     */
    private List<RouteBean> listDatas = vipListDatas;
    /**
     * Keys are the title-row ids 11, 12, 21 and 22 set by getTypeTitleItemBean. Collapsing only
     * removes rows from listDatas and never edits these stored lists, so a group can be rebuilt
     * from here.
     */
    private HashMap<Long, List<RouteBean>> routeTypeList = new HashMap<>();//key 为路线的id，values为当前路线分组下的所有服务器

    /**
     * Route that automatic selection resolved to, read from VpnConfigHelper's memory copy; RouteVH
     * marks it as selected alongside curRouteBean.
     */
    private RouteBean autoSelRouteBean = null;

    @Override
    protected void initView() {
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(adapter = new RAdapter());

        viewBinding.itemAuto.getRoot().setOnClickListener(view -> {
            // Already in automatic mode, so there is nothing to redo.
            if (curRouteBean == null) {
                return;
            }

            curRouteBean = null;
            viewBinding.itemAuto.iv.setImageResource(R.mipmap.ic_sel1);

            // Clears the stored route and config before autoSelLine runs, then reads back the
            // route it chose so the list can highlight it. Unlike a manual pick, the screen stays
            // open.
            VpnConfigHelper.getInstance().setCurrentRouteLink(null, null);
            VpnConfigHelper.getInstance().autoSelLine(getActivity());
            autoSelRouteBean = VpnConfigHelper.getInstance().getMemoryRouteBean();
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new VpnConfigEvent(0));
        });
    }

    @Override
    protected void initData() {
        // A cached route means manual mode. With none, the automatically chosen route is
        // highlighted instead and the auto row keeps the icon the layout gives it.
        curRouteBean = VpnConfigHelper.getInstance().getLocalCacheRouteBean();
        if (curRouteBean == null) {//Auto select
            autoSelRouteBean = VpnConfigHelper.getInstance().getMemoryRouteBean();
        }

        if (curRouteBean != null) {
            viewBinding.itemAuto.iv.setImageResource(R.mipmap.ic_sel0);
        }

        getRouteList(1);
        getRouteList(2);

    }


    /**
     * 获取自动选择线路以外的线路
     */
    private void getRouteList(int line) {
        // Requests the servers of one line for the current model, both sent as strings. A failed
        // request only shows a toast; an empty or invalid list leaves the data untouched.
        Api.getServerList(getContext(), "" + VpnConfigHelper.getInstance().getCurrentModel(), "" + line, new IHttpCallBack<BaseBean<List<RouteBean>>>() {
            @Override
            public void onFail(Call call, Exception e) {
                YToast.shortToast(getContext(), R.string.loading_fail);
            }

            @Override
            public void onSuccess(Call call, BaseBean<List<RouteBean>> listBaseBean) {
                if (ListUtils.isValid(listBaseBean.getData())) {
                    List<RouteBean> freeTypeList = new ArrayList<>();//1 免费的
                    List<RouteBean> vipTypeList = new ArrayList<>();//2 付费的

                    // getIsVip() == 1 marks a paid route; any other value is treated as free.
                    for (RouteBean bean : listBaseBean.getData()) {
                        if (bean.getIsVip() == 1) {
                            vipTypeList.add(bean);
                        } else {
                            freeTypeList.add(bean);
                        }
                    }

                    if (line == 1) {//正常线路
                        if (ListUtils.isValid(freeTypeList)) {//免费的
                            List<RouteBean> list = new ArrayList<>();
                            list.add(getTypeTitleItemBean(1, 11));//标题
                            list.addAll(freeTypeList);
                            freeListDatas.addAll(0, list);//免费线路放到头部

                            // Registered under the title's id so tapping that title can find these
                            // routes again.
                            routeTypeList.put(11L, freeTypeList);
                        }

                        if (ListUtils.isValid(vipTypeList)) {//付费的
                            List<RouteBean> list = new ArrayList<>();
                            list.add(getTypeTitleItemBean(1, 12));//标题
                            list.addAll(vipTypeList);
                            vipListDatas.addAll(0, list);
                            routeTypeList.put(12L, vipTypeList);
                        }
                    } else {//中转线路

                        if (ListUtils.isValid(freeTypeList)) {//免费的
                            List<RouteBean> list = new ArrayList<>();
                            list.add(getTypeTitleItemBean(2, 21));//标题
                            list.addAll(freeTypeList);
                            freeListDatas.addAll(list);

                            routeTypeList.put(21L, freeTypeList);
                        }

                        if (ListUtils.isValid(vipTypeList)) {//付费的
                            List<RouteBean> list = new ArrayList<>();
                            list.add(getTypeTitleItemBean(2, 22));//标题
                            list.addAll(vipTypeList);
                            vipListDatas.addAll(list);
                            routeTypeList.put(22L, vipTypeList);
                        }
                    }

                    // Full refresh because rows may have been inserted at both the front and the
                    // end of the list.
                    adapter.notifyDataSetChanged();
                }


            }
        });
    }


    /**
     * Builds a title row. Item type 2 marks it as a group header for the adapter, and the id
     * doubles as its routeTypeList key. Type 1 gets the link icon and any other type the transit
     * icon; ids 12 and 22 get the VIP group names.
     */
    private RouteBean getTypeTitleItemBean(int type, int id) {
        if (type == 1) {
            RouteBean bean = new RouteBean();
            bean.setItemType(2);
            bean.setId(id);
            bean.setRouteTypeImg(R.mipmap.ic_link);
            bean.setGroupName(getString((id == 22 || id == 12) ? R.string.route_type_vip_0 : R.string.route_type_0));
            // Groups start expanded because their routes are inserted directly after the title.
            bean.setExpand(true);
            return bean;
        } else {
            RouteBean bean = new RouteBean();
            bean.setItemType(2);
            bean.setId(id);
            bean.setRouteTypeImg(R.mipmap.ic_zhuan);
            bean.setGroupName(getString((id == 22 || id == 12) ? R.string.route_type_vip_1 : R.string.route_type_1));
            bean.setExpand(true);
            return bean;
        }
    }


    /**
     * False in automatic mode; otherwise it compares by id, so an equal-id object from a later
     * request still counts as current.
     */
    private boolean isCurrentRoute(RouteBean listBean) {
        return curRouteBean != null && listBean.getId() == curRouteBean.getId();
    }

    /**
     * Shared selection path. It skips the current route, then requires login and VIP for every
     * route that reaches it, free ones included, before downloading that route's config.
     */
    private void onSel(RouteBean listBean) {
        if (curRouteBean != null) {
            if (listBean.getId() == curRouteBean.getId()) {
                return;
            }
        }


        if (!UserManager.getInstance().isLogin()) {
            JumpUtils.jumpLogin(getContext());
            return;
        } else if (!UserManager.getInstance().isVip()) {
            JumpUtils.jumpBuyActivity(getContext());
            return;
        }


        // getAndroidOpvn() is used as the config URL, and the loading text is shown while the
        // request runs.
        NewYRequest.getInstance().get(getContext(), listBean.getAndroidOpvn(), null, new HashMap<>(), new IHttpCallBack<String>() {
            @Override
            public void onFail(Call call, Exception e) {
                YToast.shortToast(getContext(), R.string.fail);
            }

            @Override
            public void onSuccess(Call call, String config) {
                // An empty body or an HTML page counts as failure, and the previous selection
                // stays.
                if (TextUtils.isEmpty(config) || config.startsWith("<html>")) {
                    YToast.shortToast(getContext(), R.string.fail);
                    return;
                }


                // State changes only after a usable config arrives, so a failed download leaves
                // the old route selected.
                curRouteBean = listBean;
                viewBinding.itemAuto.iv.setImageResource(R.mipmap.ic_sel0);

                adapter.notifyDataSetChanged();
                VpnConfigHelper.getInstance().setCurrentRouteLink(listBean, config);

                // finish() only schedules the close, so the event post and the Firebase log after
                // it still run.
                finish();
                EventBus.getDefault().post(new VpnConfigEvent(1));
                FirebaseUpEvent.onLinkSwitch();
            }
        }, getString(R.string.loading));


    }

    /**
     * 改变路线状态
     */
    private void changeExpandStatus(RouteBean listBean, int pos) {
        // Collapse removes each row after pos up to the next title row (item type 2) or the end;
        // for example, [T12, a, b, T22, x] with pos 0 becomes [T12, T22, x]. Expand puts the
        // group's stored routes back directly after the title.
        if (listBean.isExpand()) {//当前是展开状态，那么变为收缩状态
            for (int i = pos + 1; i < listDatas.size(); ) {
                // i is not advanced because remove shifts the next row into index i.
                if (listDatas.get(i).getItemType() != 2) {
                    listDatas.remove(i);
                } else {
                    break;
                }
            }
            listBean.setExpand(false);
        } else {//当前是收缩状态，那么变为展开状态
            // Each title row has a matching entry because titles are only created next to a
            // routeTypeList.put with the same id.
            List<RouteBean> groupRoutes = routeTypeList.get(listBean.getId());
            listDatas.addAll(pos + 1, groupRoutes);
            listBean.setExpand(true);
        }
        // A full refresh rebinds every row, so each click listener picks up its row's new
        // position.
        adapter.notifyDataSetChanged();
    }


    private class RouteVH extends BaseVH3<RouteBean, ItemRouteBinding> {
        public RouteVH(ItemRouteBinding itemViewBinding) {
            super(itemViewBinding);
        }

        @Override
        public void update(RouteBean listBean, int curPos) {
            viewBinding.tvRoute.setText(listBean.getTitle());
            // isVip 0 shows the free label tv0; any other value shows the iv badge.
            if (listBean.getIsVip() == 0) {
                viewBinding.iv.setVisibility(View.GONE);
                viewBinding.tv0.setVisibility(View.VISIBLE);
            } else {
                viewBinding.iv.setVisibility(View.VISIBLE);
                viewBinding.tv0.setVisibility(View.GONE);
            }

            viewBinding.getRoot().setOnClickListener(view -> {
                if (isCurrentRoute(listBean)) {
                    return;
                }


                // Paid routes are checked here before onSel; free routes go straight to onSel,
                // which runs the same login and VIP checks again.
                if (listBean.getIsVip() == 1) {
                    if (!UserManager.getInstance().isLogin()) {
                        JumpUtils.jumpLogin(getContext());
                        return;
                    } else if (!UserManager.getInstance().isVip()) {
                        JumpUtils.jumpBuyActivity(getContext());
                        return;
                    }
                }

                onSel(listBean);
            });

            // Marked selected when the row is the manual choice or the route that automatic
            // selection resolved to.
            viewBinding.ivSel.setImageResource(
                    (isCurrentRoute(listBean) || (autoSelRouteBean != null && listBean.getId() == autoSelRouteBean.getId())) ?
                            R.mipmap.ic_sel1 : R.mipmap.ic_sel0
            );
        }
    }


    private class RouteTypeVH extends BaseVH3<RouteBean, ItemRouteTypeBinding> {
        public RouteTypeVH(ItemRouteTypeBinding itemViewBinding) {
            super(itemViewBinding);
        }

        @Override
        public void update(RouteBean listBean, int curPos) {
            viewBinding.iv0.setImageResource(listBean.getRouteTypeImg());
            viewBinding.tvRouteType.setText(listBean.getGroupName());
            viewBinding.ivArrow.setImageResource(listBean.isExpand() ? R.mipmap.ic_arrow_t : R.mipmap.ic_arrow_b);

            // A tap on a group title collapses or expands its routes.
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // curPos is the position at bind time; it stays correct because every list
                    // change calls notifyDataSetChanged, which rebinds the rows.
                    changeExpandStatus(listBean, curPos);
                }
            });
        }
    }


    private class RAdapter extends RecyclerView.Adapter<BaseVH3> {
        @NonNull
        @Override
        public BaseVH3 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 is a route row and 1 a title row, matching getItemViewType.
            if (viewType == 0) {
                return new RouteVH(ItemRouteBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            } else {
                return new RouteTypeVH(ItemRouteTypeBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseVH3 holder, int position) {
            holder.update(listDatas.get(position), position);
        }

        @Override
        public int getItemViewType(int position) {
            if (listDatas.get(position).getItemType() == 2) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            return ListUtils.getListSize(listDatas);
        }
    }


}
