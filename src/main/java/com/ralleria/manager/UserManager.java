/*
 * Keeps the signed-in account in one lazily created singleton and mirrors it into MmkvManager
 * storage. The first getInstance call restores the device ID, the saved UserBean, the token and
 * the password. If a user name is present, it then logs in again silently. Login, registration and
 * password reset all go through Api, store the token and password, and then call refreshUserInfo,
 * whose success path installs the fetched UserBean through onLogin. Installing or clearing the
 * session is written back by saveLocal and announced with a LoginEvent on EventBus.
 */
package com.ralleria.manager;

import android.content.Context;
import android.text.TextUtils;

import com.norbenor.firebase.FirebaseUpEvent;
import com.norbenor.net2.IHttpCallBack;
import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.YToast;
import com.google.gson.Gson;
import com.ralleria.event.LoginEvent;
import com.ralleria.event.RefreshUserInfoFailEvent;
import com.ralleria.net.Api;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.UserBean;
import com.tallanex.ralleria.R;

import de.blinkt.openvpn.core.ICSOpenVPNApplication;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class UserManager {

    /**
     * Set only by getInstance. getNullableInstance returns it without creating it, so it is null
     * until the first getInstance call.
     */
    private static volatile UserManager smManager;
    private String userDeviceID;
    /**
     * Null when there is no session; isLogin also treats a bean with an empty user name as logged
     * out.
     */
    private UserBean userBean;
    /**
     * Password kept in memory so refreshUserInfo can copy it into a fetched bean that lacks one.
     */
    private String pwd;

    private UserManager() {
    }

    /**
     * The whole method is synchronized, so only one instance is created and loadCache runs once,
     * before the instance is first returned.
     */
    public static synchronized UserManager getInstance() {
        if (smManager == null) {
            synchronized (UserManager.class) {
                smManager = new UserManager();
                smManager.loadCache();
            }
        }
        return smManager;
    }

    public static UserManager getNullableInstance() {
        return smManager;
    }

    public static final String TAG = "UserManager";
    /**
     * Empty until it is restored or returned by login. logout sets it to null, so getToken can
     * return null.
     */
    private String token = "";

    /**
     * Runs only from getInstance. The re-login at the end passes a null context, so a failure
     * shows no toast, and a refused login then clears the restored session through logout.
     */
    private void loadCache() {
        userDeviceID = MmkvManager.get("lasjdfodshdjf", "");
        if (TextUtils.isEmpty(userDeviceID)) {
            userDeviceID = ICSOpenVPNApplication.getInstance().getDuid();
            MmkvManager.put("lasjdfodshdjf", userDeviceID);
        }
        userBean = MmkvManager.getObj("lajd123fdlfj", UserBean.class);
        if (isLogin()) {
            token = MmkvManager.get("lasjdfodsttthdjf", "");
            // When the saved bean has no password, the separately stored one is copied in so the
            // re-login below has credentials.
            if (TextUtils.isEmpty(userBean.getPassWord())) {
                pwd = MmkvManager.get("lasjdfljasldfjqwer", "");
                userBean.setPassWord(pwd);
            }
            checkValid();
            loginPwd(null, userBean.getUserName(), userBean.getPassWord());
        }
    }

    private void checkValid() {
    }

    /**
     * Never returns null. With no session it returns a new empty UserBean, and changes made to
     * that bean are not kept.
     */
    public UserBean getUserInfo() {
        return userBean == null ? new UserBean() : userBean;
    }

    public boolean isLogin() {
        return userBean != null && !TextUtils.isEmpty(userBean.getUserName());
    }

    public String getUid() {
        return "";
    }

    /**
     * Only refreshUserInfo reaches this. The bean is saved before the event is posted, so
     * subscribers see the new session in both the getters and storage.
     */
    private void onLogin(UserBean userBean) {
        this.userBean = userBean;
        saveLocal();
        sendEvent();
    }

    private void sendEvent() {
        EventBus.getDefault().post(new LoginEvent());
    }

    /**
     * Writes all four values on every call. With no bean, an empty string is stored under the bean
     * key.
     */
    private synchronized void saveLocal() {
        MmkvManager.put("lajd123fdlfj", userBean == null ? "" : new Gson().toJson(userBean));
        MmkvManager.put("lasjdfodshdjf", userDeviceID);
        MmkvManager.put("lasjdfodsttthdjf", token);
        savePwd(pwd);
    }

    /**
     * Posts the same LoginEvent as a login, so subscribers must check isLogin to tell the two
     * apart.
     */
    private void onLogout() {
        sendEvent();
    }

    public String getUserDeviceID() {
        if (TextUtils.isEmpty(userDeviceID)) {
            userDeviceID = ICSOpenVPNApplication.getInstance().getDuid();
            MmkvManager.put("lasjdfodshdjf", userDeviceID);
        }
        return userDeviceID;
    }

    /**
     * Fields are cleared before saveLocal so the stored copies are overwritten too, and the event
     * goes out last. This is purely local: no Api call is made.
     */
    public void logout() {
        userBean = null;
        token = null;
        pwd = null;
        saveLocal();
        onLogout();
    }

    /**
     * Api.login takes the password before the user name. On success, the token and password are
     * stored before refreshUserInfo, because that refresh copies pwd into a fetched bean with no
     * password; isLogin only changes once the refresh succeeds.
     */
    public void loginPwd(Context activity, String userName, String pwd) {
        Api.login(activity, pwd, userName, new IHttpCallBack<BaseBean<String>>() {
            @Override
            public void onFail(Call call, Exception e) {
                if (activity != null) {
                    YToast.shortToast(activity, R.string.login_fail);
                }
                // Only a refused login ends the session; a network failure keeps the saved one.
                if (!(e instanceof IOException)) {
                    logout();
                }
            }

            @Override
            public void onSuccess(Call call, BaseBean<String> baseBean) {
                saveToken(baseBean.getData());
                savePwd(pwd);
                refreshUserInfo();
            }
        });
    }

    private void savePwd(String pwd) {
        this.pwd = pwd;
        MmkvManager.put("lasjdfljasldfjqwer", pwd);
    }

    private void saveToken(String data) {
        token = data;
        MmkvManager.put("lasjdfodsttthdjf", data);
    }

    /**
     * The local session is cleared only after the server confirms. On failure it is kept and a
     * toast is shown.
     */
    public void cancelAccount(Context context) {
        Api.logOff(context, new IHttpCallBack<BaseBean<String>>() {
            @Override
            public void onFail(Call call, Exception e) {
                YToast.shortToast(context, R.string.fail);
            }

            @Override
            public void onSuccess(Call call, BaseBean<String> baseBean) {
                logout();
            }
        });
    }

    /**
     * Api.register takes the code, then the password, then the account. The token is only assigned
     * in memory here; it reaches storage when refreshUserInfo succeeds and saveLocal runs.
     */
    public void register(Context activity, String account, String pwd, String code) {
        Api.register(activity, code, pwd, account, new IHttpCallBack<BaseBean<String>>() {
            @Override
            public void onFail(Call call, Exception e) {
                YToast.shortToast(activity, R.string.reg_fail);
            }

            @Override
            public void onSuccess(Call call, BaseBean<String> baseBean) {
                token = baseBean.getData();
                savePwd(pwd);
                YToast.shortToast(activity, R.string.reg_success);
                FirebaseUpEvent.onReg();
                refreshUserInfo();
            }
        });
    }

    /**
     * Uses no context. A failed request posts RefreshUserInfoFailEvent. A success with null data
     * returns with no event at all and leaves the session unchanged.
     */
    public void refreshUserInfo() {
        Api.getUserInfo(null, new IHttpCallBack<BaseBean<UserBean>>() {
            @Override
            public void onFail(Call call, Exception e) {
                EventBus.getDefault().post(new RefreshUserInfoFailEvent());
            }

            @Override
            public void onSuccess(Call call, BaseBean<UserBean> baseBean) {
                if (baseBean.getData() == null) {
                    return;
                }
                if (TextUtils.isEmpty(baseBean.getData().getPassWord())) {
                    baseBean.getData().setPassWord(pwd);
                }
                onLogin(baseBean.getData());
            }
        });
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        if (isLogin()) {
            return userBean.getUserName();
        }
        return "";
    }

    /**
     * After the server accepts the new password, logs in with it using the same activity, so a
     * failed login shows a toast.
     */
    public void resetPwd(Context activity, String account, String pwd, String code) {
        Api.updatePwd(activity, code, pwd, account, new IHttpCallBack<BaseBean<String>>() {
            @Override
            public void onFail(Call call, Exception e) {
                YToast.shortToast(activity, R.string.modify_pwd_fail);
            }

            @Override
            public void onSuccess(Call call, BaseBean<String> baseBean) {
                YToast.shortToast(activity, R.string.modify_pwd_success);
                loginPwd(activity, account, pwd);
            }
        });
    }

    public String getInviteCode() {
        if (isLogin()) {
            return userBean.getInviteCode();
        }
        return "";
    }

    /**
     * Only a vip value of exactly 1 counts; any other number, such as 0 or 2, is not VIP.
     */
    public boolean isVip() {
        return isLogin() && userBean.getVip() == 1;
    }

    /**
     * Unlike getVipTime, returns the time only while isVip is true.
     */
    public String getVipEndTime() {
        if (isVip()) {
            return userBean.getVipTime();
        }
        return "";
    }

    /**
     * True when logged in, not VIP and a VIP time is still set. For example, vip 0 with a time
     * gives true, and vip 1 gives false.
     */
    public boolean isOutVip() {
        if (!isLogin()) {
            return false;
        }
        return !isVip() && !TextUtils.isEmpty(userBean.getVipTime());
    }

    public String getVipTime() {
        if (isLogin()) {
            return userBean.getVipTime();
        }
        return "";
    }

    /**
     * Returns the bean's password, which loadCache or refreshUserInfo may have filled from the
     * stored pwd.
     */
    public String getPwd() {
        if (isLogin()) {
            return userBean.getPassWord();
        }
        return "";
    }
}
