// School server stand-in: the app's school server on 127.0.0.1 (JDK HttpServer + Gson), serving one school's data.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class SchoolServer {
    public static final int DEFAULT_PORT = 8088;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** System property holding the HttpServer of a port, so that a server left by another class loader
     *  (each Robolectric sandbox has its own) is stopped before the port is taken again. */
    private static final String RUNNING = "schoolserver.running.";
    private static SchoolServer shared;

    private final School school;
    private final Router router = new Router();
    private HttpServer http;
    private boolean verbose;

    public SchoolServer(School school) {
        this.school = school;
        StartApi.register(router, school);
        CommonApi.register(router, school);
        ParentApi.register(router, school);
        TeacherApi.register(router, school);
        ManagementApi.register(router, school);
        ManagementApi.registerMarksAndNotices(router, school);
    }

    /** For tests, one line: the server on 127.0.0.1:8088 with a fresh copy of the shipped data. */
    public static synchronized SchoolServer test() {
        try {
            if (shared == null) {
                shared = new SchoolServer(School.shipped());
            } else {
                shared.school.reset();
            }
            if (shared.http == null) {
                shared.start(DEFAULT_PORT);
            }
            return shared;
        } catch (IOException e) {
            throw new IllegalStateException("school server did not start: " + e, e);
        }
    }

    public synchronized SchoolServer start(int port) throws IOException {
        Object left = System.getProperties().get(RUNNING + port);
        if (left instanceof HttpServer) {
            ((HttpServer) left).stop(0);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::exchange);
        http.start();
        System.getProperties().put(RUNNING + http.getAddress().getPort(), http);
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            System.getProperties().remove(RUNNING + http.getAddress().getPort());
            http.stop(0);
            http = null;
        }
    }

    /** Back to the data as loaded at start: sessions, uploads and everything posted are forgotten. */
    public void reset() throws IOException {
        synchronized (school) {
            school.reset();
        }
    }

    public School school() {
        return school;
    }

    public Router router() {
        return router;
    }

    /** "http://127.0.0.1:<port>" (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + (http == null ? DEFAULT_PORT : http.getAddress().getPort());
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply = null;
        String path = pathOf(ex);
        try {
            if (path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            Handler handler = router.find(path);
            if (handler == null) {
                ex.getRequestBody().close();
                status = 404;
                reply = error("No such endpoint: " + path, "404");
            } else {
                Call call = Call.parse(ex, path, school, baseUrl());
                synchronized (school) {
                    try {
                        JsonElement payload = handler.handle(call);
                        reply = call.success(payload);
                    } catch (Refused r) {
                        reply = error(r.getMessage(), r.code());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = error("Server error: " + e, "500");
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + path + " -> " + status + " " + reply.get("status").getAsString());
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The request path as sent (a leading "//" is no authority here), normalised. */
    private static String pathOf(HttpExchange ex) {
        String raw = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
        return Router.normalise(raw);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        ex.getRequestBody().close();
        String[] parts = path.split("/");
        Upload u;
        synchronized (school) {
            u = parts.length > 2 ? school.file(parts[2]) : null;
        }
        if (u == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, u.contentType, u.bytes);
        }
    }

    private static JsonObject error(String message, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        o.addProperty("code", code);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** java schoolserver.SchoolServer [data file, "" = shipped] [port]: serves until killed. */
    public static void main(String[] args) throws Exception {
        School school = args.length > 0 && !args[0].isEmpty() ? School.fromFile(args[0]) : School.shipped();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        final SchoolServer server = new SchoolServer(school);
        server.verbose = true;
        server.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("School server: " + School.str(school.obj("organization"), "organizationname")
                + " at " + server.baseUrl() + "/");
    }
}
