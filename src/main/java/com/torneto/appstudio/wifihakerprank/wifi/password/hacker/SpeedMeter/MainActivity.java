/*
 * Speed test screen. It sets up ads, a back button and a start button, whose clicks go to
 * StartTestListener with a two-decimal formatter. A SpeedTask is created and started in onCreate,
 * and again on each onResume. speedToAngle maps a speed onto a needle angle between 0 and 240.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SpeedMeter;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.speedtest.CloseClickListener;
import app.click.wifi.password.prank.tools.features.speed.SpeedTask;
import app.click.wifi.password.prank.tools.features.speed.StartTestListener;

import com.facebook.ads.NativeAdLayout;
import com.torneto.appstudio.wifihakerprank.R;

import java.text.DecimalFormat;
import java.util.HashSet;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so shared by all MainActivity instances in the process and kept across activity
     * recreation.
     */
    public static int previousNeedleAngle;
    public static int needleAngle;
    public SpeedTask speedTask = null;
    /**
     * Created empty in onCreate.
     */
    public HashSet<String> seenAddresses;
    public AdManager adManager;
    public NativeAdLayout nativeAd;
    public CardView adCard;

    public static AdManager getAdManager(MainActivity activity) {
        return activity.adManager;
    }



    // maps a speed to a gauge angle, piecewise per speed range
    public int speedToAngle(double speed) {
        // Piecewise linear with continuous joins: 1 → 30, 10 → 90, 30 → 150, 50 → 180, 100 → 240.
        // Example: speed 20 gives (20 - 10) * 3 + 90 = 120. The int cast truncates toward zero.
        if (speed <= 1.0d) {
            return (int) (30.0d * speed);
        }
        if (speed <= 10.0d) {
            return ((int) (6.0d * speed)) + 30;
        }
        if (speed <= 30.0d) {
            return ((int) ((speed - 10.0d) * 3.0d)) + 90;
        }
        if (speed <= 50.0d) {
            return ((int) ((speed - 30.0d) * 1.5d)) + 150;
        }
        if (speed <= 100.0d) {
            return ((int) ((speed - 50.0d) * 1.2d)) + 180;
        }
        // Any speed above 100 is capped at the full 240 angle.
        return 240;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.speedtestmain);


        adManager = new AdManager(this);
        adManager.loadInterstitialAd();


        nativeAd = findViewById(R.id.native_bnr2);
        NativeAdLayout frameLayout = findViewById(R.id.native_bnr2);
        adCard = findViewById(R.id.ads2);
        adManager.loadNativeBannerAd(nativeAd, adCard);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new CloseClickListener(this));

        final Button startButton = (Button) findViewById(R.id.startButton);
        // "#.##" prints at most two decimals and drops trailing zeros, e.g. 12.5 → "12.5" and
        // 3.456 → "3.46".
        final DecimalFormat decimalFormat = new DecimalFormat("#.##");
        startButton.setText("Begin Test");

        this.seenAddresses = new HashSet();
        this.speedTask = new SpeedTask();
        this.speedTask.start();

        startButton.setOnClickListener(new StartTestListener(this,startButton,decimalFormat));
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this).release();
        // Each resume assigns and starts a new SpeedTask. On first launch this follows the one
        // started in onCreate, and the field keeps only the newest.
        this.speedTask  = new SpeedTask();
        this.speedTask .start();
    }
}
