/*
 * Stand-in for the analytics tracking server: a small HTTP server on loopback. It answers
 * GET /api/v1/<key>/<kind>/ with the status set (200 unless a test sets another) and prints each
 * request's kind and parameters.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Runs an HTTP server on a free loopback port whose handler records each /api/v1/ request under
 * its last path segment, with query parameters decoded, sorted and repeated keys comma-joined,
 * then replies with the set status and no body; requests() copies the list under its lock.
 */
public final class TrackingServer {
    /** One request: its kind ("ses", "evt", ...) and its query parameters. */
    public static final class Request {
        public final String kind;
        public final Map<String, String> params;

        Request(String kind, Map<String, String> params) {
            this.kind = kind;
            this.params = params;
        }

        @Override
        public String toString() {
            return "server: GET " + kind + "/ " + params;
        }
    }

    private final HttpServer server;
    private final List<Request> requests = new ArrayList<>();
    private volatile int status = 200;

    public TrackingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/", this::handle);
        server.start();
    }

    /** The address the app's tracker.url setting points at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, String> params = new TreeMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.merge(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "", (a, b) -> a + "," + b);
            }
        }
        Request request = new Request(path[path.length - 1], params);
        synchronized (requests) {
            requests.add(request);
        }
        System.out.println(request);
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
