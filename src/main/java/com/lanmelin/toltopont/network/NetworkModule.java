/*
 * Builds Retrofit service proxies on OkHttp with RxJava2 call adapters and a caller-supplied Gson
 * converter, and builds a Gson with the app's custom type adapters. buildServer adds user-agent,
 * correlation-id and JWT header interceptors to every request, while build3rdPartyServerClient has
 * the same timeouts and converters but no interceptors. The Gson from provideGson registers
 * adapters for charging sessions and their lists, states, plug types and intervals; passing it to
 * either builder makes those adapters apply to request and response bodies.
 */
package com.lanmelin.toltopont.network;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.network.interceptor.CorrelationIdInterceptor;
import com.lanmelin.toltopont.network.interceptor.HeaderJWTInterceptor;
import com.lanmelin.toltopont.network.interceptor.UserAgentInterceptor;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.session.ChargingState;
import com.lanmelin.toltopont.network.typeadapter.ChargingSessionListTypeAdapter;
import com.lanmelin.toltopont.network.typeadapter.ChargingSessionTypeAdapter;
import com.lanmelin.toltopont.network.typeadapter.IntervalTypeAdapter;
import com.lanmelin.toltopont.network.typeadapter.PlugStateTypeAdapter;
import com.lanmelin.toltopont.network.typeadapter.PlugTypeTypeAdapter;
import com.lanmelin.toltopont.network.typeadapter.SessionStateTypeAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.joda.time.Interval;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static <T> T buildServer(
        @NonNull final String URL,
        final int timeOutInSeconds,
        @NonNull final Gson gson,
        @NonNull final Class<T> type
    ) {
        // Read and write timeouts follow timeOutInSeconds, but the connect timeout is always 10
        // seconds whatever is passed; cache(null) turns off HTTP response caching.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .readTimeout(timeOutInSeconds, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(timeOutInSeconds, TimeUnit.SECONDS)
            .cache(null)
            .addInterceptor(new UserAgentInterceptor())
            .addInterceptor(new CorrelationIdInterceptor())
            .addInterceptor(new HeaderJWTInterceptor());

        // Retrofit rejects a base URL that cannot be parsed or whose path does not end with a
        // slash, and create needs type to be an interface, so bad arguments fail here and not at
        // request time.
        return new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(URL)
            .client(builder.build())
            .build()
            .create(type);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static <T> T build3rdPartyServerClient(
            @NonNull final String URL,
            final int timeOutInSeconds,
            @NonNull final Gson gson,
            @NonNull final Class<T> type
    ) {
        // Same timeouts and no cache, but no interceptors, so requests to this host carry no user
        // agent, correlation id or JWT header.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(timeOutInSeconds, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(timeOutInSeconds, TimeUnit.SECONDS)
                .cache(null);

        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(URL)
                .client(builder.build())
                .build()
                .create(type);
    }

    @NonNull
    public static Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.registerTypeAdapter(ChargingState.class, new SessionStateTypeAdapter());
        gsonBuilder.registerTypeAdapter(PlugState.class, new PlugStateTypeAdapter());
        gsonBuilder.registerTypeAdapter(ChargingSession.class, new ChargingSessionTypeAdapter());
        gsonBuilder.registerTypeAdapter(PlugType.class, new PlugTypeTypeAdapter());
        gsonBuilder.registerTypeAdapter(Interval.class, new IntervalTypeAdapter());
        // The list adapter is registered under a TypeToken type so it matches exactly
        // List<ChargingSession>; a plain List.class registration would not carry the element type.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<ChargingSession>>(){}.getType(), new ChargingSessionListTypeAdapter());

        return gsonBuilder.create();
    }
}
