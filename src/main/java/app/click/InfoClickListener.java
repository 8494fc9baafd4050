/*
 * Click handler that launches an ACTION_VIEW intent for the privacy policy web page and lets the
 * system pick the app that shows it.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.UserConsentActivity;

public class InfoClickListener implements View.OnClickListener {
    public final UserConsentActivity activity;

    public InfoClickListener(UserConsentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws ActivityNotFoundException if no installed app can view this
        // address.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.example/privacypolicy.html")));
    }
}
