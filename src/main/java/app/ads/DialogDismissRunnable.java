/*
 * Dismisses the ProgressDialog given at construction whenever it is run, for example from a
 * Handler post.
 */
package app.ads;

import android.app.ProgressDialog;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class DialogDismissRunnable implements Runnable {
    /**
     * The dialog is held directly, so this one is dismissed even if ActivityAds later stores a new
     * dialog.
     */
    public final ProgressDialog dialog;

    public DialogDismissRunnable(ActivityAds activityAds, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }

}
