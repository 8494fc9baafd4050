/*
 * Posted after an interstitial loads, it closes the wait dialog if still showing, then shows the
 * preloaded interstitial.
 */
package app.ads;

public class DismissDialogRunnable implements Runnable
{
    public final PreloadInterstitialListener owner;

    public DismissDialogRunnable(PreloadInterstitialListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Skips dismiss when no dialog exists or it is already closed.
            if (owner.controller.progressDialog != null && owner.controller.progressDialog.isShowing()) {
                // Dismiss the ProgressDialog
                owner.controller.progressDialog.dismiss();
            }
            // ... show the Ad Now!
            owner.controller.interstitialAdPreload.show();
        } catch (Exception e){ e.printStackTrace(); };
    }
}
