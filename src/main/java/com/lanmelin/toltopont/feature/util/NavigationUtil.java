/*
 * Static helpers that move the user between screens and apps. The push router reads a push id and
 * its parameters, casts the activity to the main activity and navigates with its nav controller.
 * Before navigating it puts the data a destination reads into the shared location holder or
 * charging session bundle. Two cases load that data asynchronously, from the realtime database or
 * from the API, and navigate only inside the callback. Other helpers open the store, another app,
 * an email-app picker or the share sheet, and build a short dynamic link that is handed to a
 * consumer.
 */
package com.lanmelin.toltopont.feature.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;

import com.facebook.FacebookSdk;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.accounting.list.activity.EMAccountingActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.payment.activity.EMPaymentActivity;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.PushParameters;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import ix.Ix;

import java.util.ArrayList;
import java.util.List;

public class NavigationUtil {
    public static final String TAG = "NavigationUtil";

    /**
     * Push target ids; openPushNavigationTarget matches the push id against these strings, so a
     * push carrying any other value does nothing.
     */
    public static final String PUSH_HISTORY = "PUSH_HISTORY";
    public static final String CHARGING_HISTORY = "CHARGING_HISTORY";
    public static final String RFID_LIST = "RFID_LIST";
    public static final String LOCATION_DETAILS = "LOCATION_DETAILS";
    public static final String ACTIVE_CHARGING_SESSION = "ACTIVE_CHARGING_SESSION";
    public static final String PAYMENT = "PAYMENT";
    public static final String ACCOUNTING = "ACCOUNTING";
    public static final String CHARGING_HISTORY_DETAIL = "CHARGING_HISTORY_DETAIL";

