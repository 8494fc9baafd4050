package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class ShowBannerRunnable implements Runnable {
    public final ActivityAds activity;

    public ShowBannerRunnable(ActivityAds activity) {
        this.activity = activity;
    }

    public void run() {
        activity.secondNativeAdLayout.setVisibility(View.VISIBLE);
    }
}
