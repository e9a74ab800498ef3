package com.ralleria.manager;

import android.content.Context;
import android.text.TextUtils;

import com.norbenor.base.BaseApp;
import com.norbenor.net2.IHttpCallBack;
import com.norbenor.net2.NewYRequest;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.YLog;
import com.ralleria.event.VpnConfigEvent;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.RouteBean;
import com.tallanex.ralleria.R;
import com.tallanex.ralleria.VpnProfile;

import de.blinkt.openvpn.core.ConfigParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * The VPN mode (0, 1, 2: the server list's type) and the route: one the user picked, kept with its
 * config text, or auto, where a route of the current mode is picked at run time and kept in
 * memory only.
 */
public class VpnConfigHelper {
    private static final String TAG = "VpnConfigHelper";
    private static final String KEY_MODEL = "vpn_model";
    private static final String KEY_ROUTE = "vpn_route";
    private static final String KEY_CONFIG = "vpn_route_config";
    /**
     * Indexed by currentModel, so the mode must be 0, 1 or 2, or the getters throw.
     */
    private static final int[] MODEL_NAMES = {R.string.vpn_model_0, R.string.vpn_model_1, R.string.vpn_model_2};
    private static final int[] MODEL_IMGS = {R.mipmap.ic_model_0, R.mipmap.ic_model_1, R.mipmap.ic_model_2};

    private static final VpnConfigHelper instance = new VpnConfigHelper();

    private int currentModel;
    private RouteBean localRouteBean;
    private String localConfig;
    /**
     * Auto mode's route and config live in memory only; after a restart, init picks again.
     */
    private RouteBean memoryRouteBean;
    private String memoryConfig;
    private VpnProfile profile;
    private String profileConfig;

    public static VpnConfigHelper getInstance() {
        return instance;
    }

    /**
     * Loads the saved mode and route; in auto mode a route is picked when none is yet.
     */
    public void init() {
        // The mode is 0 on a first run.
        currentModel = MmkvManager.get(KEY_MODEL, 0);
        localRouteBean = MmkvManager.getObj(KEY_ROUTE, RouteBean.class);
        localConfig = MmkvManager.get(KEY_CONFIG, "");
        // memoryRouteBean is null in a new process; the check avoids a second pick when init runs
        // again.
        if (localRouteBean == null && memoryRouteBean == null) {
            autoSelLine(BaseApp.getInstance());
        }
    }

    public int getCurrentModel() {
        return currentModel;
    }

    /**
     * A new mode keeps a picked route; in auto mode a route of the new mode is picked.
     */
    public void setCurrentModel(int model) {
        currentModel = model;
        MmkvManager.put(KEY_MODEL, model);
        // A picked route survives the mode change; in auto mode the old mode's route is dropped
        // and replaced.
        if (localRouteBean == null) {
            memoryRouteBean = null;
            memoryConfig = null;
            autoSelLine(BaseApp.getInstance());
        }
    }

    public String getCurrentModelStr(Context context) {
        return context.getString(MODEL_NAMES[currentModel]);
    }

    public int getCurrentModelImg() {
        return MODEL_IMGS[currentModel];
    }

    public String getCurrentRouteStr(Context context) {
        return localRouteBean == null ? context.getString(R.string.auto_route) : localRouteBean.getTitle();
    }

    /**
     * A route with its config text, or both null for auto.
     */
    public void setCurrentRouteLink(RouteBean routeBean, String config) {
        localRouteBean = routeBean;
        localConfig = config;
        if (routeBean == null) {
            MmkvManager.remove(KEY_ROUTE);
            MmkvManager.remove(KEY_CONFIG);
        } else {
            MmkvManager.putObj(KEY_ROUTE, routeBean);
            MmkvManager.put(KEY_CONFIG, config);
        }
    }

    /**
     * The picked route, or null in auto mode.
     */
    public RouteBean getLocalCacheRouteBean() {
        return localRouteBean;
    }

    /**
     * The route auto mode picked, or null while none is.
     */
    public RouteBean getMemoryRouteBean() {
        return memoryRouteBean;
    }

    /**
     * The profile of the current config, or null when there is none or it names no server.
     */
    public VpnProfile getCurVpnProfile() {
        // A picked route wins over the auto one.
        String config = localRouteBean != null ? localConfig : memoryConfig;
        if (TextUtils.isEmpty(config)) {
            return null;
        }
        // The parse is cached by config text, so the same text returns the same profile without
        // parsing again.
        if (!config.equals(profileConfig)) {
            try {
                ConfigParser parser = new ConfigParser();
                parser.parseConfig(new StringReader(config));
                profile = parser.convertProfile();
            } catch (Exception e) {
                YLog.d(TAG, "config not usable: " + e);
                profile = null;
            }
            // Also cached when parsing failed, so a bad config is not parsed again on every call.
            profileConfig = config;
        }
        return profile;
    }

    /**
     * Picks the first route of the current mode that the user may use, downloads its config and
     * tells the screens.
     */
    public void autoSelLine(Context context) {
        // The mode at request time; the answer is dropped if the mode changed or a route was
        // picked in the meantime.
        int model = currentModel;
        Api.getServerList(context, "" + model, "1", new IHttpCallBack<BaseBean<List<RouteBean>>>() {
            @Override
            public void onSuccess(Call call, BaseBean<List<RouteBean>> bean) {
                if (!ListUtils.isValid(bean.getData()) || model != currentModel || localRouteBean != null) {
                    return;
                }
                // If no route matches the user's VIP flag, the first route is used.
                RouteBean route = bean.getData().get(0);
                for (RouteBean item : bean.getData()) {
                    // A VIP user takes the first route with isVip 1; any other user takes the
                    // first with isVip 0.
                    if (item.getIsVip() == (UserManager.getInstance().isVip() ? 1 : 0)) {
                        route = item;
                        break;
                    }
                }
                loadAutoConfig(context, route, model);
            }

            @Override
            public void onFail(Call call, Exception e) {
                YLog.d(TAG, "autoSelLine " + e);
            }
        });
    }

    private void loadAutoConfig(Context context, RouteBean route, int model) {
        // IHttpCallBack<String> makes NewYRequest pass the body on unparsed.
        NewYRequest.getInstance().get(context, route.getAndroidOpvn(), null, new HashMap<>(), new IHttpCallBack<String>() {
            @Override
            public void onSuccess(Call call, String config) {
                // Checked again, because the mode or a picked route may have changed while the
                // config loaded.
                if (TextUtils.isEmpty(config) || model != currentModel || localRouteBean != null) {
                    return;
                }
                memoryRouteBean = route;
                memoryConfig = config;
                EventBus.getDefault().post(new VpnConfigEvent(0));
            }

            @Override
            public void onFail(Call call, Exception e) {
                YLog.d(TAG, "auto config " + e);
            }
        });
    }

    /**
     * A signed-out user is back on auto.
     */
    public void userLogout() {
        // Nothing to do when already on auto.
        if (localRouteBean != null) {
            setCurrentRouteLink(null, null);
            autoSelLine(BaseApp.getInstance());
            // Posted now, before the async auto pick posts its own event, so screens show auto at
            // once.
            EventBus.getDefault().post(new VpnConfigEvent(0));
        }
    }
}