    /**
     * Tries the store app first by pinning the market-scheme intent to the store package; if no
     * activity can handle it, the same details page is opened as a web URL instead.
     */
    public static void openPlayStore(final String appPackageName, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Needs an EMMainActivity, or the cast throws ClassCastException. A null or empty push id goes
     * to push history, and an unknown id leaves the screen unchanged.
     */
    public static void openPushNavigationTarget(Activity activity, String pushId, EmobilitiApi emobilitiApi, RfidCache rfidCache, CurrentLocationHolder locationHolder,
                                                LocationsManager locationsManager, ChargingSessionBundle chargingSessionBundle, UserManager userManager, PushParameters parameters) {
        EMMainActivity mainActivity = (EMMainActivity) activity;
        if(pushId==null||pushId.isEmpty()){
            mainActivity.getNavController().navigate(R.id.pushHistoryListFragment);
            return;
        }

        switch (pushId) {
            case LOCATION_DETAILS:
                // The location is looked up by the push's EVSE id; if it is not loaded, the user
                // falls back to push history instead of an empty details page.
                WeakLocationRef ref = locationsManager.getLocationByGlobalEvseId(parameters.getEvseId());
                if(ref!=null) {
                    locationHolder.setLocation(ref.get());
                    mainActivity.getNavController().navigate(R.id.EMLocationDetailsPage);
                } else{
                    mainActivity.getNavController().navigate(R.id.pushHistoryListFragment);
                }
                break;
            case ACTIVE_CHARGING_SESSION:
                // The database read needs a signed-in user with a non-empty pUID; otherwise the
                // user is sent to push history.
                if(userManager!=null&&userManager.getCurrentUser()!=null&&!userManager.getCurrentUser().pUID.isEmpty()) {
                    DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
                    // This is a one-time read of Users/<pUID>/ActiveSessions, so later changes to
                    // those sessions do not trigger navigation again.
                    databaseReference.child("Users").child(userManager.getCurrentUser().pUID).child("ActiveSessions").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            for(DataSnapshot child: dataSnapshot.getChildren()){
                                Log.d(TAG, "EVENT CHILDREN parse");
                                ActiveSession session = child.getValue(ActiveSession.class);
                                Log.d(TAG, "EVENT CHILDREN: " + session.toString());
                                Log.d(TAG, "EVENT SESSION: id: " + session.sessionId);

                                // The composite id has the same countryCode_partyId_sessionId
                                // shape as the push's session id, e.g. country "HU", party "ABC",
                                // session "42" give "HU_ABC_42". Only an exact match navigates; if
                                // no child matches, the user stays where they are.
                                String id = session.countryCode + "_" +session.partyId + "_" +session.getSessionId();
                                if(parameters.getSessionId().equals(id)) {
                                    WeakLocationRef weakLocationRef = locationsManager.getLocationByGlobalEvseId(parameters.getEvseId());
                                    chargingSessionBundle.setActiveSession(session);
                                    if(weakLocationRef!=null) {
                                        // The location is optional; the session is stored in the
                                        // bundle and navigation happens even when the EVSE is not
                                        // found.
                                        chargingSessionBundle.setLocation(weakLocationRef.get());
                                    }
                                    mainActivity.getNavController().navigate(R.id.chargeOpActiveSessionDetailsFragment);
                                    // Stops at the first matching session so that navigate runs
                                    // only once.
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            Log.e("Get CDRSession error", databaseError.getMessage());
                        }
                    });

                }else{
                    mainActivity.getNavController().navigate(R.id.pushHistoryListFragment);
                }

                break;
            case CHARGING_HISTORY_DETAIL:
                String sessionId = parameters.getSessionId();
                // Session id is expected as countryCode_partyId_sessionId
                String[] split = sessionId.split("_");
                // With fewer than three parts the call returns without navigating. For example,
                // "HU_ABC_42" becomes the request arguments "HU", "ABC" and "42".
                if(split.length < 3){
                    return;
                }

                emobilitiApi.getCdrSession(split[0], split[1], split[2])
                        .subscribe(session -> {
                            chargingSessionBundle.setChargingSession(new ChargingSession(session));
                            // The RFID list is read from the cache synchronously inside the
                            // success callback.
                            List<EmobilitiRFID> emobilitiRFIDs = rfidCache.getBlockingCachedValueList();
                            // Picks the first cached RFID whose hex equals the session's RFID hex,
                            // or stores null if none matches.
                            chargingSessionBundle.setRfid(Ix.from(emobilitiRFIDs).filter(rfid -> rfid.getRfidhex().equals(session.getRfidHex())).first(null));
                            mainActivity.getNavController().navigate(R.id.chargingHistoryDetailsFragment);
                        }, (throwable)-> {
                            Log.e("Get CDRSession error", String.valueOf(throwable.getLocalizedMessage()));
                        });

                break;
            case CHARGING_HISTORY:
                mainActivity.getNavController().navigate(R.id.chargingHistoryListFragment);
                break;
            case PUSH_HISTORY:
                mainActivity.getNavController().navigate(R.id.pushHistoryListFragment);
                break;
            case RFID_LIST:
                mainActivity.getNavController().navigate(R.id.rfidKeysListFragment);
                break;
            case PAYMENT:
                // The intent names its activity class explicitly, so the SDK's application context
                // only supplies the package.
                mainActivity.startActivity(new Intent(FacebookSdk.getApplicationContext(), EMPaymentActivity.class));
                break;
            case ACCOUNTING:
                mainActivity.startActivity(new Intent(FacebookSdk.getApplicationContext(), EMAccountingActivity.class));
                break;
        }
    }

    public static void openPushHistoryView(Activity activity) {
        Analytics.LogEvent("NAVBAR_PushHistory");
        EMMainActivity mainActivity = (EMMainActivity) activity;
        mainActivity.getNavController().navigate(R.id.pushHistoryListFragment);
    }

