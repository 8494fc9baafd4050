/*
 * Opens the Wi-Fi sharing screen when the owner's check for that option returns true, then
 * finishes the owner so that Back does not return to it. When the check returns false, this
 * listener does nothing further with the tap.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Hotspot.WifiShare;

public class WifiShareClickListener implements View.OnClickListener {
    public final FirstActivityDrawerStartapp owner;

    public WifiShareClickListener(FirstActivityDrawerStartapp owner2) {
        this.owner = owner2;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.requestWriteSettingsForWifiShare()) {
            Activity activity = this.owner;
            activity.startActivity(new Intent(activity.getBaseContext(), WifiShare.class));
            this.owner.finish();
        }
    }
}
