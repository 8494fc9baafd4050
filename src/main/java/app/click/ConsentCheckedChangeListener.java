/*
 * Restyles the consent screen's accept button each time the consent checkbox toggles. Checked
 * gives one background with white text, and unchecked gives the other background with
 * primary-colour text. Each state sets both the background and the text colour, so the button
 * always matches the box.
 */
package app.click;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.widget.Button;
import android.widget.CompoundButton;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.UserConsentActivity;

public class ConsentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final UserConsentActivity activity;

    public ConsentCheckedChangeListener(UserConsentActivity activity) {
        this.activity = activity;
    }

    /**
     * View.setBackground needs API 16, and this annotation declares that level for lint.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Button button;
        Resources resources;
        int textColor;
        if (isChecked) {
            this.activity.acceptButton.setBackground(this.activity.getResources().getDrawable(R.drawable.custum_background_my_sec));
            button = this.activity.acceptButton;
            resources = this.activity.getResources();
            textColor = R.color.white;
        } else {
            this.activity.acceptButton.setBackground(this.activity.getResources().getDrawable(R.drawable.custum_background_my));
            button = this.activity.acceptButton;
            resources = this.activity.getResources();
            textColor = R.color.colorPrimary;
        }
        // Both branches only choose the colour resource; it is resolved and applied once here for
        // either state.
        button.setTextColor(resources.getColor(textColor));
    }
}
