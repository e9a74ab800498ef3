/*
 * Wraps each backend endpoint in a static method. Each method puts its arguments into a HashMap of
 * string parameters and passes the relative path, a null argument, the map and the caller's
 * callback to the NewYRequest singleton as a GET or a POST. The callback's BaseBean type parameter
 * states what data each endpoint is expected to return, from a plain String to lists of beans.
 * Login, registration and password-change credentials pass through AES.encryptAES first; all other
 * values are sent as given. Results arrive only through the callback, and none of the methods
 * returns a value.
 */
package com.ralleria.net;

import android.content.Context;

import com.norbenor.net2.IHttpCallBack;
import com.norbenor.net2.NewYRequest;
import com.norbenor.utils.AES;
import com.ralleria.net.bean.BaseBean;
import com.ralleria.net.bean.ConfigBean;
import com.ralleria.net.bean.DeviceBean;
import com.ralleria.net.bean.InviteBean;
import com.ralleria.net.bean.MsgBean;
import com.ralleria.net.bean.NoticeBean;
import com.ralleria.net.bean.OrderBean;
import com.ralleria.net.bean.PayRecordBean;
import com.ralleria.net.bean.RewardBean;
import com.ralleria.net.bean.RouteBean;
import com.ralleria.net.bean.UserBean;
import com.ralleria.net.bean.VipPackageBean;
import com.tallanex.ralleria.R;

import java.util.HashMap;
import java.util.List;

public class Api {

    /**
     * Relative paths for configuration data: app config, server routes, messages, notices and VIP
     * package lists.
     */
    private static final String getConfig = "accele-api/api/config/getConfig";
    private static final String getServerList = "accele-api/api/config/getServerList";
    private static final String getMessage = "accele-api/api/config/getMessage";
    private static final String getNotice = "accele-api/api/config/getNotice";
    private static final String getPackageList = "accele-api/api/config/getPackageList";
    private static final String getPackageListXZ = "accele-api/api/config/getPackageListXZ";

    private static final String sendEmailCode = "accele-api/api/user/sendEmail";

    /**
     * Account paths. The login, register and updatePassWord requests carry AES-encrypted fields.
     */
    private static final String getUserInfo = "accele-api/api/user/getUserInfo";
    private static final String getUserDeviceInfo = "accele-api/api/user/getUserDeviceInfo";
    private static final String delUserDevice = "accele-api/api/user/delUserDevice";
    private static final String login = "accele-api/api/user/login";
    private static final String logOff = "accele-api/api/user/logOff";
    private static final String logout = "/accele-api/logout";
    private static final String updatePassWord = "accele-api/api/user/updatePassWord";
    private static final String register = "accele-api/api/user/registerUser";
    //获取邀请记录列表
    private static final String inviteList = "accele-api/api/user/intiveList";
    /**
     * Invite and reward paths. inviteUser posts a code, and the two list requests are paged.
     */
    private static final String inviteUser = "accele-api/api/user/intiveUser";
    private static final String rewardList = "accele-api/api/user/rewardList";
    private static final String activationDevice = "accele-api/api/user/activationDevice";

    //获取谷歌充值记录
    private static final String getGoogleOrderList = "accele-api/api/pay/getGoogleOrderList";
    //    checkGooglePayorder 校验谷歌订单
    private static final String checkGooglePayorder = "accele-api/api/pay/checkGooglePayorder";

    //    getPayNowH5Order    获取h5 订单
    private static final String getPayNowH5Order = "accele-api/api/pay/getPayNowH5Order";
    /**
     * Payment order paths. getPayNowAGGOrder and getPayNowH5Order both take a package ID and
     * expect an OrderBean.
     */
    private static final String getPayNowAGGOrder = "accele-api/api/pay/getPayNowAGGOrder";
    //    checkPayNowOrder    订单充值状态查询
    private static final String checkPayNowOrder = "accele-api/api/pay/checkPayNowOrder";

