package app.speedtest;

import android.widget.LinearLayout;

import chart.ChartView;
import chart.model.DataSeries;
import chart.model.SeriesDataset;
import chart.renderer.SeriesRenderer;
import support.charts.ChartViewFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZeroedChartRunnable implements Runnable {
    public final SpeedTestState state;
    public final List values;
    public final SeriesRenderer style;
    public final LinearLayout layout;

    public ZeroedChartRunnable(SpeedTestState state, List values, SeriesRenderer style, LinearLayout layout) {
        this.state = state;
        this.values = values;
        this.style = style;
        this.layout = layout;
    }

    @Override
    public void run() {
        DataSeries seriesCopy = new DataSeries("");
        seriesCopy.title = "";
        Iterator it = new ArrayList(values).iterator();
        int i = 0;
        while (it.hasNext()) {
            Double value = (Double) it.next();
            // The first point is always plotted at zero
            if (i == 0) {
                value = 0.0;
            }
            int next = i + 1;
            seriesCopy.add(i, value.doubleValue());
            i = next;
        }
        SeriesDataset renderer = new SeriesDataset();
        renderer.addSeries(seriesCopy);
        ChartView chartView = ChartViewFactory.createChartView(state.controller.activity.getBaseContext(), renderer, style);
        layout.addView(chartView, 0);
    }
}
