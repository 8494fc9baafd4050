/*
 * Robolectric tests of two screens, with time moved by idling the main looper's fake clock so
 * delays pass without real waiting. On the signal screen, each faked Wi-Fi level must set a
 * matching gauge needle angle at setup, and a strength word that appears between 2.9 and 3 seconds
 * later. On the security screen, six check rows must appear one per second. Each row's image and
 * the radar image must then end as Glide-loaded green ticks and the all-good picture.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.numetriclabz.numandroidcharts.GaugeChart;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SecurityTest.SecurityActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SignalTest.SignalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignalSecurityTest {

    /**
     * Moves the main looper's fake clock forward by millis and runs every task that falls due in
     * that span.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The resource Glide's finished request put into the view (Robolectric's bitmaps do not keep where they came from). */
    static Object shownResource(ImageView view) {
        // Glide keeps its request under this tag id; the request's model field holds what it was
        // asked to load, e.g. R.drawable.greentick.
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        // Null unless a drawable is shown and a request is attached, so a row still waiting for
        // its image never matches.
        return view.getDrawable() == null || request == null ? null : ReflectionHelpers.getField(request, "model");
    }

    @Test
    public void signalGaugeAndWordFollowTheConnectionsLevel() {
        // Index i of these three arrays forms one case, e.g. 0.75 gives level (int) (0.75 * 4) =
        // 3, which must show as 160 degrees and "Good".
        float[] levels = {0.25f, 0.5f, 0.75f, 1f};
        int[] angles = {30, 90, 160, 175};
        String[] words = {"Week", "Fair", "Good", "Excellent"};
        for (int i = 0; i < levels.length; i++) {
            // Robolectric's WifiManager.calculateSignalLevel(rssi, 5) answers (int) (this share * 4), whatever the RSSI
            ShadowWifiManager.setSignalLevelInPercent(levels[i]);
            // A fresh activity for each pass, so its setup reads the level set just above.
            SignalActivity signal = Robolectric.buildActivity(SignalActivity.class).setup().get();
            GaugeChart gauge = signal.findViewById(R.id.gauge_chart);
            // The needle angle sits in a private field of the gauge, read by reflection; it must
            // be set already when setup returns, before any idling.
            assertEquals(angles[i], (int) ReflectionHelpers.getField(gauge, "angle"));
            // After 2900 ms the word is still empty and 100 ms later it is there, which pins the
            // text change to between 2.9 and 3 seconds after setup.
            idle(2900);
            assertEquals("", signal.strengthText.getText().toString());
            idle(100);
            assertEquals("Signal Strength: " + words[i], signal.strengthText.getText().toString());
        }
    }

    @Test
    public void securityChecksAppearOneByOneWithTicksThenAllGood() {
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        ListView list = security.listView;
        String[] rows = {"Connected to Internet", "Password Encryption", "Clear History", "Wifi Strength Analyzed", "Secured Network", "Protection Status"};
        // Row i must be present after i steps of 1000 ms: one row right after setup, then one more
        // per step, in this order.
        for (int i = 0; i < rows.length; i++) {
            if (i > 0) {
                idle(1000);
            }
            // The count is checked as well as the item, so a row that arrives early fails.
            assertEquals(i + 1, list.getAdapter().getCount());
            assertEquals(rows[i], list.getAdapter().getItem(i));
        }
        // The images load through Glide, so the looper is stepped until all six row views exist
        // and each shows the green tick, and the radar shows allgood.
        Waits.until("a green tick on every row, then the all-good image", () -> {
            for (int i = 0; i < rows.length; i++) {
                if (list.getChildCount() != rows.length || !Integer.valueOf(R.drawable.greentick).equals(shownResource(list.getChildAt(i).findViewById(R.id.img_dummy)))) {
                    return false;
                }
            }
            return Integer.valueOf(R.drawable.allgood).equals(shownResource(security.radarImage));
        });
        for (int i = 0; i < rows.length; i++) {
            // Each row's text must be shown with four leading spaces before the check's name.
            assertEquals("    " + rows[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_dummy)).getText().toString());
        }
    }
}
