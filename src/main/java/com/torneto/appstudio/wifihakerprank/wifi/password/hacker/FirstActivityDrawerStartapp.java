/*
 * Hosts a second version of the drawer screen that also loads ads and an asset banner, sets up
 * zoom animations, and routes some buttons through permission checks. Three write-settings methods
 * open the system settings page under request codes 108, 109 and 110. onActivityResult checks the
 * permission again with hasWriteSettingsPermission and then opens WifiShare, or asks for coarse
 * location through TedPermission with a callback that wraps the wifi-check or connect listener. As
 * in the plain drawer screen, a WifiMonitor started in onCreate reports back to this activity,
 * which restarts it when Wi-Fi is disabled and unregisters its receiver in onDestroy.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker;

import android.Manifest;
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import app.ads.AdManager;
import app.click.WifiActionCallback;
import app.click.ConnectCallback;
import app.click.SharePermissionListener;
import app.click.SignalTestClickListener;
import app.click.SpeedTestClickListener;
import app.click.DrawerToggle;
import app.click.ZoomInAnimationListener;
import app.click.ZoomOutAnimationListener;
import app.click.SecurityClickListener;
import app.click.WifiShareClickListener;
import app.click.WifiCheckClickListener;
import app.click.ConnectClickListener;
import app.click.wifi.WifiMonitor;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Hotspot.WifiShare;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

import java.util.List;

public class FirstActivityDrawerStartapp extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, WifiMonitor.Listener {
    public WifiMonitor wifiReceiver;
    /**
     * Loaded in onCreate with ZoomInAnimationListener and ZoomOutAnimationListener attached. Both
     * are public so those listeners can reach them.
     */
    public Animation zoomInAnimation,zoomOutAnimation;
    public SharedPreferences preferences;
    public ImageView bannerImage,signalTestButton,hotspotButton,securityTestButton,speedTestButton,
     hackingButton,connectButton;
    public ImageView adButton;
    public DrawerLayout drawerLayout;
    public AdManager topNativeAd;
    public AdManager bottomNativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike FirstActivityDrawer, no window feature is requested here. The toolbar title is
        // hidden later through setDisplayShowTitleEnabled(false) instead.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_maindrawer);

        ///////////////facebook nativenad
        topNativeAd = new AdManager(this);
        topNativeAd.loadInterstitialAd();
        bannerImage = (ImageView) findViewById(R.id.banner);
        NativeAdLayout topAdLayout = findViewById(R.id.native_ad_container);
        NativeAdLayout bottomAdLayout = findViewById(R.id.native_ad_container1);
        // The interstitial load goes through one AdManager. A new instance is then assigned to the
        // same field and a third is created, and these two fill the top and bottom native ad
        // containers found just above.
        topNativeAd = new AdManager(this);
        topNativeAd.loadNativeAd(topAdLayout);
        bottomNativeAd = new AdManager(this);
        bottomNativeAd.loadNativeAd(bottomAdLayout);

        // load the banner image from the assets into the banner view
        Uri bannerUri = Uri.parse("file:///android_asset/banner.png");
        Glide.with(this).load(bannerUri).into(bannerImage);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar only after setSupportActionBar on the line
        // above, so this call has to follow it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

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

        zoomOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out);
        zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_inn);

        // Set animation listeners
        zoomInAnimation.setAnimationListener(new ZoomInAnimationListener(this));

        zoomOutAnimation.setAnimationListener(new ZoomOutAnimationListener(this));


        LinearLayout admoblayout =  findViewById(R.id.adlayout);

        speedTestButton.setOnClickListener(new SpeedTestClickListener(this));
        signalTestButton.setOnClickListener(new SignalTestClickListener(this));
        securityTestButton.setOnClickListener(new SecurityClickListener(this));
        // The hotspot, hacking and connect buttons use listener classes different from those on
        // FirstActivityDrawer. Judging by onActivityResult, the wifi-check and connect paths
        // continue after request codes 109 and 110.
        hotspotButton.setOnClickListener(new WifiShareClickListener(this));
        hackingButton.setOnClickListener(new WifiCheckClickListener(this));
        connectButton.setOnClickListener(new ConnectClickListener(this));


        drawerLayout = findViewById(R.id.drawer_layout);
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
            // Exceptions from unregistering, such as a receiver that was never registered, are
            // printed and ignored so that destruction completes.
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
            // Outside the drawer, every back press opens ActivityBack. This activity is not
            // finished, so it stays on the back stack underneath.
            Intent intent = new Intent(FirstActivityDrawerStartapp.this, ActivityBack.class);

            startActivity(intent);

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
                // Only an https developer page is tried, named by the devloper_name string
                // resource. If no app can open it, the exception is swallowed and the drawer
                // simply closes.
                intent = new Intent(Intent.ACTION_VIEW,  Uri.parse("https://play.google.com/store/apps/developer?id=" + getResources().getString(R.string.devloper_name)));
                FirstActivityDrawerStartapp.this.startActivity(intent);
            } catch (ActivityNotFoundException ignored)
            {
            }
        } else if (id == R.id.nav_share) {

            // Sharing waits for WRITE_EXTERNAL_STORAGE. TedPermission asks for it if needed and
            // reports the grant or denial to SharePermissionListener, which does the actual
            // sharing.
            SharePermissionListener shareListener = new SharePermissionListener(this);
            TedPermission.Builder permissionRequest = TedPermission.with(FirstActivityDrawerStartapp.this);
            permissionRequest.setPermissionListener(shareListener);
            permissionRequest.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionRequest.check();
        } else if (id == R.id.privacy_policy) {

            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.example/privacypolicy.html"));
            startActivity(intent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Returns true when settings may already be written. Otherwise it starts the system
     * write-settings page under request code 108 and returns false, and onActivityResult then
     * opens WifiShare if the user granted access.
     */
    public boolean requestWriteSettingsForWifiShare() {
        boolean permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = Settings.System.canWrite(this);
            Log.d("permission", String.valueOf(permission));
            if (!permission) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));

                startActivityForResult(intent, 108);
            }
        }
        else {
            permission = true;
        }
        return permission;
    }


    /**
     * Same check as requestWriteSettingsForWifiShare but with request code 109, which
     * onActivityResult follows with a coarse-location request for the wifi-check path.
     */
    public boolean requestWriteSettingsForFirstOption() {
        boolean permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = Settings.System.canWrite(this);
            Log.d("permission", String.valueOf(permission));
            if (!permission) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 109);
            }
        }
        else {
            permission = true;
        }
        return permission;
    }


    /**
     * Same check with request code 110, which onActivityResult follows with a coarse-location
     * request for the connect path.
     */
    public boolean requestWriteSettingsForSecondOption() {
        boolean permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = Settings.System.canWrite(this);
            Log.d("permission", String.valueOf(permission));
            if (!permission) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 110);
            }
        }
        else {
            permission = true;
        }
        return permission;
    }



    // request codes 108, 109 and 110 come from the write-settings requests above
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // resultCode is not consulted, because the permission is read again. A grant made on the
        // settings page therefore counts however the user left it.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 108)
        {
            if (hasWriteSettingsPermission())
            {
                Intent intent = new Intent(getBaseContext(), WifiShare.class);
                startActivity(intent);
                // This screen is closed after WifiShare opens, so backing out of WifiShare does
                // not return here.
                finish();
            }
        }

        else if(requestCode == 109){
if(hasWriteSettingsPermission())
{
    // The wifi-check listener runs, wrapped in WifiActionCallback, only after coarse location is
    // granted through requestCoarseLocation.
    requestCoarseLocation(new WifiActionCallback(new WifiCheckClickListener(this)));
}
        }

        else if(requestCode == 110)
        {
            if(hasWriteSettingsPermission())
            {
                requestCoarseLocation(new ConnectCallback(new ConnectClickListener(this)));
            }

        }

    }


    /**
     * Same test as the request methods but never opens the settings page. Below API 23 it always
     * returns true.
     */
    public boolean hasWriteSettingsPermission() {
        boolean permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = Settings.System.canWrite(this);
        }
        else {
            permission = true;
        }
        return permission;
    }


    /**
     * Builds a TedPermission request for ACCESS_COARSE_LOCATION. The callback learns whether it
     * was granted or denied, and check() shows the system prompt only when needed.
     */
    public final void requestCoarseLocation(PermissionListener callback) {
        TedPermission.Builder permissionRequest = TedPermission.with(this);
        permissionRequest.setPermissionListener(callback);
        permissionRequest.setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionRequest.check();
    }

    /**
     * Static entry point for code that holds only an activity reference. It forwards to the
     * instance method unchanged.
     */
    public static void requestCoarseLocationFrom(FirstActivityDrawerStartapp activity, PermissionListener callback) {
        activity.requestCoarseLocation(callback);
    }

    ///////////////////////////////////////native add

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen returns to the foreground, including after WifiShare, the
        // settings page or ActivityBack, and calls release on the shared AdManager instance.
        AdManager.getInstance(this).release();
    }

}
