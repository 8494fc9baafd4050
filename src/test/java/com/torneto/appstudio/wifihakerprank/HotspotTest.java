/*
 * Robolectric test of WifiShare's hotspot switch. Two networks are saved first, then each touch on
 * the switch toggles the hotspot. Every toggle is checked through the status text, notification id
 * 0, the wifi state, the ripple animation and the saved networks. The test ends by checking that
 * back starts the home screen.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;

import com.skyfishjy.library.RippleBackground;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawer;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Hotspot.WifiShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotspotTest {

    /**
     * Plain SSIDs are stored wrapped in double quotes, as WifiConfiguration expects: "HomeNet"
     * becomes "\"HomeNet\"".
     */
    static void configure(WifiManager wifi, String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        wifi.addNetwork(config);
    }

    /**
     * Sends a down then an up event at (1,1) instead of performClick, so the switch gets the same
     * touch sequence a finger gives.
     */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void switchTurnsTheHotspotOnAndOffAndBackReturnsHome() {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        configure(wifi, "HomeNet");
        // Second saved network; after switching off, only HomeNet must remain, so the off path
        // removes FREE_WIFI.
        configure(wifi, "FREE_WIFI");
        List<Runnable> waits = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(waits::add); // the wait dialog's 7 s sleeps are not run: they would outlive the test
        WifiShare hotspot = Robolectric.buildActivity(WifiShare.class, new Intent(app, WifiShare.class)).setup().get();
        RippleBackground ripple = hotspot.findViewById(R.id.content);

        // On: status reads On, notification 0 is ongoing, wifi is off, the ripple runs and the
        // progress dialog shows.
        tap(hotspot.hotspotSwitch);
        assertEquals("Hotspot Status: On", hotspot.statusText.getText().toString());
        Notification on = shadowOf(notifications).getNotification(0);
        assertEquals("Wifi Hotspot Enabled", on.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((on.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertFalse(wifi.isWifiEnabled());
        assertTrue(ripple.isRippleAnimationRunning());
        assertTrue(hotspot.progressDialog.isShowing());

        // Off reverses each of these: the notification is gone, wifi is back on and the ripple
        // stops.
        tap(hotspot.hotspotSwitch);
        assertEquals("Hotspot Status: Off", hotspot.statusText.getText().toString());
        assertNull(shadowOf(notifications).getNotification(0));
        assertTrue(wifi.isWifiEnabled());
        assertEquals(1, wifi.getConfiguredNetworks().size());
        assertEquals("\"HomeNet\"", wifi.getConfiguredNetworks().get(0).SSID);
        assertFalse(ripple.isRippleAnimationRunning());

        // Back must start FirstActivityDrawer rather than only finishing.
        hotspot.onBackPressed();
        assertEquals(FirstActivityDrawer.class.getName(), shadowOf(hotspot).getNextStartedActivity().getComponent().getClassName());
    }
}
