// School server stand-in: path -> handler. "api/v1/x", "/api/v1/x" and "/api/v1/x/" are one path.
package schoolserver;

import java.util.HashMap;
import java.util.Map;

public final class Router {
    private final Map<String, Handler> routes = new HashMap<>();

    /** Registers a handler for a path (any HTTP method). Two handlers for one path are a mistake. */
    public void on(String path, Handler handler) {
        String p = normalise(path);
        if (routes.containsKey(p)) {
            throw new IllegalStateException("Two handlers for " + p);
        }
        routes.put(p, handler);
    }

    public Handler find(String path) {
        return routes.get(normalise(path));
    }

    public static String normalise(String path) {
        String p = path == null ? "" : path;
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        p = ("/" + p).replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
