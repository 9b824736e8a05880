// School server stand-in: one request as a handler sees it (form fields, files, JSON body, caller, data).
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Call {
    private final School school;
    private final String baseUrl;
    private final String method;
    private final String path;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, List<String>> fields = new LinkedHashMap<>();
    private final List<Upload> files = new ArrayList<>();
    private JsonElement json = JsonNull.INSTANCE;
    private String message = "Success";
    private final JsonObject extras = new JsonObject();

    private Call(School school, String baseUrl, String method, String path) {
        this.school = school;
        this.baseUrl = baseUrl;
        this.method = method;
        this.path = path;
    }

    // ---- what the handler reads ----

    public School school() {
        return school;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** First value of a form field (url-encoded, multipart text part or query parameter); "" when missing. */
    public String field(String name) {
        List<String> v = fields.get(name);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    /** Whether the request carried the field at all (even empty). */
    public boolean has(String name) {
        return fields.containsKey(name);
    }

    /** Every value of a repeated field. */
    public List<String> fields(String name) {
        List<String> v = fields.get(name);
        return v == null ? Collections.<String>emptyList() : v;
    }

    /** Field names in arrival order (e.g. to collect "removefiles[0]", "removefiles[1]", ...). */
    public Set<String> fieldNames() {
        return fields.keySet();
    }

    /** All file parts, in arrival order. */
    public List<Upload> files() {
        return files;
    }

    /** File parts whose part name starts with prefix, e.g. files("homeworkfiles"). */
    public List<Upload> files(String prefix) {
        List<Upload> out = new ArrayList<>();
        for (Upload u : files) {
            if (u.name.startsWith(prefix)) {
                out.add(u);
            }
        }
        return out;
    }

    /** Body of an application/json request (@Body); JsonNull otherwise. */
    public JsonElement json() {
        return json;
    }

    /** A request header, "" when missing. */
    public String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    /** "http://127.0.0.1:8088" (no trailing slash). */
    public String baseUrl() {
        return baseUrl;
    }

    /** The api token of "Authorization: Bearer <token>", "" when none. */
    public String token() {
        String a = header("Authorization").trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
    }

    /** The logged-in caller, or null when the token is missing or unknown. */
    public Caller userOrNull() {
        JsonObject session = school.session(token());
        if (session == null) {
            return null;
        }
        Caller c = new Caller(school, session);
        return c.record() == null ? null : c;
    }

    /** The logged-in caller; refuses when the token is missing or unknown. */
    public Caller user() throws Refused {
        Caller c = userOrNull();
        if (c == null) {
            throw new Refused(token().isEmpty() ? "Please log in first." : "Your session has ended. Please log in again.");
        }
        return c;
    }

    // ---- what the handler writes ----

    /** Stores an uploaded file on the server and returns its absolute URL (also set on the upload). */
    public String keep(Upload u) {
        school.keepFile(u);
        try {
            u.url = baseUrl + "/files/" + u.id + "/" + URLEncoder.encode(u.filename, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return u.url;
    }

    /** The "message" of the success envelope (default "Success"). */
    public void message(String m) {
        message = m;
    }

    /** An extra top-level key of the success envelope, e.g. top("token", new JsonPrimitive("3")). */
    public void top(String key, JsonElement value) {
        extras.add(key, value);
    }

    JsonObject success(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        o.add("response", payload == null ? JsonNull.INSTANCE : payload);
        for (Map.Entry<String, JsonElement> e : extras.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    // ---- parsing ----

    static Call parse(HttpExchange ex, String path, School school, String baseUrl) throws IOException {
        Call c = new Call(school, baseUrl, ex.getRequestMethod(), path);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                c.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            c.parseForm(query);
        }
        String type = c.header("Content-Type");
        String lower = type.toLowerCase();
        if (lower.startsWith("multipart/")) {
            c.parseMultipart(body, param(type, "boundary"));
        } else if (lower.contains("json")) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            c.json = text.isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(text);
        } else if (body.length > 0) {
            c.parseForm(new String(body, StandardCharsets.UTF_8));
        }
        return c;
    }

    private void add(String name, String value) {
        List<String> v = fields.get(name);
        if (v == null) {
            v = new ArrayList<>();
            fields.put(name, v);
        }
        v.add(value);
    }

    private void parseForm(String text) throws UnsupportedEncodingException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary.isEmpty()) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            if (start < body.length && body[start] == '\r') {
                start++;
            }
            if (start < body.length && body[start] == '\n') {
                start++;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end - 1 >= start && body[end - 1] == '\n') {
                end--;
            }
            if (end - 1 >= start && body[end - 1] == '\r') {
                end--;
            }
            parsePart(body, start, end);
            pos = next;
        }
    }

    private void parsePart(byte[] body, int start, int end) {
        byte[] blank = {'\r', '\n', '\r', '\n'};
        int split = indexOf(body, blank, start);
        if (split < 0 || split > end) {
            return;
        }
        String head = new String(body, start, split - start, StandardCharsets.UTF_8);
        byte[] content = new byte[end - (split + 4)];
        System.arraycopy(body, split + 4, content, 0, content.length);
        String disposition = "";
        String type = "";
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase();
            if (key.equals("content-disposition")) {
                disposition = line.substring(colon + 1);
            } else if (key.equals("content-type")) {
                type = line.substring(colon + 1).trim();
            }
        }
        String name = param(disposition, "name");
        String filename = param(disposition, "filename");
        if (!filename.isEmpty() || disposition.toLowerCase().contains("filename=")) {
            files.add(new Upload(name, filename, type, content));
            return;
        }
        String text = new String(content, StandardCharsets.UTF_8);
        if (type.toLowerCase().startsWith("application/json")) {
            // A @Part String sent through the Gson converter arrives as a JSON string literal.
            try {
                JsonElement e = new JsonParser().parse(text);
                if (e.isJsonPrimitive() && ((JsonPrimitive) e).isString()) {
                    text = e.getAsString();
                }
            } catch (RuntimeException notJson) {
                // keep the raw text
            }
        }
        add(name, text);
    }

    /** A header parameter such as boundary=... or name="..." ("" when absent). */
    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
        if (!m.find()) {
            return "";
        }
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
