/*
 * Shows the consent screen until a "firstTimeInside" flag, stored in the "SpeakCallerName"
 * preferences, is false. Once the flag is false, it forwards straight to
 * FirstActivityDrawerStartapp. The checkbox, info text, link area and accept button each get a
 * listener class holding this activity, and that listener class decides what consent does.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.ConsentCheckedChangeListener;
import app.click.ContinueClickListener;
import app.click.InfoClickListener;
import app.click.LinkClickListener;

import com.torneto.appstudio.wifihakerprank.R;

public class UserConsentActivity extends Activity {

    public Button acceptButton;
    public CheckBox checkBox;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        preferences = getSharedPreferences("SpeakCallerName", MODE_PRIVATE);
        // A missing key counts as true, so a fresh install always shows the consent screen.
        boolean firstTime = preferences.getBoolean("firstTimeInside", true);

        if (!firstTime) {
            Intent intent = new Intent(UserConsentActivity.this, FirstActivityDrawerStartapp.class);
            startActivity(intent);
            // finish() does not leave onCreate, so the layout and listeners below are still set up
            // before the activity closes.
            finish();
        }
        setContentView(R.layout.activity_user_consent);

        checkBox = (CheckBox) findViewById(R.id.checkBox);

        acceptButton = (Button) findViewById(R.id.button);

        TextView infoText = (TextView) findViewById(R.id.text2);

        infoText.setOnClickListener(new InfoClickListener(this));

        // Gets this activity so it can reach the public acceptButton and preferences fields when
        // the box is ticked or cleared.
        checkBox.setOnCheckedChangeListener(new ConsentCheckedChangeListener(this));


        RelativeLayout linkLayout = (RelativeLayout) findViewById(R.id.link);

        linkLayout.setOnClickListener(new LinkClickListener(this));

        acceptButton.setOnClickListener(new ContinueClickListener(this));


    }


}
