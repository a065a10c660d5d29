/*
 * Stand-in for the airline's servers that the app reaches through network/ApiService.kt: the API host
 * (SharedPreference.SETTING_BASE_URL, by default https://www.airline.example), the push host
 * (push.carrier.example), the image host (image.example) and the wallet hosts. One local HTTP server
 * (the JDK's com.sun.net.httpserver) on 127.0.0.1; its answers come from Airline, over the seed data in
 * data/seed.json. Start: new StubServer().start(), then point the app at url() through its settings;
 * or standalone: java -cp CLASSPATH stub.server.StubServer [port].
 * The push-messaging (PMS) server of the push SDK is stub.server.push.PushServer, mounted at url() + "pms/".
 */
package stub.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stub.server.push.PushServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One request as the routes see it: path parameters, query, headers and body. */
    public static final class Request {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final Headers headers;
        final String body;
        final Map<String, String> params = new HashMap<>();

        Request(String method, String path, Map<String, List<String>> query, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The first value of a query key, "" when absent. */
        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        List<String> qs(String key) {
            return query.getOrDefault(key, List.of());
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        String param(String name) {
            return params.get(name);
        }
    }

    /** A reply: HTTP status and a JSON, plain or image body (an image body holds its bytes one char each). */
    public record Reply(int status, String body, String contentType) {
        static Reply json(int status, JsonElement body) {
            return new Reply(status, Airline.GSON.toJson(body), "application/json; charset=UTF-8");
        }

        static Reply text(int status, String body) {
            return new Reply(status, body, "text/plain; charset=UTF-8");
        }
    }

    interface Handler {
        Reply handle(Request request);
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Airline airline;
    private final PushServer push = new PushServer();
    private HttpServer http;
    private ExecutorService executor;

    public StubServer() {
        this(Airline.fromSeed());
    }

    public StubServer(Airline airline) {
        this.airline = airline;
        airline.install(this);
        route("POST", "/" + PushServer.PATH + "{api}", r -> Reply.text(200, push.handle(r.param("api"), r.body)));
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    /** Starts on 127.0.0.1 at a free port. */
    public StubServer start() throws IOException {
        return start(0);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to store in SharedPreference.SETTING_BASE_URL (ends with "/", as Retrofit wants). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Airline airline() {
        return airline;
    }

    /** The push-messaging (PMS) server, at url() + PushServer.PATH. */
    public PushServer push() {
        return push;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** The language the app's latest request was made in (its hlang header). */
    public volatile String hlang;

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        if (exchange.getRequestHeaders().getFirst("hlang") != null) hlang = exchange.getRequestHeaders().getFirst("hlang");
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    parseQuery(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(), body);
            reply = dispatch(request);
        } catch (RuntimeException e) {
            reply = Reply.json(500, Airline.error("SYS.500", 500, String.valueOf(e)));
        }
        // an image body holds its bytes one char each (Airline's pictures)
        byte[] bytes = reply.body().getBytes(reply.contentType().startsWith("image/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Reply dispatch(Request request) {
        String[] parts = request.path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.segments.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String seg = route.segments[i];
                if (seg.startsWith("{") && seg.endsWith("}")) params.put(seg.substring(1, seg.length() - 1), parts[i]);
                else match = seg.equals(parts[i]);
            }
            if (!match) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            request.params.putAll(params);
            synchronized (airline) { // requests arrive on several threads; the state is plain maps
                return route.handler.handle(request);
            }
        }
        return pathKnown ? Reply.json(405, Airline.error("SYS.405", 405, "Method not allowed"))
                : Reply.json(404, Airline.error("SYS.404", 404, "No such resource: " + request.path));
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("[&;]")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in airline server at " + server.url());
        Thread.currentThread().join();
    }
}
