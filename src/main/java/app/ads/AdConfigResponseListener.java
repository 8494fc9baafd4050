/*
 * Volley listener for the ad config reply: when its status field equals "true", ignoring case, it
 * saves 1 under isadd_indownload in the my_pref preferences.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.Application_class;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigResponseListener implements com.android.volley.Response.Listener<String> {
    public final Application_class application;

    public AdConfigResponseListener(Application_class application) {
        this.application = application;
    }

    @Override
    public void onResponse(String result) {
        String response = result;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("true")) {
                SharedPreferences sharedPreferences = application.getSharedPreferences("my_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("isadd_indownload",1); // value to store
                // commit writes synchronously; a false status leaves any earlier value as it was,
                // and a reply that is not JSON or has no status field is dropped silently.
                editor.commit();

            }
        } catch (JSONException e) {
        }
    }
}
