package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.Application_class;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest extends c.a.b.a.j {
    public final Application_class application;

    public PackageNameRequest(Application_class application, int method, String url,
                              c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.application = application;
    }

    @Override
    public Map<String, String> i() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("package_name", application.getPackageName());
        return params;
    }
}
