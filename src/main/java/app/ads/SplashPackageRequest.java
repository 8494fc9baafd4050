package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;

import java.util.HashMap;
import java.util.Map;

public class SplashPackageRequest extends c.a.b.a.j {
    public final ActivitySplash splash;

    public SplashPackageRequest(ActivitySplash splash, int method, String url,
                                c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.splash = splash;
    }

    @Override
    public Map<String, String> i() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("package_name", splash.getPackageName());
        return params;
    }
}
