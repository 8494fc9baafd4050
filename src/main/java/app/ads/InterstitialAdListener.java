/*
 * Reacts to the interstitial ad's lifecycle on ActivityAds. When the ad loads, it cancels the
 * swipe timeout, marks the ad as handled, shows a "showing" dialog and displays the ad 1500 ms
 * later through AdShowRunnable. On dismissal or a load error it moves to UserConsentActivity, but
 * only if the user has already swiped; otherwise AdsSwipeListener does this when the swipe
 * happens.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.UserConsentActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class InterstitialAdListener extends AbstractAdListener {
    public final ActivityAds activity;

    public InterstitialAdListener(ActivityAds activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // No timeout is armed before the first swipe, so any exception from this lookup or
            // removal is ignored.
            ActivityAds.getHandler(activity).removeCallbacks(ActivityAds.getRunnable(activity));
        } catch (Exception ignored) {
        }
        // The flag is set before the ad appears, so a swipe during the 1500 ms wait goes straight
        // to the next screen.
        activity.interstitialShown = true;
        ActivityAds.setProgressDialog(activity, new ProgressDialog(activity));
        ActivityAds.getProgressDialog(activity).setIndeterminate(true);
        ActivityAds.getProgressDialog(activity).setMessage("Ad Showing Please Wait..");
        ActivityAds.getProgressDialog(activity).setCancelable(false);
        ActivityAds.getProgressDialog(activity).show();
        new Handler().postDelayed(new AdShowRunnable(this), 1500);
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (activity.swipeDone) {
            Intent intent = new Intent(activity, UserConsentActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
    @Override
    public void onError(Ad ad, AdError error) {
        // Setting the flag on error lets a later swipe skip the ad wait entirely.
        activity.interstitialShown = true;
        if (activity.swipeDone) {
            Intent intent = new Intent(activity, UserConsentActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
