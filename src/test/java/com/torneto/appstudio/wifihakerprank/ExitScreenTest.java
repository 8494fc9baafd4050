/*
 * Robolectric tests of the exit screen that a back press on the home screen opens. exitScreen
 * builds the home activity, presses back and follows the started intent to a live ActivityBack.
 * assertGrid then waits until the more-apps grid holds exactly the NAMES, in order. One test loads
 * the promo data from a stub file into the static ActivitySplash.server_data and exercises every
 * button and the back handling. The other test empties that field and starts the local
 * PromoServer, so the screen must get its list from there.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import standin.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    /**
     * Expected app names in grid order; the grid must hold exactly this many children, and
     * position 2 is the one clicked later.
     */
    static final String[] NAMES = {"Compass", "Flashlight", "Voice Recorder", "Unit Converter", "Bubble Level"};

    @After
    public void stopServer() {
        // Runs after each test, including the first one, which never calls start.
        PromoServer.stop();
    }

    /**
     * AdsConsentTest.follow receives the home activity and the expected class, so the back press
     * must start an ActivityBack for this to return it.
     */
    static ActivityBack exitScreen() {
        Intent toHome = new Intent(RuntimeEnvironment.getApplication(), FirstActivityDrawerStartapp.class);
        FirstActivityDrawerStartapp home = Robolectric.buildActivity(FirstActivityDrawerStartapp.class, toHome).setup().get();
        home.onBackPressed();
        return AdsConsentTest.follow(home, ActivityBack.class);
    }

    static void assertGrid(ActivityBack back) {
        RecyclerView grid = back.appRecyclerView;
        // The grid may fill only after setup, so this polls the child count first;
        // findViewHolderForAdapterPosition is only used once every position has a child.
        Waits.until("the more-apps grid", () -> grid.getChildCount() == NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            TextView name = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.app_name);
            assertEquals(NAMES[i], name.getText().toString());
        }
    }

    @Test
    public void showsMoreAppsAndActsOnEveryButton() throws Exception {
        // Fills the static field that the splash screen fills on launch, so the exit screen takes
        // its list from the stub; the path is relative to the working directory.
        ActivitySplash.server_data = new String(Files.readAllBytes(Paths.get("stubs/servers/promo.json")), "UTF-8");
        ActivityBack back = exitScreen();
        assertGrid(back);
        // Position 2 is "Voice Recorder", so the store intent must end with that app's package.
        back.appRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Waits.until("the store page", () -> shadowOf(back).peekNextStartedActivity() != null);
        assertEquals(StartScreenTest.STORE + "com.example.voicerecorder", shadowOf(back).getNextStartedActivity().getDataString());

        // Both the rate-us button and the second overflow item must open this market URI for the
        // app's own package.
        String market = "market://details?id=" + back.getPackageName();
        back.rateUsButton.performClick();
        assertEquals(market, shadowOf(back).getNextStartedActivity().getDataString());
        // Granted before the share click, so the share path runs with storage access; assertShare
        // then checks the resulting intent.
        shadowOf(back.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        back.shareButton.performClick();
        StartScreenTest.assertShare(shadowOf(back).getNextStartedActivity());
        // StartScreenTest.menu opens the overflow of moreButton and returns the intent fired by
        // the item at the given index: 0 developer page, 1 rating page, 2 share.
        assertEquals("https://play.google.com/store/apps/developer?id=" + back.getString(R.string.devloper_name), StartScreenTest.menu(back, back.moreButton, 0).getDataString());
        assertEquals(market, StartScreenTest.menu(back, back.moreButton, 1).getDataString());
        StartScreenTest.assertShare(StartScreenTest.menu(back, back.moreButton, 2));

        // Double-back-to-exit: the first press only toasts and starts nothing; after two seconds
        // of looper time the second press again starts nothing; the immediate third press starts
        // the home launcher intent.
        back.onBackPressed();
        assertEquals("Press Back Again To Exit...", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(back).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        back.onBackPressed();
        assertNull(shadowOf(back).getNextStartedActivity());
        back.onBackPressed();
        Intent home = shadowOf(back).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        // The exit button must finish the activity itself.
        back.exitButton.performClick();
        assertTrue(back.isFinishing());
    }

    @Test
    public void withoutSavedServerDataItAsksThePromoServer() throws Exception {
        PromoServer.start();
        // Unlike the stub file, an empty value makes the exit screen fetch its list from the
        // running PromoServer, and the grid must still match NAMES.
        ActivitySplash.server_data = "";
        assertGrid(exitScreen());
    }
}
