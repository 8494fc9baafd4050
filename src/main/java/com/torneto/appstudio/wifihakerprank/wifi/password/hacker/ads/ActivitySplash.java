/*
 * Runs the launch screen: it starts the Audience Network SDK, creates an interstitial, shows a
 * retry view when offline, and POSTs a request for the app and ad configuration. Three delayed
 * runnables are scheduled on separate handlers, a start runnable at 10000 ms, a connection check
 * at 1000 ms and a timeout at 3000 ms, and all three are removed in onDestroy. The static
 * server_data field holds the stored server response that ActivityAds and ActivityBack parse.
 * Public flags and static getters let the helper classes share this state.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;

import app.ads.AdManager;
import app.ads.ConnectionCheckRunnable;
import app.ads.SplashConfigResponseListener;
import app.ads.SplashErrorListener;
import app.ads.SplashInterstitialListener;
import app.ads.SplashPackageRequest;
import app.ads.SplashRetryClickListener;
import app.ads.SplashStartRunnable;
import app.ads.SplashTimeoutRunnable;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.torneto.appstudio.wifihakerprank.R;

public class ActivitySplash extends Activity {

    /**
     * Static, so it lives for the process and is seen by other activities; it stays null until
     * something assigns it.
     */
    public static String server_data = null;
    public InterstitialAd interstitialAd;
    public LinearLayout retryView;
    public CardView retryButton;
    public Handler retryHandler;
    public ImageView noInternetImage;
    public Handler noInternetHandler;
    public TextView retryText;
    public Runnable noInternetRunnable;
    public Application_class application;
    public Runnable retryRunnable;
    public boolean adFailed = false;
    public boolean delayElapsed = false;
    public boolean connected;

    public Handler splashHandler;
    public Runnable splashRunnable;
    public boolean timeoutReached = false;
    public AdManager adManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_splash);

        // Releases what the shared AdManager instance holds before this screen makes its own
        // AdManager below.
        AdManager.getInstance(this).release();
        application = (Application_class) getApplicationContext();
        // Initialize the Audience Network SDK
        if (application != null) {
            AudienceNetworkAds.initialize(application);
            // In the SDK's own ad process the rest of setup is skipped.
            if (AudienceNetworkAds.isInAdsProcess(application)) {
                return;
            }
        }

        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

                if (networkInfos != null) {
                    for (int i = 0, networkInfosLength = networkInfos.length; i < networkInfosLength; i++) {
                        if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adManager = new AdManager(this);
        interstitialAd = adManager.createInterstitialAd();

        retryHandler = new Handler();
        retryRunnable = new SplashStartRunnable(ActivitySplash.this);
        // The start runnable is posted 10000 ms out and is removed in onDestroy if the screen
        // closes first.
        retryHandler.postDelayed(retryRunnable, 10000);

        interstitialAd.setAdListener(new SplashInterstitialListener(ActivitySplash.this));

        retryView = findViewById(R.id.retry_view);
        retryButton = findViewById(R.id.retry_buttton);
        noInternetImage = findViewById(R.id.image_nointernet);
        retryText = findViewById(R.id.retry_text);

        // Glide plays the GIF from the app's assets in the no-internet image.
        Glide.with(this)
                .load("file:///android_asset/no_internet.gif")
                .into(noInternetImage);



        // The retry view is shown right away when there is no active connection; otherwise it
        // keeps its layout visibility.
        if (!isNetworkConnected()) {
            connected = false;
            retryView.setVisibility(View.VISIBLE);
        }


        // Initialize a Handler
        noInternetHandler = new Handler();
        noInternetRunnable = new ConnectionCheckRunnable(this);
        // The first connection check runs 1000 ms after creation.
        noInternetHandler.postDelayed(noInternetRunnable, 1000);

        retryButton.setOnClickListener(new SplashRetryClickListener(this));
        String url = getResources().getString(R.string.url_ads);
        // The request is queued on the application's shared queue; the response and error
        // listeners get this activity.
        Application_class.getInstance().addToRequestQueue(new SplashPackageRequest(this,
                Request.Method.POST, url, new SplashConfigResponseListener(this), new SplashErrorListener(this)));

        splashHandler = new Handler();
        splashRunnable = new SplashTimeoutRunnable(this);
        // The timeout runnable fires 3000 ms after creation.
        splashHandler.postDelayed(splashRunnable, 3000);

    }//oncreate ends here


    // Accessors used by the helper classes
    public static Runnable getRetryRunnable(ActivitySplash splash) {
        return splash.retryRunnable;
    }

    public static Handler getRetryHandler(ActivitySplash splash) {
        return splash.retryHandler;
    }

    public static boolean isConnected(ActivitySplash splash) {
        return splash.isNetworkConnected();
    }

    public static Handler getNoInternetHandler(ActivitySplash splash) {
        return splash.noInternetHandler;
    }


    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all three pending runnables keeps them from running after the activity is
        // destroyed.
        retryHandler.removeCallbacks(retryRunnable);
        noInternetHandler.removeCallbacks(noInternetRunnable);
        splashHandler.removeCallbacks(splashRunnable);
       interstitialAd.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
