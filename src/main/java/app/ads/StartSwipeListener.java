/*
 * Handles the swipe button on the start screen. Any state change opens ActivityAds and finishes
 * ActivityStart, so back navigation does not return to it.
 */
package app.ads;

import android.content.Intent;

import com.ebanx.swipebtn.OnStateChangeListener;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class StartSwipeListener implements OnStateChangeListener {
    public final ActivityStart activity;

    public StartSwipeListener(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChange(boolean active) {
        Intent intent = new Intent(activity, ActivityAds.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
