/*
 * Reads the current Wi-Fi RSSI once, in onCreate, and buckets it into five levels. It sets the
 * gauge angle and a text label from that bucket. After three seconds it hands the label to
 * SignalStatusRunnable. The gauge's data points are fixed and do not depend on the measured
 * signal.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SignalTest;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.signal.SignalStatusRunnable;

import com.facebook.ads.NativeAdLayout;
import com.torneto.appstudio.wifihakerprank.R;
import com.numetriclabz.numandroidcharts.ChartData;
import com.numetriclabz.numandroidcharts.GaugeChart;

import java.util.ArrayList;
import java.util.List;

public class SignalActivity extends AppCompatActivity {
    public AdManager adManager;
    public NativeAdLayout nativeAd;
    public TextView hintText, strengthText;
    public CardView adCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.signalstrength_layout);
        adManager = new AdManager(this);
        adManager.loadInterstitialAd();


        nativeAd = findViewById(R.id.native_bnr3);
        NativeAdLayout frameLayout = findViewById(R.id.native_bnr3);
        adCard = findViewById(R.id.ads3);
        adManager.loadNativeBannerAd(nativeAd, adCard);

        hintText = (TextView) findViewById(R.id.textViewsignal);
        strengthText = (TextView) findViewById(R.id.textView2);
        LinearLayout adlay = (LinearLayout) findViewById(R.id.adlayout);



        final GaugeChart gaugeChart = (GaugeChart) findViewById(R.id.gauge_chart);
        // Setting data
        List<ChartData> data = new ArrayList<>();
        // These three values are constant and independent of the RSSI read below.
        data.add(new ChartData(60f));
        data.add(new ChartData(65f));
        data.add(new ChartData(55f));

        gaugeChart.setData(data);
        gaugeChart.setMinimumHeight(300);
        // The angle is reset here and then always overwritten by one of the level branches below.
        gaugeChart.setAngle(0);


        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int numberOfLevels = 5;
        int rssi = wifiInfo.getRssi();
        // calculateSignalLevel returns 0 to numberOfLevels - 1, so level is 0 to 4 here.
        int level = WifiManager.calculateSignalLevel(rssi, numberOfLevels);


        String value = "";
        // Levels 0 and 1 share the lowest bucket. Since the top level is 4, the final "level > 3"
        // branch catches only 4, and every level sets some angle and label.
        if (level <= 1) {
            gaugeChart.setAngle(30);
            value = "Week";
        }
        else if (level == 2) {
            gaugeChart.setAngle(90);
            value = "Fair";
        }
        else if (level == 3) {
            gaugeChart.setAngle(160);
            value = "Good";
        }
        else if (level > 3) {
            gaugeChart.setAngle(175);
            value = "Excellent";
        }

        Handler handler = new Handler();
        // The Handler is created on the main thread, so the runnable runs on the UI thread 3000 ms
        // later with the chosen label.
        handler.postDelayed(new SignalStatusRunnable(this, value), 3000);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this).release();
    }
}
