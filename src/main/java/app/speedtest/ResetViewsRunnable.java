/*
 * Clears results from an earlier test. The ping, download and upload labels go back to zero, and
 * all views are removed from the three chart layouts. The chart runnables insert at index 0, so
 * without this step a new chart would sit above the old one.
 */
package app.speedtest;

import android.widget.LinearLayout;

public class ResetViewsRunnable implements Runnable {
    public final SpeedTestState state;
    public final LinearLayout downloadLayout;
    public final LinearLayout uploadLayout;
    public final LinearLayout pingLayout;

    public ResetViewsRunnable(SpeedTestState state, LinearLayout downloadLayout, LinearLayout uploadLayout, LinearLayout pingLayout) {
        this.state = state;
        this.downloadLayout = downloadLayout;
        this.uploadLayout = uploadLayout;
        this.pingLayout = pingLayout;
    }

    @Override
    public void run() {
        state.pingText.setText("0 ms");
        downloadLayout.removeAllViews();
        state.downloadText.setText("0 Mbps");
        uploadLayout.removeAllViews();
        state.uploadText.setText("0 Mbps");
        pingLayout.removeAllViews();
    }

}
