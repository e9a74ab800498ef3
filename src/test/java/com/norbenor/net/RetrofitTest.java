/*
 * Sends one @AesEncry GET through each client against TestSupport.server(): HttpService's call
 * must answer 200, and ApiClient's must write nothing under the okhttp log tag.
 */
package com.norbenor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norbenor.annotations.AesEncry;
import com.ralleria.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit services over the app's two clients, HttpService's and ApiClient's.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitTest {

    interface Service {
        /**
         * Marks the call for encryption although a GET has no body to encrypt, which is the case
         * the first test sends.
         */
        @AesEncry
        @GET("accele-api/none")
        Call<ResponseBody> get();
    }

    @Test
    public void encryptedGetWithoutABodyIsSent() throws IOException {
        TestSupport.server();
        assertEquals(200, HttpService.getInstance().getService(Service.class).get().execute().code());
    }

    @Test
    public void apiClientLeavesRequestsAndAnswersOutOfTheLog() throws IOException {
        TestSupport.server();
        ApiClient.getInstance(ServerIpUtils.getMainHttpUrl()).createService(Service.class).get().execute();
        // ShadowLog captures android.util.Log output, so an empty okhttp tag means neither request
        // nor answer was logged.
        assertTrue(ShadowLog.getLogsForTag("okhttp").isEmpty());
    }
}
