/*
 * Background thread that estimates upload speed. It POSTs a 256 KiB body of zero bytes to one URL,
 * each time on a new connection, until 4 MiB have been sent or 8 seconds have passed. Rates are in
 * megabits per second. currentRate updates after each chunk, while averageRate and the volatile
 * finished flag are set when the loop ends, including after an error.
 */
package app.speedtest.measurement;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadResult extends Thread {
    public final String fileURL;
    double currentRate;
    public double averageRate;
    public volatile boolean finished;

    public UploadResult(String fileURL) {
        this.fileURL = fileURL;
    }

    public double getCurrentRate() {
        return currentRate;
    }

    /**
     * Rounds HALF_UP to the given number of places. new BigDecimal(double) keeps the exact binary
     * value, so round(2.675, 2) gives 2.67, because 2.675 is stored slightly below that value.
     */
    public double round(double value, int places) {
        return new BigDecimal(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    @Override
    public void run() {
        long start = System.nanoTime();
        long uploadedBytes = 0;
        byte[] buffer = new byte[256 * 1024];
        try {
            // Stops at 4 MiB, which is 16 chunks of 256 KiB, or once 8e9 ns (8 s) have passed.
            // Time is checked only between chunks, so a slow final chunk can run past 8 s.
            while (uploadedBytes < 4 * 1024 * 1024 && System.nanoTime() - start < 8e9) {
                HttpURLConnection conn = (HttpURLConnection) new URL(fileURL).openConnection();
                try {
                    conn.setDoOutput(true);
                    // Fixed-length streaming sends the body without buffering it all first and
                    // sets Content-Length to 262,144.
                    conn.setFixedLengthStreamingMode(buffer.length);
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(buffer);
                    }
                    // Reading the response completes the request; a chunk counts toward the total
                    // only once this returns without error.
                    conn.getInputStream().close();
                } catch (IOException e) {
                    conn.disconnect();
                    // The rethrow leaves the loop, so one failed chunk ends the whole measurement;
                    // the outer catch then lets the final average still be computed.
                    throw e;
                }
                uploadedBytes += buffer.length;
                // Bytes times 8 divided by 1e6 gives megabits, which is then divided by elapsed
                // seconds. For example, 1,048,576 bytes in 2 s gives about 4.19 Mbps.
                currentRate = uploadedBytes * 8 / 1e6 / ((System.nanoTime() - start) / 1e9);
            }
        } catch (Exception e) {
        }
        // Computed over the full elapsed time, including any time spent in a failed chunk; if
        // nothing was uploaded, the result is 0.
        averageRate = uploadedBytes * 8 / 1e6 / ((System.nanoTime() - start) / 1e9);
        finished = true;
    }
}
