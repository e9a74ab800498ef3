/*
 * Full-screen launch screen that tries to show an app-open ad and closes itself either when the ad
 * callback asks for dismissal or, if no ad shows, after five seconds. A delayed handler message
 * acts as the fallback timer. onAdShow cancels that timer, so once an ad is visible only
 * onAdNeedDis closes the screen. onAdClose only logs.
 */
package com.ralleria.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.norbenor.utils.YLog;
import com.gyf.immersionbar.BarHide;
import com.ralleria.ad.AdClick;
import com.ralleria.ad.AdUtils;
import com.tallanex.ralleria.databinding.ActivitySplashBinding;

public class SplashActivity extends AppActivity<ActivitySplashBinding> {

    /**
     * Runs when the fallback timer fires. The finishing/destroyed guard keeps a late message from
     * acting on a screen that is already closing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing() || isDestroyed()) return;
            startMain();
        }
    };

    private void startMain() {
        finish();
    }

    @Override
    protected void initView() {
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    protected void initData() {
        // Fallback timer: 5 * 1000 ms is five seconds before the screen closes if no ad shows.
        handler.sendEmptyMessageDelayed(0, 5 * 1000);

        AdUtils.getInstance().showAppOpenAd(this, new AdClick() {
            @Override
            public void onAdNeedDis(String unitId) {
                YLog.d(TAG, "onAdNeedDis auctionId " + unitId);
                finish();
            }

            @Override
            public void onAdClose(String unitId) {
                YLog.d(TAG, "onAdNeedDis onAdClose " + unitId);
            }

            @Override
            public void onAdShow() {
                YLog.d(TAG, "onAdNeedDis onAdShow ");
                // Removing the pending message stops the timer from closing the screen while the
                // ad is on display.
                handler.removeMessages(0);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations makes the exit instant instead of animated.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending timer message so it cannot be delivered after the activity is
        // destroyed.
        handler.removeMessages(0);
    }
}
