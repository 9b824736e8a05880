// School server stand-in, area: common screens (notifications, school profile, notices, own profile
// edits, events, staff directory, feedback, teacher list). The endpoints of this area are registered here.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CommonApi {
    /** Notifications and notices per page. */
    private static final int PAGE_SIZE = 20;

    private CommonApi() {
    }

    static void register(Router router, School school) {
        // The caller's notifications, newest first, page by page ("" = first page), grouped by day:
        // {"notifications": [{timeago, notifications: [{notificationid, message, modulename, createdat}]}],
        //  "nextpage": "<n>" or "" on the last page}
        router.on("api/v1/notificationlist", c -> {
            Caller me = c.user();
            List<JsonObject> mine = new ArrayList<>(c.school().filter("notifications", "userid", me.userid()));
            mine.sort(Comparator.comparingLong((JsonObject n) -> School.millis(n, "createdat")).reversed());
            int page = page(c.field("page"));
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (int i = page * PAGE_SIZE; i < Math.min(mine.size(), (page + 1) * PAGE_SIZE); i++) {
                JsonObject n = mine.get(i);
                String label = timeAgo(c.school(), School.millis(n, "createdat"));
                if (!groups.containsKey(label)) {
                    groups.put(label, new JsonArray());
                }
                JsonObject item = new JsonObject();
                item.addProperty("notificationid", School.str(n, "notificationid"));
                item.addProperty("message", School.str(n, "message"));
                item.addProperty("modulename", School.str(n, "modulename"));
                item.addProperty("createdat", School.millis(n, "createdat"));
                groups.get(label).add(item);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("timeago", g.getKey());
                group.add("notifications", g.getValue());
                list.add(group);
            }
            JsonObject out = new JsonObject();
            out.add("notifications", list);
            out.addProperty("nextpage", mine.size() > (page + 1) * PAGE_SIZE ? String.valueOf(page + 1) : "");
            return out;
        });

        // The school's profile.
        router.on("api/v1/organizationprofile", c -> {
            c.user();
            JsonObject org = c.school().obj("organization");
            JsonObject out = new JsonObject();
            for (String f : new String[]{"organizationid", "organizationname", "address", "municipalityname", "districtname",
                    "provincename", "phone", "email", "website", "principalname", "establishedyear", "logo"}) {
                out.add(f, org.has(f) ? org.get(f) : JsonNull.INSTANCE);
            }
            return out;
        });

        // The notices that reach the caller, newest first, page by page ("" or "0" = first page),
        // with the notice module's token at the top level.
        router.on("api/v1/noticelist", c -> {
            Caller me = c.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject n : c.school().filter("notices")) {
                if (reaches(c.school(), n, me)) {
                    mine.add(n);
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject n) -> Math.max(School.millis(n, "posteddatetime"), School.millis(n, "modifieddatetime"))).reversed());
            int page = page(c.field("nextpage"));
            JsonArray out = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(mine.size(), (page + 1) * PAGE_SIZE); i++) {
                out.add(notice(mine.get(i)));
            }
            c.top("token", new JsonPrimitive(c.school().version("notice")));
            return out;
        });

        // Changes one field of the caller's own record (email, localaddress, gender, bloodgroup), so the
        // next login/checkupdate returns it. A parent's profile shows the child's data: a guardian's
        // email and address go to his record and his children's; gender and blood group to his only
        // child, or to his own record when he has several children.
        router.on("api/v1/changemyprofile", c -> {
            Caller me = c.user();
            String key = c.field("key");
            String value = c.field("changedata").trim();
            if (!Arrays.asList("email", "localaddress", "gender", "bloodgroup").contains(key)) {
                throw new Refused("This detail cannot be changed.");
            }
            if (value.isEmpty()) {
                throw new Refused("Please enter a value.");
            }
            if (me.kind().equals("guardian")) {
                // Contact details are the guardian's and his children's; gender and blood group are
                // those of the child the session is on.
                boolean contact = key.equals("email") || key.equals("localaddress");
                if (contact) {
                    setPersonal(me.record(), key, value, false);
                }
                for (JsonObject child : contact ? me.children() : Arrays.asList(ParentApi.child(c))) {
                    setPersonal(child, key, value, true);
                }
            } else {
                setPersonal(me.record(), key, value, me.kind().equals("student"));
            }
            JsonObject log = new JsonObject();
            log.addProperty("userid", me.userid());
            log.addProperty("key", key);
            log.addProperty("changedata", value);
            log.addProperty("datetime", System.currentTimeMillis());
            c.school().add("profileedits", log);
            c.message("Your profile has been updated.");
            return null;
        });

        // School events and public calendar days of one BS month ("YYYY-MM"), by date.
        router.on("api/v1/eventlist", c -> {
            c.user();
            String month = month(c.field("eventmonth"));
            if (month.isEmpty()) {
                throw new Refused("Please choose a month.");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : c.school().filter("events")) {
                if (pad(School.str(e, "eventdatebs")).startsWith(month + "-")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("eventid", School.str(e, "eventid"));
                    row.addProperty("eventdatebs", pad(School.str(e, "eventdatebs")));
                    row.addProperty("eventtypename", School.str(e, "eventtypename"));
                    row.addProperty("eventtitle", School.str(e, "eventtitle"));
                    row.addProperty("description", School.str(e, "description"));
                    row.add("eventname_english", JsonNull.INSTANCE);
                    row.add("eventname_nepali", JsonNull.INSTANCE);
                    rows.add(row);
                }
            }
            for (JsonObject g : c.school().filter("generalevents")) {
                if (pad(School.str(g, "eventdatebs")).startsWith(month + "-")) {
                    JsonObject row = new JsonObject();
                    row.add("eventid", JsonNull.INSTANCE);
                    row.addProperty("eventdatebs", pad(School.str(g, "eventdatebs")));
                    row.addProperty("eventtypename", "General");
                    row.add("eventtitle", JsonNull.INSTANCE);
                    row.add("description", JsonNull.INSTANCE);
                    row.addProperty("eventname_english", School.str(g, "eventname_english"));
                    row.addProperty("eventname_nepali", School.str(g, "eventname_nepali"));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> School.str(r, "eventdatebs")));
            JsonArray out = new JsonArray();
            for (JsonObject r : rows) {
                out.add(r);
            }
            return out;
        });

        // Every staff member of the school, sorted by name.
        router.on("api/v1/stafflist", c -> {
            c.user();
            List<JsonObject> staff = new ArrayList<>(c.school().filter("staff"));
            staff.sort(Comparator.comparing((JsonObject s) -> School.fullName(s).toLowerCase(Locale.ROOT)));
            JsonArray out = new JsonArray();
            for (JsonObject s : staff) {
                JsonObject row = new JsonObject();
                row.addProperty("staffid", School.str(s, "staffid"));
                row.addProperty("userid", School.str(s, "userid"));
                row.addProperty("staffname", School.fullName(s));
                row.add("designationname", orNull(School.str(s, "designationname")));
                row.add("mobilenumber", orNull(School.str(s, "mobilenumber")));
                row.add("email", orNull(School.str(s, "email")));
                row.add("gender", orNull(School.str(s, "gender")));
                row.add("employeetype", orNull(School.str(s, "employeetype")));
                row.add("localaddress", orNull(School.str(s, "localaddress")));
                row.add("departmentname", orNull(School.str(s, "departmentname")));
                row.add("profilephoto", orNull(School.str(s, "profilephoto")));
                out.add(row);
            }
            return out;
        });

        // A parent's or student's sent feedback, newest first; for staff, the approved feedback
        // addressed to them (the shape of feedbackreportmanagement plus the receiver's name and photo).
        router.on("api/v1/feedbackreport", c -> {
            Caller me = c.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : c.school().filter("feedback")) {
                boolean mine = me.kind().equals("staff")
                        ? School.str(f, "recievertype").equalsIgnoreCase("Teacher") && School.str(f, "recieverid").equals(me.id())
                        && School.str(f, "currentstatus").equals("Y")
                        : School.str(f, "senderuserid").equals(me.userid());
                if (mine) {
                    rows.add(f);
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject f) -> School.millis(f, "posteddatetime")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject f : rows) {
                out.add(feedback(c.school(), f));
            }
            return out;
        });

        // Stores a parent's or student's feedback to the school or to a teacher, pending approval.
        router.on("api/v1/savestudentfeedback", c -> {
            Caller me = c.user();
            String type = c.field("recievertype");
            String message = c.field("message").trim();
            if (message.isEmpty()) {
                throw new Refused("Please enter your feedback.");
            }
            if (type.equalsIgnoreCase("Teacher")) {
                if (c.school().find("staff", "staffid", c.field("recieverid")) == null) {
                    throw new Refused("This teacher was not found.");
                }
            } else if (!type.equalsIgnoreCase("School")) {
                throw new Refused("Please choose who the feedback is for.");
            }
            List<JsonObject> children = me.children();
            JsonObject f = new JsonObject();
            f.addProperty("id", c.school().nextId("feedback", "id"));
            f.addProperty("senderuserid", me.userid());
            f.addProperty("sendertype", c.field("sendertype"));
            f.addProperty("studentid", children.size() == 1 ? School.str(children.get(0), "studentid") : "");
            f.addProperty("recievertype", type.equalsIgnoreCase("Teacher") ? "Teacher" : "School");
            f.addProperty("recieverid", c.field("recieverid"));
            f.addProperty("message", message);
            f.addProperty("posteddatetime", System.currentTimeMillis());
            f.addProperty("currentstatus", "P");
            c.school().add("feedback", f);
            c.message("Your feedback has been sent.");
            return null;
        });

        // Teachers (staff with role "t"), sorted by name: all of them when no classid is sent; else
        // those who teach the class(-section) or are its class teacher; isclassteacher "Y" = only the
        // class teacher(s) of that class-section.
        router.on("api/v1/teacherlist", c -> {
            c.user();
            String classid = c.field("classid");
            String sectionid = c.field("sectionid");
            boolean onlyClassTeacher = c.field("isclassteacher").equalsIgnoreCase("Y");
            List<JsonObject> teachers = new ArrayList<>();
            for (JsonObject s : c.school().filter("staff")) {
                if (!hasRole(s, "t")) {
                    continue;
                }
                boolean classTeacher = !classid.isEmpty() && !classMatches(c.school(), "classteachers", s, classid, sectionid).isEmpty();
                boolean teaches = !classid.isEmpty() && !classMatches(c.school(), "teachings", s, classid, sectionid).isEmpty();
                if (classid.isEmpty()
                        ? !onlyClassTeacher || !c.school().filter("classteachers", "staffid", School.str(s, "staffid")).isEmpty()
                        : onlyClassTeacher ? classTeacher : classTeacher || teaches) {
                    teachers.add(s);
                }
            }
            teachers.sort(Comparator.comparing((JsonObject s) -> School.fullName(s).toLowerCase(Locale.ROOT)));
            JsonArray out = new JsonArray();
            for (JsonObject s : teachers) {
                JsonObject row = new JsonObject();
                row.addProperty("userid", School.str(s, "userid"));
                row.addProperty("staffid", School.str(s, "staffid"));
                row.addProperty("firstname", School.str(s, "firstname"));
                row.addProperty("middlename", School.str(s, "middlename"));
                row.addProperty("lastname", School.str(s, "lastname"));
                row.addProperty("gender", School.str(s, "gender"));
                row.add("designationname", orNull(School.str(s, "designationname")));
                row.add("profilephoto", orNull(School.str(s, "profilephoto")));
                row.addProperty("isclassteacher", !classid.isEmpty()
                        && !classMatches(c.school(), "classteachers", s, classid, sectionid).isEmpty() ? "Y" : "N");
                out.add(row);
            }
            return out;
        });
    }

    // ---- notices ----

    /** Whether a notice's audience (roleid, class/section, teachers, students) includes the caller. */
    private static boolean reaches(School school, JsonObject n, Caller me) {
        if (School.str(n, "postedby").equals(me.userid())) {
            return true;
        }
        String role = School.str(n, "roleid");
        String rolename = School.str(n, "rolename");
        String classid = School.str(n, "classid");
        String sectionid = School.str(n, "sectionid");
        List<String> teachers = ids(n.get("teachers"));
        List<String> students = ids(n.get("students"));
        if (role.equals("1") || role.equalsIgnoreCase("All") || rolename.equalsIgnoreCase("All")) {
            return true;
        }
        if (role.equals("2") || rolename.equalsIgnoreCase("Teacher")) {
            JsonObject s = me.staff();
            return s != null && hasRole(s, "t")
                    && (classid.isEmpty() || !classMatches(school, "teachings", s, classid, sectionid).isEmpty()
                    || !classMatches(school, "classteachers", s, classid, sectionid).isEmpty())
                    && (teachers.isEmpty() || teachers.contains(me.userid()));
        }
        if (role.equals("3") || rolename.equalsIgnoreCase("Student")) {
            JsonObject st = me.student();
            return st != null && inClass(st, classid, sectionid, students);
        }
        if (role.equals("4") || rolename.equalsIgnoreCase("Parent")) {
            if (me.guardian() == null) {
                return false;
            }
            for (JsonObject child : me.children()) {
                if (inClass(child, classid, sectionid, students)) {
                    return true;
                }
            }
            return false;
        }
        if (role.equals("5") || rolename.equalsIgnoreCase("Management")) {
            return me.staff() != null && hasRole(me.staff(), "s");
        }
        if (role.equals("6") || rolename.equalsIgnoreCase("Staff")) {
            return me.staff() != null;
        }
        return false;
    }

    private static boolean inClass(JsonObject student, String classid, String sectionid, List<String> students) {
        return (classid.isEmpty() || School.str(student, "classid").equals(classid))
                && (sectionid.isEmpty() || School.str(student, "sectionid").equals(sectionid))
                && (students.isEmpty() || students.contains(School.str(student, "studentid")));
    }

    private static JsonObject notice(JsonObject n) {
        JsonObject row = new JsonObject();
        row.addProperty("noticeid", School.str(n, "noticeid"));
        String image = School.str(n, "image");
        String viewType = School.str(n, "noticeviewtype");
        row.addProperty("noticeviewtype", viewType.isEmpty() ? (image.isEmpty() ? "text" : "image") : viewType);
        row.addProperty("noticetitle", School.str(n, "noticetitle"));
        row.addProperty("description", School.str(n, "description"));
        row.addProperty("image", image);
        row.addProperty("posteddate", School.str(n, "posteddate"));
        row.addProperty("modifieddatetime", School.millis(n, "modifieddatetime"));
        row.addProperty("posteddatetime", School.millis(n, "posteddatetime"));
        row.addProperty("backgroundtype", (int) School.millis(n, "backgroundtype"));
        row.addProperty("token", School.str(n, "token"));
        return row;
    }

    /** Ids of a JSON array of ids or of a comma-joined string. */
    private static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull() && !x.getAsString().trim().isEmpty()) {
                    out.add(x.getAsString().trim());
                }
            }
        } else {
            for (String x : e.getAsString().split(",")) {
                if (!x.trim().isEmpty()) {
                    out.add(x.trim());
                }
            }
        }
        return out;
    }

    // ---- people ----

    private static boolean hasRole(JsonObject staff, String role) {
        JsonElement roles = staff.get("roles");
        return roles != null && roles.isJsonArray() && roles.getAsJsonArray().contains(new JsonPrimitive(role));
    }

    /** Rows of teachings / classteachers of this staff member in the class (and section, when given). */
    private static List<JsonObject> classMatches(School school, String list, JsonObject staff, String classid, String sectionid) {
        return sectionid.isEmpty()
                ? school.filter(list, "staffid", School.str(staff, "staffid"), "classid", classid)
                : school.filter(list, "staffid", School.str(staff, "staffid"), "classid", classid, "sectionid", sectionid);
    }

    /** A profile field; on a student's record the address is pfulladdress. */
    private static void setPersonal(JsonObject person, String key, String value, boolean student) {
        person.addProperty(student && key.equals("localaddress") ? "pfulladdress" : key, value);
    }

    private static JsonObject feedback(School school, JsonObject f) {
        JsonObject sender = school.person(School.str(f, "senderuserid"));
        boolean teacher = School.str(f, "recievertype").equalsIgnoreCase("Teacher");
        JsonObject staff = teacher ? school.find("staff", "staffid", School.str(f, "recieverid")) : null;
        JsonObject org = school.obj("organization");
        JsonObject row = new JsonObject();
        row.addProperty("id", School.str(f, "id"));
        row.addProperty("sendername", School.fullName(sender));
        row.add("senderphoto", orNull(School.str(sender, sender != null && sender.has("photo") ? "photo" : "profilephoto")));
        row.addProperty("sendertype", School.str(f, "sendertype"));
        row.addProperty("studentname", School.fullName(school.find("students", "studentid", School.str(f, "studentid"))));
        row.addProperty("recievertype", teacher ? "Teacher" : "School");
        row.addProperty("recieverid", School.str(f, "recieverid"));
        row.addProperty("recievername", teacher ? School.fullName(staff) : School.str(org, "organizationname"));
        row.add("recieverphoto", orNull(teacher ? School.str(staff, "profilephoto") : School.str(org, "logo")));
        row.addProperty("staffname", teacher ? School.fullName(staff) : "");
        row.addProperty("message", School.str(f, "message"));
        row.addProperty("posteddate", school.adToBs(Instant.ofEpochMilli(School.millis(f, "posteddatetime"))
                .atZone(ZoneId.systemDefault()).toLocalDate().toString()));
        row.addProperty("posteddatetime", School.millis(f, "posteddatetime"));
        row.addProperty("currentstatus", School.str(f, "currentstatus").isEmpty() ? "P" : School.str(f, "currentstatus"));
        return row;
    }

    // ---- small helpers ----

    private static int page(String page) {
        try {
            return Math.max(0, Integer.parseInt(page.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonElement orNull(String value) {
        return value.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(value);
    }

    /** "Today", "Yesterday", "3 days ago" (within a week), else the BS date of the day. */
    private static String timeAgo(School school, long ms) {
        LocalDate day = Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
        long days = ChronoUnit.DAYS.between(day, LocalDate.now());
        if (days <= 0) {
            return "Today";
        }
        if (days == 1) {
            return "Yesterday";
        }
        String bs = school.adToBs(day.toString());
        return days < 7 ? days + " days ago" : bs.isEmpty() ? day.toString() : bs;
    }

    /** "YYYY-M" or "YYYY-MM" to "YYYY-MM"; "" when malformed. */
    private static String month(String ym) {
        String[] p = ym.trim().split("-");
        try {
            return String.format(Locale.US, "%04d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** "YYYY-M-D" to "YYYY-MM-DD" (left as it is when malformed). */
    private static String pad(String date) {
        String[] p = date.trim().split("-");
        try {
            return String.format(Locale.US, "%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return date;
        }
    }
}
