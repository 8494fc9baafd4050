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

public class DownloadChartRunnable implements Runnable {
    public final SpeedTestState state;
    public final List values;
    public final SeriesRenderer style;
    public final LinearLayout layout;

    public DownloadChartRunnable(SpeedTestState state, List values, SeriesRenderer style, LinearLayout layout) {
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
            seriesCopy.add(i, ((Double) it.next()).doubleValue());
            i++;
        }
        SeriesDataset renderer = new SeriesDataset();
        renderer.addSeries(seriesCopy);
        ChartView chartView = ChartViewFactory.createChartView(state.controller.activity.getBaseContext(), renderer, style);
        layout.addView(chartView, 0);
    }
}
