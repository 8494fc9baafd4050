/*
 * Click handler that finishes the held activity along with the activities beneath it in its task
 * that share its affinity, via finishAffinity.
 */
package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

public class ExitClickListener implements View.OnClickListener {
    public final ActivityBack activity;

    public ExitClickListener(ActivityBack activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
