// Stand-in for AChartEngine's org.achartengine.model.XYSeries (renamed chart.model.DataSeries).
package chart.model;

import java.util.ArrayList;
import java.util.List;

public class DataSeries {
    public String title;
    public final List<double[]> points = new ArrayList<>();

    public DataSeries(String title) {
        this.title = title;
    }

    public void add(double x, double y) {
        points.add(new double[]{x, y});
    }
}
