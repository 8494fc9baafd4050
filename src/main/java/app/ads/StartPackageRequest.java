/*
 * Volley string request to the app-list server. Its form parameters carry this app's own package
 * name under package_name, and responses and failures go to the listeners passed in.
 */
package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

import java.util.HashMap;
import java.util.Map;

public class StartPackageRequest extends com.android.volley.toolbox.StringRequest {
    public final ActivityStart activity;

    public StartPackageRequest(ActivityStart activity, int method, String url,
                               com.android.volley.Response.Listener<String> listener,
                               com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Volley reads getParams only to build POST or PUT bodies, so with a GET method this parameter
     * is not sent.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", activity.getPackageName());
        return params;
    }
}
