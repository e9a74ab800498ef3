/*
 * Requests an in-app review flow from Play's ReviewManager and, once the request succeeds,
 * launches it over the given activity. Both steps complete asynchronously, and their outcomes are
 * only logged. A failed request is dropped without a retry.
 */
package com.norbenor.utils;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class ReviewUtils {
    private static String TAG = "ReviewUtils";


    public static void getReview(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        YLog.d(TAG, "getReview ");
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                YLog.d(TAG, "ReviewManager show");
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                // Launching needs the ReviewInfo from this request, so it can only happen inside
                // the completion callback.
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished; the result is only logged.
                    YLog.d(TAG, "task1=" + task1.isSuccessful());
                });
            }
        });
    }


}
