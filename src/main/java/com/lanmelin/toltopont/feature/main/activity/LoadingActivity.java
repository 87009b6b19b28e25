/*
 * Shows a themed logo screen and waits until several independent conditions hold before starting
 * EMMainActivity and finishing. onCreate subscribes to the application-ready, connection-state and
 * seasonal-data signals and starts a dynamic-link lookup capped at 3 seconds. onStart calls
 * loadMain, which after 1.5 seconds either shows the first-run tutorial or marks the wait as done.
 * Each signal updates a static flag and calls redirectIfNeeded. The flags are static, so their
 * values carry over to later instances in the same process.
 */
package com.lanmelin.toltopont.feature.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.ActivityLoadingBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.main.viewmodel.LoadingViewModel;
import com.lanmelin.toltopont.feature.settings.instructionviews.appstart.InstructionsFirstActivity;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.managers.ApplicationManager;
import com.lanmelin.toltopont.model.managers.FirebaseConnectionObserver;
import com.lanmelin.toltopont.model.managers.NetworkReachabilityManager;
import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoadingActivity extends EMBaseActivity {
    public static final String TAG = "LoadingActivity";
    final Handler handler = new Handler(Looper.getMainLooper());
    Uri appLinkData = null;
    @Inject
    SeasonalDataManager seasonalDataManager;
    /**
     * Static, so the callbacks and onDestroy of the latest instance share them; a new onCreate
     * overwrites the references held by an earlier instance.
     */
    static Disposable appInitedSubject;
    static Disposable networkConnectionDisposable;
    static Disposable seasonLoaded;
    /**
     * Gate flags checked together by redirectIfNeeded; isDoneSemafor becomes true when the
     * first-run tutorial finishes with RESULT_OK or when no tutorial is needed.
     */
    static Boolean isDoneSemafor = false;
    static Boolean isAppInited = false;
    static Boolean isSeasonalDataInited = false;
    static Boolean isTimerFired = false;
    static Boolean isDeepLinkHandled = false;
    public static final int RESULT_CODE_TUTORIAL = 666;
    public static final String APP_LINK_DATA = "APPLINKDATA";
    public static final String KEY_REDIRECT_LOCATION = "KEY_REDIRECT_LOCATION";
    public static final String IS_MOBILITI_PUSH = "isMobility";
    static String locationToRedirect = null;

    private LoadingViewModel viewModel;

    /**
     * Set once the main activity has been started; while it is true, redirectIfNeeded returns at
     * once, so later signals cannot start the main activity a second time.
     */
    public static boolean isContinued = false;
    private Disposable timeout;
    private Disposable tutorialInitDisposable;

    /**
     * Kept as the inverse of the connection-state events; when true, it lets the gate pass without
     * loaded seasonal data.
     */
    static Boolean isOffline = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToltopontApplication.appComponent.inject(this);
        BaseLogger.logFunctionStart("onCreate()");

        ActivityLoadingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_loading);
        viewModel = new LoadingViewModel(isDarkMode());
        binding.setVm(viewModel);
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());
        ImageView imageView = findViewById(R.id.imageView);
        imageView.setImageResource(isDarkMode() ? R.drawable.ic_mobiliti_logo_dark : R.drawable.ic_mobiliti_logo_light);

        boolean hasInternet = NetworkReachabilityManager.isConnectedToNetwork();
        viewModel.getHasInternet().set(hasInternet);
        // Without a network the check runs now, using whatever flags are already set, including
        // values left by an earlier instance.
        if (!hasInternet) {
            redirectIfNeeded();
        }

        // Reset before subscribing so this instance waits for a fresh true from the ready subject;
        // the subscription disposes itself after the first true.
        isAppInited = false;
        appInitedSubject = ApplicationManager.initReadySubject.subscribe(isInited -> {
            if (isInited) {
                isAppInited = true;
                appInitedSubject.dispose();
                appInitedSubject = null;
                redirectIfNeeded();
            }
        }, Throwable::printStackTrace);

        // Example: a false state sets isOffline to true, which lets the gate pass even while
        // isSeasonalDataInited is still false.
        networkConnectionDisposable = FirebaseConnectionObserver.connectionStateEvent.subscribe(state -> isOffline = !state, Throwable::printStackTrace);

        seasonLoaded = SeasonalDataManager.isLoadedInSubject.subscribe(isSeasonalDataInited -> {
            Log.d(TAG, "seasonLoaded: " + isSeasonalDataInited);
            LoadingActivity.isSeasonalDataInited = isSeasonalDataInited;
            redirectIfNeeded();
        }, Throwable::printStackTrace);

        handleDynamicLinks();

        redirectIfNeeded();

        BaseLogger.logFunctionEnd("onCreate()");
        BaseLogger.logState(getIntent().getAction());
        appLinkData = getIntent().getData();

        BaseLogger.logState(appLinkData == null ? "appLinkData = null" : appLinkData.toString());
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadMain();
    }

    public void redirectIfNeeded() {
        if (isContinued) return;
        BaseLogger.logState(("isDeepLinkHandled (" + isDeepLinkHandled + ")&&\n" +
                "\t\t\t\tisTimerFired (" + isTimerFired + ")&&\n" +
                "\t\t\t\tisAppInited (" + isAppInited + ")&&\n" +
                "\t\t\t\tisDoneSemafor (" + isDoneSemafor + ")&&\n" +
                "\t\t\t\t(isSeasonalDataInited (" + isSeasonalDataInited + ")\n" +
                "\t\t\t\t\t\t|| isOffline) (" + isOffline + ")"));
        // All five conditions must hold. Example, a non-first run with a quick dynamic-link reply:
        // the timer sets isTimerFired and isDoneSemafor at 1.5 s, so the redirect happens once the
        // app is ready and either seasonal data is loaded or the connection is reported down.
        if (isDeepLinkHandled && isTimerFired && isAppInited && isDoneSemafor && (isSeasonalDataInited || isOffline)) {
            isContinued = true;
            Intent intent = new Intent(getApplicationContext(), EMMainActivity.class);

            if (appLinkData != null) {
                intent.putExtra(APP_LINK_DATA, appLinkData);
            }
            // Starts the main activity as a new task and clears the current one, so back does not
            // return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Sets IS_MOBILITI_PUSH to true only when the extras carry a non-null messageCode
                // value, then passes all extras on.
                extras.putBoolean(IS_MOBILITI_PUSH, !(extras.get("messageCode") == null));
                intent.putExtras(extras);
            }

            if (locationToRedirect != null) {
                intent.putExtra(KEY_REDIRECT_LOCATION, locationToRedirect);
                locationToRedirect = null;
            }
            startActivity(intent);
            finish();
        } else {
            Log.d(TAG, "App not inited yet");
        }
    }

    private void loadMain() {
        // When an earlier run already finished the wait, skip the 1.5-second delay and check the
        // gate straight away.
        if (isDoneSemafor) {
            redirectIfNeeded();
        } else {
            handler.postDelayed(() -> {
                isTimerFired = true;
                // The first-open preference is cleared before the tutorial starts, so the tutorial
                // is offered only once; if it ends without RESULT_OK, isDoneSemafor stays false
                // and nothing in this callback redirects.
                if (SharedPreferenceStore.getFirstOpen()) {
                    SharedPreferenceStore.setFirstOpen(false);
                    isDoneSemafor = false;
                    if (isAppInited) {
                        startActivityForResult(new Intent(this, InstructionsFirstActivity.class), RESULT_CODE_TUTORIAL);
                    } else {
                        // Waits for the first true from the ready subject, then stops listening
                        // because of take(1).
                        tutorialInitDisposable = ApplicationManager.initReadySubject.filter(isInited -> isInited).take(1).subscribe(isInited -> {
                            if (isInited) {
                                startActivityForResult(new Intent(this, InstructionsFirstActivity.class), RESULT_CODE_TUTORIAL);
                            }
                        }, Throwable::printStackTrace);
                    }
                } else {
                    isDoneSemafor = true;
                    redirectIfNeeded();
                }
            }, 1500);
        }
    }

    /**
     * Caps the wait for a dynamic link. Whichever comes first, the 3-second timer or a Firebase
     * success or failure, sets isDeepLinkHandled, so the gate never waits on Firebase alone. The
     * listeners are tied to this activity, so the Task API drops them when it stops.
     */
    public void handleDynamicLinks() {
        // Stop waiting for a dynamic link after a short timeout
        timeout = Observable
                .just(true)
                .delay(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    isDeepLinkHandled = aBoolean;
                    redirectIfNeeded();
                });

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, data -> {
                    BaseLogger.logState("FirebaseDynamicLinks -> onSuccess");
                    if (data != null) {
                        Uri deepLink = data.getLink();
                        if (deepLink != null) {
                            // Only the stationId query parameter is kept; it reaches the main
                            // activity under KEY_REDIRECT_LOCATION.
                            locationToRedirect = deepLink.getQueryParameter("stationId");
                        }
                    }
                    isDeepLinkHandled = true;
                    redirectIfNeeded();
                })
                .addOnFailureListener(this, e -> {
                    BaseLogger.logState("FirebaseDynamicLinks -> onFailure");
                    isDeepLinkHandled = true;
                    redirectIfNeeded();
                });
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops the pending 1.5-second callback so it cannot run against this activity after
            // it is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        if (appInitedSubject != null && !appInitedSubject.isDisposed()) {
            appInitedSubject.dispose();
        }
        if (networkConnectionDisposable != null && !networkConnectionDisposable.isDisposed()) {
            networkConnectionDisposable.dispose();
        }
        if (seasonLoaded != null && !seasonLoaded.isDisposed()) {
            seasonLoaded.dispose();
        }
        if (timeout != null && !timeout.isDisposed()) {
            timeout.dispose();
        }
        if (tutorialInitDisposable != null && !tutorialInitDisposable.isDisposed()) {
            tutorialInitDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful tutorial result completes the wait; other request codes or results
        // just pass through to the base class.
        if (requestCode == RESULT_CODE_TUTORIAL && resultCode == RESULT_OK) {
            isDoneSemafor = true;
            redirectIfNeeded();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