    /**
     * Posts the three purchase values unencrypted. A null argument still adds its key, since
     * HashMap accepts null values.
     */
    public static void checkGooglePayorder(Context activity, String packageName, String productId, String purchaseToken, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("productId", productId);
        params.put("purchaseToken", purchaseToken);
        NewYRequest.getInstance().post(activity, checkGooglePayorder, null, params, iHttpCallBack);
    }

    /**
     * Page number and size are strings, so callers format them; the language ID is sent along with
     * them.
     */
    public static void getGoogleOrderList(Context activity, String languageId, String pageNo, String pageSize, IHttpCallBack<BaseBean<List<PayRecordBean>>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pagoSize", pageSize);
        params.put("languageId", languageId);
        NewYRequest.getInstance().get(activity, getGoogleOrderList, null, params, iHttpCallBack);
    }

    /**
     * Posts an empty map, so this method itself sends nothing beyond the path.
     */
    public static void activationDevice(Context activity, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        NewYRequest.getInstance().post(activity, activationDevice, null, params, iHttpCallBack);
    }

    /**
     * Uses the same paging pair as getGoogleOrderList, but without a language ID.
     */
    public static void rewardList(Context activity, String pageNo, String pageSize, IHttpCallBack<BaseBean<List<RewardBean>>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pagoSize", pageSize);
        NewYRequest.getInstance().get(activity, rewardList, null, params, iHttpCallBack);
    }

    /**
     * GET with no parameters; the expected data is a single ConfigBean.
     */
    public static void getConfig(Context activity, IHttpCallBack<BaseBean<ConfigBean>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        NewYRequest.getInstance().get(activity, getConfig, null, params, iHttpCallBack);
    }

    /**
     * GET with no parameters; the expected data is a single NoticeBean.
     */
    public static void getNotice(Context activity, IHttpCallBack<BaseBean<NoticeBean>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        NewYRequest.getInstance().get(activity, getNotice, null, params, iHttpCallBack);
    }

    /**
     * Removes a device through a GET with the device ID as the only parameter.
     */
    public static void delUserDevice(Context activity, String deviceId, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        NewYRequest.getInstance().get(activity, delUserDevice, null, params, iHttpCallBack);
    }

    /**
     * GET to the logout path with no parameters. UserManager.logout does not call this; it only
     * clears local state.
     */
    public static void logout(Context activity, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        NewYRequest.getInstance().get(activity, logout, null, params, iHttpCallBack);
    }

    /**
     * Used by UserManager.cancelAccount, which clears the local session only after this request
     * succeeds.
     */
    public static void logOff(Context activity, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        NewYRequest.getInstance().post(activity, logOff, null, params, iHttpCallBack);
    }

    /**
     * Always sends flag with the value "1" alongside the caller's language ID.
     */
    public static void getPackageList(Context activity, String languageId, IHttpCallBack<BaseBean<List<VipPackageBean>>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("languageId", languageId);
        params.put("flag", "1");
        NewYRequest.getInstance().get(activity, getPackageList, null, params, iHttpCallBack);
    }

    /**
     * Same result type as getPackageList, but sent with no language or flag parameter.
     */
    public static void getPackageListXZ(Context activity, IHttpCallBack<BaseBean<List<VipPackageBean>>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        NewYRequest.getInstance().get(activity, getPackageListXZ, null, params, iHttpCallBack);
    }

    /**
     * Posts only the package ID; the reply is parsed as an OrderBean.
     */
    public static void getPayNowAGGOrder(Context activity, String packageId, IHttpCallBack<BaseBean<OrderBean>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("packageId", packageId);
        NewYRequest.getInstance().post(activity, getPayNowAGGOrder, null, params, iHttpCallBack);
    }

    /**
     * Posts one order number. The reply's data is a plain String that callers interpret
     * themselves.
     */
    public static void checkPayNowOrder(Context activity, String mhtOrderNo, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mhtOrderNo", mhtOrderNo);
        NewYRequest.getInstance().post(activity, checkPayNowOrder, null, params, iHttpCallBack);
    }

