// Stand-in for AChartEngine's org.achartengine.model.XYMultipleSeriesDataset (renamed chart.model.SeriesDataset).
package chart.model;

import java.util.ArrayList;
import java.util.List;

public class SeriesDataset {
    public final List<DataSeries> series = new ArrayList<>();

    public void addSeries(DataSeries dataSeries) {
        series.add(dataSeries);
    }
}
