/*
 * Shows a result screen that titles itself with a network name taken from the starting intent and
 * fills the result text with a random string 6 to 12 characters long. The string is drawn from a
 * fixed character pool. An interstitial and a native banner ad are loaded through AdManager. The
 * two buttons hand control to FinishClickListener and ConnectActivityClickListener, and the back
 * key returns to FirstActivityDrawer.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.click.FinishClickListener;
import app.click.ConnectActivityClickListener;

import com.facebook.ads.NativeAdLayout;
import com.torneto.appstudio.wifihakerprank.R;

import java.util.Random;

public class RESActivity extends AppCompatActivity {

    public ImageView againButton, nextButton;
    public Random random;
    /**
     * The pool that setRandomText draws from. A character listed more than once is correspondingly
     * more likely to be picked.
     */
    public String characters = "@jskhgfvbvgcdsfdmnopqrst20987654321uvwxyzABCDEFGHIJKL5060708090MNOPQRSTUVWXYZ";
    public TextView resultText, titleText;
    public String wifiName;

    public AdManager adLoader;
    public NativeAdLayout topAdLayout;
    public CardView adCard;

    /**
     * Draws length characters independently and with repetition, each an index from 0 to
     * characters.length() - 1, and shows them in resultText. It uses its own local Random rather
     * than the field, and a length of 0 shows an empty string.
     */
    public void setRandomText(int length) {

        Random random = new Random();
        StringBuilder text = new StringBuilder();

        for (int i = 0; i < length; i++) {
            int index = random.nextInt(characters.length());
            text.append(characters.charAt(index));
        }
        resultText.setText(text.toString());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.res_layout);

        adLoader= new AdManager(this);
        adLoader.loadInterstitialAd();

        topAdLayout= findViewById(R.id.native_bnr2);
        adCard= findViewById(R.id.ads2);
        adLoader.loadNativeBannerAd(topAdLayout,adCard);

        LinearLayout admobLayout =  findViewById(R.id.adlayout);

        resultText = (TextView) findViewById(R.id.txt_result);
        titleText = (TextView) findViewById(R.id.textView1);
        againButton = (ImageView) findViewById(R.id.buttonAgain);
        nextButton = (ImageView) findViewById(R.id.btn_Next);

        // The starting intent must carry extras. getExtras() returns null when none were attached,
        // and this line would then throw. A missing "wifiName" key gives null, which the title
        // shows as "null".
        wifiName=getIntent().getExtras().getString("wifiName");// for receiving intent...
        titleText.setText(wifiName +"  Wifi Scan result");

        random = new Random();
        // nextInt(7) returns 0 to 6, so the length is 6 to 12. For example, a draw of 3 gives a
        // 9-character result.
        int length = random.nextInt(7) + 6;

        setRandomText(length);


        againButton.setOnClickListener(new FinishClickListener(this));
        nextButton.setOnClickListener(new ConnectActivityClickListener(this));


    }

    @Override
    public void onBackPressed(){
        // Back always leads to a fresh FirstActivityDrawer and finishes this screen, instead of
        // returning to whatever started it.
        Intent intent=new Intent(getBaseContext(),FirstActivityDrawer.class);
        startActivity(intent);
        finish();
    }

}
