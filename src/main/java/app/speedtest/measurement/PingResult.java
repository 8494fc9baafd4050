/*
 * Background thread that times count sequential fetches of one URL and keeps the latest and the
 * mean latency in milliseconds. Callers poll the volatile finished flag before they read the
 * averages.
 */
package app.speedtest.measurement;

import java.net.URL;

public class PingResult extends Thread {
    public final String url;
    public final int count;
    public double currentPing;
    public double averagePing;
    public volatile boolean finished;

    public PingResult(String url, int count) {
        this.url = url;
        this.count = count;
    }

    @Override
    public void run() {
        double total = 0;
        int answered = 0;
        for (int i = 0; i < count; i++) {
            try {
                long start = System.nanoTime();
                new URL(url).openStream().close();
                // Elapsed nanoseconds divided by 1e6 give milliseconds; for example, 42,000,000 ns
                // becomes 42.0 ms. The time includes connection setup.
                currentPing = (System.nanoTime() - start) / 1e6;
                total += currentPing;
                answered++;
                // The 100 ms pause sits inside the try, so it is skipped after a failed attempt
                // and the next attempt starts at once.
                Thread.sleep(100);
            } catch (Exception e) {
            }
        }
        // Failed attempts are not counted. If every attempt fails, averagePing stays 0.0.
        if (answered > 0) {
            averagePing = total / answered;
        }
        // Written last, so a thread that reads finished as true through this volatile field also
        // sees the final averagePing.
        finished = true;
    }
}
