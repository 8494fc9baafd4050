package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class ShowAdViewRunnable implements Runnable {
    public final ActivityAds activity;

    public ShowAdViewRunnable(ActivityAds activity) {
        this.activity = activity;
    }

    public void run() {
        activity.firstNativeAdLayout.setVisibility(View.VISIBLE);
    }
}
