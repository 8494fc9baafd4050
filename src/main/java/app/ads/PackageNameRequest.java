/*
 * Volley string request that sends the application's package name as the package_name form field;
 * the given listeners handle the reply.
 */
package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.Application_class;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest extends com.android.volley.toolbox.StringRequest {
    public final Application_class application;

    public PackageNameRequest(Application_class application, int method, String url,
                              com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.application = application;
    }

    /**
     * Volley reads these parameters for methods that carry a body, such as POST; a new map is
     * built on each call.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("package_name", application.getPackageName());
        return params;
    }
}
