/*
 * Boots the application process. onCreate starts the time, debugging and analytics libraries,
 * builds the Dagger component and installs a global RxJava error handler. It then waits for the
 * local database to report ready before it runs setUpApplication and observes the process
 * lifecycle. The instance is kept in a static field so other code can reach the context and the
 * start/stop helpers for the two foreground preview services. A Facebook-to-Firebase re-login is
 * deferred until ApplicationManager signals that its init is ready.
 */
package com.lanmelin.toltopont;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.blongho.country_data.World;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.stetho.Stetho;
import com.lanmelin.toltopont.feature.main.inject.ApplicationComponent;
import com.lanmelin.toltopont.feature.main.inject.DaggerApplicationComponent;
import com.lanmelin.toltopont.feature.session.sessiondetail.service.SessionPreviewService;
import com.lanmelin.toltopont.feature.shop.onsiteparking.service.ParkingSessionPreviewService;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.database_handlers.DatabasePreparator;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.GoogleLoginHelper;
import com.lanmelin.toltopont.model.helpers.SettingsMigrationHelper;
import com.lanmelin.toltopont.model.managers.ApplicationManager;
import com.lanmelin.toltopont.model.managers.FirebaseConnectionObserver;
import com.lanmelin.toltopont.model.managers.ManagerModule;
import com.lanmelin.toltopont.model.managers.stateprovider.StateProvidersManager;
import com.lanmelin.toltopont.storage.StorageModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

public class ToltopontApplication extends MultiDexApplication implements LifecycleObserver {
    public static final String TAG ="ToltopontApplication";
    /**
     * Set at the start of onCreate and null until then, so the static accessors below return null
     * if they are called earlier.
     */
    private static ToltopontApplication instance = null;

    /**
     * Built in onCreate and kept static so other classes can request injection; null before that.
     */
    public static ApplicationComponent appComponent;

    /**
     * Subscription to ApplicationManager.initReadySubject, held so the callback can dispose of
     * itself after the first true value.
     */
    Disposable appInitedSubject;

    @Inject
    DatabaseManagerLocations databaseManagerLocations;
    @Inject
    UpdatesManager updatesManager;
    ApplicationManager applicationManager;

    /**
     * Subscription to the database readiness stream; take(1) ends it after one true value.
     */
    Disposable dbDisposable;


    public static boolean isForeGround = false;
    public static ToltopontApplication getInstance(){
        return instance;
    }

    /**
     * Returns the Application object itself rather than getApplicationContext(); null before
     * onCreate.
     */
    public static Context getContext(){
        return instance;
    }

    /**
     * Unlike getContext, this checks for null first and then returns the application's own
     * application context.
     */
    public static Context getAppContext(){
        if(instance == null){
            return null;
        }
        return instance.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        // Assigned before super.onCreate and before every init step, so code that runs during
        // initialization can already call getInstance or getContext.
        instance = this;
        super.onCreate();

        configureCrashReporting();
        mapsCrashFix();

        JodaTimeAndroid.init(this);
        Stetho.initializeWithDefaults(this);

        Analytics.Initialize(getApplicationContext());
        World.init(this);

        // The component gets a StorageModule bound to this application. It must be built before
        // inject, and inject must come before the DatabasePreparator below, which reads both
        // injected fields.
        appComponent = DaggerApplicationComponent.builder()
                .storageModule(new StorageModule(this))
                .managerModule(new ManagerModule())
                .build();

        appComponent.inject(this);

        GoogleLoginHelper.Init();
        StateProvidersManager.GetInstance().preInit();

        //--------------------------------------------------------------------------------
        //--------------------------------- RxJAVA CRASH ---------------------------------
        //--------------------------------------------------------------------------------
        RxJavaPlugins.setErrorHandler(throwable -> {
            try {
                // Reads the current thread's stack, not the throwable's, and uses frame 3 to label
                // the report, e.g. com.x.Foo::bar[42]. With fewer than four frames nothing is
                // reported.
                StackTraceElement[] stack = Thread.currentThread().getStackTrace();
                if(stack.length < 4){
                    return;
                }

                StackTraceElement stackTraceElement = stack[3];
                String lowerLevelClassName = stackTraceElement.getClassName();
                String fullMethodName = lowerLevelClassName + "::" + stackTraceElement.getMethodName();
                fullMethodName += "[" + stackTraceElement.getLineNumber() + "]";
                CrashReport.LogSimple(fullMethodName + ": " + "exception has been thrown!");
                CrashReport.ReportException(throwable);
            } catch (Exception excp) {
                excp.printStackTrace();
            }
        });


        //--------------------------------------------------------------------------------
        //--------------------------- DATABASE INITIALIZATION ----------------------------
        //--------------------------------------------------------------------------------
        dbDisposable = new DatabasePreparator(databaseManagerLocations, updatesManager).getDatabaseReady()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .skipWhile(b -> !b)
                .take(1)
                .subscribe(b -> {
                    // skipWhile drops false values and take(1) keeps only the first true, so this
                    // runs at most once, on the main thread; setUpApplication finishes before the
                    // lifecycle observer is added.
                    if(b){
                        BaseLogger.logState("database is ready!!!");
                        setUpApplication();
                        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
                    }
                });
    }


