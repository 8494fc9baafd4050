/*
 * Shows the selected host on the start button at 13 sp. Element 2 of values fills the location
 * slot, so values needs at least three entries. The distance is divided by 1000 and formatted with
 * at most two decimals, so 12345.6 shows as 12.35 km.
 */
package app.speedtest;

import java.text.DecimalFormat;
import java.util.List;

public class HostLocationRunnable implements Runnable {
    public final SpeedTestState state;
    public final List values;
    public final double distance;

    public HostLocationRunnable(SpeedTestState state, List values, double distance) {
        this.state = state;
        this.values = values;
        this.distance = distance;
    }


    @Override
    public void run() {
        state.controller.startButton.setTextSize(13.0f);
        state.controller.startButton.setText(String.format("Host Location: %s [Distance: %s km]", values.get(2), new DecimalFormat("#.##").format(distance / 1000)));
    }
}
