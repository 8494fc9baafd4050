/*
 * Volley error callback for the app-config request; it ignores its activity argument and does
 * nothing on any error.
 */
package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

public class AppConfigErrorListener  implements com.android.volley.Response.ErrorListener{

    public AppConfigErrorListener(ActivityBack activity) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
