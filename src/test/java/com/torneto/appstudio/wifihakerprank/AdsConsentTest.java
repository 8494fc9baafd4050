/*
 * Robolectric tests for the more-apps list and the first-run consent flow. Before each test, stub
 * promo JSON is loaded into the static ActivitySplash.server_data. ActivityAds is then built
 * through its full lifecycle. follow() asserts which activity was launched next and builds that
 * activity from the captured intent, so a test can walk from screen to screen and check views,
 * intents and stored preferences on the way.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.UserConsentActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp")
public class AdsConsentTest {

    /**
     * Runs before every test, so each ActivityAds built afterwards reads the same promo data from
     * the static field.
     */
    @Before
    public void promoDataAsAfterALaunch() throws Exception {
        // The path is relative to the test's working directory, and the bytes are decoded as
        // UTF-8.
        ActivitySplash.server_data = new String(Files.readAllBytes(Paths.get("stubs/servers/promo.json")), "UTF-8");
    }

    static ActivityAds ads() {
        // setup() drives create, start, post-create, resume and visible, so views and click
        // listeners are live when the activity is returned.
        return Robolectric.buildActivity(ActivityAds.class, new Intent(RuntimeEnvironment.getApplication(), ActivityAds.class)).setup().get();
    }

    /**
     * Consumes the next started intent, asserts its target class, and then builds that activity
     * from the same intent so that its extras carry over.
     */
    static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(to, next).setup().get();
    }

    @Test
    public void listsTheMoreAppsAndOpensTheTappedOnesStorePage() {
        ActivityAds ads = ads();
        // Adapter position i must show names[i], in the order of the entries in the stub promo
        // file.
        String[] names = {"Compass", "Flashlight", "Voice Recorder", "Unit Converter", "Bubble Level"};
        RecyclerView list = ads.appRecyclerView;
        // The list fills after setup returns, so the test waits until all five rows exist before
        // reading them.
        Waits.until("the app list", () -> list.getChildCount() == names.length);
        for (int i = 0; i < names.length; i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
            // this loop relies on all five being on screen.
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.app_name);
            assertEquals(names[i], name.getText().toString());
        }
        // Position 1 is Flashlight, so the store intent must point at that app's package.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // peek leaves the intent in place, so getNextStartedActivity on the next line can still
        // consume it.
        Waits.until("the store page", () -> shadowOf(ads).peekNextStartedActivity() != null);
        Intent store = shadowOf(ads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.flashlight", store.getDataString());
    }

    @Test
    public void swipingOnFirstRunAsksConsentOnceThenGoesHome() {
        ActivityAds ads = ads();
        ads.findViewById(R.id.swipe_btn).performClick();
        Waits.until("the consent screen", () -> shadowOf(ads).peekNextStartedActivity() != null);
        // Peeking keeps a copy of the consent intent, so the same launch can be replayed after
        // consent has been stored.
        Intent toConsent = shadowOf(ads).peekNextStartedActivity();
        UserConsentActivity consent = follow(ads, UserConsentActivity.class);
        // Before the box is ticked, the accept button text uses the primary colour; ticking
        // switches the text to white and the background to the custom drawable.
        assertEquals(consent.getColor(R.color.colorPrimary), consent.acceptButton.getCurrentTextColor());
        consent.checkBox.performClick();
        assertEquals(consent.getColor(R.color.white), consent.acceptButton.getCurrentTextColor());
        assertEquals(R.drawable.custum_background_my_sec, shadowOf(consent.acceptButton.getBackground()).getCreatedFromResId());
        // Each policy view must launch one ACTION_VIEW web intent; getNextStartedActivity consumes
        // it, so the next iteration checks its own intent.
        for (int link : new int[] {R.id.text2, R.id.link}) {
            consent.findViewById(link).performClick();
            Intent policy = shadowOf(consent).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, policy.getAction());
            assertTrue(policy.getDataString().startsWith("http"));
        }
        consent.acceptButton.performClick();
        // The default of true means this passes only if false was actually written under
        // firstTimeInside.
        assertFalse(consent.getSharedPreferences("SpeakCallerName", 0).getBoolean("firstTimeInside", true));
        follow(consent, FirstActivityDrawerStartapp.class);
        // Checked after follow, this confirms that the accept path called finish() on the consent
        // screen.
        assertTrue(consent.isFinishing());

        // Rebuilding from the saved intent replays reaching consent with the flag already stored.
        // The screen must forward to the home activity and finish at once, without waiting for a
        // tap.
        UserConsentActivity again = Robolectric.buildActivity(UserConsentActivity.class, toConsent).setup().get();
        assertEquals(FirstActivityDrawerStartapp.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
