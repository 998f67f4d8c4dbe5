/*
 * Times one pass of a request down the OkHttp chain: it logs method and URL, proceeds, then logs
 * code and elapsed time and returns the response unchanged; an IOException from proceed skips the
 * second log.
 */
package com.ralrolix.al.utilities;

import com.ralrolix.core.helper.LogHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor that logs each request and the response code with its duration.
 */
public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startNanos = System.nanoTime();
        LogHelper.d("Network", "Sending request %s %s", request.method(), request.url());

        Response response = chain.proceed(request);

        // Integer division truncates, so 2,500,000 ns logs as 2 ms.
        long tookMillis = (System.nanoTime() - startNanos) / 1000000L;
        LogHelper.d("Network", "Received response %d for %s in %d ms", response.code(), request.url(), tookMillis);
        return response;
    }
}
