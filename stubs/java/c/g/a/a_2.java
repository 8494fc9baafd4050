// Stand-in for numAndroidCharts ChartData (shrunk to c.g.a.a_2): one gauge section's value.
package c.g.a;

public class a_2 {
    public final Float value;

    public a_2(Float value) {
        this.value = value;
    }
}
