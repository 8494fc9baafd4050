/*
 * Volley error listener that drops every error; the application argument is neither stored nor
 * used.
 */
package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.Application_class;

public class IgnoreErrorListener implements com.android.volley.Response.ErrorListener {
    public IgnoreErrorListener(Application_class application) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
