/*
 * Shows the Android Auto main menu: a grid of four entries (charger map, nearby chargers,
 * favourites, active charging) when the user is logged in and no charger start is pending, and a
 * loading grid otherwise. onCreate redraws the screen when a user logs in and starts location
 * updates. onStart handles a charger start that is still pending in the injected
 * ChargingSessionBundle. It waits for the matching active session, stores it in the bundle, clears
 * the pending flag and pushes the active charging screen, or shows a toast on timeout. onDestroy
 * ends both subscriptions and stops the location updates.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.CarToast;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.GridItem;
import androidx.car.app.model.GridTemplate;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Template;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.parser.OcpiHelper;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AAMenuScreen extends Screen implements DefaultLifecycleObserver {

    /**
     * Read on every template build to choose between the menu and the loading grid.
     */
    @Inject
    UserManager userManager;
    /**
     * Carries the charger-start state: the pending flag, the plug and RFID to match, and the
     * session found for them; this screen reads and writes it.
     */
    @Inject
    ChargingSessionBundle sessionBundle;
    @Inject
    LocationsManager locationsManager;


    /**
     * Holds the login subscription and the start watch so that onDestroy can end both with one
     * dispose call.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Kept apart from the composite so onStart can tell whether a watch is still running. A watch
     * that completed or failed reports disposed, so a later onStart may begin a new one.
     */
    private Disposable startWatch;

    /**
     * The screen observes its own lifecycle so the onCreate, onStart and onDestroy overrides
     * below run. Injection happens in the constructor, so the injected fields are set before
     * onCreate uses them.
     */
    public AAMenuScreen(@NonNull CarContext carContext) {
        super(carContext);
        getLifecycle().addObserver(this);
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Only a non-null user triggers a redraw; a null event leaves the current template in
        // place.
        disposable.add(userManager.EventUserLoggedIn.register(user -> {
            if (user != null) {
                invalidate();
            }
        }));
        // Updates started here are stopped in onDestroy.
        locationsManager.startLocationUpdates();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // The plugs screen pops back to this menu once a charger start is sent, so the watch below
        // runs from the start, not from the menu's creation.
        if (!sessionBundle.isStartChargerProcessing() || (startWatch != null && !startWatch.isDisposed())) {
            return;
        }
        // Only the first active-session list that contains a session matching the bundle's plug and
        // RFID passes through, which ends the watch. If no such list arrives within 60 seconds of
        // subscribing, the error branch runs.
        disposable.add(startWatch = ActiveSessionManager.subjectActiveSessionChanged.filter(pSession -> {
                    // Passes the whole list as soon as one session matches the bundle's plug and
                    // RFID; an empty list never passes.
                    for (ActiveSession session : pSession) {
                        if (OcpiHelper.compareSessionToUserData(session, sessionBundle.getPlug(), sessionBundle.getRfid())) {
                            return true;
                        }
                    }
                    return false;
                })
                .take(1)
                .timeout(60L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activeSessions -> {
                    // The filter passes the whole list, so the match is searched again here. The
                    // null check keeps the first matching session, and later matches do not
                    // replace it.
                    ActiveSession activeSession = null;
                    for (ActiveSession session : activeSessions) {
                        if (activeSession == null && OcpiHelper.compareSessionToUserData(session, sessionBundle.getPlug(), sessionBundle.getRfid())) {
                            activeSession = session;
                            sessionBundle.setActiveSession(activeSession);
                        }
                    }
                    // The flag is cleared before invalidate, so the next template is the full
                    // menu, with the active charging screen pushed on top of it.
                    sessionBundle.setStartChargerProcessing(false);
                    invalidate();
                    getScreenManager().push(new AAActiveChargingScreen(getCarContext()));
                }, throwable -> {
                    // Runs on the 60 second timeout and also on any error raised by the subject or
                    // the matcher; in both cases the flag is cleared so the menu leaves its
                    // loading state.
                    Analytics.LogEvent("CHARGE_OP_START_error_Timeout");
                    CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_time_out_error), CarToast.LENGTH_SHORT).show();
                    sessionBundle.setStartChargerProcessing(false);
                    invalidate();
                }));
    }

    @NonNull
    @Override
    public Template onGetTemplate() {

        GridTemplate.Builder builder;
        // Example: logged in with a start pending gives the loading grid with the login title.
        // Logged in with no start pending gives the four-item menu.
        if (userManager.isLoggedIn() && !sessionBundle.isStartChargerProcessing()) {
            ItemList.Builder listBuilder = new ItemList.Builder();

            // Each click builds a new instance of the target screen and pushes it onto the screen
            // stack.
            GridItem item = new GridItem.Builder()
                    .setTitle(getCarContext().getResources().getString(R.string.android_auto_charger_map_title))
                    .setImage(new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_map_logo)).build(), GridItem.IMAGE_TYPE_LARGE)
                    .setOnClickListener(() -> {
                        getScreenManager().push(new AAChargerMapScreen(getCarContext()));
                    }).build();
            listBuilder.addItem(item);

            item = new GridItem.Builder()
                    .setTitle(getCarContext().getResources().getString(R.string.android_auto_nearby_charger_title))
                    .setImage(new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_nearby_logo)).build(), GridItem.IMAGE_TYPE_LARGE)
                    .setOnClickListener(() -> {
                        getScreenManager().push(new AANearbyChargerScreen(getCarContext()));
                    }).build();
            listBuilder.addItem(item);

            item = new GridItem.Builder()
                    .setTitle(getCarContext().getResources().getString(R.string.android_auto_favourites_title))
                    .setImage(new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_fav_logo)).build(), GridItem.IMAGE_TYPE_LARGE)
                    .setOnClickListener(() -> {
                        getScreenManager().push(new AAFavouriteScreen(getCarContext()));
                    }).build();
            listBuilder.addItem(item);

            item = new GridItem.Builder()
                    .setTitle(getCarContext().getResources().getString(R.string.android_auto_active_charging_title))
                    .setImage(new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_charging_logo)).build(), GridItem.IMAGE_TYPE_LARGE)
                    .setOnClickListener(() -> {
                        getScreenManager().push(new AAActiveChargingScreen(getCarContext()));
                    }).build();
            listBuilder.addItem(item);


            // Loading is false here because a list is set; the template builder rejects a list
            // combined with the loading state.
            builder = new GridTemplate.Builder()
                    .setHeaderAction(Action.APP_ICON)
                    .setSingleList(listBuilder.build())
                    .setLoading(false)
                    .setTitle(getCarContext().getResources().getString(R.string.android_auto_menu_title));

        } else {
            // No list is set, which the grid template only accepts while loading is true.
            builder = new GridTemplate.Builder()
                    .setHeaderAction(Action.APP_ICON)
                    .setLoading(true)
                    .setTitle(getCarContext().getResources().getString(R.string.android_auto_login_user_title));
        }

        // Logged on every build, so each invalidate counts as another showing.
        Analytics.LogEvent("ANDROID_AUTO_Menu_screen_shown");

        return builder.build();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Ends the login and session subscriptions and stops the location updates started in
        // onCreate.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        locationsManager.stopLocationUpdates();
    }

}
