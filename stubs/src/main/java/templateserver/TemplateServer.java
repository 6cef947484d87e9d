/*
 * Stands in for the template API host (the app's Retrofit base URL: string api_base_url, or the system property
 * api.base.url), whose real host can't be had. Serves, on 127.0.0.1 only, from the data files beside this class:
 *   GET /api/v1/collections             collections.json
 *   GET /api/v1/cards/{collectionId}    cards-{collectionId}.json (404 for an unknown collection)
 *   GET /files/{name}                   the thumbnails (PNG) and template PDFs the JSON names
 * The JSON files write this server's address as {host}; it is filled in when they are served.
 * Run (after a build): java -cp stubs/target/classes templateserver.TemplateServer [port]  (8080 by default, 0 = any free port)
 */
package templateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class TemplateServer {
    private static final String API = "/api/v1/";
    private final HttpServer server;

    private TemplateServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port). */
    public static TemplateServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        TemplateServer templates = new TemplateServer(server);
        server.createContext("/", templates::handle);
        server.start();
        return templates;
    }

    /** The base URL to give the app (Retrofit needs the trailing "/"). */
    public String baseUrl() {
        return "http://" + host() + API;
    }

    public void stop() {
        server.stop(0);
    }

    private String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file = null;
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals(API + "collections")) {
            file = "collections.json";
        } else if (path.startsWith(API + "cards/") && isName(path.substring(API.length() + 6))) {
            file = "cards-" + path.substring(API.length() + 6) + ".json";
        } else if (path.startsWith("/files/") && isName(path.substring(7))) {
            file = path.substring(7);
        }
        byte[] body = file == null ? null : read(file);
        if (body == null) {
            send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } else if (file.endsWith(".json")) {
            String json = new String(body, StandardCharsets.UTF_8).replace("{host}", host());
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, file.endsWith(".pdf") ? "application/pdf" : "image/png", body);
        }
        System.out.println("[template server] GET " + path + " " + (body == null ? 404 : 200));
    }

    /** A plain file name: no folders, nothing outside this folder. */
    private static boolean isName(String name) {
        return name.matches("[A-Za-z0-9_-]+(\\.[a-z]+)?");
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = TemplateServer.class.getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        TemplateServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Template server: " + server.baseUrl() + " (run the app with -Dapi.base.url=" + server.baseUrl() + ")");
    }
}
