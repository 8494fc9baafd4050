package app.click;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.widget.Button;
import android.widget.CompoundButton;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.UserConsentActivity;

public class ThemeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UserConsentActivity activity;

    public ThemeToggleListener(UserConsentActivity activity2) {
        this.activity = activity2;
    }

    @Override
    @TargetApi(16)
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Button button;
        Resources resources;
        int i;
        if (isChecked) {
            int sdkInt = Build.VERSION.SDK_INT;
            this.activity.acceptButton.setBackground(this.activity.getResources().getDrawable(R.drawable.custum_background_my_sec));
            button = this.activity.acceptButton;
            resources = this.activity.getResources();
            i = R.color.white;
        } else {
            UserConsentActivity userConsentActivity = this.activity;
            userConsentActivity.acceptButton.setBackground(userConsentActivity.getResources().getDrawable(R.drawable.custum_background_my));
            button = this.activity.acceptButton;
            resources = this.activity.getResources();
            i = R.color.colorPrimary;
        }
        button.setTextColor(resources.getColor(i));
    }
}
