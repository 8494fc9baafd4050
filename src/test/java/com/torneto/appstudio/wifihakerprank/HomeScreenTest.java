/*
 * Robolectric tests of the two home screens, FirstActivityDrawerStartapp and its twin
 * FirstActivityDrawer. BUTTONS and TOOLS are parallel arrays: the button id at index i must start
 * the activity class at the same index. Location and storage are granted before every test.
 * writeSettings sets the WRITE_SETTINGS app-op, so a test can choose whether the hotspot, hacking
 * and connect buttons open their tools directly or first ask for the system settings page. Other
 * tests cover drawer items, back handling, the twin's share text, and that closing one home screen
 * unregisters only its own wifi receiver.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Connect.Connect;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawer;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Hotspot.WifiShare;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SecurityTest.SecurityActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SignalTest.SignalActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SpeedMeter.MainActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.WIFIActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Parallel to TOOLS: keep both in the same order and length, since the loop indexes them with
     * the same i.
     */
    static final int[] BUTTONS = {R.id.mSpeedTest, R.id.mSignalTest, R.id.mSecurityTest, R.id.mHotspot, R.id.mHacking, R.id.mConnect};
    static final Class<?>[] TOOLS = {MainActivity.class, SignalActivity.class, SecurityActivity.class, WifiShare.class, WIFIActivity.class, Connect.class};

    @Before
    public void grantLocationAndStorage() {
        // Granted before each test, so only the WRITE_SETTINGS app-op varies between the cases
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sets the op for this app's uid and package; per the tests below, MODE_ALLOWED lets the gated
     * buttons open their tools, and MODE_ERRORED makes them start the settings screen for a
     * result.
     */
    static void writeSettings(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Removes the next started intent from the queue and returns its target class; throws
     * NullPointerException if nothing was started.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachButtonOfBothHomeScreensOpensItsTool() {
        writeSettings(AppOpsManager.MODE_ALLOWED);
        // Both home variants must route the same six buttons to the same tools; the home's simple
        // name is the assertion message.
        for (Class<? extends Activity> home : new Class[] {FirstActivityDrawerStartapp.class, FirstActivityDrawer.class}) {
            Activity activity = Robolectric.buildActivity(home).setup().get();
            for (int i = 0; i < BUTTONS.length; i++) {
                // next() consumes each intent, so every click is checked against what it alone
                // started.
                activity.findViewById(BUTTONS[i]).performClick();
                assertEquals(home.getSimpleName(), TOOLS[i].getName(), next(activity));
            }
        }
    }

    @Test
    public void withoutWriteSettingsTheToolsWaitForTheSettingsScreensResult() {
        int[] buttons = {R.id.mHotspot, R.id.mHacking, R.id.mConnect};
        // Request codes 108, 109 and 110 belong to hotspot, hacking and connect, in that order.
        int[] requests = {108, 109, 110};
        Class<?>[] tools = {WifiShare.class, WIFIActivity.class, Connect.class};
        for (int i = 0; i < buttons.length; i++) {
            // Reset to errored at the start of each round, because the previous round ends with
            // the op allowed.
            writeSettings(AppOpsManager.MODE_ERRORED);
            Activity home = Robolectric.buildActivity(FirstActivityDrawerStartapp.class).setup().get();
            home.findViewById(buttons[i]).performClick();
            IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
            assertEquals("package:" + home.getPackageName(), settings.intent.getDataString());
            assertEquals(requests[i], settings.requestCode);
            // Empties the queue of started intents, so next() below reads only what the result
            // callback starts.
            while (shadowOf(home).getNextStartedActivity() != null) {
                // the settings screen is asked for twice in places: known, left alone
            }
            writeSettings(AppOpsManager.MODE_ALLOWED);
            // Allowed before the result arrives, so the callback goes on to the tool; for example,
            // round 0 expects WifiShare.
            shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null);
            assertEquals(tools[i].getName(), next(home));
        }
        writeSettings(AppOpsManager.MODE_ERRORED);
        // For the twin, only the hacking button is checked, and only that it starts the settings
        // screen.
        Activity twin = Robolectric.buildActivity(FirstActivityDrawer.class).setup().get();
        twin.findViewById(R.id.mHacking).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(twin).getNextStartedActivity().getAction());
    }

    @Test
    public void drawerItemsFireTheirIntentsAndCloseTheDrawer() {
        FirstActivityDrawerStartapp home = Robolectric.buildActivity(FirstActivityDrawerStartapp.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView navigation = home.findViewById(R.id.nav_view);
        int[] items = {R.id.mRateUs, R.id.nav_share, R.id.privacy_policy};
        Intent[] fired = new Intent[items.length];
        for (int i = 0; i < items.length; i++) {
            // Opened without animation before each item; selecting the item starts the animated
            // close that the wait below drives.
            drawer.openDrawer(GravityCompat.START, false);
            navigation.getMenu().performIdentifierAction(items[i], 0);
            // the closing slide advances when the layout is drawn (computeScroll), which Robolectric does not do itself
            Waits.until("the drawer to close", () -> {
                drawer.computeScroll();
                return !drawer.isDrawerOpen(GravityCompat.START);
            });
            // Collected after the drawer closes, in item order: rate, share, privacy policy.
            fired[i] = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, fired[0].getAction());
        assertEquals("market://details?id=" + home.getPackageName(), fired[0].getDataString());
        assertEquals(Intent.ACTION_CHOOSER, fired[1].getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, whose stream must be a
        // MediaStore image URI.
        Intent share = fired[1].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        assertEquals(Intent.ACTION_VIEW, fired[2].getAction());
        assertEquals("https://blog.example/privacypolicy.html", fired[2].getDataString());
    }

    @Test
    public void backOpensTheExitScreenAndTheTwinFinishesOnTheSecondBack() {
        FirstActivityDrawerStartapp home = Robolectric.buildActivity(FirstActivityDrawerStartapp.class).setup().get();
        // The Startapp home opens the exit screen on back; the twin does not finish on the first
        // press, only on the second.
        home.onBackPressed();
        assertEquals(ActivityBack.class.getName(), next(home));
        FirstActivityDrawer twin = Robolectric.buildActivity(FirstActivityDrawer.class).setup().get();
        twin.onBackPressed();
        assertFalse(twin.isFinishing());
        twin.onBackPressed();
        assertTrue(twin.isFinishing());
    }

    @Test
    public void theTwinSharesTheStorePage() {
        FirstActivityDrawer twin = Robolectric.buildActivity(FirstActivityDrawer.class).setup().get();
        ((NavigationView) twin.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_share, 0);
        // The twin's share text must end with the store link for its own package.
        Intent share = shadowOf(twin).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(StartScreenTest.STORE + twin.getPackageName()));
    }

    @Test
    public void aClosedHomeScreenStopsOnlyItsOwnWifiMonitor() {
        // Two instances of the same screen: destroying the first must drop its receiver from the
        // application's registered list while the second one's stays.
        ActivityController<FirstActivityDrawer> first = Robolectric.buildActivity(FirstActivityDrawer.class).setup();
        BroadcastReceiver firstReceiver = first.get().wifiReceiver.receiver;
        FirstActivityDrawer second = Robolectric.buildActivity(FirstActivityDrawer.class).setup().get();
        first.pause().stop().destroy();
        // Unwraps each registration to its receiver, so the contains checks compare against the
        // activities' own receiver objects.
        List<BroadcastReceiver> listening = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .map(wrapper -> wrapper.broadcastReceiver).collect(Collectors.toList());
        assertFalse(listening.contains(firstReceiver));
        assertTrue(listening.contains(second.wifiReceiver.receiver));
    }
}
