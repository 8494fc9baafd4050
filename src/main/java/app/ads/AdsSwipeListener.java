/*
 * Handles the swipe button on the ads screen. If the interstitial has already been handled, it
 * goes straight to UserConsentActivity; otherwise it shows a blocking wait dialog and arms an
 * 8-second timeout, which InterstitialAdListener cancels when the ad loads.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import com.ebanx.swipebtn.OnStateChangeListener;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.UserConsentActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class AdsSwipeListener implements OnStateChangeListener {
    public final ActivityAds activity;

    public AdsSwipeListener(ActivityAds activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChange(boolean active) {
        // The active flag is never read, so any state change counts as a swipe. The flag is set
        // first so the dismiss and error callbacks in InterstitialAdListener know they should
        // advance.
        activity.swipeDone = true;
        // interstitialShown is set on both load and error, so either outcome lets a swipe advance
        // at once.
        if (activity.interstitialShown) {
            Intent intent = new Intent(activity, UserConsentActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ActivityAds.setProgressDialog(activity, new ProgressDialog(activity));
            ActivityAds.getProgressDialog(activity).setIndeterminate(true);
            ActivityAds.getProgressDialog(activity).setMessage("Wait Ad Is Loading..");
            ActivityAds.getProgressDialog(activity).setCancelable(false);
            ActivityAds.getProgressDialog(activity).setCancelable(false);
            ActivityAds.getProgressDialog(activity).show();
            ActivityAds.setHandler(activity, new Handler());
            ActivityAds.setRunnable(activity, new AdTimeoutRunnable(this));
            // The handler and runnable are stored on the activity so that onAdLoaded can remove
            // this timeout.
            ActivityAds.getHandler(activity).postDelayed(ActivityAds.getRunnable(activity), 8000);
        }
    }
}
