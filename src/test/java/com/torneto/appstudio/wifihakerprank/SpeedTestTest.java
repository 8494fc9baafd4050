/*
 * Robolectric tests of the speed meter screen against the local SpeedTestServer, which is stopped
 * after every test. A full run must pick Berlin as the nearest host and show positive ping,
 * download and upload figures. It must also fill each chart with more than one point, start
 * several needle animations and really deliver upload bytes. With the server stopped, the
 * host-location error must show, and speeds past the scale must hold the needle angle at 240.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SpeedMeter.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.Set;

import org.achartengine.GraphicalView;
import standin.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

    @After
    public void stopServer() {
        // Runs after every test, failures included, so port 18081 is free for the next start.
        SpeedTestServer.stop();
    }

    @Test
    public void beginMeasuresPingDownloadAndUploadAgainstTheNearestServer() throws Exception {
        SpeedTestServer.start();
        // Read before the run because the counter is static and keeps growing across tests.
        long uploadedBefore = SpeedTestServer.uploadedBytes.get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button start = activity.findViewById(R.id.startButton);
        start.performClick();
        // The button text passes through several states; the LinkedHashSet keeps each one a poll
        // saw, in order, so the host line can be checked after Restart Test has replaced it.
        Set<String> seen = new LinkedHashSet<>();
        Waits.until("Restart Test", () -> {
            seen.add(start.getText().toString());
            return "Restart Test".equals(start.getText().toString());
        });
        // The client point 52.52,13.405 lies about 0.49 km north-south and 0.37 km east-west of
        // Berlin's 52.5244,13.4105, which gives the 0.62 km; Hamburg is far farther.
        assertTrue(seen.toString(), seen.contains("Host Location: Berlin [Distance: 0.62 km]"));
        assertTrue(start.isEnabled());
        assertTrue(figure(activity, R.id.pingText, " ms") > 0);
        assertTrue(figure(activity, R.id.downloadText, " Mbps") > 0);
        assertTrue(figure(activity, R.id.uploadText, " Mbps") > 0);
        // Proves bytes really reached the server's upload path, not only that a figure was
        // printed.
        assertTrue(SpeedTestServer.uploadedBytes.get() > uploadedBefore);
        for (int id : new int[]{R.id.pingChart, R.id.downloadChart, R.id.uploadChart}) {
            GraphicalView chart = (GraphicalView) ((LinearLayout) activity.findViewById(id)).getChildAt(0);
            // Each chart's first series must hold more than one point, so samples were added
            // during the run.
            assertTrue(chart.dataset.series.get(0).points.size() > 1);
        }
        // More than one animation on the needle means it moved repeatedly during the run.
        assertTrue(shadowOf((ImageView) activity.findViewById(R.id.needle)).getAnimations().size() > 1);
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheServerDownTheHostLocationProblemIsShown() {
        // Stopped first in case it is still running, so nothing listens on port 18081 when the
        // activity asks for the host list.
        SpeedTestServer.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button start = activity.findViewById(R.id.startButton);
        start.performClick();
        Waits.until("the host location problem", () -> start.getText().toString().startsWith("There was a problem"));
        assertEquals("There was a problem in getting Host Location. Try again later.", start.getText().toString());
    }

    @Test
    public void aSpeedPastTheScaleHoldsTheNeedleAtItsEnd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both 100 and 250 give 240, so 100 is already at or past the top of the scale and larger
        // speeds change nothing.
        assertEquals(240, activity.speedToAngle(100));
        assertEquals(240, activity.speedToAngle(250));
    }

    /**
     * Reads a figure's text, requires the unit at its end and parses the rest, e.g. "12.5 Mbps"
     * gives 12.5; a missing unit fails with the shown text as the message.
     */
    static double figure(MainActivity activity, int id, String unit) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        assertTrue(text, text.endsWith(unit));
        return Double.parseDouble(text.replace(unit, ""));
    }
}
