/*
 * Fallback that AdsSwipeListener posts with an 8000 ms delay. If it fires before the interstitial
 * loads, it closes the wait dialog, drops the ad and moves on to UserConsentActivity.
 */
package app.ads;

import android.content.Intent;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.UserConsentActivity;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class AdTimeoutRunnable implements Runnable {
    public final AdsSwipeListener owner;

    public AdTimeoutRunnable(AdsSwipeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ActivityAds.getProgressDialog(owner.activity).dismiss();
        // Any exception from destroy is swallowed, so the move to the next screen still happens.
        try {
            owner.activity.interstitialAd.destroy();
        } catch (Exception ignored) {
        }
        Intent intent = new Intent(owner.activity, UserConsentActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
