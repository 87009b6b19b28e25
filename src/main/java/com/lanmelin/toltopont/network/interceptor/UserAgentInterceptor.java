/*
 * Adds a User-Agent header to every request, built from the Android release and SDK level, the
 * device maker and model, and fixed app version, build number and build type strings.
 */
package com.lanmelin.toltopont.network.interceptor;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        // With Android 9 on SDK 28, the result reads "OkHttp/3.10.0(Android 9(SDK:28); Maker
        // Model) ToltopontApplication/v4.5.12/b305/RELEASE".
        String endUserAgent = String.format("OkHttp/3.10.0(%s; %s) %s",
                String.format("Android %s(SDK:%s)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT),
                Build.MANUFACTURER + " " + Build.MODEL,
                String.format("ToltopontApplication/v%s/b%s/%s", "4.5.12", 305, "RELEASE"));

        builder.addHeader("User-Agent", endUserAgent);
        return chain.proceed(builder.build());
    }
}
