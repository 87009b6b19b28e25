/*
 * Wraps the user preference server calls in RxJava subscriptions that run the request on the IO
 * scheduler and deliver results on the Android main thread, returning the Disposable so the caller
 * can cancel. Reading preferences and saving the notification language pass the server's object
 * straight to onSuccess. Saving the email preference instead checks the raw HTTP status and
 * reports true or an error. Every failure, whether a thrown error or a rejected status, becomes an
 * EmobilitiError with reason OTHER, so callers cannot tell causes apart. Setting the language also
 * switches the local push message language before the request is sent.
 */
package com.lanmelin.toltopont.network.interactor;

import com.lanmelin.toltopont.model.managers.pushmessage.PushMessageManager;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.network.model.userpreference.EmailPreference;
import com.lanmelin.toltopont.network.model.userpreference.LanguagePreference;
import com.lanmelin.toltopont.network.model.userpreference.UserPreference;
import com.lanmelin.toltopont.network.model.userpreference.UserPreferenceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class EmobilitiNotificationsEmailApi {

    private final UserPreferenceApi fastServer;
    private final PushMessageManager pushMessageManager;

    public EmobilitiNotificationsEmailApi(UserPreferenceApi fastServer, PushMessageManager pushMessageManager) {
        this.fastServer = fastServer;
        this.pushMessageManager = pushMessageManager;
    }

    /**
     * The user's owner ID selects whose preferences are read, and the result object is handed on
     * unchanged.
     */
    public Disposable getUserPreferences(User user, Consumer<UserPreference> onSuccess, Consumer<EmobilitiError> onError) {
        return fastServer.getUserPreferences(user.getEmobilitiOwnerID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserPreference>() {
                               @Override
                               public void accept(UserPreference userPreference) throws Exception {
                                   onSuccess.accept(userPreference);
                               }
                           },
                        throwable -> genericErrorHandling(throwable, onError)
                );
    }

    /**
     * Success is decided by status code in genericSuccessHandling rather than by the stream
     * emitting, because the endpoint yields an empty body wrapped in a Response.
     */
    public Disposable putEmailPreference(User user, EmailPreference emailPreference, Consumer<Boolean> onSuccess, Consumer<EmobilitiError> onError) {
        return fastServer.putEmailPreference(user.getEmobilitiOwnerID(), emailPreference)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> genericSuccessHandling(response, onSuccess, onError),
                        throwable -> genericErrorHandling(throwable, onError)
                );
    }

    public Disposable putLanguagePreference(User user, LanguagePreference languagePreference, Consumer<LanguagePreference> onSuccess, Consumer<EmobilitiError> onError) {
        // The push language changes at once, before the server call and whatever its outcome.
        // Values other than "en" and "hu" leave it as it was but are still sent to the server.
        if ("en".equals(languagePreference.language)) {
            pushMessageManager.setEnGlobalPushLanguage();
        } else if ("hu".equals(languagePreference.language)) {
            pushMessageManager.setHuGlobalPushLanguage();
        }

        return fastServer.putNotiLanguagePreference(user.getEmobilitiOwnerID(), languagePreference)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LanguagePreference>() {
                               @Override
                               public void accept(LanguagePreference preference) throws Exception {
                                   onSuccess.accept(preference);
                               }
                           },
                        throwable -> genericErrorHandling(throwable, onError)
                );
    }

    /**
     * Only 200 and 204 count as success; for example, a 201 and a 500 both reach onError with
     * reason OTHER.
     */
    private void genericSuccessHandling(Response<Void> response, Consumer<Boolean> onSuccess, Consumer<EmobilitiError> onError) throws Exception {
        if (response.code() == 200 || response.code() == 204) {
            onSuccess.accept(true);
        } else {
            onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
        }
    }

    /**
     * The throwable itself is dropped, so no detail of the cause reaches the caller.
     */
    private void genericErrorHandling(Throwable throwable, Consumer<EmobilitiError> onError) throws Exception {
        onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
    }
}
