/*
 * Volley failure callback for the app-list request. It hides the loading indicator, shows the
 * error text and leaves the cards as they were.
 */
package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class LoadErrorListener implements com.android.volley.Response.ErrorListener {
    public final ActivityStart activity;

    public LoadErrorListener(ActivityStart activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        ActivityStart.getLoadingIndicator(activity).setVisibility(View.GONE);
        ActivityStart.getWrongText(activity).setVisibility(View.VISIBLE);
    }
}