    public void startSessionService(){
        Intent i = new Intent(this, SessionPreviewService.class);
        // ContextCompat uses startForegroundService on Android 8.0 and later and startService
        // before that, so on newer versions the service must call startForeground promptly.
        ContextCompat.startForegroundService(this,i);
    }

    public void startParkingSessionService(){
        Intent i = new Intent(this, ParkingSessionPreviewService.class);
        ContextCompat.startForegroundService(this,i);
    }

    public void stopSessionService(){
        // Stops the service however it was started; it does nothing if the service is not running.
        stopService(new Intent(this, SessionPreviewService.class));
    }

    public void stopParkingSessionService(){
        stopService(new Intent(this, ParkingSessionPreviewService.class));
    }

    public static boolean isForeGround(){
        return isForeGround;
    }




    protected void setUpApplication(){
        BaseLogger.logFunctionStart("setUpApplication()");
        // The shared-preferences migration runs before every other setup step.
        SettingsMigrationHelper.migrateSharedPrefIfNeeded();

        FacebookSdk.fullyInitialize();
        AppEventsLogger.activateApp(this);


        // Only queues the re-login. Its callback reads applicationManager, which is assigned on
        // the next line, so initReadySubject must not emit true before then.
        reauthFacebookToFirebaseWhenNeeded();
        applicationManager = new ApplicationManager().init();
        // The locations-changed listener is registered before startProgram is called.
        databaseManagerLocations.EventDatabaseUpdated.register(applicationManager.locationsChangedListener);
        applicationManager.startProgram();
        FirebaseConnectionObserver.initialize();

        BaseLogger.logFunctionEnd("setUpApplication()");
    }



    private void reauthFacebookToFirebaseWhenNeeded() {
        Log.d("FACEBOOK_LOGIN", "reauthFacebookToFirebaseWhenNeeded()");
        // Without a cached Facebook access token there is nothing to re-authenticate, so no
        // subscription is made.
        if(AccessToken.getCurrentAccessToken() != null){
            appInitedSubject = ApplicationManager.initReadySubject.subscribe(b -> {
                Log.d("FACEBOOK_LOGIN", "appInitedSubjectFired " + b);
                if (b) {
                    applicationManager.reauthFacebookToFirebaseWhenNeeded();
                    // Disposes after the first true so the re-authentication runs once; false
                    // values leave the subscription active.
                    appInitedSubject.dispose();
                    appInitedSubject = null;
                }
            }, Throwable::printStackTrace);
        }else{
            Log.d("FACEBOOK_LOGIN", "NO_PREVIOUS_FB_LOGIN");
        }
    }

    protected void mapsCrashFix(){
        //Deletes the cached Google Maps data files once, then remembers it in shared preferences
        try{
            SharedPreferences p = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);
            // Once the key exists, every later launch returns here at once.
            if(p.contains("fixed"))
                return;

            File f0 = new File(getFilesDir(), "ZoomTables.data");
            File f1 = new File(getFilesDir(), "SavedClientParameters.data.cs");
            File f2 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data." + getBaseContext().getPackageName());
            File f3 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data.v1." + getBaseContext().getPackageName());
            // File.delete returns false rather than throwing when a file is missing, so absent
            // files do not stop the flag from being written.
            f0.delete();
            f1.delete();
            f2.delete();
            f3.delete();

            p.edit().putBoolean("fixed", true).apply();
        }catch(Exception e){}
    }

    private void configureCrashReporting(){
    }
}
