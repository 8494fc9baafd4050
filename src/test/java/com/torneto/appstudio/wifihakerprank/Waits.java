package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets the main looper's clock run (50 ms a step) while background threads work, until the condition holds. */
public final class Waits {
    private Waits() {
    }

    /**
     * Gives up after 600 steps: 30 s of looper time and at least 6 s of real sleep.
     */
    public static void until(String what, BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked again because the loop can end on its last step without testing the condition.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
