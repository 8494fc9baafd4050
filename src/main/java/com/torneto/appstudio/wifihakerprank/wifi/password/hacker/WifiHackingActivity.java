/*
 * Shows a scrolling text screen driven by a timer. onCreate reads the network name passed as the
 * "wifiName" extra, then startProgress schedules a HackingProgressTask, given this activity, to
 * run 200 ms later and then every second on the Timer's own thread. The lines, lineIndex,
 * outputText and uiHandler fields are public, so the task can reach them through the activity.
 * stopProgress cancels the task and the Timer when the user goes back or the activity is
 * destroyed.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker;

import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import com.torneto.appstudio.wifihakerprank.R;

import java.util.Timer;
import java.util.TimerTask;

public class WifiHackingActivity extends AppCompatActivity {
    public TextView outputView;
    public String wifiName;
    public AdManager adHelper;
    public String outputText="";
    /**
     * Fixed text entries kept on the activity; lineIndex is reset to 0 each time startProgress
     * runs.
     */
    public String[] lines=new String[]{
            "Processing","intializing.....","intro: Aircrack-ng is an 802.12 WEP and WPA-PSK keys cracking programe that can recover keys once enough data packets have been captured."
            ,"  ","It implements the standard FMS attack along with some optimizations like KoreKc attacks, as well as the PTW attack, thus making the attack much faster compared to other WEP cracking tools."
            ,"        "," com.android.server.wm.WindowState.onExitAnimationDone:5660 com.android.server.wm.AppWindowAnimator.stepAnimationLocked:517 com.android.server.wm.TaskStack.stepAppWindowsAnimation:2021 "
            ,"     ","wfgz xhj compat-wireless 4.1","    ","caller=com.android.server.wm.AppWindowToken.destroySurfaces:756 com.android.server.wm.AppWindowToken.destroySurfaces:740"
            ,"  ","hacking runnig com.android.server.wm.WindowState.onExitAnimationDone:5660"
            ,"com.android.server.wm.AppWindowAnimator.stepAnimationLocked:517 com.android.server.wm.AppWindowToken.stepAppWindowsAnimation:1763"
            ,"  ","com.android.server.wm.AppWindowToken.destroySurfaces:740 com.android.server.wm.WindowState.onExitAnimationDone:5660"
            ,"  ","Complete 40% com.android.server.wm.WindowStateAnimator.stepAnimationLocked:567 com.android.server.wm.DisplayContent.lambda$-com_android_server_wm_DisplayContent_21578:476 "
            ,"destroySurfaces: appStopped=false win.mWindowRemovalAllowed=true win.mRemoveOnExit=true win.mViewVisibility=8, caller=com.android.server.wm.AppWindowToken.destroySurfaces:756 com.android.server.wm.AppWindowToken.destroySurfaces:740"
            ,"  ","com.android.server.wm.WindowState.onExitAnimationDone:5660 com.android.server.wm.AppWindowAnimator.stepAnimationLocked:517","  "
            ,"com.android.server.wm.TaskStack.stepAppWindowsAnimation:2021 ","      ","qb8-1.jar.tz3","airplay-mn-0-21-z","airplay-mn-0 11","tying PIN 72347913"
            ,"Sending EAPOL start request","Receving identify request","sending indentity response"
            ,"Sending WSC NAck","Analyzing...","mdk3 mano f-t","airplay-0-0 a rbo","aireplay -10-e 'ubnt"
            ,"Sending Authentication Request","                                        ","intializing...Please wait","Analyzing...please wait","if config wlam0 hw ether"
            ,"ifconfig wlan0 down","   ","ifconfig wlan0 up","Congratulation!! Hack successfully!!"};
    /**
     * Built during construction on the main thread, so it posts to the UI thread, whereas
     * TimerTask code runs on the Timer's background thread where views must not be touched.
     */
    public Handler uiHandler = new Handler();
    public TimerTask progressTask;
    /**
     * One Timer per activity; a cancelled Timer throws IllegalStateException on schedule, so
     * startProgress works only before stopProgress.
     */
    public Timer timer = new Timer();
    public int lineIndex = 0;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.hacking);

        adHelper = new AdManager(this);

        // load interstitial ad
        adHelper.loadInterstitialAd();

        outputView = findViewById(R.id.textView5_hackinginprogress);
        // Lets the TextView scroll its own text once that text is taller than the view.
        outputView.setMovementMethod(new ScrollingMovementMethod());
        Bundle extras=getIntent().getExtras();
        // Without extras, wifiName stays null.
        if(extras!=null)
        {
            wifiName=extras.getString("wifiName");

        }

        startProgress();

    }

    public void startProgress() {
        // Resets lineIndex to 0 before the task is scheduled.
        lineIndex = 0;


        int delay = 200; // delay of 200 ms
        int period = 1000; // repeat every second
        progressTask = new HackingProgressTask(this);

        // Repeated schedule uses fixed-delay timing: each run starts one second after the previous
        // run actually started, so a late run pushes later ones back.
        timer.schedule(progressTask, delay, period);
    }
    public void stopProgress() {


        // progressTask is null only if startProgress never ran; calling cancel twice, as
        // onBackPressed followed by onDestroy does, has no further effect.
        if (progressTask != null) {
            progressTask.cancel();
        }
        timer.cancel();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopProgress();
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and stopProgress halts the timer straight
        // away rather than waiting for onDestroy.
        super.onBackPressed();
        stopProgress();

    }
}
