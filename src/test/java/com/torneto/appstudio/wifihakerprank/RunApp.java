/*
 * Walks up to ten screens, starting from LaunchTest.launch, with the promo and speed-test servers
 * running. For each screen it alternates short sleeps with looper time until the screen starts
 * another activity or the wait runs out. It then prints the visible texts and renders the decor
 * view at 480x800 into a PNG under target/screens. The next activity is built from the started
 * intent, and the walk ends when a screen starts nothing. NATIVE graphics mode makes drawing
 * produce real pixels.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.PromoServer;
import standin.SpeedTestServer;

/** The README's run command: launches the app from its launcher intent and follows the screens its own timers reach. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @BeforeClass
    public static void startServers() throws Exception {
        PromoServer.start();
        SpeedTestServer.start();
    }

    @AfterClass
    public static void stopServers() {
        PromoServer.stop();
        SpeedTestServer.stop();
    }

    @Test
    public void run() throws Exception {
        // Relative to the working directory; mkdirs leaves an existing directory as it is.
        File dir = new File("target/screens");
        dir.mkdirs();
        ActivityController<? extends Activity> controller = LaunchTest.launch();
        for (int n = 1; controller != null && n <= 10; n++) {
            Activity shown = controller.get();
            // Each round sleeps 50 ms of wall time, giving other threads such as server calls time
            // to progress, then runs 250 ms of looper time; 60 rounds cap this at about 3 s of
            // sleep and 15 s of looper time per screen.
            for (int i = 0; i < 60 && shadowOf(shown).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            }
            View root = shown.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("SCREEN " + n + ": " + shown.getClass().getSimpleName() + " " + texts);
            // Fixed size, so every PNG is 480x800 whatever display the test runs with.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Named by screen number and class, for example 1-ActivitySplash.png.
            try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + shown.getClass().getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Taken before a finishing screen is destroyed; a screen that is not finishing is left
            // alive.
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (shown.isFinishing()) {
                controller.destroy();
            }
            // A null intent ends the loop; otherwise the named class is built with that intent and
            // set up, as a real start would.
            controller = next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        }
    }

    /**
     * Depth-first walk that adds the text of each non-empty TextView; returning on a view that is
     * not shown also skips its whole subtree.
     */
    static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
