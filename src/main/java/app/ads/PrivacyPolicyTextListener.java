/*
 * Sends the privacy policy address from a string resource to a view intent on click. Every
 * exception is caught and dropped, so a tap that cannot be handled has no visible effect.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class PrivacyPolicyTextListener implements View.OnClickListener {
    public final ActivityStart activity;

    public PrivacyPolicyTextListener(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.adcoich_privacy_policy)));
            activity.startActivity(browserIntent);
        } catch (Exception e) {

        }
    }
}
