/*
 * Shows and toggles the device's Wi-Fi hotspot state. onCreate builds the WifiController, the ad
 * views, the status text and a ripple animation. If the controller already reports the hotspot as
 * on, it shows "On", checks the switch and starts the ripple. Switch changes are then handed to
 * HotspotSwitchListener together with the ripple view. Every WifiController.Listener callback here
 * has an empty body, so this class reads hotspot state only in onCreate and onBackPressed.
 * showNotification and cancelNotification post and remove an ongoing notification that reopens
 * this activity. StatusTask holds a non-cancelable progress dialog on screen for about seven
 * seconds.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Hotspot;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.wifi.WifiController;
import app.hotspot.HotspotSwitchListener;

import com.facebook.ads.NativeAdLayout;
import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawer;
import com.rey.material.widget.Switch;
import com.skyfishjy.library.RippleBackground;

import java.util.List;

@SuppressLint("WrongConstant")
public class WifiShare extends AppCompatActivity implements WifiController.Listener {
    public WifiManager wifiManager;
    public WifiController wifiController;
    public com.rey.material.widget.Switch hotspotSwitch;
    public TextView statusText;
    public ProgressDialog progressDialog;
    public AdManager adManager;
    public NativeAdLayout nativeAd;
    public CardView adCard;

    /**
     * Static accessor returning the given activity's adManager field; it is null until that
     * activity's onCreate has assigned it.
     */
    public static AdManager getAdManager(WifiShare share) {
        return share.adManager;
    }

    public void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions are caught and printed so destroy always completes. Examples are the
            // receiver never having been registered, or wifiController being null because onCreate
            // did not reach its assignment.
            unregisterReceiver(wifiController.receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public void cancelNotification(int notificationId) {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        // showNotification always posts with id 0, so cancelNotification(0) removes that
        // notification.
        notificationManager.cancel(notificationId);
    }

    @SuppressLint({"WrongConstant", "NewApi"})
    public void showNotification() {
        Intent intent = new Intent(getApplicationContext(), WifiShare.class);
        // CLEAR_TOP with SINGLE_TOP makes a tap bring back an existing WifiShare instance,
        // clearing activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Notification notification = new Notification.Builder(getApplicationContext())
                .setContentTitle("Wifi Hotspot Enabled")
                .setContentText("")
                .setTicker("Wifi Hotspot is working now")
                .setSmallIcon(R.drawable.hotspotpic)
                .setContentIntent(PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, 0))
                .setOngoing(true).build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // With the fixed id 0, a second call replaces the earlier notification rather than adding
        // another.
        notificationManager.notify(0, notification);
    }

    @Override
    public void onWifiStateChanged(int wifiState, int oldWifiState) {
    }

    @Override
    public void onNetworkInfoChanged(NetworkInfo networkInfo) {

    }

    @Override
    public void onConnectionChanged(NetworkInfo networkInfo, WifiInfo wifiInfo) {
    }

    @Override
    public void onSupplicantStateChanged(SupplicantState state, int error) {
    }

    @Override
    public void onScanResultsAvailable(List<ScanResult> result) {
    }


    @Override
    public void onScanFailed() {
    }

    @Override
    public void onHotspotStateChanged(boolean enabled) {

    }

    @Override
    public void onRssiChanged(int newRssi) {
    }

    @Override
    public void onNetworkIdChanged(int networkId) {

    }

    @Override
    public void onScanStarted() {

    }

    @Override
    public void onBackPressed() {
        // While the hotspot is on, back only sends the task to the background and keeps this
        // activity alive. Otherwise it opens FirstActivityDrawer and finishes, so back never
        // returns to whatever was below in the stack.
        if (wifiController.isHotspotEnabled()) {
            moveTaskToBack(true);
        } else {
            Intent intent = new Intent(getBaseContext(), FirstActivityDrawer.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The background work is only a 7000 ms sleep, so the whole effect is to show progressDialog
     * for that long. It needs progressDialog, which onCreate builds, before execute is called.
     */
    public class StatusTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            try {
                Thread.sleep(7000);
            } catch (Exception e) {

            }
            // An interrupted sleep is ignored and the dialog is dismissed early; the null result
            // is unused by onPostExecute.
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // no title bar, fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // The activity serves as both context and listener. The controller must exist before
        // isHotspotEnabled below, and before onBackPressed and onDestroy use it.
        this.wifiController = new WifiController(this, this);
        // Window features must be requested before setContentView, so the title and fullscreen
        // calls above have to stay first.
        setContentView(R.layout.wifishare_activity);

        adManager = new AdManager(this);
        adManager.loadInterstitialAd();

        nativeAd = findViewById(R.id.native_bnr4);
        adCard = findViewById(R.id.ads4);
        adManager.loadNativeBannerAd(nativeAd, adCard);

        RippleBackground rippleBackground = (RippleBackground) findViewById(R.id.content);
        ImageView imageView = (ImageView) findViewById(R.id.centerImage);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.phone1));


        statusText = (TextView) findViewById(R.id.textviewstatus);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        // Not cancelable, so the user cannot dismiss the dialog during the StatusTask wait.
        progressDialog.setCancelable(false);

        hotspotSwitch = (com.rey.material.widget.Switch) findViewById(R.id.switch1);

        // The default "Off" text is overwritten only when the hotspot is enabled. Otherwise the
        // switch stays unchecked and the ripple stays stopped.
        statusText.setText("Hotspot Status: Off");
        if (this.wifiController.isHotspotEnabled()) {
            statusText.setText("Hotspot Status: On");
            rippleBackground.startRippleAnimation();
            hotspotSwitch.setChecked(true);
        }

        // The listener is attached after setChecked(true), so the initial sync does not reach
        // HotspotSwitchListener as a user toggle.
        this.hotspotSwitch.setOnCheckedChangeListener(new HotspotSwitchListener(this, rippleBackground));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, which comes straight after onCreate.
        AdManager.getInstance(this).release();
    }
}
