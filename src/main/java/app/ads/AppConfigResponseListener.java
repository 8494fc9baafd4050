/*
 * Turns the JSON text returned by the app-config request into AppInfo entries, appends them to the
 * activity's app list, then tells the list adapter to redraw. Which JSON array is read depends on
 * the activity's panel field. Any JSON error stops the loop partway and is only logged, so entries
 * parsed before it stay in the list.
 */
package app.ads;

import android.util.Log;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfigResponseListener implements com.android.volley.Response.Listener<String> {

    public final ActivityBack activity;

    public AppConfigResponseListener(ActivityBack activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        String response = result;

        try {
            JSONObject jsonResponse = new JSONObject(response);
            JSONArray jsonArray;

            // Panel 3 reads "data3" and every other panel value reads "data1"; a missing key
            // throws JSONException.
            if (activity.panel == 3) {
                jsonArray = jsonResponse.getJSONArray("data3");

            } else {
                jsonArray = jsonResponse.getJSONArray("data1");

            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AppInfo app = new AppInfo();
                app.name = jsonObject.getString("app_name");
                app.packageId = jsonObject.getString("package_name");
                app.iconUrl = jsonObject.getString("app_icon");
                // Entries are appended rather than replacing earlier ones, so a second response
                // adds the same apps again.
                ActivityBack.getAppList(activity).add(app);
            }
            activity.appListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error", e.getMessage());

        }
    }
}
