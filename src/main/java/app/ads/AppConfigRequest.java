package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

import java.util.HashMap;
import java.util.Map;

public class AppConfigRequest extends c.a.b.a.j {

    public final ActivityBack activity;

    public AppConfigRequest(ActivityBack activity, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> i() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("package_name", activity.getPackageName());
        return params;
    }
}
