/*
 * Passes a tap to the start activity's onBackPressed, so the button acts like the system back key.
 */
package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class BackClickListener implements View.OnClickListener {
    public final ActivityStart activity;

    public BackClickListener(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
