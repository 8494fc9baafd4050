// Stand-in for AChartEngine's org.achartengine.renderer.XYSeriesRenderer: a series' colour and line width.
package org.achartengine.renderer;

public class XYSeriesRenderer {
    public int color;
    public float lineWidth;

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
