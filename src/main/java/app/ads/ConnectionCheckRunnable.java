/*
 * Checks the connection once a second for the splash screen. It updates connected and the retry
 * label, and shows the retry view when offline.
 */
package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;

public class ConnectionCheckRunnable implements Runnable {
    public final ActivitySplash splash;

    public ConnectionCheckRunnable(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (ActivitySplash.isConnected(splash)) {
            splash.connected = true;
            splash.retryText.setText("Retry");
        } else {
            splash.retryView.setVisibility(View.VISIBLE);
            splash.connected = false;
            splash.retryText.setText("Please Connect To Internet");
        }
        // Reposts itself each time with no condition, so polling goes on until this callback is
        // removed from that handler.
        ActivitySplash.getNoInternetHandler(splash).postDelayed(this, 1000);
    }
}
