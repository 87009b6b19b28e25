/*
 * An OkHttp interceptor that sends each request and checks whether the response looks like an
 * authentication failure: a 401, a 403, or one of several known body texts. On a failure it forces
 * a fresh Firebase ID token, blocks the calling thread until the token task settles, and then
 * resends the request with the token in the Authorization header. The token lives in a static
 * JWTTokenHolder shared by every instance, so a refresh made for one call serves later calls.
 * Responses that are not authentication failures are returned untouched.
 */
package com.lanmelin.toltopont.network.interceptor;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.lanmelin.toltopont.model.managers.NetworkReachabilityManager;
import com.lanmelin.toltopont.network.auth.JWTTokenHolder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HeaderJWTInterceptor implements Interceptor {

    /**
     * Static, so one token value is shared across all instances and calls; it keeps the last
     * successfully refreshed token.
     */
    private static final JWTTokenHolder holder = new JWTTokenHolder();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request always goes out once first, and the token is consulted only after a failed
        // response.
        Response response = chain.proceed(request);

        try {

            ResponseBody responseBody = response.body();
            String body = null;
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                Charset charset = StandardCharsets.UTF_8;
                // Reading from a clone consumes only the copy, so the caller still receives the
                // full, unread body.
                buffer = buffer.clone();
                body = buffer.readString(charset);
            }

            // response fail JWT refresh
            if (response.code() == 403 || response.code() == 401 || "Origin authentication failed.".equals(body) ||
                    "Jwt is expired".equals(body) || "Jwt issuer is not configured".equals(body) || "RBAC: access denied".equals(body) ||
                            (body != null && body.contains("\"path\": \"/api/v2/sessions\", \"error\": \"AccessDeniedException\", \"message\": \"Denied\",")) ) {
                // Any of the three listeners may release the latch. A failed task fires both
                // onComplete and onFailure, but countDown below zero has no effect, so that is
                // harmless.
                final CountDownLatch latch = new CountDownLatch(1); // count of 1 is ideal for mutex/lock
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    if (!NetworkReachabilityManager.isConnectedToNetwork()) {
                        // No network connection, do not perform further request
                        return response; // only response to notify the initial data call, it will make treat the call as if usual network error
                    }

                    // With forceRefresh set to true, Firebase fetches a new token instead of
                    // returning its cached one.
                    Task<GetTokenResult> tokenResultTask = FirebaseAuth.getInstance().getCurrentUser().getIdToken(/*forceRefresh*/true);
                    tokenResultTask.addOnCanceledListener(new OnCanceledListener() {
                        @Override
                        public void onCanceled() {
                            Log.d("JWT", "cancel");
                            latch.countDown();
                        }
                    });
                    tokenResultTask.addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                        @Override
                        public void onComplete(Task<GetTokenResult> task) {
                            Log.d("JWT", "result is here");
                            GetTokenResult refreshResult = null;
                            try {
                                // getResult throws when the task failed or was cancelled; in that
                                // case the holder keeps its previous token.
                                refreshResult = task.getResult();
                            } catch (RuntimeExecutionException exception) {
                                Log.d("JWT", "Task failed with an exception");
                            } catch (IllegalStateException exception) {
                                Log.d("JWT", "Task failed with an exception");
                            }

                            if (refreshResult != null) {
                                final String idToken = refreshResult.getToken();

                                holder.refresh(idToken);
                            }

                            latch.countDown();
                        }
                    });
                    tokenResultTask.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.d("JWT", "fail");
                            latch.countDown();
                        }
                    });
                    // Blocks this OkHttp thread until one listener runs, with no timeout on the
                    // wait.
                    latch.await();    // wait for token refresh
                }
            } else {
                return response;
            }

        }
        catch (InterruptedException ex) {
            // Restores the interrupt flag and skips the retry, handing back the failed response.
            Thread.currentThread().interrupt();
            return response;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        // Any other exception above lands here and is only printed.
        if (holder.getAccessToken() == null) {
            // no JWT to use
            return response;
        }

        // The request that produced the failed response is the one whose header is checked.
        final Request originalRequest = response.request();
        // If the failed request already carried the current token, resending would only repeat the
        // same failure, so the original response is returned.
        if (holder.getAccessToken() != null &&
                holder.getAccessToken().equals(originalRequest.header("Authorization"))) {
            // the intercept was called with the newly retrieved JWT and still fail
            return response;
        }

        // new JWT for the request if changed since the last one
        // or the intercept was re-called but keep failing with the same JWT

        return chain.proceed(chain.request().newBuilder()
                .addHeader("Authorization", holder.getAccessToken())
                .build());
    }

}
