/*
 * Robolectric tests of app launch. launch() resolves the package's launcher intent, builds
 * whichever activity it names and sets it up, so the tests follow the manifest instead of a fixed
 * class. The PromoServer runs for the whole class. One test checks that the splash posts to the
 * server, stores the reply in ActivitySplash.server_data, starts ActivityStart and sends the
 * install ping. The other removes the active network and expects the retry view.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        PromoServer.start();
    }

    @AfterClass
    public static void stopServer() {
        PromoServer.stop();
    }

    /**
     * Throws NullPointerException if no launcher activity is declared, and ClassCastException from
     * asSubclass if the named class is not an Activity; RunApp reuses it.
     */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, launcher).setup();
    }

    @Test
    public void launcherPostsToPromoServerAndMovesOnToStartScreen() throws Exception {
        // Cleared, so the contains check below can only pass on data this launch stored.
        ActivitySplash.server_data = null;
        Activity splash = launch().get();
        assertTrue(splash instanceof ActivitySplash);
        Waits.until("the start screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityStart.class.getName(), next.getComponent().getClassName());
        assertTrue(ActivitySplash.server_data.contains("\"data2\""));
        String pkg = splash.getPackageName();
        // Entries in posts have the form "path package", for example "/ads " followed by the
        // package name.
        assertTrue(PromoServer.posts.contains("/ads " + pkg));
        // The install ping counts as done once the isadd_indownload preference turns 1; only then
        // is the plus_one post checked.
        Waits.until("the install ping", () -> splash.getSharedPreferences("my_pref", 0).getInt("isadd_indownload", 0) == 1);
        assertTrue(PromoServer.posts.contains("/plus_one " + pkg));
    }

    @Test
    public void withoutNetworkTheSplashShowsItsRetryView() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network sends the splash down its offline path.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivitySplash splash = (ActivitySplash) launch().get();
        Waits.until("the connection check", () -> "Please Connect To Internet".equals(splash.retryText.getText().toString()));
        assertEquals(View.VISIBLE, splash.retryView.getVisibility());
    }
}
