/*
 * Singleton holding a listener for payment outcomes, with static entry points that pass payment
 * details onward and a private check that Google Play services are usable.
 */
package com.ralleria.pay;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PayUtils {
    private static PayUtils instance;

    public static PayUtils getInstance() {
        if (instance == null) {
            synchronized (PayUtils.class) {
                instance = new PayUtils();
            }
        }
        return instance;
    }

    /**
     * Callback for payment outcomes: success carries an order number, an external order number and
     * a detail string; failure carries the order number and a detail.
     */
    public interface PayStateListener {
        void onSuccess(String orderNo, String extorderNo, String iDetail);

        void onFail(String orderNo, String iDetail);
    }

    PayStateListener payStateListener;

    public PayStateListener getPayStateListener() {
        return payStateListener;
    }

    public void setPayStateListener(PayStateListener payStateListener) {
        this.payStateListener = payStateListener;
    }



    public void toQueryAndPay(Activity activity,String productExtid, double priceD) {

    }



    public static void findEscalationFail() {

    }


    /**
     * Forwards its arguments to upNetData, moving the test flag from fourth to last position.
     */
    public static void upPayOk(String orderNo, String extorderNo, String prodExtId, boolean isTestType, String purchaseInfoHashCode) {
       upNetData(orderNo, extorderNo, prodExtId, purchaseInfoHashCode, isTestType);
    }

    private static void upNetData(String orderNo, String extorderNo ,String prodExtId, String purchaseInfoHashCode, boolean isTestType) {


    }

    /**
     * Returns true only when the availability check reports SUCCESS; any other status, or an
     * exception from the check, yields false.
     */
    private boolean onCheckGooglePlayServices(Activity activity) {
        boolean isGooglePlayServicesAvailable = true;
        try {
            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
            if (status != ConnectionResult.SUCCESS) {
                // On a non-success status it asks GoogleApiAvailability to prompt the user to make
                // Google Play services available before reporting false.
                GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity);
                GoogleApiAvailability.getInstance().isUserResolvableError(status);
                isGooglePlayServicesAvailable = false;
            }
        } catch (Exception e) {
            isGooglePlayServicesAvailable = false;
            e.printStackTrace();
        }
        return isGooglePlayServicesAvailable;
    }

}
