package com.lanmelin.toltopont;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests do as Android would: run the main looper while the app's background threads (RxJava, the
 * backend stand-in) work, and start the activity that an activity asked for.
 */
public final class TestHost {
    private TestHost() {}

    /** Runs the main looper, with its clock, until the condition holds; fails after 20 s of real time. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one and starts it, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        idleUntil(expected.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            fail("expected " + expected.getName() + " but " + started[0].getComponent().getClassName() + " started");
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, started[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the activity that the activity asked for, past the system's permission requests. */
    public static <T extends Activity> T started(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, requested(from, expected)).setup().get();
    }

    /** The intent of the next activity of that class that the activity asked for; other requests are passed over. */
    public static Intent requested(Activity from, Class<?> expected) {
        Intent[] intent = new Intent[1];
        idleUntil(expected.getSimpleName(), () -> {
            while ((intent[0] = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent[0].getComponent() != null && expected.getName().equals(intent[0].getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
        return intent[0];
    }
}
