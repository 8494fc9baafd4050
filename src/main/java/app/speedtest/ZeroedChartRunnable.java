/*
 * Builds a line chart like the other chart runnables but plots the first sample as 0, so the line
 * always starts at the origin. The chart is inserted at the top of the given layout, so this runs
 * on the UI thread.
 */
package app.speedtest;

import android.widget.LinearLayout;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZeroedChartRunnable implements Runnable {
    public final SpeedTestState state;
    public final List values;
    public final XYMultipleSeriesRenderer style;
    public final LinearLayout layout;

    public ZeroedChartRunnable(SpeedTestState state, List values, XYMultipleSeriesRenderer style, LinearLayout layout) {
        this.state = state;
        this.values = values;
        this.style = style;
        this.layout = layout;
    }

    @Override
    public void run() {
        XYSeries series = new XYSeries("");
        series.setTitle("");
        // A copy is iterated, so samples added to values later are not read here. Every element
        // must be a Double.
        Iterator it = new ArrayList(values).iterator();
        int i = 0;
        while (it.hasNext()) {
            Double value = (Double) it.next();
            // The first point is always plotted at zero
            if (i == 0) {
                value = 0.0;
            }
            // For values [3.2, 5.1, 4.8] the points are (0, 0.0), (1, 5.1) and (2, 4.8). An empty
            // list gives an empty series.
            series.add(i, value.doubleValue());
            i++;
        }
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(series);
        GraphicalView chartView = ChartFactory.getLineChartView(state.controller.activity.getBaseContext(), dataset, style);
        // Index 0 places the chart before existing children; ResetViewsRunnable clears the layout
        // between tests.
        layout.addView(chartView, 0);
    }
}
