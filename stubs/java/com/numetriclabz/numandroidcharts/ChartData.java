// Stand-in for numAndroidCharts ChartData: one gauge section's value.
package com.numetriclabz.numandroidcharts;

public class ChartData {
    public final Float value;

    public ChartData(Float value) {
        this.value = value;
    }
}
