package app.ads;

import android.content.Intent;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class SplashAdCallback implements c.c.a.b_2 {
    public final ActivityStart activity;

    public SplashAdCallback(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean status) {
        Intent intent = new Intent(activity, ActivityAds.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
