package com.lanmelin.toltopont.network.interceptor;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives every request its own random id, so one call can be followed through the server's logs.
 */
public class CorrelationIdInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        builder.addHeader("X-Correlation-ID", UUID.randomUUID().toString());
        return chain.proceed(builder.build());
    }
}
