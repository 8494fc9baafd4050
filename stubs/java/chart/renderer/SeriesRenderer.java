// Stand-in for AChartEngine's org.achartengine.renderer.XYMultipleSeriesRenderer (renamed chart.renderer.SeriesRenderer).
package chart.renderer;

public class SeriesRenderer {
    public int color;
    public float lineWidth;

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
