/*
 * Volley string request that carries the calling activity's package name as its only form
 * parameter, package_name, alongside the usual method, URL and listeners.
 */
package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

import java.util.HashMap;
import java.util.Map;

public class AppConfigRequest extends com.android.volley.toolbox.StringRequest {

    public final ActivityBack activity;

    public AppConfigRequest(ActivityBack activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("package_name", activity.getPackageName());
        return params;
    }
}
