package stubs.server;

// Stands in for every remote web API and the backend the app calls (see ToolApis, Backend),
// on this machine: one HTTPS server on 127.0.0.1:443 that answers by Host header + path.
// The app's URLs stay as written: stubs/hosts maps their host names to 127.0.0.1
// (-Djdk.net.hosts.file) and build/prepare.sh makes a certificate for those names
// (-Djavax.net.ssl.trustStore); both are in surefire's argLine.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Route> ROUTES = new HashMap<>();

    interface Route { Reply handle(Req r) throws Exception; }

    /** A request: host without port, path, and the query and form fields in one map. */
    static class Req {
        String host, path;
        final Map<String, String> p = new HashMap<>();
        String get(String k) { return p.getOrDefault(k, ""); }
    }

    static class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    /** Starts the server once per JVM (the flag is a system property, so Robolectric's
     *  per-sandbox class copies share it); threads are daemons. When another JVM (a parallel
     *  build) holds 127.0.0.1:443, it takes the next loopback address and points the build's
     *  hosts file (beside the keystore; the test JVM reads it at each look-up) there. */
    public static synchronized void ensureStarted() {
        if (System.getProperties().get("stubs.server.address") != null) return;
        for (int last = 1; last <= 30; last++) {
            String ip = "127.0.0." + last;
            try {
                start(ip, 443);
                Path hosts = Paths.get(keystore()).resolveSibling("hosts");
                if (Files.exists(hosts))
                    Files.writeString(hosts, Files.readString(hosts).replaceAll("(?m)^127\\.0\\.0\\.\\d+ (?!localhost)", ip + " "));
                System.getProperties().put("stubs.server.address", ip);
                return;
            } catch (BindException taken) {
                // try the next address
            } catch (Exception e) {
                throw new IllegalStateException("stubs.server could not start", e);
            }
        }
        throw new IllegalStateException("stubs.server: no free loopback address for port 443");
    }

    static String keystore() { return System.getProperty("stubs.keystore", "target/stub-server/server.p12"); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubs.port", 443);
        start("127.0.0.1", port);
        System.out.println("stubs.server: serving " + ROUTES.size() + " routes on https://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    static void start(String ip, int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        ToolApis.register();
        Backend.register();
        char[] pw = System.getProperty("stubs.keystorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore())) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        // The first provider's TLS: under Robolectric that is Conscrypt, which the JDK's own TLS
        // can't run beside (its EC parameters reject the JDK's curve list).
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(ip, port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubs.server"); t.setDaemon(true); return t; }));
        server.createContext("/", StubServer::serve);
        // The dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    static void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            r.path = ex.getRequestURI().getRawPath();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/form-data")) parseMultipart(body, ct, r.p);
            else if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.p);
            Route route = ROUTES.get(r.host + r.path);
            reply = route != null ? route.handle(r) : new Reply(404, "text/plain; charset=utf-8", ("no stub for " + r.host + r.path).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(reply.body); }
    }

    static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    /** multipart/form-data as OkHttp's MultipartBody writes it: one text field per part. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> into) {
        String boundary = contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headEnd));
            if (!m.find()) continue;
            String value = part.substring(headEnd + 4).replaceFirst("\r\n$", "");
            into.put(utf8(m.group(1)), utf8(value));
        }
    }

    static String utf8(String latin1) { return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8); }

    // ---- replies ----

    static Reply json(Object o) { return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }

    static Reply fail(int status, String msg) { return new Reply(status, "text/plain; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8)); }

    static Reply html(String title, String bodyHtml) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h2>"
                + esc(title) + "</h2>" + bodyHtml + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    /** Ordered JSON object from key, value, key, value... */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A PNG of one colour (from the seed) with the given lines of text centred on it. */
    static Reply png(int w, int h, String seed, String... lines) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((seed.hashCode() & 0xffff) / 65536f, 0.35f, 0.9f));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0x33, 0x22, 0x11));
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        int size = Math.max(12, h / (lines.length * 2 + 2));
        for (int i = 0; i < lines.length; i++) {
            g.setFont(fontFor(lines[i], i == 0 ? Font.BOLD : Font.PLAIN, i == 0 ? size * 3 / 2 : size));
            int tw = g.getFontMetrics().stringWidth(lines[i]);
            g.drawString(lines[i], Math.max(4, (w - tw) / 2), h * (i + 1) / (lines.length + 1));
        }
        g.dispose();
        return pngOf(img);
    }

    static Reply pngOf(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    /** A font that can show the text if this machine has one (CJK needs e.g. fonts-wqy-microhei). */
    static Font fontFor(String text, int style, int size) {
        Font f = new Font(Font.SANS_SERIF, style, size);
        if (f.canDisplayUpTo(text) < 0) return f;
        for (Font any : GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts())
            if (any.canDisplayUpTo(text) < 0) return any.deriveFont(style, (float) size);
        return f;
    }

    /** 8 kHz 16-bit mono PCM WAV: one tone per frequency, each ms long. */
    static Reply wav(double[] freqs, int ms) {
        int rate = 8000, per = rate * ms / 1000, n = per * freqs.length;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n * 2);
        for (double f : freqs)
            for (int i = 0; i < per; i++) {
                double fade = Math.min(1, Math.min(i, per - i) / (rate * 0.01));
                b.putShort((short) (Math.sin(2 * Math.PI * f * i / rate) * 9000 * fade));
            }
        return new Reply(200, "audio/wav", b.array());
    }

    // ---- data files (stubs/server/data) ----

    static Path data(String name) { return Paths.get(System.getProperty("stubs.data", "stubs/server/data"), name); }

    /** Tab-separated rows, skipping blank lines and # comments. */
    static List<String[]> tsv(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(data(name), StandardCharsets.UTF_8))
            if (!line.isBlank() && !line.startsWith("#")) rows.add(line.split("\t"));
        return rows;
    }

    static String text(String name) throws IOException { return Files.readString(data(name), StandardCharsets.UTF_8); }
}
