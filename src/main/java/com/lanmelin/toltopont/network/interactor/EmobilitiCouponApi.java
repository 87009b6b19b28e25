/*
 * Wraps the coupon server API in RxJava calls that run network work on the io scheduler and
 * deliver results on the Android main thread to the caller's consumers, returning the Disposable
 * so callers can cancel. State changes are sent through the preselect endpoint as a one-entry map
 * setting userCouponStateId to either the validated or the selected state. Non-success responses
 * and thrown HttpExceptions are both turned into an EmobilitiError by reading messageCode from the
 * JSON error body and mapping it through EmobilitiErrorStrings, with OTHER as the fallback
 * whenever that cannot be done.
 */
package com.lanmelin.toltopont.network.interactor;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.coupon.CouponServerApi;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class EmobilitiCouponApi {
    /**
     * Name of the JSON field in error bodies whose value is matched against the
     * EmobilitiErrorStrings codes.
     */
    public static final String MESSAGE_CODE_KEY = "messageCode";

    @NonNull private final CouponServerApi couponApi;
    @NonNull private final UserManager userManager;

    public EmobilitiCouponApi(@NonNull final CouponServerApi couponApi, @NonNull final UserManager userManager) {
        this.couponApi = couponApi;
        this.userManager = userManager;
    }

    @NonNull
    public Disposable getUserCoupons(
            @NonNull final User user,
            @NonNull final Consumer<List<UserCoupon>> onSuccess,
            @NonNull final Consumer<EmobilitiError> onError
    ) {
        // Fetches every coupon for the owner id, flattens the list, keeps only validated or
        // selected coupons and gathers them back into one list; toList emits an empty list when
        // none match.
        return couponApi.getUserCoupons(user.getEmobilitiOwnerID())
                .subscribeOn(Schedulers.io())
                .flatMap(Observable::fromIterable)
                .filter(coupon -> coupon.getUserCouponStateId() == UserCoupon.STATE_VALIDATED || coupon.getUserCouponStateId() == UserCoupon.STATE_SELECTED)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onSuccess,
                        throwable -> genericErrorHandling(throwable, onError)
                );
    }

    @NonNull
    public Disposable assignCouponToUserByCode(
            @NonNull final User user,
            @NonNull final String couponCode,
            @NonNull final Consumer<Boolean> onSuccess,
            @NonNull final Consumer<EmobilitiError> onError
    ) {
        // Looks the coupon up by code first, then assigns it to the user by the coupon id from
        // that lookup.
        return couponApi.getCouponByCode(couponCode)
                .subscribeOn(Schedulers.io())
                .flatMap(couponHolder -> {
                    // Returning null from a flatMap mapper makes RxJava signal a
                    // NullPointerException, which the error consumer below turns into
                    // COUPON_NOT_FOUND.
                    if (couponHolder != null)
                        return couponApi.assignCouponToUser(user.getEmobilitiOwnerID(), couponHolder.getCouponId());
                    else
                        return null;

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> genericSuccessHandling(response, onSuccess, onError),
                        throwable -> {
                            // Every NullPointerException, including the one from the null mapping
                            // above, is reported as coupon not found; all other failures go
                            // through the generic error-body parser.
                            if (throwable instanceof NullPointerException) {
                                onError.accept(new EmobilitiError(EmobilitiErrorReason.COUPON_NOT_FOUND));
                            } else {
                                genericErrorHandling(throwable, onError);
                            }
                        }
                );
    }

    @NonNull
    public Disposable unPreselectCoupon(
            @NonNull final User user,
            @NonNull final UserCoupon userCoupon,
            @NonNull final Consumer<Boolean> onSuccess,
            @NonNull final Consumer<EmobilitiError> onError
    ) {
        // Puts the coupon back into the validated state through the same endpoint that
        // preselectCoupon uses to select it.
        final Map<String, Integer> update = new HashMap<>();
        update.put("userCouponStateId", UserCoupon.STATE_VALIDATED);

        return couponApi.preselectCoupon(user.getEmobilitiOwnerID(), userCoupon.getCouponId(), update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> genericSuccessHandling(response, onSuccess, onError),
                        throwable -> genericErrorHandling(throwable, onError)
                );
    }

    @Nullable
    public Disposable useCoupon(
            @NonNull final User user,
            @NonNull final UserCoupon userCoupon,
            @NonNull final Consumer<Boolean> onSuccess,
            @NonNull final Consumer<EmobilitiError> onError
    ) {
        // An already selected coupon needs no request: just(true) completes at once on the calling
        // thread and reports success.
        if (UserCoupon.STATE_SELECTED == userCoupon.getUserCouponStateId()) {
            return Observable.just(true).subscribe(
                    aBoolean -> onSuccess.accept(true),
                    throwable -> onSuccess.accept(false)
            );
        } else if (UserCoupon.STATE_VALIDATED == userCoupon.getUserCouponStateId()) {
            // A validated coupon is switched to selected on the server, as preselectCoupon does,
            // with the update map written to the debug log.
            final Map<String, Integer> update = new HashMap<>();
            update.put("userCouponStateId", UserCoupon.STATE_SELECTED);

            return couponApi.preselectCoupon(user.getEmobilitiOwnerID(), userCoupon.getCouponId(), update)
                    .doOnNext(unused -> Log.d("useCoupon", update.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> genericSuccessHandling(response, onSuccess, onError),
                            throwable -> genericErrorHandling(throwable, onError)
                    );
        }

        // For a coupon in any other state no request is sent and neither consumer is called; the
        // null result means there is nothing to dispose.
        return null;
    }

    @NonNull
    public Disposable preselectCoupon(
            @NonNull final User user,
            @NonNull final UserCoupon userCoupon,
            @NonNull final Consumer<Boolean> onSuccess,
            @NonNull final Consumer<EmobilitiError> onError
    ) {
        // Unlike useCoupon, this sends the request whatever the coupon's current state is.
        final Map<String, Integer> update = new HashMap<>();
        update.put("userCouponStateId", UserCoupon.STATE_SELECTED);

        return couponApi.preselectCoupon(user.getEmobilitiOwnerID(), userCoupon.getCouponId(), update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> genericSuccessHandling(response, onSuccess, onError),
                        throwable -> genericErrorHandling(throwable, onError)
                );
    }

    /**
     * Only 200 and 204 count as success; any other code, even 201, is read as an error and decoded
     * from the error body.
     */
    private void genericSuccessHandling(
            @NonNull final Response<Void> response,
            @NonNull final Consumer<Boolean> onSuccess,
            @NonNull final Consumer<EmobilitiError> onError
    ) throws Exception {
        if (response.code() == 200 || response.code() == 204) {
            onSuccess.accept(true);
        } else {
            try {
                // A null error body, a body that is not JSON, or one without messageCode each
                // throws here and ends in the catch as OTHER; string() consumes the body, so it
                // can be read only once.
                final ResponseBody errorBody = response.errorBody();
                final String errorResponse = errorBody.string();
                final String messageCode = new JSONObject(errorResponse).getString(MESSAGE_CODE_KEY);
                final EmobilitiErrorReason emobilitiErrorReason = EmobilitiErrorStrings.parseEmobilitiErrorReason(messageCode);

                onError.accept(new EmobilitiError(emobilitiErrorReason));
            } catch (Exception e) {
                // The failure is reported before the fallback so that a badly formed error body is
                // still recorded.
                CrashReport.ReportException(e);

                //When the error body does not have an error message, we handle it as OTHER error type.
                onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
            }
        }
    }

    private void genericErrorHandling(
            @NonNull final Throwable throwable,
            @NonNull final Consumer<EmobilitiError> onError
    ) throws Exception {
        try {
            // Only an HttpException carries a response; any other throwable, such as an IO
            // timeout, fails this cast and ends as OTHER after being reported.
            final HttpException httpException = (HttpException) throwable;
            final ResponseBody errorBody = httpException.response().errorBody();
            final String errorResponse = errorBody.string();
            final String messageCode = new JSONObject(errorResponse).getString(MESSAGE_CODE_KEY);
            final EmobilitiErrorReason emobilitiErrorReason = EmobilitiErrorStrings.parseEmobilitiErrorReason(messageCode);

            onError.accept(new EmobilitiError(emobilitiErrorReason));
        } catch (Exception e) {
            CrashReport.ReportException(e);

            //When throwable does not have error message, we handle it as OTHER error type.
            onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
        }
    }
}
