/*
 * Lists SSIDs from the device's last Wi-Fi scan with a fixed security label for each, and opens
 * WifiHackingActivity for a chosen network. onCreate switches Wi-Fi on if needed, requests a new
 * scan and at once fills the list through populateNetworkList, which reads whatever scan results
 * WifiManager already holds. Item clicks go to a WifiItemClickListener, and openHackingScreen
 * hands selectedSsid to the next screen under the "wifiName" extra.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import com.facebook.ads.NativeAdLayout;
import com.torneto.appstudio.wifihakerprank.R;

import java.util.ArrayList;
import java.util.List;

public class WIFIActivity extends AppCompatActivity {
    public AdManager adHelper;
    public String blankEntry;
    public ArrayList<String> ssidList = new ArrayList();
    public ListView networkList;
    public String selectedSsid;
    public ArrayList<String> securityList = new ArrayList();
    public ArrayList<String> extraList = new ArrayList();
    public WifiManager wifiManager;

    public WIFIActivity() {
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this.getBaseContext(), FirstActivityDrawer.class);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.wifi_layout);
        adHelper = new AdManager(this);
        // load interstitial ad
        adHelper.loadInterstitialAd();


        nativeAdLayout = findViewById(R.id.native_bnr2);
        NativeAdLayout nativeAdLayout2 = findViewById(R.id.native_bnr2);
        adCard = findViewById(R.id.ads2);
        adHelper.loadNativeBannerAd(nativeAdLayout,adCard);
        this.networkList = findViewById(R.id.listView1);
        this.wifiManager = (WifiManager)this.getApplicationContext().getSystemService(WIFI_SERVICE);
        // setWifiEnabled runs only when Wi-Fi is off; scanning needs the radio on.
        if (!this.wifiManager.isWifiEnabled()) {
            this.wifiManager.setWifiEnabled(true);
        }

        // startScan is asynchronous, so the list filled on the next line comes from results
        // already cached, not from this scan.
        this.wifiManager.startScan();
        this.populateNetworkList();
        this.networkList.setOnItemClickListener(new WifiItemClickListener(this));
    }

    /**
     * Builds the three lists fed to WifiListAdapter. Entries are appended and never cleared, so a
     * second call would list each SSID again. If reading scan results throws, the error is printed
     * and the adapter is still set with whatever was collected.
     */
    public void populateNetworkList() {
        try {
            List<ScanResult> results = this.wifiManager.getScanResults();

            for(int j = 0; j < results.size(); ++j) {
                // The regex removes one pair of surrounding double quotes if present: a quoted
                // Cafe becomes Cafe, while an unquoted name stays as it is.
                this.currentSsid = results.get(j).SSID.replaceAll("^\"(.*)\"$", "$1");
                this.ssidList.add(this.currentSsid);
            }

            // One label per SSID keeps securityList as long as ssidList, since getView reads both
            // at the same position.
            for(int i = 0; i < this.ssidList.size(); ++i) {
                this.securityList.add("WPA-PSK WPA-EAP");
            }

            // extraList gets a single entry however many SSIDs were found.
            this.extraList.add(this.blankEntry);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("wifilist", String.valueOf(this.ssidList.size()));
        this.networkList.setAdapter(new WIFIActivity.WifiListAdapter(this, this.ssidList, this.securityList, this.extraList));
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this).release();
    }

    /**
     * Checks the active network of any type, not only Wi-Fi, and treats a missing network as not
     * connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Finishes this activity, so backing out of the next screen does not return here.
     */
    public void openHackingScreen() {
        Intent intent = new Intent(this, WifiHackingActivity.class);
        intent.putExtra("wifiName", this.selectedSsid);
        this.startActivity(intent);
        this.finish();
    }

    public NativeAdLayout nativeAdLayout;
    public CardView adCard;
    public String currentSsid = "";

    /**
     * Adapter over the SSID and security lists; getItem returns null and getItemId returns 0, so
     * callers must use the position to index ssids.
     */
    public class WifiListAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<String> security;
        public ArrayList<String> ssids;

        public WifiListAdapter(WIFIActivity context, ArrayList<String> ssids, ArrayList<String> security, ArrayList<String> strength) {
            this.context = context;
            this.ssids = ssids;
            this.security = security;
        }

        @Override
        public int getCount() {
            return this.ssids.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        @SuppressLint("all")
        public View getView(int position, View v, ViewGroup parent) {

            // A new row is inflated on every call instead of reusing the recycled view.
            v = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.layoutforhackingrow, (ViewGroup)null);
            final TextView txtSecurity = v.findViewById(R.id.txt_wifiInfo);
            TextView txtSsid = v.findViewById(R.id.txt_name);
            txtSsid.setText((CharSequence)this.ssids.get(position));
            txtSecurity.setText((CharSequence)this.security.get(position));

            return v;
        }
    }
}
