/*
 * Volley string request that sends the splash activity's package name as the package_name form
 * field; the given listeners handle the reply.
 */
package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;

import java.util.HashMap;
import java.util.Map;

public class SplashPackageRequest extends com.android.volley.toolbox.StringRequest {
    public final ActivitySplash splash;

    public SplashPackageRequest(ActivitySplash splash, int method, String url,
                                com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.splash = splash;
    }

    /**
     * Volley reads these parameters for methods that carry a body, such as POST; a new map is
     * built on each call.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("package_name", splash.getPackageName());
        return params;
    }
}
