/*
 * Hosts the main navigation screen: a full-screen activity with a toolbar, a navigation drawer and
 * six image buttons, each handed to its own click listener class. The activity is also the
 * listener of a WifiMonitor that it creates and starts in onCreate and whose receiver it
 * unregisters in onDestroy. Of the monitor callbacks, only onWifiDisabled acts, by restarting the
 * monitor. Drawer items open store pages, a share chooser or a privacy page. The back key closes
 * an open drawer first, and otherwise needs two presses to finish the screen.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.click.DrawerConnectClickListener;
import app.click.DrawerHackingClickListener;
import app.click.DrawerHotspotClickListener;
import app.click.SecurityClickListener;
import app.click.SignalTestClickListener;
import app.click.SpeedTestClickListener;
import app.click.DrawerToggle;
import app.click.wifi.WifiMonitor;

import com.google.android.material.navigation.NavigationView;
import com.torneto.appstudio.wifihakerprank.R;

import java.util.List;

public class FirstActivityDrawer extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, WifiMonitor.Listener {
    /**
     * Created and started in onCreate, restarted from onWifiDisabled, and its receiver field is
     * unregistered in onDestroy.
     */
    public WifiMonitor wifiReceiver;

    public SharedPreferences preferences;
    public ImageView signalTestButton,hotspotButton,securityTestButton,speedTestButton,
            hackingButton,connectButton;
    /**
     * Counts back presses that were swallowed. Nothing in this class ever resets it, so once it
     * reaches 1 it stays there.
     */
    public int backPressCount = 0;
    public DrawerLayout drawerLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView on the next lines, or the
        // window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_maindrawer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Passes this activity twice, as the context and as the WifiMonitor.Listener that receives
        // the callbacks below.
        wifiReceiver = new WifiMonitor(this,this);
        wifiReceiver.start();

        speedTestButton = findViewById(R.id.mSpeedTest);
        signalTestButton = findViewById(R.id.mSignalTest);
        securityTestButton=findViewById(R.id.mSecurityTest);
        hotspotButton = findViewById(R.id.mHotspot);
        hackingButton=  findViewById(R.id.mHacking);
        connectButton=  findViewById(R.id.mConnect);
        preferences = getSharedPreferences("Call_Recording", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // Each listener gets this activity so it can start screens and reach the public fields
        // from the click handler.
        speedTestButton.setOnClickListener(new SpeedTestClickListener(this));
        signalTestButton.setOnClickListener(new SignalTestClickListener(this));
        securityTestButton.setOnClickListener(new SecurityClickListener(this));
        hotspotButton.setOnClickListener(new DrawerHotspotClickListener(this));
        hackingButton.setOnClickListener(new DrawerHackingClickListener(this));
        connectButton.setOnClickListener(new DrawerConnectClickListener(this));


        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's home button to the drawer. syncState must run after it is
        // registered so the icon matches the drawer's current open or closed state.
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new  DrawerToggle(this, this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception, such as the one thrown when the receiver was never registered, is
            // printed and dropped so that destruction carries on.
            unregisterReceiver(wifiReceiver.receiver);
        } catch (Exception e) {
            e.printStackTrace();
        } }
    @Override
    public void onWifiDisabled(int wifiState) {
        wifiReceiver.start();
    }

    @Override
    public void onWifiDisconnected() {

    }

    @Override
    public void onNetworkStateChanged(NetworkInfo activeNetInfo) {

    }

    @Override
    public void onConnectionInfoChanged(NetworkInfo networkInfo, WifiInfo connectionInfo) {

    }

    @Override
    public void onWifiConnectionChanged(boolean wifiConnected) {

    }

    @Override
    public void onWifiEnabled() {

    }

    @Override
    public void onRssiChanged(int rssiSignalLevel) {

    }

    @Override
    public void onSupplicantStateChanged(SupplicantState supState, int error) {

    }

    @Override
    public void onScanResults(List<ScanResult> scanResults) {

    }

    @Override
    public void onSignalLevelChanged(int numberOfLevels, int wifiSignalLevel) {

    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else
        {
            // the first back press is swallowed, the second one closes the screen
            if (backPressCount < 1) {
                backPressCount++;
            } else {
                finish();
            }
        }


    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();

        if (id == R.id.mHome) {

        } else if (id == R.id.mRateUs) {

            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/details?id=" + getPackageName()));
                startActivity(intent);
            }

        } else if (id == R.id.mMoreApps) {

            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Developer"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Example+Developer"));
                startActivity(intent);
            }

        } else if (id == R.id.nav_share) {

            // Builds a plain-text ACTION_SEND intent carrying a store link to this package,
            // wrapped in a chooser titled "Share".
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent
                    .putExtra(Intent.EXTRA_TEXT,"Download this Application from https://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            intent = Intent.createChooser(sendIntent, "Share");
            startActivity(intent);

        } else if (id == R.id.privacy_policy) {

            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy.html"));
            startActivity(intent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }



    /**
     * On API 23 and later, asks the system whether this app may write system settings. If not, it
     * opens the settings screen for this package and returns false at once, without waiting for
     * the user, so callers have to check again later. Below API 23 the permission comes with
     * installation, so the method returns true.
     */
    public boolean checkWriteSettingsPermission(){
        boolean permission;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            permission = Settings.System.canWrite(this);
            Log.d("permission", String.valueOf(permission));
            if (!permission){
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }
        else {
            permission = true;
        }
        return permission;
    }


}
