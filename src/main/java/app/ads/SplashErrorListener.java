/*
 * Volley error listener for the splash request that drops every error; the splash argument is
 * neither stored nor used.
 */
package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;

public class SplashErrorListener implements com.android.volley.Response.ErrorListener {
    public SplashErrorListener(ActivitySplash splash) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
