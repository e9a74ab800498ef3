/*
 * Loads the user's devices from the server and shows up to three of them in fixed item slots.
 * Entries beyond the third are not shown, and unused slots are hidden. The device whose id matches
 * the current one is marked as current and has no delete button; the others get one. A successful
 * delete removes the entry from the shared list and redraws the slots, so the remaining devices
 * shift up.
 */
package com.ralleria.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.norbenor.net2.IHttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.YToast;
import com.ralleria.manager.UserManager;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.DeviceBean;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.databinding.ActivityDeviceBinding;
import com.tallanex.ralleria.databinding.ItemDeviceBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DeviceManagerActivity extends AppActivity<ActivityDeviceBinding> {

    private List<DeviceBean> list = new ArrayList<>();

    @Override
    protected void initData() {
        Api.getUserDeviceInfo(getContext(), new IHttpCallBack<BaseBean<List<DeviceBean>>>() {
            @Override
            public void onFail(Call call, Exception exception) {
            }

            @Override
            public void onSuccess(Call call, BaseBean<List<DeviceBean>> response) {
                // The local list is replaced wholesale, so any earlier local removals are
                // superseded by the server's data.
                list = response.getData();
                updateList(list);
            }
        });
    }

    private void updateList(List<DeviceBean> list) {
        // Slot i shows list element i or is hidden. For example, two devices fill item0 and item1
        // and hide item2.
        if (ListUtils.isValidIndex(list, 0)) {
            updateItem(viewBinding.item0, list.get(0));
        } else {
            viewBinding.item0.getRoot().setVisibility(View.GONE);
        }

        if (ListUtils.isValidIndex(list, 1)) {
            updateItem(viewBinding.item1, list.get(1));
        } else {
            viewBinding.item1.getRoot().setVisibility(View.GONE);
        }

        if (ListUtils.isValidIndex(list, 2)) {
            updateItem(viewBinding.item2, list.get(2));
        } else {
            viewBinding.item2.getRoot().setVisibility(View.GONE);
        }
    }

    private void updateItem(ItemDeviceBinding bind, DeviceBean deviceBean) {
        // Set back to visible because a slot may have been hidden by an earlier, shorter list.
        bind.getRoot().setVisibility(View.VISIBLE);
        bind.tvTime.setText(getString(R.string.login_at_last, deviceBean.getUpdateTime()));
        // Compares the device id stored in UserManager with the entry's imei to decide which entry
        // is this device.
        if (TextUtils.equals(UserManager.getInstance().getUserDeviceID(), deviceBean.getImei())) {
            //当前设备
            bind.tvCur.setVisibility(View.VISIBLE);
            bind.ivDelete.setVisibility(View.GONE);
        } else {
            bind.tvCur.setVisibility(View.GONE);
            bind.ivDelete.setVisibility(View.VISIBLE);
            // Each rebind replaces the listener, so a slot always deletes the device it currently
            // shows.
            bind.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    deleteDevice(deviceBean);
                }
            });
        }

        bind.tvName.setText(deviceBean.getName());
        // An exact, case-sensitive match on the name "pc" selects the computer icon; any other
        // name, including null, gets the phone icon.
        if ("pc".equals(deviceBean.getName())) {
            //电脑设备
            bind.iv.setImageResource(R.mipmap.ic_computer);
        } else {
            bind.iv.setImageResource(R.mipmap.ic_phone);
        }
    }

    private void deleteDevice(DeviceBean deviceBean) {
        // The numeric id is sent as a string by concatenating it with an empty string.
        Api.delUserDevice(getContext(), deviceBean.getId() + "", new IHttpCallBack<BaseBean<String>>() {
            @Override
            public void onFail(Call call, Exception exception) {
                YToast.shortToast(getContext(), R.string.fail);
            }

            @Override
            public void onSuccess(Call call, BaseBean<String> response) {
                // Removing the entry and calling updateList moves later devices into earlier slots
                // and hides the last filled slot.
                list.remove(deviceBean);
                updateList(list);
                YToast.shortToast(getContext(), R.string.success);
            }
        });
    }

    @Override
    protected void initView() {

    }
}
