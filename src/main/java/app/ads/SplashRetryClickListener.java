/*
 * Retry button handler for the splash screen. If ConnectionCheckRunnable last saw a connection, it
 * restarts the splash activity and closes this one; otherwise it opens the system settings with
 * request code 0.
 */
package app.ads;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;

public class SplashRetryClickListener implements View.OnClickListener {
    public final ActivitySplash splash;

    public SplashRetryClickListener(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        if (splash.connected) {
            splash.startActivity(new Intent(splash, ActivitySplash.class));
            splash.finish();
        } else {
            splash.startActivityForResult(
                    new Intent(Settings.ACTION_SETTINGS), 0);
        }
    }
}
