// Stand-in for AChartEngine's org.achartengine.GraphicalView: draws each series as a line.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Only lines between points are drawn, scaled to the largest x and y, with none of the axes,
 * labels or legend that AChartEngine draws.
 */
public class GraphicalView extends View {
    public final XYMultipleSeriesDataset dataset;
    public final XYMultipleSeriesRenderer renderer;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int s = 0; s < dataset.series.size(); s++) {
            XYSeries series = dataset.series.get(s);
            XYSeriesRenderer seriesRenderer = renderer.renderers.get(s);
            paint.setColor(seriesRenderer.color);
            paint.setStrokeWidth(seriesRenderer.lineWidth);
            double maxX = 1;
            double maxY = Double.MIN_VALUE;
            for (double[] p : series.points) {
                maxX = Math.max(maxX, p[0]);
                maxY = Math.max(maxY, p[1]);
            }
            for (int i = 1; i < series.points.size(); i++) {
                double[] a = series.points.get(i - 1);
                double[] b = series.points.get(i);
                canvas.drawLine((float) (a[0] / maxX * getWidth()), (float) ((1 - a[1] / maxY) * getHeight()),
                        (float) (b[0] / maxX * getWidth()), (float) ((1 - b[1] / maxY) * getHeight()), paint);
            }
        }
    }
}
