/*
 * Click handler that starts the signal-test screen from any activity, with no permission check and
 * without finishing the caller, so Back returns there.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SignalTest.SignalActivity;

public class SignalTestClickListener implements View.OnClickListener {
    public final Activity owner;

    public SignalTestClickListener(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.owner;
        activity.startActivity(new Intent(activity.getBaseContext(), SignalActivity.class));
    }
}
