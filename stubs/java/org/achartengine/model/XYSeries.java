// Stand-in for AChartEngine's org.achartengine.model.XYSeries: its points (the title is not drawn).
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
    public final List<double[]> points = new ArrayList<>();

    public XYSeries(String title) {
    }

    public void setTitle(String title) {
    }

    public void add(double x, double y) {
        points.add(new double[]{x, y});
    }
}
