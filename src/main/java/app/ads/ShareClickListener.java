/*
 * Asks the back activity for permission. ShareImageBackCallback then shares a banner image once
 * the permission is granted.
 */
package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

public class ShareClickListener implements View.OnClickListener {
    public final ActivityBack activity;

    public ShareClickListener(ActivityBack activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityBack.requestPermission(activity, new ShareImageBackCallback(this));
    }
}
