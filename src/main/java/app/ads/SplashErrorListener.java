package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;

public class SplashErrorListener implements c.a.b.r.a_2 {
    public SplashErrorListener(ActivitySplash splash) {
    }

    @Override
    public void a(c.a.b.v error) {
    }
}
