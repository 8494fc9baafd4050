/*
 * Click handler for a continue button that moves on only while the activity's checkbox is ticked;
 * otherwise it shows a short toast and stays put.
 */
package app.click;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.UserConsentActivity;

public class ContinueClickListener implements View.OnClickListener {
    public final UserConsentActivity activity;

    public ContinueClickListener(UserConsentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.checkBox.isChecked()) {
            // Storing false under firstTimeInside records that consent was given, so a later visit
            // to the consent screen can skip straight ahead.
            activity.preferences.edit().putBoolean("firstTimeInside", false).apply();
            activity.startActivity(new Intent(activity, FirstActivityDrawerStartapp.class));
            // Finishing after the launch takes the consent screen off the back stack, so Back from
            // the next screen does not return to it.
            activity.finish();
        } else {
            Toast.makeText(activity, "Please accept the Privacy Policy to continue", Toast.LENGTH_SHORT).show();
        }
    }
}
