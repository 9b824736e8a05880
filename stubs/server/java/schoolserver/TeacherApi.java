// School server stand-in, area: teacher & founder. The endpoints of this area are registered here.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class TeacherApi {
    private TeacherApi() {
    }

    static void register(Router router, School school) {
        // ---- routines, exams, classes ----
        router.on("api/v1/classroutine", c -> c.has("classid") ? classRoutine(c) : teacherRoutine(c));
        router.on("api/v1/examroutine", TeacherApi::examRoutine);
        router.on("api/v1/examtype", c -> {
            c.user();
            return examTypes(c.school());
        });
        router.on("api/v1/finalmarksledger/examtype", c -> {
            c.user();
            JsonObject out = new JsonObject();
            out.add("examTypes", examTypes(c.school()));
            return out;
        });
        router.on("api/v1/classsectionlist", c -> {
            c.user();
            JsonArray out = new JsonArray();
            for (JsonObject cls : sortedClasses(c.school())) {
                for (JsonElement s : cls.getAsJsonArray("sections")) {
                    out.add(classSection(cls, s.getAsJsonObject()));
                }
            }
            return out;
        });
        router.on("api/v1/getclasssection", c -> {
            c.user();
            JsonArray out = new JsonArray();
            JsonObject cls = c.school().find("classes", "classid", c.field("classid"));
            if (cls != null) {
                for (JsonElement s : cls.getAsJsonArray("sections")) {
                    out.add(classSection(cls, s.getAsJsonObject()));
                }
            }
            return out;
        });
        router.on("api/v1/classlist", c -> {
            c.user();
            JsonArray out = new JsonArray();
            for (JsonObject cls : sortedClasses(c.school())) {
                JsonObject row = new JsonObject();
                row.addProperty("classid", School.str(cls, "classid"));
                row.addProperty("classname", School.str(cls, "classname"));
                out.add(row);
            }
            return out;
        });
        router.on("api/v1/getteacherwiseclasssection", TeacherApi::teacherClassSections);
        router.on("api/v1/teacherwisesubject", c -> teacherSubjects(c, c.user().id(), null));

        // ---- daily class attendance ----
        router.on("api/v1/attendacesummaryteacher", TeacherApi::attendanceSummaryTeacher);
        router.on("api/v1/attendacewithstudentlist", TeacherApi::attendanceWithStudents);
        router.on("api/v1/attendancesave", TeacherApi::attendanceSave);
        router.on("api/v1/verifyattendance", c -> {
            c.user();
            JsonObject record = c.school().find("attendance", "attendancemasterid", c.field("attendancemasterid"));
            if (record == null) {
                throw new Refused("Attendance not found. Please save it first.");
            }
            record.addProperty("isverified", "Y");
            return null;
        });

        // ---- staff's own attendance ----
        router.on("api/v1/myattendancerecord", TeacherApi::myAttendanceRecord);
        router.on("api/v1/attendancedata", c -> {
            String staffid = staffIdOf(c);
            JsonObject today = c.school().find("staffattendance", "staffid", staffid, "attendancedatebs", c.school().todayBs());
            return today == null ? JsonNull.INSTANCE : today;
        });
        router.on("api/v1/savestaffattendance", TeacherApi::saveStaffAttendance);

        // ---- homework ----
        router.on("api/v1/homeworksave", TeacherApi::homeworkSave);
        router.on("api/v1/homeworkedit", TeacherApi::homeworkEdit);
        router.on("api/v1/homeworkcreated", c -> {
            String staffid = c.user().id();
            JsonArray out = new JsonArray();
            for (JsonObject hw : c.school().filter("homework", "staffid", staffid, "homeworkdatebs", c.field("homeworkdate"))) {
                out.add(homeworkRow(c.school(), hw));
            }
            return out;
        });
        router.on("api/v1/homeworkchecksummary", TeacherApi::homeworkCheckSummary);
        router.on("api/v1/homeworkcheckstatus", TeacherApi::homeworkCheckStatus);
        router.on("api/v1/homeworkcheck", TeacherApi::homeworkCheck);
        router.on("api/v1/homeworkcheckverify", TeacherApi::homeworkCheckVerify);
        router.on("api/v1/deletehomework", c -> {
            c.user();
            JsonObject hw = c.school().find("homework", "homeworkmasterid", c.field("homeworkmasterid"));
            if (hw == null) {
                throw new Refused("Homework not found.");
            }
            for (JsonElement f : hw.getAsJsonArray("files")) {
                c.school().dropFile(School.str(f.getAsJsonObject(), "fileid"));
            }
            c.school().remove("homeworkchecks", "homeworkmasterid", School.str(hw, "homeworkmasterid"));
            c.school().remove("homework", "homeworkmasterid", School.str(hw, "homeworkmasterid"));
            return null;
        });

        // ---- marks and ledgers ----
        router.on("api/v1/examtypewisesubject", c -> {
            Caller me = c.user();
            String staffid = c.field("staffid").isEmpty() ? me.id() : c.field("staffid");
            return teacherSubjects(c, staffid, c.field("examtypeid"));
        });
        router.on("api/v1/getstudentmarks", TeacherApi::getStudentMarks);
        router.on("api/v1/savestudentmarks", TeacherApi::saveStudentMarks);
        router.on("api/v1/verifymark", TeacherApi::verifyMark);
        router.on("api/v1/getresultledger", TeacherApi::examLedger);
        router.on("api/v1/getteacherresultpublish", TeacherApi::examLedger);
        router.on("api/v1/finalmarksledger", TeacherApi::finalLedger);

        // ---- present days per exam term ----
        router.on("api/v1/getstudentattendance", TeacherApi::getStudentAttendance);
        router.on("api/v1/savestudentattendance", TeacherApi::saveStudentAttendance);
    }

    // =====================================================================================
    // Shared helpers
    // =====================================================================================

    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US);

    private static List<JsonObject> sortedClasses(School s) {
        List<JsonObject> out = s.filter("classes");
        out.sort(Comparator.comparingInt(o -> o.get("classorder").getAsInt()));
        return out;
    }

    private static String sectionName(School s, String classid, String sectionid) {
        JsonObject cls = s.find("classes", "classid", classid);
        if (cls != null) {
            for (JsonElement e : cls.getAsJsonArray("sections")) {
                if (School.str(e.getAsJsonObject(), "sectionid").equals(sectionid)) {
                    return School.str(e.getAsJsonObject(), "sectionname");
                }
            }
        }
        return "";
    }

    private static String className(School s, String classid) {
        return School.str(s.find("classes", "classid", classid), "classname");
    }

    private static JsonObject classSection(JsonObject cls, JsonObject section) {
        JsonObject row = new JsonObject();
        row.addProperty("classid", School.str(cls, "classid"));
        row.addProperty("classname", School.str(cls, "classname"));
        row.addProperty("sectionid", School.str(section, "sectionid"));
        row.addProperty("sectionname", School.str(section, "sectionname"));
        row.addProperty("classsectionname", School.str(cls, "classname") + " (" + School.str(section, "sectionname") + ")");
        return row;
    }

    private static String subjectName(School s, String subjectid) {
        return School.str(s.find("subjects", "subjectid", subjectid), "subjectname");
    }

    /** Students of a class-section by roll number; for an optional subject only those who take it. */
    private static List<JsonObject> students(School s, String classid, String sectionid, String subjectid) {
        List<JsonObject> out = s.filter("students", "classid", classid, "sectionid", sectionid);
        JsonObject subject = subjectid == null ? null : s.find("subjects", "subjectid", subjectid);
        if (subject != null && "Y".equals(School.str(subject, "isoptional"))) {
            List<JsonObject> taking = new ArrayList<>();
            for (JsonObject st : out) {
                if (st.has("optionalsubjectids") && st.getAsJsonArray("optionalsubjectids").toString().contains("\"" + subjectid + "\"")) {
                    taking.add(st);
                }
            }
            out = taking;
        }
        out.sort(Comparator.comparingInt(o -> Integer.parseInt(School.str(o, "rolenumber"))));
        return out;
    }

    private static JsonObject studentBasics(JsonObject st) {
        JsonObject row = new JsonObject();
        row.addProperty("studentid", School.str(st, "studentid"));
        row.addProperty("firstname", School.str(st, "firstname"));
        row.addProperty("lastname", School.str(st, "lastname"));
        row.addProperty("studentname", School.fullName(st));
        row.addProperty("rolenumber", School.str(st, "rolenumber"));
        row.add("photo", st.get("photo") == null ? JsonNull.INSTANCE : st.get("photo"));
        return row;
    }

    /** postdata: a JSON array of rows; Refused when it is not one. */
    private static JsonArray postdata(Call c) throws Refused {
        try {
            JsonElement e = new JsonParser().parse(c.field("postdata"));
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (RuntimeException malformed) {
            // falls through
        }
        throw new Refused("Nothing to save. Please try again.");
    }

    /** The staff id a call is about: the posted staffid, else the caller's own. */
    private static String staffIdOf(Call c) throws Refused {
        Caller me = c.user();
        return c.field("staffid").isEmpty() ? me.id() : c.field("staffid");
    }

    private static String batchId(School s) {
        return School.str(s.obj("batch"), "batchid");
    }

    private static void notifyGuardians(School s, List<String> studentids, String module, String message) {
        for (String id : studentids) {
            JsonObject guardian = s.find("guardians", "guardianid", School.str(s.find("students", "studentid", id), "guardianid"));
            if (guardian == null) {
                continue;
            }
            JsonObject n = new JsonObject();
            n.addProperty("notificationid", s.nextId("notifications", "notificationid"));
            n.addProperty("userid", School.str(guardian, "userid"));
            n.addProperty("modulename", module);
            n.addProperty("message", message);
            n.addProperty("createdat", System.currentTimeMillis());
            s.add("notifications", n);
        }
    }

    // =====================================================================================
    // Routines and exams
    // =====================================================================================

    private static List<JsonObject> periods(School s) {
        List<JsonObject> out = s.filter("periods");
        out.sort(Comparator.comparing(TeacherApi::periodOrder));
        return out;
    }

    /** Periods in the day's order: "1", "2", then the break "B", then the rest (by start time). */
    private static Integer periodOrder(JsonObject p) {
        String t = School.str(p, "starttime");
        try {
            LocalTime time = LocalTime.parse(t, DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
            return time.toSecondOfDay();
        } catch (RuntimeException unreadable) {
            return 0;
        }
    }

    private static JsonObject breakRow(JsonObject p) {
        JsonObject row = new JsonObject();
        row.addProperty("period", School.str(p, "period"));
        row.addProperty("periodname", School.str(p, "periodname"));
        row.addProperty("starttime", School.str(p, "starttime"));
        row.addProperty("endtime", School.str(p, "endtime"));
        row.addProperty("isbreak", "Y");
        row.addProperty("breaktype", School.str(p, "breaktype"));
        row.addProperty("description", School.str(p, "description"));
        row.addProperty("subjectname", School.str(p, "breaktype"));
        return row;
    }

    /** classroutine(weekday, classid, sectionid, batchid): the periods of a class on a weekday. */
    private static JsonElement classRoutine(Call c) throws Refused {
        c.user();
        School s = c.school();
        String classid = c.field("classid");
        String sectionid = c.field("sectionid");
        String weekday = c.field("weekday");
        JsonArray out = new JsonArray();
        if (s.filter("classroutines", "classid", classid, "sectionid", sectionid, "weekday", weekday).isEmpty()) {
            return out;
        }
        for (JsonObject p : periods(s)) {
            if ("Y".equals(School.str(p, "isbreak"))) {
                out.add(breakRow(p));
                continue;
            }
            JsonObject r = s.find("classroutines", "classid", classid, "sectionid", sectionid, "weekday", weekday, "period", School.str(p, "period"));
            if (r == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("period", School.str(p, "period"));
            row.addProperty("periodname", School.str(p, "periodname"));
            row.addProperty("starttime", School.str(p, "starttime"));
            row.addProperty("endtime", School.str(p, "endtime"));
            row.addProperty("isbreak", "N");
            row.addProperty("breaktype", "");
            row.addProperty("subjectid", School.str(r, "subjectid"));
            row.addProperty("subjectname", subjectName(s, School.str(r, "subjectid")));
            row.addProperty("staffid", School.str(r, "staffid"));
            row.addProperty("teachername", School.fullName(s.find("staff", "staffid", School.str(r, "staffid"))));
            row.addProperty("classid", classid);
            row.addProperty("sectionid", sectionid);
            row.addProperty("weekday", weekday);
            out.add(row);
        }
        return out;
    }

    /** classroutine(weekday): the caller's own periods of a weekday, with the breaks between. */
    private static JsonElement teacherRoutine(Call c) throws Refused {
        Caller me = c.user();
        School s = c.school();
        String weekday = c.field("weekday");
        JsonArray out = new JsonArray();
        if (s.filter("classroutines", "staffid", me.id(), "weekday", weekday).isEmpty()) {
            return out;
        }
        for (JsonObject p : periods(s)) {
            if ("Y".equals(School.str(p, "isbreak"))) {
                out.add(breakRow(p));
                continue;
            }
            JsonObject r = s.find("classroutines", "staffid", me.id(), "weekday", weekday, "period", School.str(p, "period"));
            if (r == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("period", School.str(p, "period"));
            row.addProperty("starttime", School.str(p, "starttime"));
            row.addProperty("endtime", School.str(p, "endtime"));
            row.addProperty("isbreak", "N");
            row.addProperty("subjectid", School.str(r, "subjectid"));
            row.addProperty("subjectname", subjectName(s, School.str(r, "subjectid")));
            row.addProperty("classid", School.str(r, "classid"));
            row.addProperty("sectionid", School.str(r, "sectionid"));
            row.addProperty("classname", className(s, School.str(r, "classid")) + " " + sectionName(s, School.str(r, "classid"), School.str(r, "sectionid")));
            row.addProperty("sectionname", sectionName(s, School.str(r, "classid"), School.str(r, "sectionid")));
            out.add(row);
        }
        return out;
    }

    private static JsonElement examRoutine(Call c) throws Refused {
        c.user();
        School s = c.school();
        List<JsonObject> rows = s.filter("examroutines", "examtypeid", c.field("examtypeid"), "classid", c.field("classid"));
        rows.sort(Comparator.comparing((JsonObject o) -> School.str(o, "examdatebs")).thenComparing(o -> School.str(o, "starttime")));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject row = r.deepCopy();
            row.addProperty("sectionid", c.field("sectionid"));
            row.addProperty("subjectname", subjectName(s, School.str(r, "subjectid")));
            out.add(row);
        }
        return out;
    }

    private static JsonArray examTypes(School s) {
        List<JsonObject> rows = s.filter("examtypes");
        rows.sort(Comparator.comparingInt(o -> o.get("examtypeorder").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            out.add(r.deepCopy());
        }
        return out;
    }

    /** The class-sections the caller teaches or is class teacher of. */
    private static JsonElement teacherClassSections(Call c) throws Refused {
        Caller me = c.user();
        School s = c.school();
        List<String> seen = new ArrayList<>();
        JsonArray out = new JsonArray();
        List<JsonObject> links = new ArrayList<>(s.filter("classteachers", "staffid", me.id()));
        links.addAll(s.filter("teachings", "staffid", me.id()));
        for (JsonObject t : links) {
            String key = School.str(t, "classid") + "-" + School.str(t, "sectionid");
            if (seen.contains(key)) {
                continue;
            }
            seen.add(key);
            JsonObject cls = s.find("classes", "classid", School.str(t, "classid"));
            JsonObject row = new JsonObject();
            row.addProperty("classid", School.str(t, "classid"));
            row.addProperty("classname", School.str(cls, "classname"));
            row.addProperty("sectionid", School.str(t, "sectionid"));
            row.addProperty("sectionname", sectionName(s, School.str(t, "classid"), School.str(t, "sectionid")));
            out.add(row);
        }
        return out;
    }

    /**
     * A teacher's class subjects (teachings). Without an exam: datastatus "Y" when homework was given
     * today. With an exam: isverified "V"/"P" from the saved marks of that exam.
     */
    private static JsonElement teacherSubjects(Call c, String staffid, String examtypeid) throws Refused {
        School s = c.school();
        JsonArray out = new JsonArray();
        for (JsonObject t : s.filter("teachings", "staffid", staffid)) {
            String classid = School.str(t, "classid");
            String sectionid = School.str(t, "sectionid");
            String subjectid = School.str(t, "subjectid");
            JsonObject subject = s.find("subjects", "subjectid", subjectid);
            JsonObject row = new JsonObject();
            row.addProperty("classid", classid);
            row.addProperty("classname", className(s, classid));
            row.addProperty("sectionid", sectionid);
            row.addProperty("sectionname", sectionName(s, classid, sectionid));
            row.addProperty("subjectid", subjectid);
            row.addProperty("subjectname", School.str(subject, "subjectname"));
            row.addProperty("isoptional", School.str(subject, "isoptional"));
            if (examtypeid == null) {
                boolean given = s.find("homework", "classid", classid, "sectionid", sectionid, "subjectid", subjectid, "homeworkdatebs", s.todayBs()) != null;
                row.addProperty("datastatus", given ? "Y" : null);
                row.add("isverified", JsonNull.INSTANCE);
            } else {
                JsonObject marks = s.find("marks", "examtypeid", examtypeid, "classid", classid, "sectionid", sectionid, "subjectid", subjectid);
                row.add("datastatus", JsonNull.INSTANCE);
                row.addProperty("isverified", marks == null ? null : School.str(marks, "status"));
            }
            out.add(row);
        }
        return out;
    }

    // =====================================================================================
    // Daily class attendance (records of "attendance")
    // =====================================================================================

    private static JsonElement attendanceSummaryTeacher(Call c) throws Refused {
        Caller me = c.user();
        School s = c.school();
        JsonObject ct = s.find("classteachers", "staffid", me.id());
        if (ct == null) {
            throw new Refused("You are not the class teacher of any class.");
        }
        String classid = School.str(ct, "classid");
        String sectionid = School.str(ct, "sectionid");
        int total = s.filter("students", "classid", classid, "sectionid", sectionid).size();
        JsonObject record = s.find("attendance", "classid", classid, "sectionid", sectionid, "attendancedatebs", s.todayBs());
        JsonObject out = new JsonObject();
        out.addProperty("classid", classid);
        out.addProperty("sectionid", sectionid);
        out.addProperty("totalStudent", String.valueOf(total));
        int present = 0;
        int absent = 0;
        if (record != null) {
            for (JsonElement e : record.getAsJsonArray("entries")) {
                if ("Y".equals(School.str(e.getAsJsonObject(), "ispresent"))) {
                    present++;
                } else {
                    absent++;
                }
            }
            out.addProperty("attendancemasterid", School.str(record, "attendancemasterid"));
        }
        out.addProperty("presentstudent", String.valueOf(present));
        out.addProperty("absentstudent", String.valueOf(absent));
        out.addProperty("isverified", record == null ? null : School.str(record, "isverified"));
        return out;
    }

    private static String dateOrToday(School s, String date) {
        return date.isEmpty() ? s.todayBs() : date;
    }

    private static JsonElement attendanceWithStudents(Call c) throws Refused {
        c.user();
        School s = c.school();
        String date = dateOrToday(s, c.field("attendancedate"));
        JsonObject record = s.find("attendance", "classid", c.field("classid"), "sectionid", c.field("sectionid"), "attendancedatebs", date);
        JsonArray out = new JsonArray();
        for (JsonObject st : students(s, c.field("classid"), c.field("sectionid"), null)) {
            JsonObject row = studentBasics(st);
            String present = "Y";
            if (record != null) {
                List<JsonObject> entry = School.filter(record.getAsJsonArray("entries"), "studentid", School.str(st, "studentid"));
                if (!entry.isEmpty()) {
                    present = School.str(entry.get(0), "ispresent");
                }
            }
            row.addProperty("ispresent", present);
            row.addProperty("isverified", record == null ? null : School.str(record, "isverified"));
            out.add(row);
        }
        return out;
    }

    private static JsonElement attendanceSave(Call c) throws Refused {
        Caller me = c.user();
        School s = c.school();
        JsonArray rows = postdata(c);
        String classid = c.field("classid");
        String sectionid = c.field("sectionid");
        String date = dateOrToday(s, c.field("attendancedate"));
        JsonObject record = s.find("attendance", "classid", classid, "sectionid", sectionid, "attendancedatebs", date);
        if (record != null && "Y".equals(School.str(record, "isverified"))) {
            throw new Refused("Attendance of this day has been verified and cannot be changed.");
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("attendancemasterid", s.nextId("attendance", "attendancemasterid"));
            record.addProperty("classid", classid);
            record.addProperty("sectionid", sectionid);
            record.addProperty("attendancedatebs", date);
            record.addProperty("isverified", "N");
            s.add("attendance", record);
        }
        record.addProperty("batchid", c.field("batchid").isEmpty() ? batchId(s) : c.field("batchid"));
        record.addProperty("presenttime", c.field("presenttime"));
        record.addProperty("staffid", c.field("staffid").isEmpty() ? me.id() : c.field("staffid"));
        JsonArray entries = new JsonArray();
        int present = 0;
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            boolean isPresent = r.has("ispresent") ? "Y".equals(School.str(r, "ispresent"))
                    : r.has("attendancestatus") && r.get("attendancestatus").getAsBoolean();
            JsonObject entry = new JsonObject();
            entry.addProperty("studentid", School.str(r, "studentid"));
            entry.addProperty("ispresent", isPresent ? "Y" : "N");
            entries.add(entry);
            if (isPresent) {
                present++;
            }
        }
        record.add("entries", entries);
        JsonObject summary = new JsonObject();
        summary.addProperty("presentcount", String.valueOf(present));
        summary.addProperty("absentcount", String.valueOf(entries.size() - present));
        summary.addProperty("studenttotal", String.valueOf(entries.size()));
        summary.addProperty("isVerified", School.str(record, "isverified"));
        JsonObject out = new JsonObject();
        out.add("summary", summary);
        out.addProperty("attendancemasterid", School.str(record, "attendancemasterid"));
        return out;
    }

    // =====================================================================================
    // Staff's own attendance (records of "staffattendance")
    // =====================================================================================

    /** One row per school day (not Saturday, unless checked in) from fromdate to todate, up to today; absent days without times. */
    private static JsonElement myAttendanceRecord(Call c) throws Refused {
        String staffid = staffIdOf(c);
        School s = c.school();
        String from = pad(c.field("fromdate"));
        String to = pad(c.field("todate"));
        String today = s.todayBs();
        String start = School.str(s.obj("batch"), "startdatebs");
        if (from.compareTo(start) < 0) {
            from = start;
        }
        if (to.isEmpty() || to.compareTo(today) > 0) {
            to = today;
        }
        JsonArray out = new JsonArray();
        String ad = s.bsToAd(from);
        if (ad.isEmpty()) {
            return out;
        }
        for (java.time.LocalDate d = java.time.LocalDate.parse(ad); ; d = d.plusDays(1)) {
            String bs = s.adToBs(d.toString());
            if (bs.isEmpty() || bs.compareTo(to) > 0) {
                break;
            }
            JsonObject record = s.find("staffattendance", "staffid", staffid, "attendancedatebs", bs);
            if (record == null && d.getDayOfWeek() == java.time.DayOfWeek.SATURDAY) {
                continue;
            }
            if (record != null) {
                out.add(record.deepCopy());
            } else {
                JsonObject row = new JsonObject();
                row.add("staffattendanceid", JsonNull.INSTANCE);
                row.addProperty("staffid", staffid);
                row.addProperty("attendancedatebs", bs);
                row.addProperty("attendancedatead", d.toString());
                row.add("checkintime", JsonNull.INSTANCE);
                row.add("checkouttime", JsonNull.INSTANCE);
                row.addProperty("invstatus", "N");
                row.addProperty("outvstatus", "N");
                out.add(row);
            }
        }
        return out;
    }

    /** "2083-9-2" -> "2083-09-02"; other text unchanged. */
    private static String pad(String bs) {
        String[] p = bs.trim().split("-");
        if (p.length != 3) {
            return bs.trim();
        }
        try {
            return String.format(Locale.US, "%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (NumberFormatException notDate) {
            return bs.trim();
        }
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /**
     * Check-in ("In") or check-out ("Out") of today. When the device position is posted
     * (latitude, longitude) it must lie within the school's radius around organization.location.
     */
    private static JsonElement saveStaffAttendance(Call c) throws Refused {
        String staffid = staffIdOf(c);
        School s = c.school();
        if (c.has("latitude") && c.has("longitude")) {
            JsonObject loc = s.obj("organization").getAsJsonObject("location");
            if (loc == null || School.str(loc, "latitude").isEmpty()) {
                throw new Refused("The school location has not been set up yet.");
            }
            double metres;
            try {
                metres = distance(Double.parseDouble(c.field("latitude")), Double.parseDouble(c.field("longitude")),
                        Double.parseDouble(School.str(loc, "latitude")), Double.parseDouble(School.str(loc, "longitude")));
            } catch (NumberFormatException unreadable) {
                throw new Refused("Your location could not be read. Please try again.");
            }
            if (metres > Double.parseDouble(School.str(loc, "radius"))) {
                throw new Refused("You are " + Math.round(metres) + " m away from school. Attendance can be taken only inside the school area.");
            }
        }
        String today = s.todayBs();
        String now = LocalTime.now().format(CLOCK);
        JsonObject record = s.find("staffattendance", "staffid", staffid, "attendancedatebs", today);
        if ("In".equalsIgnoreCase(c.field("attendancemode"))) {
            if (record != null && !School.str(record, "checkintime").isEmpty()) {
                throw new Refused("You have already checked in today.");
            }
            record = new JsonObject();
            record.addProperty("staffattendanceid", s.nextId("staffattendance", "staffattendanceid"));
            record.addProperty("staffid", staffid);
            record.addProperty("attendancedatebs", today);
            record.addProperty("attendancedatead", s.todayAd());
            record.addProperty("checkintime", now);
            record.add("checkouttime", JsonNull.INSTANCE);
            record.addProperty("invstatus", "N");
            record.addProperty("outvstatus", "N");
            s.add("staffattendance", record);
        } else if ("Out".equalsIgnoreCase(c.field("attendancemode"))) {
            if (record == null) {
                throw new Refused("Please check in first.");
            }
            record.addProperty("checkouttime", now);
        } else {
            throw new Refused("Unknown attendance mode.");
        }
        return record;
    }

    // =====================================================================================
    // Homework (records of "homework" and "homeworkchecks")
    // =====================================================================================

    /** The comma-separated "url#fileid$extension" list the app reads. */
    private static String fileField(JsonObject hw) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : hw.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(School.str(f, "url")).append('#').append(School.str(f, "fileid")).append('$').append(School.str(f, "extension"));
        }
        return sb.toString();
    }

    private static void keepFiles(Call c, JsonObject hw) {
        for (Upload u : c.files("homeworkfiles")) {
            String url = c.keep(u);
            JsonObject f = new JsonObject();
            f.addProperty("fileid", u.id);
            f.addProperty("url", url);
            f.addProperty("name", u.filename);
            f.addProperty("extension", u.extension());
            hw.getAsJsonArray("files").add(f);
        }
    }

    /** Create (empty homeworkmasterid) or update homework; urlencoded or multipart with files. */
    private static JsonElement homeworkSave(Call c) throws Refused {
        Caller me = c.user();
        School s = c.school();
        String masterId = c.field("homeworkmasterid");
        if (c.field("homeworkdetail").trim().isEmpty()) {
            throw new Refused("Please write the homework.");
        }
        if (masterId.isEmpty()) {
            if (c.field("homeworksubmissiondate").isEmpty()) {
                throw new Refused("Please choose the submission date.");
            }
            String date = dateOrToday(s, c.field("homeworkdate"));
            if (s.find("homework", "classid", c.field("classid"), "sectionid", c.field("sectionid"),
                    "subjectid", c.field("subjectid"), "homeworkdatebs", date) != null) {
                throw new Refused("Homework of this subject has already been given on this date.");
            }
            JsonObject hw = new JsonObject();
            String id = s.nextId("homework", "homeworkmasterid");
            hw.addProperty("homeworkmasterid", id);
            hw.addProperty("homeworkdetailid", id);
            hw.addProperty("batchid", c.field("batchid").isEmpty() ? batchId(s) : c.field("batchid"));
            hw.addProperty("classid", c.field("classid"));
            hw.addProperty("sectionid", c.field("sectionid"));
            hw.addProperty("subjectid", c.field("subjectid"));
            hw.addProperty("staffid", me.id());
            hw.addProperty("homeworkdatebs", date);
            hw.addProperty("homeworksubmissiondate", c.field("homeworksubmissiondate"));
            hw.addProperty("homeworkdetail", c.field("homeworkdetail"));
            hw.addProperty("remarks", c.field("remarks"));
            hw.add("files", new JsonArray());
            keepFiles(c, hw);
            s.add("homework", hw);
            return null;
        }
        JsonObject hw = s.find("homework", "homeworkmasterid", masterId);
        if (hw == null) {
            throw new Refused("Homework not found.");
        }
        if (!c.field("homeworkdate").isEmpty()) {
            hw.addProperty("homeworkdatebs", c.field("homeworkdate"));
        }
        if (!c.field("homeworksubmissiondate").isEmpty()) {
            hw.addProperty("homeworksubmissiondate", c.field("homeworksubmissiondate"));
        }
        hw.addProperty("homeworkdetail", c.field("homeworkdetail"));
        hw.addProperty("remarks", c.field("remarks"));
        for (String name : c.fieldNames()) {
            if (name.startsWith("removefiles")) {
                for (String fileid : c.fields(name)) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement f : hw.getAsJsonArray("files")) {
                        if (School.str(f.getAsJsonObject(), "fileid").equals(fileid)) {
                            s.dropFile(fileid);
                        } else {
                            kept.add(f);
                        }
                    }
                    hw.add("files", kept);
                }
            }
        }
        keepFiles(c, hw);
        return null;
    }

    private static JsonObject savedHomework(JsonObject hw) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"homeworkmasterid", "homeworkdetailid", "homeworkdatebs", "homeworksubmissiondate",
                "homeworkdetail", "batchid", "classid", "sectionid", "subjectid", "remarks"}) {
            row.addProperty(k, School.str(hw, k));
        }
        row.addProperty("file", fileField(hw));
        return row;
    }

    /** homeworkedit: the homework of a date, class, section and subject, or by homeworkmasterid. */
    private static JsonElement homeworkEdit(Call c) throws Refused {
        c.user();
        School s = c.school();
        JsonObject hw = c.has("homeworkmasterid") && !c.has("classid")
                ? s.find("homework", "homeworkmasterid", c.field("homeworkmasterid"))
                : s.find("homework", "classid", c.field("classid"), "sectionid", c.field("sectionid"),
                "subjectid", c.field("subjectid"), "homeworkdatebs", c.field("homeworkdate"));
        if (hw == null) {
            throw new Refused("No homework found for this subject on this date.");
        }
        JsonObject row = savedHomework(hw);
        if (!c.has("homeworkdate")) {
            // the parent's variant (masterid only) reads "url#name$kind" entries
            row.addProperty("file", ParentApi.files(hw));
        }
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    /** A homework with its class, subject and check state (TeacherHomeworkObject / ManagementHomeworkObject). */
    private static JsonObject homeworkRow(School s, JsonObject hw) {
        String classid = School.str(hw, "classid");
        String sectionid = School.str(hw, "sectionid");
        JsonObject row = new JsonObject();
        row.addProperty("homeworkmasterid", School.str(hw, "homeworkmasterid"));
        row.addProperty("homeworkdetailid", School.str(hw, "homeworkdetailid"));
        row.addProperty("classid", classid);
        row.addProperty("classname", className(s, classid));
        row.addProperty("sectionid", sectionid);
        row.addProperty("sectionname", sectionName(s, classid, sectionid));
        row.addProperty("subjectid", School.str(hw, "subjectid"));
        row.addProperty("subjectname", subjectName(s, School.str(hw, "subjectid")));
        row.addProperty("homeworkdatebs", School.str(hw, "homeworkdatebs"));
        row.addProperty("homeworksubmissiondatebs", School.str(hw, "homeworksubmissiondate"));
        row.addProperty("homeworkdetail", School.str(hw, "homeworkdetail"));
        row.addProperty("remarks", School.str(hw, "remarks"));
        row.addProperty("staffid", School.str(hw, "staffid"));
        JsonObject check = s.find("homeworkchecks", "homeworkmasterid", School.str(hw, "homeworkmasterid"));
        int total = students(s, classid, sectionid, School.str(hw, "subjectid")).size();
        int done = 0;
        int notDone = 0;
        if (check != null) {
            for (JsonElement e : check.getAsJsonArray("entries")) {
                if ("Y".equals(School.str(e.getAsJsonObject(), "status"))) {
                    done++;
                } else {
                    notDone++;
                }
            }
            total = done + notDone;
        }
        row.addProperty("checkstatus", check == null ? "n" : "y");
        row.addProperty("ischecked", check == null ? "N" : "Y");
        row.addProperty("totalstudent", String.valueOf(total));
        row.addProperty("completedstudent", String.valueOf(done));
        row.addProperty("checkedhw", String.valueOf(done));
        row.addProperty("pendinghw", String.valueOf(notDone));
        row.addProperty("percent", String.valueOf(total == 0 ? 0 : done * 100 / total));
        row.addProperty("isverified", check == null ? null : School.str(check, "isverified"));
        return row;
    }

    /** Homework of a date with its check state: a management caller ("s") sees the whole school. */
    private static JsonElement homeworkCheckSummary(Call c) throws Refused {
        Caller me = c.user();
        School s = c.school();
        List<JsonObject> rows = "s".equals(me.role())
                ? s.filter("homework", "homeworkdatebs", c.field("homeworkcheckdate"))
                : s.filter("homework", "homeworkdatebs", c.field("homeworkcheckdate"), "staffid", me.id());
        rows.sort(Comparator.comparingInt((JsonObject o) -> s.find("classes", "classid", School.str(o, "classid")).get("classorder").getAsInt())
                .thenComparing(o -> School.str(o, "sectionid")));
        JsonArray out = new JsonArray();
        for (JsonObject hw : rows) {
            out.add(homeworkRow(s, hw));
        }
        return out;
    }

    private static JsonObject homeworkOfDay(Call c, String dateField) throws Refused {
        JsonObject hw = c.school().find("homework", "classid", c.field("classid"), "sectionid", c.field("sectionid"),
                "subjectid", c.field("subjectid"), "homeworkdatebs", c.field(dateField));
        if (hw == null) {
            throw new Refused("No homework found for this subject on this date.");
        }
        return hw;
    }

    private static JsonElement homeworkCheckStatus(Call c) throws Refused {
        c.user();
        School s = c.school();
        JsonObject hw = homeworkOfDay(c, "homeworkcheckeddate");
        JsonObject check = s.find("homeworkchecks", "homeworkmasterid", School.str(hw, "homeworkmasterid"));
        JsonArray out = new JsonArray();
        for (JsonObject st : students(s, c.field("classid"), c.field("sectionid"), c.field("subjectid"))) {
            JsonObject row = studentBasics(st);
            String status = "N";
            if (check != null) {
                List<JsonObject> entry = School.filter(check.getAsJsonArray("entries"), "studentid", School.str(st, "studentid"));
                if (!entry.isEmpty()) {
                    status = School.str(entry.get(0), "status");
                }
            }
            row.addProperty("status", status);
            out.add(row);
        }
        return out;
    }

    private static JsonElement homeworkCheck(Call c) throws Refused {
        c.user();
        School s = c.school();
        JsonArray rows = postdata(c);
        JsonObject hw = c.field("homeworkmasterid").isEmpty() ? homeworkOfDay(c, "homeworkcheckeddate")
                : s.find("homework", "homeworkmasterid", c.field("homeworkmasterid"));
        if (hw == null) {
            throw new Refused("Homework not found.");
        }
        JsonObject check = s.find("homeworkchecks", "homeworkmasterid", School.str(hw, "homeworkmasterid"));
        if (check != null && "Y".equals(School.str(check, "isverified"))) {
            throw new Refused("This homework check has been verified and cannot be changed.");
        }
        if (check == null) {
            check = new JsonObject();
            check.addProperty("homeworkcheckid", s.nextId("homeworkchecks", "homeworkcheckid"));
            check.addProperty("homeworkmasterid", School.str(hw, "homeworkmasterid"));
            check.addProperty("isverified", "N");
            s.add("homeworkchecks", check);
        }
        check.addProperty("batchid", School.str(hw, "batchid"));
        check.addProperty("classid", School.str(hw, "classid"));
        check.addProperty("sectionid", School.str(hw, "sectionid"));
        check.addProperty("subjectid", School.str(hw, "subjectid"));
        check.addProperty("homeworkcheckeddate", c.field("homeworkcheckeddate").isEmpty() ? s.todayBs() : c.field("homeworkcheckeddate"));
        JsonArray entries = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.addProperty("studentid", School.str(r, "studentid"));
            entry.addProperty("status", "Y".equals(School.str(r, "status")) ? "Y" : "N");
            entries.add(entry);
        }
        check.add("entries", entries);
        return null;
    }

    /** Verifies a saved check and tells each student's guardian whether the homework was done. */
    private static JsonElement homeworkCheckVerify(Call c) throws Refused {
        c.user();
        School s = c.school();
        JsonObject hw = homeworkOfDay(c, "homeworkcheckeddate");
        JsonObject check = s.find("homeworkchecks", "homeworkmasterid", School.str(hw, "homeworkmasterid"));
        if (check == null) {
            throw new Refused("Please check and save the homework first.");
        }
        check.addProperty("isverified", "Y");
        String subject = subjectName(s, School.str(hw, "subjectid"));
        for (JsonElement e : check.getAsJsonArray("entries")) {
            JsonObject entry = e.getAsJsonObject();
            List<String> one = new ArrayList<>();
            one.add(School.str(entry, "studentid"));
            String name = School.fullName(s.find("students", "studentid", School.str(entry, "studentid")));
            notifyGuardians(s, one, "homework", name + ("Y".equals(School.str(entry, "status")) ? " has completed" : " has not completed")
                    + " the " + subject + " homework of " + School.str(hw, "homeworkdatebs") + ".");
        }
        return null;
    }

    // =====================================================================================
    // Marks (records of "marks") and ledgers
    // =====================================================================================

    private static JsonObject examBasics(JsonObject subject) {
        JsonObject b = new JsonObject();
        b.addProperty("tfullmarks", School.str(subject, "tfullmarks"));
        b.addProperty("tpassmarks", School.str(subject, "tpassmarks"));
        b.add("pfullmarks", subject.get("pfullmarks") == null ? JsonNull.INSTANCE : subject.get("pfullmarks"));
        b.add("ppassmarks", subject.get("ppassmarks") == null ? JsonNull.INSTANCE : subject.get("ppassmarks"));
        return b;
    }

    private static JsonElement getStudentMarks(Call c) throws Refused {
        c.user();
        School s = c.school();
        JsonObject subject = s.find("subjects", "subjectid", c.field("subjectid"));
        if (subject == null) {
            throw new Refused("Subject not found.");
        }
        JsonObject marks = s.find("marks", "examtypeid", c.field("examtypeid"), "classid", c.field("classid"),
                "sectionid", c.field("sectionid"), "subjectid", c.field("subjectid"));
        JsonArray list = new JsonArray();
        for (JsonObject st : students(s, c.field("classid"), c.field("sectionid"), c.field("subjectid"))) {
            JsonObject row = studentBasics(st);
            JsonObject entry = null;
            if (marks != null) {
                List<JsonObject> e = School.filter(marks.getAsJsonArray("entries"), "studentid", School.str(st, "studentid"));
                entry = e.isEmpty() ? null : e.get(0);
            }
            row.addProperty("theorymarks", entry == null ? "" : School.str(entry, "theorymarks"));
            row.addProperty("practicalmarks", entry == null ? "" : School.str(entry, "practicalmarks"));
            row.addProperty("ispresent", entry == null ? "Y" : School.str(entry, "ispresent"));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("studentlist", list);
        out.add("exambasics", examBasics(subject));
        if (marks != null) {
            out.addProperty("markmasterid", School.str(marks, "markmasterid"));
            out.addProperty("status", School.str(marks, "status"));
        }
        return out;
    }

    private static JsonElement saveStudentMarks(Call c) throws Refused {
        Caller me = c.user();
        School s = c.school();
        JsonArray rows = postdata(c);
        JsonObject marks = s.find("marks", "examtypeid", c.field("examtypeid"), "classid", c.field("classid"),
                "sectionid", c.field("sectionid"), "subjectid", c.field("subjectid"));
        if (marks != null && "V".equals(School.str(marks, "status"))) {
            throw new Refused("These marks have been verified and cannot be changed.");
        }
        if (marks == null) {
            marks = new JsonObject();
            marks.addProperty("markmasterid", s.nextId("marks", "markmasterid"));
            marks.addProperty("examtypeid", c.field("examtypeid"));
            marks.addProperty("classid", c.field("classid"));
            marks.addProperty("sectionid", c.field("sectionid"));
            marks.addProperty("subjectid", c.field("subjectid"));
            s.add("marks", marks);
        }
        marks.addProperty("staffid", me.id());
        marks.addProperty("status", "P");
        JsonArray entries = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.addProperty("studentid", School.str(r, "studentid"));
            entry.addProperty("theorymarks", School.str(r, "theorymarks"));
            entry.addProperty("practicalmarks", School.str(r, "practicalmarks"));
            entry.addProperty("ispresent", "N".equals(School.str(r, "ispresent")) ? "N" : "Y");
            entries.add(entry);
        }
        marks.add("entries", entries);
        JsonObject out = new JsonObject();
        out.addProperty("markmasterid", School.str(marks, "markmasterid"));
        return out;
    }

    private static JsonElement verifyMark(Call c) throws Refused {
        c.user();
        School s = c.school();
        JsonObject marks = s.find("marks", "markmasterid", c.field("markmasterid"));
        if (marks == null) {
            throw new Refused("Please save the marks first.");
        }
        marks.addProperty("status", "V");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : marks.getAsJsonArray("entries")) {
            ids.add(School.str(e.getAsJsonObject(), "studentid"));
        }
        String exam = School.str(s.find("examtypes", "examtypeid", School.str(marks, "examtypeid")), "examtypename");
        notifyGuardians(s, ids, "marks", "Marks of " + subjectName(s, School.str(marks, "subjectid")) + " in the " + exam + " have been verified.");
        return null;
    }

    private static double num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException notNumber) {
            return 0;
        }
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The grade of a percentage from the grading table. */
    private static String grade(School s, double percent) {
        for (JsonObject g : s.filter("grading")) {
            if (percent >= num(School.str(g, "startmark")) && percent <= num(School.str(g, "uptomark")) + 0.999) {
                return School.str(g, "grade");
            }
        }
        return "";
    }

    private static String htmlPage(String title, StringBuilder table) {
        return "<html><head><meta charset=\"utf-8\"><style>table{border-collapse:collapse;font-size:12px}"
                + "th,td{border:1px solid #999;padding:4px;text-align:center}</style></head><body><h3>"
                + esc(title) + "</h3><table>" + table + "</table></body></html>";
    }

    private static List<JsonObject> classSubjects(School s, String classid) {
        List<JsonObject> subjects = s.filter("subjects", "classid", classid);
        subjects.sort(Comparator.comparingInt(o -> o.get("subjectorder").getAsInt()));
        return subjects;
    }

    /** Ledger of one exam for a class-section from its verified marks, as HTML. */
    private static JsonElement examLedger(Call c) throws Refused {
        c.user();
        School s = c.school();
        String classid = c.field("classid");
        String sectionid = c.field("sectionid");
        String examtypeid = c.field("examtypeid");
        List<JsonObject> subjects = classSubjects(s, classid);
        List<JsonObject> verified = new ArrayList<>();
        for (JsonObject subject : subjects) {
            JsonObject m = s.find("marks", "examtypeid", examtypeid, "classid", classid, "sectionid", sectionid,
                    "subjectid", School.str(subject, "subjectid"), "status", "V");
            verified.add(m);
        }
        boolean any = false;
        for (JsonObject m : verified) {
            any |= m != null;
        }
        if (!any) {
            throw new Refused("No verified marks found for this exam.");
        }
        String exam = School.str(s.find("examtypes", "examtypeid", examtypeid), "examtypename");
        StringBuilder t = new StringBuilder("<tr><th>Roll</th><th>Name</th>");
        for (JsonObject subject : subjects) {
            t.append("<th>").append(esc(School.str(subject, "subjectname"))).append("</th>");
        }
        t.append("<th>Total</th><th>Percentage</th><th>Grade</th><th>Result</th></tr>");
        for (JsonObject st : students(s, classid, sectionid, null)) {
            t.append("<tr><td>").append(esc(School.str(st, "rolenumber"))).append("</td><td>").append(esc(School.fullName(st))).append("</td>");
            double obtained = 0;
            double full = 0;
            boolean fail = false;
            for (int i = 0; i < subjects.size(); i++) {
                JsonObject subject = subjects.get(i);
                JsonObject m = verified.get(i);
                List<JsonObject> e = m == null ? new ArrayList<>() : School.filter(m.getAsJsonArray("entries"), "studentid", School.str(st, "studentid"));
                if (e.isEmpty()) {
                    t.append("<td>-</td>");
                    continue;
                }
                JsonObject entry = e.get(0);
                full += num(School.str(subject, "tfullmarks")) + num(School.str(subject, "pfullmarks"));
                if ("N".equals(School.str(entry, "ispresent"))) {
                    fail = true;
                    t.append("<td>Abs</td>");
                    continue;
                }
                double th = num(School.str(entry, "theorymarks"));
                double pr = num(School.str(entry, "practicalmarks"));
                obtained += th + pr;
                fail |= th < num(School.str(subject, "tpassmarks")) || pr < num(School.str(subject, "ppassmarks"));
                t.append("<td>").append(fmt(th + pr)).append("</td>");
            }
            double percent = full == 0 ? 0 : obtained * 100 / full;
            t.append("<td>").append(fmt(obtained)).append(" / ").append(fmt(full)).append("</td><td>")
                    .append(String.format(Locale.US, "%.2f", percent)).append("%</td><td>").append(grade(s, percent))
                    .append("</td><td>").append(full == 0 ? "-" : fail ? "Fail" : "Pass").append("</td></tr>");
        }
        String title = exam + " - " + className(s, classid) + " " + sectionName(s, classid, sectionid);
        JsonObject out = new JsonObject();
        out.addProperty("ledger", htmlPage(title, t));
        return out;
    }

    /** Final ledger: each student's percentage in every exam from the verified marks, and the average. */
    private static JsonElement finalLedger(Call c) throws Refused {
        c.user();
        School s = c.school();
        String classid = c.field("classid");
        String sectionid = c.field("sectionid");
        List<JsonObject> exams = s.filter("examtypes");
        exams.sort(Comparator.comparingInt(o -> o.get("examtypeorder").getAsInt()));
        List<JsonObject> subjects = classSubjects(s, classid);
        if (s.filter("marks", "classid", classid, "sectionid", sectionid, "status", "V").isEmpty()) {
            throw new Refused("No verified marks found for this class.");
        }
        StringBuilder t = new StringBuilder("<tr><th>Roll</th><th>Name</th>");
        for (JsonObject exam : exams) {
            t.append("<th>").append(esc(School.str(exam, "examtypename"))).append("</th>");
        }
        t.append("<th>Average</th><th>Grade</th></tr>");
        for (JsonObject st : students(s, classid, sectionid, null)) {
            t.append("<tr><td>").append(esc(School.str(st, "rolenumber"))).append("</td><td>").append(esc(School.fullName(st))).append("</td>");
            double sum = 0;
            int counted = 0;
            for (JsonObject exam : exams) {
                double obtained = 0;
                double full = 0;
                for (JsonObject subject : subjects) {
                    JsonObject m = s.find("marks", "examtypeid", School.str(exam, "examtypeid"), "classid", classid, "sectionid", sectionid,
                            "subjectid", School.str(subject, "subjectid"), "status", "V");
                    List<JsonObject> e = m == null ? new ArrayList<>() : School.filter(m.getAsJsonArray("entries"), "studentid", School.str(st, "studentid"));
                    if (e.isEmpty()) {
                        continue;
                    }
                    full += num(School.str(subject, "tfullmarks")) + num(School.str(subject, "pfullmarks"));
                    if (!"N".equals(School.str(e.get(0), "ispresent"))) {
                        obtained += num(School.str(e.get(0), "theorymarks")) + num(School.str(e.get(0), "practicalmarks"));
                    }
                }
                if (full == 0) {
                    t.append("<td>-</td>");
                } else {
                    double percent = obtained * 100 / full;
                    sum += percent;
                    counted++;
                    t.append("<td>").append(String.format(Locale.US, "%.2f", percent)).append("%</td>");
                }
            }
            double avg = counted == 0 ? 0 : sum / counted;
            t.append("<td>").append(counted == 0 ? "-" : String.format(Locale.US, "%.2f", avg) + "%").append("</td><td>")
                    .append(counted == 0 ? "-" : grade(s, avg)).append("</td></tr>");
        }
        JsonObject out = new JsonObject();
        out.addProperty("finalmarksledger", htmlPage("Final ledger - " + className(s, classid) + " " + sectionName(s, classid, sectionid), t));
        return out;
    }

    // =====================================================================================
    // Present days per exam term (records of "examattendance")
    // =====================================================================================

    private static JsonElement getStudentAttendance(Call c) throws Refused {
        c.user();
        School s = c.school();
        JsonObject exam = s.find("examtypes", "examtypeid", c.field("examtypeid"));
        if (exam == null) {
            throw new Refused("Exam not found.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject st : students(s, c.field("classid"), c.field("sectionid"), null)) {
            JsonObject saved = s.find("examattendance", "examtypeid", c.field("examtypeid"), "studentid", School.str(st, "studentid"));
            JsonObject row = new JsonObject();
            row.addProperty("studentid", School.str(st, "studentid"));
            row.addProperty("rolenumber", School.str(st, "rolenumber"));
            row.addProperty("studentname", School.fullName(st));
            row.addProperty("attendanceentryid", saved == null ? "" : School.str(saved, "attendanceentryid"));
            row.addProperty("totalpresentdays", saved == null ? "0" : School.str(saved, "totalpresentdays"));
            row.addProperty("registrationnumber", School.str(st, "registrationnumber"));
            row.add("photo", st.get("photo") == null ? JsonNull.INSTANCE : st.get("photo"));
            list.add(row);
        }
        JsonObject days = new JsonObject();
        days.addProperty("workingdays", School.str(exam, "workingdays"));
        JsonObject out = new JsonObject();
        out.add("workingdays", days);
        out.add("studentlist", list);
        return out;
    }

    private static JsonElement saveStudentAttendance(Call c) throws Refused {
        c.user();
        School s = c.school();
        JsonArray rows = postdata(c);
        JsonObject exam = s.find("examtypes", "examtypeid", c.field("examtypeid"));
        if (exam == null) {
            throw new Refused("Exam not found.");
        }
        int working = (int) num(School.str(exam, "workingdays"));
        for (JsonElement e : rows) {
            if (num(School.str(e.getAsJsonObject(), "totalpresentdays")) > working) {
                throw new Refused("Present days cannot be more than the " + working + " working days.");
            }
        }
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            String studentid = School.str(r, "studentid");
            JsonObject saved = s.find("examattendance", "examtypeid", c.field("examtypeid"), "studentid", studentid);
            if (saved == null) {
                saved = new JsonObject();
                saved.addProperty("attendanceentryid", s.nextId("examattendance", "attendanceentryid"));
                saved.addProperty("examtypeid", c.field("examtypeid"));
                saved.addProperty("studentid", studentid);
                s.add("examattendance", saved);
            }
            saved.addProperty("classid", c.field("classid"));
            saved.addProperty("sectionid", c.field("sectionid"));
            String days = School.str(r, "totalpresentdays");
            saved.addProperty("totalpresentdays", days.isEmpty() ? "0" : days);
        }
        return null;
    }
}
