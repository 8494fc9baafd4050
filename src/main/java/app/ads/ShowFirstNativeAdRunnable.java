/*
 * Runnable that makes the activity's first native ad layout visible, for posting once that ad is
 * ready.
 */
package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class ShowFirstNativeAdRunnable implements Runnable {
    public final ActivityAds activity;

    public ShowFirstNativeAdRunnable(ActivityAds activity) {
        this.activity = activity;
    }

    public void run() {
        activity.firstNativeAdLayout.setVisibility(View.VISIBLE);
    }
}
