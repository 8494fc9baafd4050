package app.ads;

public class DismissDialogRunnable implements Runnable
{
    public final InterstitialAdListener2 owner;

    public DismissDialogRunnable(InterstitialAdListener2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (owner.controller.progressDialog != null && owner.controller.progressDialog.isShowing()) {
                // Dismiss the ProgressDialog
                owner.controller.progressDialog.dismiss();
            }
            // ... show the Ad Now!
            owner.controller.interstitialAdPreload.show();
        } catch (Exception e){ e.printStackTrace(); };
    }
}
