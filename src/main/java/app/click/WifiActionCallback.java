/*
 * Handles the permission result for the Wi-Fi check option. On grant, it starts the Wi-Fi screen
 * from the click listener's owner activity, reached through the listener's own field. A denial
 * does nothing, so the user stays on the current screen.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;

import com.gun0912.tedpermission.PermissionListener;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.WIFIActivity;

import java.util.ArrayList;

public class WifiActionCallback implements PermissionListener {
    public final WifiCheckClickListener owner;

    public WifiActionCallback(WifiCheckClickListener owner2) {
        this.owner = owner2;
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }

    @Override
    public void onPermissionGranted() {
        Activity activity = this.owner.owner;
        activity.startActivity(new Intent(activity.getBaseContext(), WIFIActivity.class));
    }
}
