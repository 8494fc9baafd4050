/*
 * Handles the server's config reply on the splash screen. It keeps the raw reply in
 * ActivitySplash.server_data. It then takes part in the same two-event handshake as
 * SplashTimeoutRunnable: the first of the two only sets delayElapsed, and the second picks how to
 * leave the splash. When the ad is ready, ConfigAdDelayRunnable shows it.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashConfigResponseListener implements com.android.volley.Response.Listener<String> {
    public final ActivitySplash splash;

    public SplashConfigResponseListener(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(String result) {
        String response = result;
        try {
            // Parsing only validates that the response is JSON
            JSONObject jsonObject = new JSONObject(response);
            // Stored only after the parse succeeds; a reply that is not JSON leaves server_data
            // and every splash flag unchanged, so this event never counts toward the handshake.
            ActivitySplash.server_data = response;
            if (splash.delayElapsed) {
                // The ad load already failed, so go straight to ActivityStart.
                if (splash.adFailed) {
                    splash.startActivity(new Intent(splash, ActivityStart.class));
                    splash.finish();
                } else if (splash.interstitialAd.isAdLoaded() && splash.interstitialAd != null) {
                    // The ad is ready: cancel the callback pending on the splash's retry handler,
                    // show a wait dialog and show the ad 1500 ms later.
                    ActivitySplash.getRetryHandler(splash).
                            removeCallbacks(ActivitySplash.getRetryRunnable(splash));
                    final ProgressDialog progressDialog = new ProgressDialog(splash);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage("Ad Showing Please Wait..");
                    progressDialog.show();
                    new Handler().postDelayed(new ConfigAdDelayRunnable(this, progressDialog), 1500);
                } else {
                    // The ad is not loaded yet; SplashInterstitialListener reads this flag and
                    // takes over when the load ends.
                    splash.timeoutReached = true;
                }
            } else {
                splash.delayElapsed = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
