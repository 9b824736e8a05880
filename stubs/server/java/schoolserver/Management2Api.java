// School server stand-in, area: management (marks entry, homework overview, admission, notice publishing, received feedback, SMS). The endpoints of this area are registered here.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Management2Api {
    private Management2Api() {
    }

    static void register(Router router, School school) {
        // ECA / Portfolio titles of one type: {"externaltitles": [{externalmarkssetupid, title}]}
        router.on("api/v1/getexternaltitle", c -> {
            c.user();
            JsonArray titles = new JsonArray();
            for (JsonObject s : c.school().filter("externalsetups", "externalexamtype", c.field("externalexamtype"))) {
                titles.add(title(s));
            }
            JsonObject out = new JsonObject();
            out.add("externaltitles", titles);
            return out;
        });

        // The titles, classes and sections a staff member enters ECA / Portfolio marks for:
        // {"mlist": [{externalmarkssetupid, title, classid, classname, sectionid, sectionname}]}
        router.on("api/v1/getstaffexternalsubject", c -> {
            Caller me = c.user();
            String staffid = c.field("staffid").isEmpty() ? me.id() : c.field("staffid");
            JsonArray list = new JsonArray();
            for (JsonObject a : c.school().filter("externalassignments", "staffid", staffid)) {
                JsonObject setup = c.school().find("externalsetups", "externalmarkssetupid", School.str(a, "externalmarkssetupid"));
                if (setup == null || !School.str(setup, "externalexamtype").equals(c.field("externalexamtype"))) {
                    continue;
                }
                JsonObject row = title(setup);
                JsonObject cls = c.school().find("classes", "classid", School.str(a, "classid"));
                row.addProperty("classid", School.str(a, "classid"));
                row.addProperty("classname", School.str(cls, "classname"));
                row.addProperty("sectionid", School.str(a, "sectionid"));
                String section = sectionName(cls, School.str(a, "sectionid"));
                row.add("sectionname", section.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(section));
                list.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("mlist", list);
            return out;
        });

        // The students of a class (and section) with the ECA / Portfolio marks saved for the exam and title.
        router.on("api/v1/getstudentexternalmarks", c -> {
            c.user();
            JsonObject saved = externalMarks(c);
            JsonArray out = new JsonArray();
            for (JsonObject s : roster(c.school(), c.field("classid"), c.field("sectionid"))) {
                JsonObject entry = saved == null ? null
                        : first(School.filter(saved.getAsJsonArray("entries"), "studentid", School.str(s, "studentid")));
                JsonObject row = new JsonObject();
                row.addProperty("studentid", School.str(s, "studentid"));
                row.addProperty("studentname", School.fullName(s));
                row.add("studentimage", orNull(s.get("photo")));
                row.addProperty("rolenumber", School.str(s, "rolenumber"));
                row.add("externalmark", entry == null ? JsonNull.INSTANCE : orNull(entry.get("externalmark")));
                row.addProperty("isparticipate", entry == null ? "off" : School.str(entry, "isparticipate"));
                row.addProperty("externalmarksmasterid", saved == null ? "" : School.str(saved, "externalmarksmasterid"));
                out.add(row);
            }
            return out;
        });

        // Saves the marks of a class for an exam and title (postdata: [{studentid, externalmark, isparticipate}]).
        router.on("api/v1/savestudentexternalmarks", c -> {
            c.user();
            JsonArray posted;
            try {
                posted = new JsonParser().parse(c.field("postdata")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Refused("The marks could not be read. Please try again.");
            }
            JsonArray entries = new JsonArray();
            for (JsonElement e : posted) {
                JsonObject p = e.getAsJsonObject();
                String mark = School.str(p, "externalmark").trim();
                boolean takesPart = "on".equals(School.str(p, "isparticipate")) && !mark.isEmpty();
                JsonObject entry = new JsonObject();
                entry.addProperty("studentid", School.str(p, "studentid"));
                entry.add("externalmark", takesPart ? new JsonPrimitive(mark) : JsonNull.INSTANCE);
                entry.addProperty("isparticipate", takesPart ? "on" : "off");
                entries.add(entry);
            }
            JsonObject record = externalMarks(c);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("externalmarksmasterid", c.school().nextId("externalmarks", "externalmarksmasterid"));
                record.addProperty("externalmarkssetupid", c.field("externalmarkssetupid"));
                record.addProperty("examtypeid", c.field("examtypeid"));
                record.addProperty("classid", c.field("classid"));
                record.addProperty("sectionid", c.field("sectionid"));
                c.school().add("externalmarks", record);
            }
            record.add("entries", entries);
            c.message("Grades has been saved");
            JsonObject out = new JsonObject();
            out.addProperty("externalmarksmasterid", School.str(record, "externalmarksmasterid"));
            return out;
        });

        // Feedback sent to the school or about teachers, newest first, optionally of one status.
        router.on("api/v1/feedbackreportmanagement", c -> {
            c.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : c.school().filter("feedback")) {
                if (School.str(f, "recievertype").equalsIgnoreCase(c.field("recievertype"))
                        && (c.field("currentstatus").isEmpty() || School.str(f, "currentstatus").equals(c.field("currentstatus")))) {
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

        // Approves ("Y"), declines ("R") or resets ("P") one feedback.
        router.on("api/v1/approvedfeedback", c -> {
            c.user();
            JsonObject f = c.school().find("feedback", "id", c.field("id"));
            if (f == null) {
                throw new Refused("This feedback no longer exists.");
            }
            String status = c.field("currentstatus");
            if (!status.equals("Y") && !status.equals("R") && !status.equals("P")) {
                throw new Refused("Unknown feedback status.");
            }
            f.addProperty("currentstatus", status);
            c.message(status.equals("Y") ? "Feedback has been approved." : status.equals("R") ? "Feedback has been denied." : "Success");
            return null;
        });

        // Mobile numbers for a group SMS: {staffmobile: [...], studentmobile: [...]} (a student without
        // a number of his own is reached through his guardian).
        router.on("api/v1/smsmobilenumber", c -> {
            c.user();
            String group = c.field("sendgroup");
            Set<String> staff = new LinkedHashSet<>();
            Set<String> students = new LinkedHashSet<>();
            if (!group.equals("student")) {
                for (JsonObject s : c.school().filter("staff")) {
                    addNumber(staff, School.str(s, "mobilenumber"));
                }
            }
            if (!group.equals("staff")) {
                for (JsonObject s : c.school().filter("students")) {
                    String own = School.str(s, "mobilenumber");
                    addNumber(students, !own.isEmpty() ? own
                            : School.str(c.school().find("guardians", "guardianid", School.str(s, "guardianid")), "mobilenumber"));
                }
            }
            JsonObject out = new JsonObject();
            out.add("staffmobile", strings(staff));
            out.add("studentmobile", strings(students));
            return out;
        });

        // Class names for the admission form, in class order.
        router.on("api/v1/classlisting", c -> {
            List<JsonObject> classes = new ArrayList<>(c.school().filter("classes"));
            classes.sort(Comparator.comparingInt((JsonObject o) -> o.get("classorder").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject cls : classes) {
                out.add(School.str(cls, "classname"));
            }
            return out;
        });

        // An admission request from the admission form.
        router.on("api/v1/onlineregistration", c -> {
            if (c.field("studentname").trim().isEmpty() || c.field("classnames").trim().isEmpty()
                    || c.field("parentname").trim().isEmpty() || c.field("parentmobilenumber").trim().isEmpty()) {
                throw new Refused("Please fill in the student's name, class, parent's name and parent's number.");
            }
            JsonObject row = new JsonObject();
            row.addProperty("registrationid", c.school().nextId("registrations", "registrationid"));
            for (String f : new String[]{"studentname", "studentmobilenumber", "classnames", "parentname", "parentmobilenumber"}) {
                row.addProperty(f, c.field(f).trim());
            }
            row.addProperty("registereddatebs", c.school().todayBs());
            c.school().add("registrations", row);
            c.message("Your form has been sent!");
            return row;
        });

        // The students of a class section: [{studentmasterid, studentid, studentname, studentimage, rolenumber}].
        router.on("api/v1/getclasssectionwisestudent", c -> {
            c.user();
            JsonArray out = new JsonArray();
            for (JsonObject s : roster(c.school(), c.field("classid"), c.field("sectionid"))) {
                JsonObject row = new JsonObject();
                row.addProperty("studentmasterid", School.str(s, "studentid"));
                row.addProperty("studentid", School.str(s, "studentid"));
                row.addProperty("studentname", School.fullName(s));
                row.add("studentimage", orNull(s.get("photo")));
                row.addProperty("rolenumber", School.str(s, "rolenumber"));
                out.add(row);
            }
            return out;
        });

        // Publishes (or, with a known noticeid, edits) a notice for an audience; stored in `notices`
        // for noticelist.
        router.on("api/v1/savenotice", c -> {
            Caller me = c.user();
            String title = c.field("noticetitle").trim();
            String description = c.field("description").trim();
            if (title.isEmpty()) {
                throw new Refused("Please enter your title");
            }
            if (description.isEmpty()) {
                throw new Refused("Please enter your description");
            }
            JsonObject role = c.field("roleid").equalsIgnoreCase("All")
                    ? c.school().find("roles", "rolename", "All")
                    : c.school().find("roles", "roleid", c.field("roleid"));
            if (role == null) {
                throw new Refused("Please choose who will receive the notice.");
            }
            long now = System.currentTimeMillis();
            JsonObject notice = c.field("noticeid").isEmpty() ? null : c.school().find("notices", "noticeid", c.field("noticeid"));
            if (notice == null) {
                notice = new JsonObject();
                notice.addProperty("noticeid", c.school().nextId("notices", "noticeid"));
                notice.addProperty("postedby", me.userid());
                notice.addProperty("posteddate", c.school().todayBs());
                notice.addProperty("posteddatetime", now);
                c.school().add("notices", notice);
            }
            String image = c.field("previousfile");
            List<Upload> files = c.files();
            if (!files.isEmpty()) {
                image = c.keep(files.get(0));
            }
            notice.addProperty("noticetitle", title);
            notice.addProperty("description", description);
            notice.addProperty("image", image);
            notice.addProperty("noticeviewtype", image.isEmpty() ? "text" : "image");
            notice.addProperty("backgroundtype", 0);
            notice.addProperty("roleid", School.str(role, "roleid"));
            notice.addProperty("rolename", School.str(role, "rolename"));
            notice.addProperty("classid", c.field("classid"));
            notice.addProperty("sectionid", c.field("classid").isEmpty() ? "" : c.field("sectionid"));
            notice.add("teachers", split(c.field("teachers")));
            notice.add("students", split(c.field("students")));
            notice.addProperty("datafrom", c.field("datafrom"));
            notice.addProperty("modifieddatetime", now);
            notice.addProperty("token", c.school().bump("notice"));
            c.message("Notice has been published.");
            return notice;
        });

        // Notice audiences: [{roleid, rolename}].
        router.on("api/v1/roles", c -> {
            c.user();
            JsonArray out = new JsonArray();
            for (JsonObject r : c.school().filter("roles")) {
                out.add(r.deepCopy());
            }
            return out;
        });
    }

    private static JsonObject title(JsonObject setup) {
        JsonObject row = new JsonObject();
        row.addProperty("externalmarkssetupid", School.str(setup, "externalmarkssetupid"));
        row.addProperty("title", School.str(setup, "title"));
        return row;
    }

    private static String sectionName(JsonObject cls, String sectionid) {
        if (cls == null || !cls.has("sections")) {
            return "";
        }
        return School.str(first(School.filter(cls.getAsJsonArray("sections"), "sectionid", sectionid)), "sectionname");
    }

    /** The saved ECA / Portfolio marks of the request's title, exam, class and section, or null. */
    private static JsonObject externalMarks(Call c) {
        return c.school().find("externalmarks", "externalmarkssetupid", c.field("externalmarkssetupid"),
                "examtypeid", c.field("examtypeid"), "classid", c.field("classid"), "sectionid", c.field("sectionid"));
    }

    /** The students of a class (of one section when sectionid is given), by roll number. */
    private static List<JsonObject> roster(School school, String classid, String sectionid) {
        List<JsonObject> out = sectionid.isEmpty() ? school.filter("students", "classid", classid)
                : school.filter("students", "classid", classid, "sectionid", sectionid);
        out = new ArrayList<>(out);
        out.sort(Comparator.comparingInt((JsonObject s) -> number(School.str(s, "rolenumber"))));
        return out;
    }

    private static JsonObject feedback(School school, JsonObject f) {
        JsonObject sender = school.person(School.str(f, "senderuserid"));
        JsonObject row = new JsonObject();
        row.addProperty("id", School.str(f, "id"));
        row.addProperty("sendername", School.fullName(sender));
        row.add("senderphoto", sender == null ? JsonNull.INSTANCE
                : orNull(sender.has("photo") ? sender.get("photo") : sender.get("profilephoto")));
        row.addProperty("sendertype", School.str(f, "sendertype"));
        row.addProperty("studentname", School.fullName(school.find("students", "studentid", School.str(f, "studentid"))));
        row.addProperty("recievertype", School.str(f, "recievertype"));
        row.addProperty("recieverid", School.str(f, "recieverid"));
        String staffname = "";
        if (School.str(f, "recievertype").equalsIgnoreCase("Teacher")) {
            JsonObject staff = school.find("staff", "staffid", School.str(f, "recieverid"));
            if (staff == null) {
                staff = school.find("staff", "userid", School.str(f, "recieverid"));
            }
            staffname = School.fullName(staff);
        }
        row.addProperty("staffname", staffname);
        row.addProperty("message", School.str(f, "message"));
        row.addProperty("posteddate", postedDate(school, School.millis(f, "posteddatetime")));
        row.addProperty("posteddatetime", School.millis(f, "posteddatetime"));
        row.addProperty("currentstatus", School.str(f, "currentstatus").isEmpty() ? "P" : School.str(f, "currentstatus"));
        return row;
    }

    /** "2083-09-02 10:30 AM": the BS date (AD when outside the calendar) and time of a moment. */
    private static String postedDate(School school, long ms) {
        ZonedDateTime t = Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault());
        String bs = school.adToBs(t.toLocalDate().toString());
        return (bs.isEmpty() ? t.toLocalDate().toString() : bs) + " "
                + t.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static void addNumber(Set<String> numbers, String number) {
        if (!number.trim().isEmpty()) {
            numbers.add(number.trim());
        }
    }

    private static JsonArray strings(Iterable<String> values) {
        JsonArray out = new JsonArray();
        for (String v : values) {
            out.add(v);
        }
        return out;
    }

    /** "12, 7,30" -> ["12","7","30"]. */
    private static JsonArray split(String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }
}
