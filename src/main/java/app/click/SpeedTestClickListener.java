/*
 * Click handler that starts the speed meter screen from any activity, with no permission gate and
 * without finishing the caller, so Back returns there.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SpeedMeter.MainActivity;

public class SpeedTestClickListener implements View.OnClickListener {
    public final Activity owner;

    public SpeedTestClickListener(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.owner;
        activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
    }
}
