/*
 * Opens the security test screen from whichever activity was passed in. Unlike the Wi-Fi options,
 * it asks for no permission first and leaves the owner running underneath.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SecurityTest.SecurityActivity;

public class SecurityClickListener implements View.OnClickListener {
    public final Activity owner;

    public SecurityClickListener(Activity owner2) {
        this.owner = owner2;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.owner;
        activity.startActivity(new Intent(activity.getBaseContext(), SecurityActivity.class));
    }
}
