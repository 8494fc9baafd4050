/*
 * Moves from the splash to ActivityStart and finishes the splash, but only if delayElapsed is
 * already set; while the flag is still false, it does nothing.
 */
package app.ads;

import android.content.Intent;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class SplashStartRunnable implements Runnable {
    public final ActivitySplash splash;

    public SplashStartRunnable(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (splash.delayElapsed) {
            splash.startActivity(new Intent(splash, ActivityStart.class));
            splash.finish();
        }
    }
}
