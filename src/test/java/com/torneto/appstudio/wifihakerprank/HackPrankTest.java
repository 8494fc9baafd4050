/*
 * Robolectric test of the prank hacking flow. Two scan results go into the shadow WifiManager, and
 * the network list must show both. Tapping a row starts WifiHackingActivity, whose output grows
 * line by line until it starts RESActivity with a generated password and connect and retry
 * buttons. Before setup, the activity's Timer is swapped for a LooperTimer, so its periodic task
 * runs on the main looper's clock. idle() then advances the output in exact steps rather than
 * waiting on a timer thread.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Connect.Connect;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.RESActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.WIFIActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.WifiHackingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowScanResult;

import java.time.Duration;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class HackPrankTest {

    /** Runs the app's own TimerTask on the main looper's clock; the real timer only holds it, so that a cancel shows in purge() or cancelled. */
    static class LooperTimer extends Timer {
        /**
         * Set before super.cancel, so a looper callback already posted sees it and neither runs
         * the task nor reposts.
         */
        boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
            super.cancel();
        }

        @Override
        public void schedule(TimerTask task, long delay, long period) {
            // A one-day delay keeps the real timer thread from running the task during a test. The
            // task is still scheduled here, so a TimerTask.cancel can be seen through purge(). For
            // example, schedule(task, 100, 1000) runs the task at 100 ms of looper time and then
            // every 1000 ms.
            super.schedule(task, Duration.ofDays(1).toMillis(), period);
            Handler main = new Handler(Looper.getMainLooper());
            main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After TimerTask.cancel, purge removes the task and returns 1, so the chain
                    // stops; otherwise the task runs and is reposted one period later.
                    if (!cancelled && purge() == 0) {
                        task.run();
                        main.postDelayed(this, period);
                    }
                }
            }, delay);
        }
    }

    /**
     * Advances the paused main looper's clock by ms, running every callback due in that span.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void tappedNetworkIsHackedLineByLineThenShowsAPasswordAndGoesOnToConnect() {
        Context app = RuntimeEnvironment.getApplication();
        // Two networks in this order; the adapter must list them in the same order.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK]", -50, 2412),
                ShadowScanResult.newInstance("CafeNet", "00:11:22:33:44:66", "[WPA2-PSK]", -70, 2437)));
        WIFIActivity list = Robolectric.buildActivity(WIFIActivity.class, new Intent(app, WIFIActivity.class)).setup().get();
        ListView networks = list.findViewById(R.id.listView1);
        assertEquals(2, networks.getAdapter().getCount());
        TextView home = networks.getAdapter().getView(0, null, networks).findViewById(R.id.txt_name);
        TextView cafe = networks.getAdapter().getView(1, null, networks).findViewById(R.id.txt_name);
        assertEquals("HomeNet", home.getText().toString());
        assertEquals("CafeNet", cafe.getText().toString());

        // Row 1 is CafeNet, whose name later appears in the result screen's title.
        shadowOf(networks).performItemClick(1);
        Intent hackIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(WifiHackingActivity.class.getName(), hackIntent.getComponent().getClassName());
        // Built but not yet set up: the timer that the field already holds is cancelled and
        // replaced, so the scheduling done during setup() lands on the LooperTimer.
        ActivityController<WifiHackingActivity> controller = Robolectric.buildActivity(WifiHackingActivity.class, hackIntent);
        WifiHackingActivity hacking = controller.get();
        hacking.timer.cancel();
        hacking.timer = new LooperTimer();
        controller.setup();
        // 200 ms of looper time shows the first line, and one more second adds the second, with no
        // next screen yet.
        idle(200);
        assertEquals("Processing\n", hacking.outputView.getText().toString());
        idle(1000);
        assertEquals("Processing\nintializing.....\n", hacking.outputView.getText().toString());
        assertNull(shadowOf(hacking).peekNextStartedActivity());
        // One second per entry of lines reaches the final success line, and by then RESActivity
        // has been started exactly once, as the following null check shows.
        idle(1000L * hacking.lines.length);
        assertTrue(hacking.outputView.getText().toString().endsWith("\nCongratulation!! Hack successfully!!\n"));
        Intent resIntent = shadowOf(hacking).getNextStartedActivity();
        assertEquals(RESActivity.class.getName(), resIntent.getComponent().getClassName());
        assertNull(shadowOf(hacking).getNextStartedActivity());

        RESActivity res = Robolectric.buildActivity(RESActivity.class, resIntent).setup().get();
        assertEquals("CafeNet  Wifi Scan result", res.titleText.getText().toString());
        String password = res.resultText.getText().toString();
        // The password must have 6 to 12 characters, each found in the activity's characters
        // string; the password is also the failure message.
        assertTrue(password, password.length() >= 6 && password.length() <= 12);
        assertTrue(password, password.chars().allMatch(c -> res.characters.indexOf(c) >= 0));
        res.nextButton.performClick();
        assertEquals(Connect.class.getName(), shadowOf(res).getNextStartedActivity().getComponent().getClassName());
        // Again finishes the result screen instead of starting another.
        res.againButton.performClick();
        assertTrue(res.isFinishing());
    }
}
