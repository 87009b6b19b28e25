/*
 * Follows one charge from the map banner to its result. A charge started through the backend shows
 * on the banner, and setting its first price detail to zero in the database must hide the cost
 * estimate. On the session screen the test checks power and battery and waits for a new energy
 * reading. It then drags the notification bar and confirms, expecting a threshold of 90 in the
 * database and on screen. Finally it swipes the stop button and expects the result screen with no
 * running sessions left.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map's banner of a running charge opens its screen, which shows the charge point's readings as they come,
 * sets the charge level to be told of, and stops the charge with a swipe, then shows the result.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveSessionTest {

    @Test
    public void liveValuesChargeLevelAndSwipeToStopLeadToTheResult() {
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        String session = driver.startCharge("L0001", "E0001-1", "HU*TTP*E0001*1");
        EMMainActivity main = ChargingUser.startApp();

        View banner = main.findViewById(R.id.sessionHolder);
        TestHost.idleUntil("banner", () -> "Budapest, Kossuth tér".contentEquals(((TextView) banner.findViewById(R.id.tvStationName)).getText()));
        // Writing zero into the session's first price detail makes the charge free as the app sees
        // it, so the banner must hide the estimated cost.
        FirebaseDatabase.getInstance().getReference("Users/" + driver.uid + "/ActiveSessions/" + session + "/pricingInfo/pricing/details/0/price").setValue(0);
        TestHost.idleUntil("a free charge shows no cost", () -> banner.findViewById(R.id.tvEstimatedCost).getVisibility() == View.GONE);

        ChargingUser.tapBanner(main, "Budapest, Kossuth tér");
        TestHost.idleUntil("session screen", () -> ChargingUser.destination(main) == R.id.chargeOpActiveSessionDetailsFragment);

        TextView kwh = main.findViewById(R.id.tvKWh);
        assertEquals("22,00 kW", ((TextView) main.findViewById(R.id.tvKw)).getText().toString());
        // String.format without a locale uses the default one, so the expected battery text uses
        // the same decimal separator as the app.
        assertEquals(String.format("%.1f%%", 20.0), ((TextView) main.findViewById(R.id.tvBattery)).getText().toString());
        String firstReading = kwh.getText().toString();
        // The first energy text is kept so that the wait ends only when a later meter reading
        // changes it.
        TestHost.idleUntil("next meter reading", () -> !firstReading.contentEquals(kwh.getText()));

        SeekBar level = main.findViewById(R.id.charging_notification_seek_bar);
        // The listener is taken from the Robolectric shadow and called start, change, stop, in the
        // order a drag gives; fromUser is true, so the change counts as the user's.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(level).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(level);
        // Progress 18 must end as a 90% threshold, both in the database and in the label below.
        drag.onProgressChanged(level, 18, true);
        drag.onStopTrackingTouch(level);
        // The dialog is looked up with no wait, so it has to open during onStopTrackingTouch; the
        // threshold is saved only after its positive button.
        ChargingUser.shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String threshold = "Users/" + driver.uid + "/ActiveSessions/" + session + "/chargeLevelNotification/nextThreshold";
        // The database returns whole numbers as Long, so the value is compared with Long 90 rather
        // than with an int.
        TestHost.idleUntil("new threshold", () -> Long.valueOf(90).equals(FirebaseDatabase.valueAt(threshold)));
        assertEquals("90%", ((TextView) main.findViewById(R.id.charging_notification_text)).getText().toString());

        swipe(main.findViewById(R.id.btnStopCharging));
        TestHost.idleUntil("result", () -> ChargingUser.destination(main) == R.id.chargeOpCdrResultFragment);
        // The whole ActiveSessions node must be gone, because this was the user's only charge.
        assertNull(FirebaseDatabase.valueAt("Users/" + driver.uid + "/ActiveSessions"));
    }

    /** A finger drawn along the button from its left end to its right end. */
    private static void swipe(View button) {
        // Down, move and up share one down time, with event times 100 ms apart, so the view reads
        // them as one gesture.
        long down = SystemClock.uptimeMillis();
        // Coordinates are in the button's own space: y is its vertical middle, and x runs from 1
        // to the button's full width.
        float y = button.getHeight() / 2f;
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, y, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, button.getWidth(), y, 0));
        // The main looper is idled between move and up, so work posted during the drag runs before
        // the finger lifts.
        shadowOf(Looper.getMainLooper()).idle();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, button.getWidth(), y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
