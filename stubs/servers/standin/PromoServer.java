// Stand-in for the maker's promo server (R.string.url_ads, url_plus_one): stubs/servers/promo.json, {"status":"true"}, PNGs under /img/.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.imageio.ImageIO;

public class PromoServer {
    private static final String JSON = "application/json; charset=utf-8";
    public static final List<String> posts = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        byte[] ads = Files.readAllBytes(Paths.get("stubs/servers/promo.json"));
        byte[] plusOne = "{\"status\":\"true\"}".getBytes(StandardCharsets.UTF_8);
        byte[] png = png();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/ads", exchange -> post(exchange, ads));
        server.createContext("/plus_one", exchange -> post(exchange, plusOne));
        server.createContext("/img/", exchange -> answer(exchange, "image/png", png));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void post(HttpExchange exchange, byte[] body) throws IOException {
        String packageName = "";
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (field.startsWith("package_name=")) packageName = URLDecoder.decode(field.substring(13), StandardCharsets.UTF_8);
        }
        posts.add(exchange.getRequestURI().getPath() + " " + packageName);
        answer(exchange, JSON, body);
    }

    private static void answer(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x1E88E5));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(24, 24, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