    /**
     * Uses the app's launch intent when the package is installed and sends the user to its store
     * page otherwise. Any exception is reported through CrashReport and not rethrown.
     */
    public static void openOtherApp(String packageName, Context context) {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                context.startActivity(launchIntent);
            } else {
                openPlayStore(packageName, context);
            }
        } catch (Exception e) {
            CrashReport.ReportException(e);
        }
    }

    /**
     * Works in two steps: first a long link carrying the app and social-preview parameters, then a
     * short link built from that long link with an "ofl" fallback query parameter added. The
     * result reaches linkConsumer only later, in the completion listener.
     */
    public static void createFirebaseDeepLink(String evseId, Location location, Consumer<String> linkConsumer) {
        DynamicLink link = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://share.example/app/chargingStation?stationId=" + evseId))
                .setDomainUriPrefix("https://share.example/app")
                // Open links with this app on Android
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.lanmelin.toltopont")
                                .build())
                // Open links with this app on iOS
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.lanmelin.Toltopont")
                        .setAppStoreId("YOUR_APP_STORE_ID")
                        .build())
                .setNavigationInfoParameters(
                        new DynamicLink.NavigationInfoParameters.Builder()
                                .setForcedRedirectEnabled(true)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(location.getName())
                                .setDescription(location.getDesctription())
                                .setImageUrl(Uri.parse(Configuration.dynamicLinkImageUrl))
                                .build())
                .buildDynamicLink();

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(link.getUri().buildUpon()
                        .appendQueryParameter("ofl", Configuration.locationUrl + evseId).build())
                .buildShortDynamicLink()
                .addOnCompleteListener((task) -> {
                    String shortLinkText = null;
                    // shortLinkText is assigned before the preview link is read, so a failure
                    // there still delivers the short link. Only a failure in getShortLink leaves
                    // shortLinkText null.
                    if (task.isSuccessful()) {
                        // Short link created
                        try {
                            Uri shortLink = task.getResult().getShortLink();
                            shortLinkText = shortLink.toString();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            Log.d(TAG, shortLink.toString());
                            Log.d(TAG, flowchartLink.toString());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            Log.d(TAG, exception.getMessage());
                        }
                        // Called on success even when shortLinkText stayed null, so the consumer
                        // must accept null in both branches.
                        linkConsumer.accept(shortLinkText);
                    } else {
                        // Error
                        linkConsumer.accept(null);
                    }
                });

        // Logs the long link with an extra query parameter; this value is not passed to the
        // consumer.
        Log.d(TAG, link.getUri().toString() + "&d=1");
    }

    /**
     * Lists every app that can handle a mailto send intent and shows them in a picker dialog. If
     * none exist, no dialog appears.
     */
    public static void openEmail(Activity activity){
        try {
            // appNames and emailClientPackageNames are filled in the same loop, so a dialog index
            // picks the matching package.
            List<String> appNames = new ArrayList<String>();
            final List<String> emailClientPackageNames = new ArrayList<>();
            List<ResolveInfo> emailApps;
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto","abc@mail.example", null));
            emailApps = activity.getPackageManager().
                    queryIntentActivities(emailIntent, 0);
            if (!emailApps.isEmpty()) {
                for (ResolveInfo resolveInfo : emailApps) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    String applicationName = resolveInfo.loadLabel(activity.getPackageManager()).toString();
                    appNames.add(applicationName);
                    emailClientPackageNames.add(packageName);
                }
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle(R.string.login_open_email_app_dialog_title);
                dialogBuilder.setItems(appNames.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Opens the chosen app at its launcher entry rather than the mailto
                        // intent. Nothing happens if that package has no launch intent.
                        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(emailClientPackageNames.get(which));
                        if (launchIntent != null) {
                            activity.startActivity(launchIntent);
                        }
                    }

                });
                AlertDialog alert = dialogBuilder.create();
                alert.show();
            }
        } catch (android.content.ActivityNotFoundException |
                NullPointerException anfe) {
            // Any ActivityNotFoundException or NullPointerException raised above ends in this
            // generic toast.
            Toast.makeText(activity, "Unexpected error happened!", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareText(String text, Activity activity)
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        // Wraps the send intent in a chooser with no title so the user picks the target app.
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        activity.startActivity(shareIntent);
    }

}
