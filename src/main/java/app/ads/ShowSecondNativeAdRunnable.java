/*
 * Runnable that makes the activity's second native ad layout visible, for posting once that ad is
 * ready.
 */
package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class ShowSecondNativeAdRunnable implements Runnable {
    public final ActivityAds activity;

    public ShowSecondNativeAdRunnable(ActivityAds activity) {
        this.activity = activity;
    }

    public void run() {
        activity.secondNativeAdLayout.setVisibility(View.VISIBLE);
    }
}
