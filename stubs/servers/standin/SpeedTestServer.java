// Stand-in for the speed-test servers (speedtest.net's list and test hosts): one local host at about 50 Mbps.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicLong;

public class SpeedTestServer {
    public static final String BASE = "http://127.0.0.1:18081/";
    public static final AtomicLong uploadedBytes = new AtomicLong();
    public static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18081), 0);
        server.createContext("/client", e -> reply(e, "52.52,13.405"));
        server.createContext("/servers", e -> reply(e,
                BASE + "upload,52.5244,13.4105,Berlin,Germany,DE,Stand-in Berlin,127.0.0.1:18081\n"
                        + BASE + "upload,53.5511,9.9937,Hamburg,Germany,DE,Stand-in Hamburg,127.0.0.1:18081\n"));
        server.createContext("/latency", e -> reply(e, "test=test"));
        server.createContext("/download", e -> {
            long size = Long.parseLong(e.getRequestURI().getQuery().replace("bytes=", ""));
            e.sendResponseHeaders(200, size);
            OutputStream out = e.getResponseBody();
            byte[] chunk = new byte[64 * 1024];
            for (long sent = 0; sent < size; sent += chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, size - sent));
                pace();
            }
            out.close();
        });
        server.createContext("/upload", e -> {
            InputStream in = e.getRequestBody();
            byte[] chunk = new byte[64 * 1024];
            long size = 0;
            for (int n; (n = in.readNBytes(chunk, 0, chunk.length)) > 0; pace()) {
                size += n;
            }
            uploadedBytes.addAndGet(size);
            reply(e, "size=" + size);
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // 64 KB every 10 ms: about 50 Mbps
    static void pace() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
        }
    }

    static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
