// Stand-in for numAndroidCharts GaugeChart: a half-circle of the data's sections and a needle at the angle (0-180).
package com.numetriclabz.numandroidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GaugeChart extends View {
    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ChartData> data = new ArrayList<>();
    private int angle;

    public GaugeChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<ChartData> data) {
        this.data = data;
        invalidate();
    }

    public void setAngle(int angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 2f, getHeight()) * 0.9f, cx = getWidth() / 2f, cy = getHeight() * 0.95f;
        float total = 0, start = 180;
        for (ChartData item : data) total += item.value;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 5);
        for (int i = 0; i < data.size(); i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            float sweep = 180 * data.get(i).value / total;
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, start, sweep, false, paint);
            start += sweep;
        }
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(r / 25);
        double a = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx - r * (float) Math.cos(a), cy - r * (float) Math.sin(a), paint);
    }
}
