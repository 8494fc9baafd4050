package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest2 extends c.a.b.a.j {
    public final ActivityStart activity;

    public PackageNameRequest2(ActivityStart activity, int method, String url,
                               c.a.b.r.b_2 listener,
                               c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> i() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", activity.getPackageName());
        return params;
    }
}
