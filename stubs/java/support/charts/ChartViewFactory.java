// Stand-in for AChartEngine's org.achartengine.ChartFactory (renamed support.charts.ChartViewFactory).
package support.charts;

import android.content.Context;

import chart.ChartView;
import chart.model.SeriesDataset;
import chart.renderer.SeriesRenderer;

public class ChartViewFactory {
    public static ChartView createChartView(Context context, SeriesDataset dataset, SeriesRenderer renderer) {
        return new ChartView(context, dataset, renderer);
    }
}