    /**
     * Like getPayNowAGGOrder, but sent to its own path with a payChannelType value added.
     */
    public static void getPayNowH5Order(Context activity, String packageId, String payChannelType, IHttpCallBack<BaseBean<OrderBean>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("packageId", packageId);
        params.put("payChannelType", payChannelType);
        NewYRequest.getInstance().post(activity, getPayNowH5Order, null, params, iHttpCallBack);
    }

    /**
     * Sends the type and line strings as given; the reply is a list of RouteBean entries.
     */
    public static void getServerList(Context activity, String type, String line, IHttpCallBack<BaseBean<List<RouteBean>>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("line", line);
        NewYRequest.getInstance().get(activity, getServerList, null, params, iHttpCallBack);
    }

    /**
     * GET with no parameters; the reply is a list of DeviceBean entries.
     */
    public static void getUserDeviceInfo(Context activity, IHttpCallBack<BaseBean<List<DeviceBean>>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        NewYRequest.getInstance().get(activity, getUserDeviceInfo, null, params, iHttpCallBack);
    }

    /**
     * UserManager.refreshUserInfo calls this with a null context.
     */
    public static void getUserInfo(Context activity, IHttpCallBack<BaseBean<UserBean>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        NewYRequest.getInstance().get(activity, getUserInfo, null, params, iHttpCallBack);
    }

    /**
     * Paged with a page number and a page size, both passed as strings.
     */
    public static void inviteList(Context activity, String pageNo, String pageSize, IHttpCallBack<BaseBean<List<InviteBean>>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        NewYRequest.getInstance().get(activity, inviteList, null, params, iHttpCallBack);
    }

    /**
     * Sends only a page number; no page size is passed.
     */
    public static void getMessage(Context activity, String pageNo, IHttpCallBack<BaseBean<List<MsgBean>>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        NewYRequest.getInstance().get(activity, getMessage, null, params, iHttpCallBack);
    }

    /**
     * The invite code is posted unencrypted under the key code.
     */
    public static void inviteUser(Context activity, String inviteCode, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", inviteCode);
        NewYRequest.getInstance().post(activity, inviteUser, null, params, iHttpCallBack);
    }

    /**
     * Takes the password before the user name, the reverse of UserManager.loginPwd, and encrypts
     * both before posting.
     */
    public static void login(Context activity, String pwd, String userName, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("passWord", AES.encryptAES(pwd));
        params.put("userName", AES.encryptAES(userName));
        NewYRequest.getInstance().post(activity, login, null, params, iHttpCallBack);
    }

    /**
     * Argument order is code, password, user name. All three are encrypted, matching updatePwd.
     */
    public static void register(Context activity, String code, String pwd, String userName, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", AES.encryptAES(code));
        params.put("passWord", AES.encryptAES(pwd));
        params.put("userName", AES.encryptAES(userName));
        NewYRequest.getInstance().post(activity, register, null, params, iHttpCallBack);
    }

    /**
     * Sends its values unencrypted and passes the send_code string as an extra argument. activity
     * must not be null, because getString is called on it and would throw a NullPointerException.
     */
    public static void sendEmailCode(Context activity, String languageId, String type, String userName, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("languageId", languageId);
        params.put("type", type);
        params.put("userName", userName); //			账号
        NewYRequest.getInstance().post(activity, sendEmailCode, null, params, iHttpCallBack, activity.getString(R.string.send_code));
    }

    /**
     * Same fields and encryption as register, but sent to the password-change path.
     * UserManager.resetPwd logs in with the new password once this succeeds.
     */
    public static void updatePwd(Context activity, String code, String pwd, String userName, IHttpCallBack<BaseBean<String>> iHttpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", AES.encryptAES(code)); //		验证码
        params.put("passWord", AES.encryptAES(pwd)); //		账号密码
        params.put("userName", AES.encryptAES(userName)); //		账号
        NewYRequest.getInstance().post(activity, updatePassWord, null, params, iHttpCallBack);
    }
}
