/*
 * Drawer menu handler that opens WIFIActivity, gated by the owner's write-settings permission
 * check; when the check returns false, the click does nothing here.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawer;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.WIFIActivity;

public class DrawerHackingClickListener implements View.OnClickListener {
    public final FirstActivityDrawer owner;

    public DrawerHackingClickListener(FirstActivityDrawer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.checkWriteSettingsPermission()) {
            Activity activity = this.owner;
            // The drawer activity is not finished, so Back from WIFIActivity returns to it.
            activity.startActivity(new Intent(activity.getBaseContext(), WIFIActivity.class));
        }
    }
}
