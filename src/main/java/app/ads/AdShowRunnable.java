/*
 * Runs after the delay that InterstitialAdListener schedules once the ad loads. It closes the
 * waiting dialog, then displays the loaded interstitial.
 */
package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class AdShowRunnable implements Runnable {
    public final InterstitialAdListener owner;

    public AdShowRunnable(InterstitialAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ActivityAds.getProgressDialog(owner.activity).dismiss();
        owner.activity.interstitialAd.show();
    }
}
