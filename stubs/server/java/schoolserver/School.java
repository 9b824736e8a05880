// School server stand-in: the data of one school (a Gson tree loaded from school.json) with small helpers.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hornet.dateconverter.DateConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class School {
    static final String RESOURCE = "school.json";
    private static final String SHIPPED_FILE = "stubs/server/data/school.json";

    private final String file; // null: the classpath resource
    private JsonObject root;
    private final Map<String, Upload> files = new HashMap<>();
    private int fileSeq;

    private School(String file) throws IOException {
        this.file = file;
        reset();
    }

    /** The shipped data: classpath resource school.json, else stubs/server/data/school.json. */
    public static School shipped() throws IOException {
        return new School(null);
    }

    public static School fromFile(String path) throws IOException {
        return new School(path);
    }

    /** Reloads the data from where it came from and forgets sessions and uploaded files. */
    public synchronized void reset() throws IOException {
        InputStream in;
        if (file != null) {
            in = new FileInputStream(file);
        } else {
            in = School.class.getClassLoader().getResourceAsStream(RESOURCE);
            if (in == null) {
                in = new FileInputStream(new File(SHIPPED_FILE));
            }
        }
        try {
            root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
        files.clear();
    }

    // ---- tree helpers ----

    public JsonObject root() {
        return root;
    }

    /** A top-level object, e.g. obj("organization"); created empty when missing. */
    public JsonObject obj(String key) {
        JsonElement e = root.get(key);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(key, e);
        }
        return e.getAsJsonObject();
    }

    /** A top-level list, e.g. list("students"); created empty when missing. */
    public JsonArray list(String key) {
        JsonElement e = root.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(key, e);
        }
        return e.getAsJsonArray();
    }

    /** The guardian, student or staff member with this userid, or null. */
    public JsonObject person(String userid) {
        for (String list : new String[]{"guardians", "students", "staff"}) {
            JsonObject p = find(list, "userid", userid);
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    /** A field holding epoch milliseconds; 0 when absent or not a number. */
    public static long millis(JsonObject o, String field) {
        try {
            return Long.parseLong(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** First row of a top-level list whose fields equal the values: find("students", "studentid", "3"). */
    public JsonObject find(String list, String... fieldValues) {
        List<JsonObject> all = filter(list, fieldValues);
        return all.isEmpty() ? null : all.get(0);
    }

    /** All rows of a top-level list whose fields equal the values (pairs field, value; none = all rows). */
    public List<JsonObject> filter(String list, String... fieldValues) {
        return filter(list(list), fieldValues);
    }

    /** The same on any array (e.g. the entries of a row). */
    public static List<JsonObject> filter(JsonArray rows, String... fieldValues) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            if (e.isJsonObject() && matches(e.getAsJsonObject(), fieldValues)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static boolean matches(JsonObject o, String... fieldValues) {
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            if (!str(o, fieldValues[i]).equals(fieldValues[i + 1])) {
                return false;
            }
        }
        return true;
    }

    /** Next free numeric id of a list: max(idField) + 1, "1" for an empty list. */
    public String nextId(String list, String idField) {
        long max = 0;
        for (JsonElement e : list(list)) {
            if (e.isJsonObject()) {
                try {
                    max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), idField)));
                } catch (NumberFormatException notNumeric) {
                    // ignore
                }
            }
        }
        return String.valueOf(max + 1);
    }

    /** Appends a row to a top-level list and returns it. */
    public JsonObject add(String list, JsonObject row) {
        list(list).add(row);
        return row;
    }

    /** Removes the matching rows of a top-level list; returns how many. */
    public int remove(String list, String... fieldValues) {
        int n = 0;
        for (Iterator<JsonElement> it = list(list).iterator(); it.hasNext(); ) {
            JsonElement e = it.next();
            if (e.isJsonObject() && matches(e.getAsJsonObject(), fieldValues)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** A field as text: "" when the object or field is missing or null. */
    public static String str(JsonObject o, String field) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** "firstname middlename lastname" without empty parts. */
    public static String fullName(JsonObject person) {
        StringBuilder b = new StringBuilder();
        for (String f : new String[]{"firstname", "middlename", "lastname"}) {
            String v = str(person, f).trim();
            if (!v.isEmpty()) {
                b.append(b.length() == 0 ? "" : " ").append(v);
            }
        }
        return b.toString();
    }

    // ---- module version tokens ("versions": notice, quotation, map) ----

    public String version(String module) {
        String v = str(obj("versions"), module);
        return v.isEmpty() ? "1" : v;
    }

    /** Changes a module's token (after the module's data changed) and returns the new one. */
    public String bump(String module) {
        String next;
        try {
            next = String.valueOf(Long.parseLong(version(module)) + 1);
        } catch (NumberFormatException e) {
            next = "1";
        }
        obj("versions").addProperty(module, next);
        return next;
    }

    // ---- sessions (api tokens) ----

    /** Opens a login session and returns its api token. kind: staff/guardian/student; id: its record id. */
    public String openSession(String kind, String id, String role) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject s = new JsonObject();
        s.addProperty("token", token);
        s.addProperty("kind", kind);
        s.addProperty("id", id);
        s.addProperty("role", role);
        add("sessions", s);
        return token;
    }

    /** The session row of an api token, null when unknown. */
    public JsonObject session(String token) {
        return token == null || token.isEmpty() ? null : find("sessions", "token", token);
    }

    public void closeSession(String token) {
        remove("sessions", "token", token);
    }

    // ---- uploaded files (kept in memory, served at /files/<id>/<name>) ----

    void keepFile(Upload u) {
        u.id = String.valueOf(++fileSeq);
        files.put(u.id, u);
    }

    public Upload file(String id) {
        return files.get(id);
    }

    public void dropFile(String id) {
        files.remove(id);
    }

    // ---- Bikram Sambat dates: the app's own converter, so that a BS date is the same AD day on both sides ----

    private static final DateConverter BS = new DateConverter();

    public String todayAd() {
        return LocalDate.now().toString();
    }

    public String todayBs() {
        return adToBs(todayAd());
    }

    /** "YYYY-MM-DD" AD to BS; "" outside the converter's years. */
    public String adToBs(String ad) {
        LocalDate d = LocalDate.parse(ad);
        try {
            int[] bs = BS.getNepaliDate(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
            return String.format(Locale.US, "%04d-%02d-%02d", bs[0], bs[1], bs[2]);
        } catch (IllegalArgumentException outside) {
            return "";
        }
    }

    /** BS "YYYY-M-D" (padded or not) to AD "YYYY-MM-DD"; "" outside the converter's years or malformed. */
    public String bsToAd(String bs) {
        String[] p = bs.trim().split("-");
        try {
            int[] ad = BS.getEnglishDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return p.length != 3 ? "" : LocalDate.of(ad[0], ad[1], ad[2]).toString();
        } catch (RuntimeException malformed) {
            return "";
        }
    }

    /** Days of a BS month, 0 outside the converter's years. */
    public int bsMonthDays(int year, int month) {
        try {
            return BS.noOfDaysInMonth(year, month);
        } catch (IllegalArgumentException outside) {
            return 0;
        }
    }

    /** English weekday name ("Sunday") of a BS date; "" outside the converter's years. */
    public String weekday(String bs) {
        String ad = bsToAd(bs);
        return ad.isEmpty() ? "" : LocalDate.parse(ad).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }
}
