/*
 * Plays a staged checklist. The list starts with one row, and a PasswordCountdownTimer is started
 * with the five remaining labels and this activity. StatusAdapter draws every row with a green
 * tick, while a Glide-loaded animated radar image plays. checkedCount is not changed in this
 * class; it is a public field, like statusItems, reachable through the activity handed to the
 * timer. Once it equals 5, the adapter swaps the radar for a final image.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SecurityTest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.countdown.PasswordCountdownTimer;

import com.bumptech.glide.Glide;

import com.facebook.ads.NativeAdLayout;
import com.torneto.appstudio.wifihakerprank.R;

import java.util.ArrayList;

public class SecurityActivity extends AppCompatActivity {

    public ListView listView;
    public StatusAdapter statusAdapter;
    /**
     * The adapter is built on this same list, so entries added here appear once the adapter is
     * notified.
     */
    public ArrayList<String> statusItems = new ArrayList<>();
    public int checkedCount = 0;
    public CountDownTimer countdownTimer;
    public AdManager adManager;
    public NativeAdLayout nativeAd;
    public CardView adCard;

    public ImageView radarImage;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView((int) R.layout.securitycheck_layout);


        adManager = new AdManager(this);
        adManager.loadInterstitialAd();

        nativeAd = findViewById(R.id.native_bnr4);
        NativeAdLayout frameLayout = findViewById(R.id.native_bnr4);
        adCard = findViewById(R.id.ads4);
        adManager.loadNativeBannerAd(nativeAd, adCard);
        listView = (ListView) findViewById(R.id.listView);
        // The five labels match the checkedCount == 5 test in getView, which marks the end of the
        // sequence.
        String[] statuses = new String[]{"Password Encryption", "Clear History", "Wifi Strength Analyzed", "Secured Network", "Protection Status"};
        // The list starts with exactly one row, and the timer supplies the rest.
        this.statusItems.clear();

        this.statusItems.add("Connected to Internet");

        this.statusAdapter = new StatusAdapter(this, R.layout.listviewitem, statusItems);

        listView.setAdapter(statusAdapter);

        radarImage = (ImageView) findViewById(R.id.imageViewanim);
        Glide.with(this).load(Integer.valueOf(R.drawable.radaranim)).into(radarImage);

        // The timer is created and started last, after listView, statusAdapter and radarImage
        // exist.
        this.countdownTimer = new PasswordCountdownTimer(this, 0x3e8, 20, statuses);
        this.countdownTimer.start();
    }

    public class StatusAdapter extends ArrayAdapter<String> {
        public Context context;
        public ArrayList<String> items = new ArrayList();
        public int layoutResId;

        public StatusAdapter(Context context, int layoutResId, ArrayList<String> items) {
            super(context, layoutResId, items);
            this.layoutResId = layoutResId;
            this.context = context;
            this.items = items;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder = null;

            if (row == null) {
                // Inflating with the parent but without attaching lets the row take the ListView's
                // layout params while the ListView adds it itself.
                row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
                holder = new ViewHolder();
                holder.label = (TextView) row.findViewById(R.id.tv_dummy);
                holder.icon = (ImageView) row.findViewById(R.id.img_dummy);
                row.setTag(holder);
            } else {
                // A recycled row reuses its tagged holder, so findViewById runs only when a row is
                // first inflated.
                holder = (ViewHolder) row.getTag();
            }

            // The leading spaces pad the label away from the icon.
            holder.label.setText("    " + this.items.get(position));
            // Every row gets the same green tick regardless of position.
            Glide.with(getContext()).load(Integer.valueOf(R.drawable.greentick)).into(holder.icon);
            // all five checks done: show the final image
            if (checkedCount == 5) {
                // The check repeats on each row bind, so the final image is reloaded every time a
                // row is drawn while the count stays at 5.
                Glide.with(getBaseContext()).load(Integer.valueOf(R.drawable.allgood)).into(radarImage);
            }
            return row;
        }

        class ViewHolder {
            public ImageView icon;
            public TextView label;

            public ViewHolder() {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this).release();
    }
}
