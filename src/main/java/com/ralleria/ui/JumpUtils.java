/*
 * Static helpers build an Intent for a target screen, sometimes add an extra, and hand it to
 * start(), which adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity. jumpOutLine and
 * jumpPlayShop use ACTION_VIEW instead and let the system choose the app that handles the URI.
 * jumpPlayShop tries the market scheme first and falls back to a web URL when no app handles it.
 */
package com.ralleria.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralleria.ui.activity.BuyVipActivity;
import com.ralleria.ui.activity.CloseAccountActivity;
import com.ralleria.ui.activity.DeviceManagerActivity;
import com.ralleria.ui.activity.InviteFriendsActivity;
import com.ralleria.ui.activity.LoginActivity;
import com.ralleria.ui.activity.MineActivity;
import com.ralleria.ui.activity.MineInfoActivity;
import com.ralleria.ui.activity.ModifyPwdActivity;
import com.ralleria.ui.activity.MsgNoticeActivity;
import com.ralleria.ui.activity.PayRecordActivity;
import com.ralleria.ui.activity.RegActivity;
import com.ralleria.ui.activity.ResetPwdActivity;
import com.ralleria.ui.activity.SwitchRouteActivity;

/**
 * Every move from one screen to another, and out to the browser or the store.
 */
public class JumpUtils {

    public static void jumpBuyActivity(Context context) {
        start(context, new Intent(context, BuyVipActivity.class));
    }

    public static void jumpLogin(Context context) {
        start(context, new Intent(context, LoginActivity.class));
    }

    /**
     * The account goes under the key "account", so the receiving screen must read it with that
     * same key.
     */
    public static void jumpReg(Context context, String account) {
        start(context, new Intent(context, RegActivity.class).putExtra("account", account));
    }

    public static void jumpResetPwd(Context context) {
        start(context, new Intent(context, ResetPwdActivity.class));
    }

    public static void jumpMine(Context context) {
        start(context, new Intent(context, MineActivity.class));
    }

    public static void jumpMineInfoActivity(Context context) {
        start(context, new Intent(context, MineInfoActivity.class));
    }

    public static void jumpModifyPwd(Context context) {
        start(context, new Intent(context, ModifyPwdActivity.class));
    }

    public static void jumpCloseAccount(Context context) {
        start(context, new Intent(context, CloseAccountActivity.class));
    }

    public static void jumpDeviceManager(Context context) {
        start(context, new Intent(context, DeviceManagerActivity.class));
    }

    public static void jumpMsgActivity(Context context) {
        start(context, new Intent(context, MsgNoticeActivity.class));
    }

    public static void jumpPayRecord(Context context) {
        start(context, new Intent(context, PayRecordActivity.class));
    }

    public static void jumpInviteActivity(Context context) {
        start(context, new Intent(context, InviteFriendsActivity.class));
    }

    public static void jumpVpnRoute(Context context) {
        start(context, new Intent(context, SwitchRouteActivity.class));
    }

    /**
     * Uri.parse does not validate the url; if no app handles the resulting view intent,
     * startActivity throws ActivityNotFoundException to the caller.
     */
    public static void jumpOutLine(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The store app's page of the package, or its web page when no store app is installed.
     */
    public static void jumpPlayShop(Context context, String packageName) {
        // The catch works because start() catches nothing, so an ActivityNotFoundException from
        // startActivity reaches this block.
        try {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // The fallback goes through jumpOutLine, so whichever app handles https links opens
            // the page.
            jumpOutLine(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    private static void start(Context context, Intent intent) {
        // A context that is not an Activity, such as the application context, has no task of its
        // own, so Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
