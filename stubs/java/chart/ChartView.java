// Stand-in for AChartEngine's org.achartengine.GraphicalView (renamed chart.ChartView): draws its series as a line.
package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import chart.model.DataSeries;
import chart.model.SeriesDataset;
import chart.renderer.SeriesRenderer;

public class ChartView extends View {
    public final SeriesDataset dataset;
    public final SeriesRenderer renderer;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context, SeriesDataset dataset, SeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(renderer.color);
        paint.setStrokeWidth(renderer.lineWidth);
        for (DataSeries series : dataset.series) {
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
