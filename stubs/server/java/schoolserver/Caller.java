// School server stand-in: who is calling, resolved from the api token of the request.
package schoolserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Caller {
    private final School school;
    private final JsonObject session;
    private final JsonObject record;

    Caller(School school, JsonObject session) {
        this.school = school;
        this.session = session;
        String kind = kind();
        String id = School.str(session, "id");
        if (kind.equals("staff")) {
            record = school.find("staff", "staffid", id);
        } else if (kind.equals("guardian")) {
            record = school.find("guardians", "guardianid", id);
        } else if (kind.equals("student")) {
            record = school.find("students", "studentid", id);
        } else {
            record = null;
        }
    }

    public String token() {
        return School.str(session, "token");
    }

    /** "staff", "guardian" or "student". */
    public String kind() {
        return School.str(session, "kind");
    }

    /** The role of this login: "s", "t", "r" (staff), "p" (guardian), "c" (student). */
    public String role() {
        return School.str(session, "role");
    }

    /** staffid, guardianid or studentid of the record. */
    public String id() {
        return School.str(session, "id");
    }

    /** The person's record in the data (staff, guardians or students row). */
    public JsonObject record() {
        return record;
    }

    public String userid() {
        return School.str(record, "userid");
    }

    public JsonObject staff() {
        return kind().equals("staff") ? record : null;
    }

    public JsonObject guardian() {
        return kind().equals("guardian") ? record : null;
    }

    public JsonObject student() {
        return kind().equals("student") ? record : null;
    }

    /** A guardian's children, a student himself, nobody for staff. */
    public List<JsonObject> children() {
        if (kind().equals("guardian")) {
            return school.filter("students", "guardianid", id());
        }
        List<JsonObject> own = new ArrayList<>();
        if (kind().equals("student")) {
            own.add(record);
        }
        return own;
    }
}
