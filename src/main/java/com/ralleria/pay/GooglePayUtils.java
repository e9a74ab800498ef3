/*
 * Wraps the Google Play Billing client in a process-wide singleton that connects to the store,
 * looks up a product, launches the purchase screen and settles completed purchases. Most methods
 * call billingClient without a null check, so initClient has to run first; it builds the client
 * with the purchase listener and fills a currency-code-to-symbol map. startConnection then
 * connects and, on success, fetches the billing config. Purchases from the purchase listener or
 * the purchase queries go to payOkAndPushCms, which acknowledges or consumes them, and each
 * successful acknowledge or consume posts a PayEvent on the default EventBus. The isPayIng flag is
 * raised when a lookup starts and lowered when the store reports a purchase update.
 */
package com.ralleria.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.norbenor.firebase.FirebaseUpEvent;
import com.norbenor.utils.DialogUtils;
import com.norbenor.utils.YLog;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.ralleria.event.PayEvent;

import java.util.Currency;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GooglePayUtils {



    private static GooglePayUtils instance;
    /**
     * Set true when billing setup finishes with OK and false when the service disconnects; it is
     * only reported through isConnection, and no method here checks it before calling the client.
     */
    private boolean isConnection = false;

    /**
     * Lazily creates the shared instance on the first call and returns that same object
     * afterwards.
     */
    public static GooglePayUtils getInstance() {
        if (instance == null) {
            synchronized (GooglePayUtils.class) {
                instance = new GooglePayUtils();
            }
        }
        return instance;
    }

    public boolean isConnection(){
        return isConnection;
    }


    /**
     * Raised by queryProductDetailsAsync and queryProductDetailsAsyncPayOk, lowered by
     * onPurchasesUpdated whatever the result code, and settable from outside through setPayIng.
     */
    boolean isPayIng;
    public boolean isPayIng(){
        return isPayIng;
    }
    /**
     * Lets callers clear the flag themselves after a lookup that ends without a purchase update,
     * such as an empty product result.
     */
    public void setPayIng(boolean isPayIng){
        this.isPayIng=isPayIng;
    }

    /**
     * Starts the product lookup and returns true at once; the value says nothing about whether a
     * purchase screen appears, because lookup and launch finish later on a callback.
     */
    public boolean toQueryAndPay(Activity activity,String productId,String childId) {
                queryProductDetailsAsync(activity,productId,childId);

        return true;
    }

    /**
     * Looks up one product asynchronously and, when found, launches its purchase screen; childId
     * picks the subscription base plan and is not consulted for one-time products. For example
     * productId "vip_month" with childId "monthly" is queried as SUBS, and the offer whose base
     * plan id is "monthly" is launched.
     */
    public void queryProductDetailsAsync(Activity context,String productId, String childId) {
        this.isPayIng = true;
        QueryProductDetailsParams queryProductDetailsParams = null;
        // product ids containing "vip" are subscriptions
        if (productId.contains("vip")){
            queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    ImmutableList.of(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId(productId)
                                                    .setProductType(BillingClient.ProductType.SUBS)
                                                    .build()))
                            .build();
        }else {
            // Any id without the lowercase substring "vip", including one spelled "VIP", is
            // queried as a one-time INAPP product.
            queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    ImmutableList.of(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId(productId)
                                                    .setProductType(BillingClient.ProductType.INAPP)
                                                    .build()))
                            .build();
        }
        // The response arrives later on a callback, so everything below runs after this method has
        // returned.
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        YLog.d(TAG, "onProductDetailsResponse productDetailsList=" + productDetailsList.toString());
                        // dismissDialog runs before the empty check; an empty list then returns
                        // without launching anything and leaves isPayIng set, since only a
                        // purchase update clears it.
                        DialogUtils.dismissDialog();
                        if (productDetailsList == null || productDetailsList.size() == 0) {
                            return;
                        }
                        for (ProductDetails productDetail : productDetailsList) {
                            // A one-time product needs non-null one-time offer details; it goes to
                            // launchBillingFlow, which attaches no offer token.
                            if (BillingClient.ProductType.INAPP.equals(productDetail.getProductType()) && productDetail.getOneTimePurchaseOfferDetails() != null) {
                                String formattedPrice = productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                String priceCurrencyCode = productDetail.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                                // Falls back to the ISO code itself when the map has no symbol for
                                // it, for instance when initClient has not filled the map yet.
                                String currencySymbol = currencyArrayMap.get(priceCurrencyCode) == null ? priceCurrencyCode : currencyArrayMap.get(priceCurrencyCode);
                                YLog.d(TAG, "onProductDetailsResponse productDetail=" + productDetail.toString());
                                long l = productDetail.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                                // Integer division truncates micros to whole units: 1990000 micros
                                // becomes 1, not 1.99.
                                l = l / 1000000;
                                replaceCurrencySymbol(formattedPrice, priceCurrencyCode, currencySymbol);
                                launchBillingFlow(context, productDetail);
                            } else
                            if (BillingClient.ProductType.SUBS.equals(productDetail.getProductType()) && productDetail.getSubscriptionOfferDetails() != null) {
                                for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetail : productDetail.getSubscriptionOfferDetails()) {
                                    if (subscriptionOfferDetail.getBasePlanId().equals(childId)) {
                                        launchBillingFlow_child(context, productDetail, subscriptionOfferDetail);
                                        break;
                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Runs after a completed purchase, re-querying the product as INAPP and deriving its formatted
     * price, currency symbol and whole-unit amount as queryProductDetailsAsync does, without
     * launching a purchase screen. It also sets isPayIng true again after onPurchasesUpdated has
     * cleared it, so the flag stays raised until the next purchase update or setPayIng(false).
     */
    public void queryProductDetailsAsyncPayOk(String productId,String orderId) {
        this.isPayIng = true;
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(productId)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {

                        for (ProductDetails productDetail : productDetailsList) {
                            YLog.d(TAG, "onProductDetailsResponse productDetail=" + productDetail.toString());
                            if (BillingClient.ProductType.INAPP.equals(productDetail.getProductType()) && productDetail.getOneTimePurchaseOfferDetails() != null) {
                                String formattedPrice = productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                String priceCurrencyCode = productDetail.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                                String currencySymbol = currencyArrayMap.get(priceCurrencyCode) == null ? priceCurrencyCode : currencyArrayMap.get(priceCurrencyCode);
                                replaceCurrencySymbol(formattedPrice, priceCurrencyCode, currencySymbol);
                                long l = productDetail.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                                l = l / 1000000;
                            } else  if (BillingClient.ProductType.SUBS.equals(productDetail.getProductType()) && productDetail.getSubscriptionOfferDetails() != null) {
                                // Subscription price data is taken from the first pricing phase of
                                // the first offer.
                                String formattedPrice = productDetail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                String priceCurrencyCode =  productDetail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                                String currencySymbol = currencyArrayMap.get(priceCurrencyCode) == null ? priceCurrencyCode : currencyArrayMap.get(priceCurrencyCode);
                                long l = productDetail.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                                l = l / 1000000;
                            }
                            }
                    }
                });
    }


    /**
     * Builds a one-item billing request and opens the purchase screen; the purchase outcome
     * arrives later in purchasesUpdatedListener, not through the value this call returns.
     */
    public void launchBillingFlow(Activity activity, ProductDetails productDetails) { //订阅产品,必须传递offerToken
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of();
        if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType()) && productDetails.getSubscriptionOfferDetails() != null) {
            // Only the first offer's token is used here; queryProductDetailsAsync never sends
            // subscriptions to this method, because it routes them to launchBillingFlow_child.
            productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken()).build());
        } else {
            productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
        }
        // Build the billing flow params

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        int userResponse = billingResult.getResponseCode();
    }

    /**
     * Opens the purchase screen for a subscription using the token of the chosen offer rather than
     * the first one, which is how queryProductDetailsAsync honours childId.
     */
    public void launchBillingFlow_child(Activity activity, ProductDetails productDetails, ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of();
            productDetailsParamsList = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams
                            .newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(subscriptionOfferDetails.getOfferToken())
                            .build()
            );
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
            int userResponse = billingResult.getResponseCode();


    }

    /**
     * Whatever context was last passed to initClient; startConnection uses it to rebuild the
     * client.
     */
    private Context context;
    /**
     * Created by initClient and used by every store call below; null until then.
     */
    private BillingClient billingClient;

    /**
     * Builds the client with purchasesUpdatedListener, so every purchase-flow result is delivered
     * there, and enables pending purchases. It then maps each available ISO currency code to
     * Currency.getSymbol for the default locale, so USD may map to "$" or "US$". Calling it again
     * replaces the client and overwrites existing map entries.
     */
    public GooglePayUtils initClient(Context context) {
        this.context = context;
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        for (Currency availableCurrency : Currency.getAvailableCurrencies()) {
            currencyArrayMap.put(availableCurrency.getCurrencyCode(), availableCurrency.getSymbol());
        }
        return this;
    }

    private String TAG = "GooglePayUtils";
    /**
     * Currency code to symbol map filled by initClient; empty before that.
     */
    ArrayMap<String, String> currencyArrayMap = new ArrayMap<>();

    /**
     * Rewrites a non-null price only when it starts with "$" and cycode is non-null. When cycode
     * equals curr, meaning no symbol was found, the code is prefixed: "$4.99" with "USD","USD"
     * gives "USD$4.99". Otherwise every "$" is replaced unless the price already starts with
     * cycode: "$4.99" with "CAD","CA$" gives "CA$4.99". Any other price comes back unchanged.
     */
    public String replaceCurrencySymbol(String price, String curr, String cycode) {
        String newp = price;
        if (price.startsWith("$")) {
            if (cycode != null) {
                if (cycode.equals(curr)) {
                    newp = cycode + price;
                } else {
                    if (!price.startsWith(cycode)) {
                        newp = price.replace("$", cycode);
                    }
                }
            }
        }
        return newp;
    }

    /**
     * Strips the symbol and parses the rest, returning 0.0 when nothing is left or parsing fails.
     * "$4.99" with cycode "CA$" drops "$" and gives 4.99; "€4,99" with cycode "€" leaves "4,99",
     * which Double.parseDouble rejects, so 0.0. "$1,299.00" also yields 0.0 because of the comma.
     */
    public double getPrice(String price, String curr, String cycode) {
        String newp = price;
        if (price.startsWith("$")) {
            if (cycode != null) {
                if (!price.startsWith(cycode)) {
                    newp = price.replace("$", "");
                } else {
                    newp = price.replace(cycode, "");
                }
            }
        } else {
            // On this branch cycode must be non-null, since String.replace throws on a null
            // target.
            newp = price.replace(cycode, "");
        }
        if (!TextUtils.isEmpty(newp)) {
            try {
                return Double.parseDouble(newp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0.0;
    }

    /**
     * Builds the client from the stored context if needed and starts connecting; the result
     * arrives in stateListener, not as a return value.
     */
    public void startConnection() {
        if (billingClient == null) {
            initClient(context);
        }
        billingClient.startConnection(stateListener);
    }

    /**
     * Bound to the calling thread's looper when it has one, otherwise to the main looper, so
     * reconnect attempts run on that thread.
     */
    private Handler handler=new Handler(Looper.myLooper()==null? Looper.getMainLooper() : Looper.myLooper());
    /**
     * Reconnects only if the client is still DISCONNECTED when the delay ends, so a connection
     * already started in the meantime is not restarted.
     */
    private Runnable retryConnectRunnable = new Runnable() {
        @Override public void run() {
            if (billingClient.getConnectionState() == BillingClient.ConnectionState.DISCONNECTED) {
                billingClient.startConnection(stateListener);
            }
        }
    };

    /**
     * A successful setup marks the connection up and fetches the billing config; any other
     * response code leaves isConnection unchanged and schedules no retry.
     */
    BillingClientStateListener stateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            YLog.d(TAG, "onBillingSetupFinished=" + billingResult.toString());
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                isConnection=true;
                getBillingConfigAsync();
            }

        }

        @Override
        public void onBillingServiceDisconnected() {
            YLog.d(TAG, "onBillingServiceDisconnected");
            isConnection=false;
            // Schedules one reconnect attempt a second later; each further disconnect callback
            // schedules one more.
            handler.postDelayed(retryConnectRunnable,1000);
        }
    };

    /**
     * Receives the results of launched purchase flows. isPayIng is cleared for every result,
     * including cancellations and errors, but only an OK result passes the purchases on.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult,  List<Purchase> purchases) {
            YLog.d(TAG, "onPurchasesUpdated==" + billingResult.toString());
            GooglePayUtils.this.isPayIng = false;
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                payOkAndPushCms(purchases);

            }
        }
    };

    ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
        @Override
        public void onConsumeResponse(BillingResult billingResult, String s) {
            YLog.d(TAG, "onConsumeResponse=" + billingResult.toString());
        }
    };

    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            YLog.d(TAG, "onAcknowledgePurchaseResponse=" + billingResult.toString());
        }
    };

    /**
     * For each purchase in PURCHASED state, reads productId from the purchase's raw JSON,
     * re-queries that product, then acknowledges the purchase if it is not yet acknowledged and
     * consumes it otherwise. FirebaseUpEvent.onPay is called once per non-null list, even an empty
     * one or one holding only pending purchases.
     */
    private void payOkAndPushCms(List<Purchase> purchases) {
        if (purchases == null) {
            return;
        }
        FirebaseUpEvent.onPay();
        for (Purchase purchase : purchases) {
            YLog.d(TAG, "payOkAndPushCms" + purchase.toString());
            // Pending purchases and any other state are skipped, so they are neither acknowledged
            // nor consumed here.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                try {
                    // A JSON parse error or a missing productId key throws and skips only this
                    // purchase, because the catch sits inside the loop.
                    JSONObject o = new JSONObject(purchase.getOriginalJson());
                    queryProductDetailsAsyncPayOk(o.getString("productId"),purchase.getOrderId());
                    String productId = o.getString("productId");
                    // A purchase is acknowledged on its first pass and consumed only on a later
                    // pass that finds it already acknowledged, for example when
                    // inAppPurchasesQuery returns it again.
                    if (!purchase.isAcknowledged()) {
                        acknowledgedPurchase( purchase.getPurchaseToken(),productId);
                    } else {
                        consumePurchase( purchase.getPurchaseToken(),productId);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //消费
    public void consumePurchase(String purchaseToken,String productId) {
        // Consumes the token and, only on an OK result, posts a PayEvent with the token and
        // product id; without a built and ready client it returns without posting anything.
        if (billingClient == null) {
            return;
        }
        if (!billingClient.isReady()) {
            return;
        }
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                YLog.d(TAG, "onConsumeResponse=" + billingResult.toString() + ";" + s);
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                PayEvent payEvent=new PayEvent();
                payEvent.setPurchaseToken(purchaseToken);
                payEvent.setProductId(productId);
                EventBus.getDefault().post(payEvent);
            }
        });
    }

    //消费前确认
    public void acknowledgedPurchase(String purchaseToken,String productId) {
        // Posts the same PayEvent as consumePurchase on an OK result, so one purchase can produce
        // two events, one on acknowledgement and one on a later consume, and subscribers may see a
        // token twice. Without a built and ready client it returns, posting nothing and leaving
        // the purchase unacknowledged here.
        if (billingClient == null) {
            return;
        }
        if (!billingClient.isReady()) {
            return;
        }
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                YLog.d(TAG, "onAcknowledgePurchaseResponse=" + billingResult.toString());
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                PayEvent payEvent=new PayEvent();
                payEvent.setPurchaseToken(purchaseToken);
                payEvent.setProductId(productId);
                EventBus.getDefault().post(payEvent);

            }
        });
    }

    /**
     * 查询产品的历史购买记录
     */
    public void queryPurchaseHistoryAsync() {
        // Fetches the in-app purchase history and only logs it; returns without a request when the
        // client is missing or not ready.
        if (billingClient == null) {
            return;
        }
        if (!billingClient.isReady()) {
            return;
        }
        billingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                new PurchaseHistoryResponseListener() {
                    public void onPurchaseHistoryResponse(
                            BillingResult billingResult,
                            List<PurchaseHistoryRecord> purchasesHistoryList) {
                        YLog.d(TAG, "onPurchaseHistoryResponse=" + purchasesHistoryList.toString());
                    }
                });
    }

    /**
     * 获取国家
     */
    public void getBillingConfigAsync() {
        // Requested after every successful setup; on an OK response with a non-null config it
        // reads the store country code and logs the config.
        if (billingClient == null) {
            return;
        }
        if (!billingClient.isReady()) {
            return;
        }
        GetBillingConfigParams params = GetBillingConfigParams.newBuilder().
                build();

        billingClient.getBillingConfigAsync(params, new BillingConfigResponseListener() {
            @Override
            public void onBillingConfigResponse(BillingResult billingResult, BillingConfig billingConfig) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && billingConfig != null) {
                    String countryCode = billingConfig.getCountryCode();
                    YLog.d(TAG, "onBillingConfigResponse=" + billingConfig.toString());
                }
            }
        });
    }

    /**
     * Shared by both purchase queries; the response code is not consulted, and a null list stops
     * at the null check in payOkAndPushCms.
     */
    PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
        @Override
        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
            payOkAndPushCms(purchases);
        }

    };
    /**
     * 查询用户是否购买了一次性消耗型产品
     */
    public void inAppPurchasesQuery() {
        // Re-delivers owned one-time purchases to payOkAndPushCms, which acknowledges new ones and
        // consumes acknowledged ones; there is no null or ready check, so the client must already
        // be built.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

        billingClient.queryPurchasesAsync(params, purchasesResponseListener);

    }

    /**
     * 查询用户是否有自动续费的订阅产品
     */
    public void subscriptionsPurchasesQuery() {
        // Works like inAppPurchasesQuery for subscriptions, which also reach payOkAndPushCms, so
        // an already acknowledged subscription goes on to consumePurchase.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();

        billingClient.queryPurchasesAsync(params, purchasesResponseListener);

    }


}
