/*
 * Robolectric tests of the start screen against the local PromoServer, started before and stopped
 * after each test. The three promoted apps must fill the first three cards with name, description
 * and banner URLs, while the other three cards stay hidden. A card click, the overflow menu's
 * three items and the swipe button must fire the expected intents. With the server down, the error
 * text must show and the loading indicator must be gone.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import standin.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Prefix of the Play Store page a card opens; the app's package name follows it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Banner URLs as the screen must hold them, all under PromoServer's /img/ path on port 18080.
     */
    static final String IMG = "http://127.0.0.1:18080/img/";

    @Before
    public void startServer() throws Exception {
        PromoServer.start();
    }

    @After
    public void stopServer() {
        PromoServer.stop();
    }

    static ActivityStart start() {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent to the activity itself, then create, start and resume through setup.
        return Robolectric.buildActivity(ActivityStart.class, new Intent(app, ActivityStart.class)).setup().get();
    }

    /** Opens the overflow menu with the given button and taps the item at index; returns the intent it fired. */
    static Intent menu(Activity activity, View more, int index) {
        // The click opens a PopupWindow; Robolectric keeps the latest one, whose content here is
        // the ListView of menu items.
        more.performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // With a null view, index serves as both the position and the id of the tapped item.
        list.performItemClick(null, index, index);
        // getNextStartedActivity removes the intent it returns, so each menu call sees only the
        // intent its own tap fired.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A share chooser whose ACTION_SEND carries the banner image. */
    static void assertShare(Intent chooser) {
        // The chooser must wrap an ACTION_SEND intent with EXTRA_STREAM set; the stream's content
        // is not checked.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void showsOneCardPerPromotedAppWithItsBannersAndLinks() {
        ActivityStart start = start();
        // The looper is stepped until exactly three apps have arrived from the server.
        Waits.until("the promoted apps", () -> start.appList.size() == 3);
        TextView[] titles = {start.title0, start.title1, start.title2};
        TextView[] texts = {start.desc0, start.desc1, start.desc2};
        // Six cards exist but three apps are expected, so cards 4 to 6 must be GONE.
        View[] cards = {start.adCard1, start.adCard2, start.adCard3, start.adCard4, start.adCard5, start.adCard6};
        RecyclerView[] carousels = {start.bannerPager0, start.bannerPager1, start.bannerPager2};
        List<?>[] banners = {start.bannerImages0, start.bannerImages1, start.bannerImages2};
        String[] names = {"QR Scanner Pro", "Photo Editor Lite", "Battery Saver"};
        String[] descriptions = {"Scan QR codes and barcodes in a snap.", "Filters, frames and stickers for your photos.", "Make your battery last all day."};
        // The second app has one banner and the others two, so the carousels must hold 2, 1 and 2
        // items.
        List<?>[] images = {Arrays.asList(IMG + "banner1a.png", IMG + "banner1b.png"), Arrays.asList(IMG + "banner2a.png"), Arrays.asList(IMG + "banner3a.png", IMG + "banner3b.png")};
        for (int i = 0; i < 6; i++) {
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, cards[i].getVisibility());
        }
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], titles[i].getText().toString());
            assertEquals(descriptions[i], texts[i].getText().toString());
            assertEquals(images[i], banners[i]);
            assertEquals(images[i].size(), carousels[i].getAdapter().getItemCount());
        }
        start.adCard2.performClick();
        // adCard2 is the second card, so its click must open the photo editor's store page.
        assertEquals(STORE + "com.example.photoeditor", shadowOf(start).getNextStartedActivity().getDataString());

        String pkg = start.getPackageName();
        // Menu item 0 opens the developer page named by devloper_name, item 1 the market page for
        // this app's own package, and item 2 a share.
        assertEquals("https://play.google.com/store/apps/developer?id=" + start.getString(R.string.devloper_name), menu(start, start.moreButton, 0).getDataString());
        assertEquals("market://details?id=" + pkg, menu(start, start.moreButton, 1).getDataString());
        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertShare(menu(start, start.moreButton, 2));
    }

    @Test
    public void withThePromoServerDownTheWrongTextShows() {
        // Stopped before the activity is built, so its first request finds nothing listening on
        // port 18080.
        PromoServer.stop();
        ActivityStart start = start();
        Waits.until("the wrong text", () -> start.wrongText.getVisibility() == View.VISIBLE);
        // Requiring the indicator to be gone as well means a screen still loading fails.
        assertEquals(View.GONE, start.loadingIndicator.getVisibility());
    }

    @Test
    public void swipingOpensTheAdsScreen() {
        ActivityStart start = start();
        // SwipeButton here turns a click into onStateChange(true), which must start ActivityAds.
        start.findViewById(R.id.swipe_btn).performClick();
        assertEquals(ActivityAds.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
