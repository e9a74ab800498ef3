package com.norbenor.net;

import com.norbenor.utils.AES;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Responses that are not JSON are taken as encrypted and decrypted; when decryption fails the
 * body is passed on as it came.
 */
public class DecodeInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        MediaType contentType = body.contentType();
        // string() consumes the body and it can be read only once, so a new body is built below
        // from content.
        String content = body.string();
        String trimmed = content.trim();
        // Only the outer brackets are checked: after trimming, "{...}" or "[...]" counts as JSON.
        boolean isJson = (trimmed.startsWith("{") && trimmed.endsWith("}"))
                || (trimmed.startsWith("[") && trimmed.endsWith("]"));
        // An empty body is never handed to the decrypter.
        if (!isJson && !trimmed.isEmpty()) {
            try {
                content = AES.decryptAES_oneUrlDecode(trimmed);
            } catch (Exception e) {
                // Not encrypted: keep the text.
            }
        }
        // Keeps the original media type; when decryption fails, content is still the untrimmed
        // original text.
        return response.newBuilder().body(ResponseBody.create(content, contentType)).build();
    }
}
