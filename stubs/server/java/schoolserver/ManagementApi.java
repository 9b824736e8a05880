// School server stand-in, area: management (attendance, home dashboard, landing, school location; marks entry, homework overview, admission, notice publishing, received feedback, SMS). The endpoints of this area are registered here.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class ManagementApi {
    private ManagementApi() {
    }

    static void register(Router router, School school) {
        // Home card: today's whole-school student attendance, from the attendance the teachers saved.
        router.on("api/v1/attendacesummaryadmin", c -> {
            c.user();
            School s = c.school();
            String today = s.todayBs();
            int present = 0;
            int absent = 0;
            boolean taken = false;
            for (JsonObject record : s.filter("attendance")) {
                if (today.equals(bs(School.str(record, "attendancedatebs")))) {
                    taken = true;
                    for (JsonObject e : School.filter(entries(record))) {
                        if ("Y".equals(School.str(e, "ispresent"))) {
                            present++;
                        } else {
                            absent++;
                        }
                    }
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("totalstudent", String.valueOf(s.filter("students").size()));
            row.add("totalpresent", taken ? new JsonPrimitive(String.valueOf(present)) : JsonNull.INSTANCE);
            row.add("totalabsent", taken ? new JsonPrimitive(String.valueOf(absent)) : JsonNull.INSTANCE);
            JsonArray out = new JsonArray();
            out.add(row);
            return out;
        });

        // Class-wise attendance of a date: counts are null for a section whose attendance was not taken.
        router.on("api/v1/attendacesummaryclasswise", c -> {
            c.user();
            School s = c.school();
            String date = dateOrToday(s, c.field("attendancedate"));
            JsonArray out = new JsonArray();
            for (JsonObject row : classSections(s)) {
                String classid = School.str(row, "classid");
                String sectionid = School.str(row, "sectionid");
                JsonObject record = attendanceOf(s, classid, sectionid, date);
                int present = 0;
                int absent = 0;
                if (record != null) {
                    for (JsonObject e : School.filter(entries(record))) {
                        if ("Y".equals(School.str(e, "ispresent"))) {
                            present++;
                        } else {
                            absent++;
                        }
                    }
                }
                row.addProperty("totalstudent", String.valueOf(studentsOf(s, classid, sectionid).size()));
                row.add("totalpresent", record == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(present)));
                row.add("totalabsent", record == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(absent)));
                out.add(row);
            }
            return out;
        });

        // The students of one section with their attendance of a date (ispresent null: not taken).
        router.on("api/v1/attendacelist", c -> {
            c.user();
            School s = c.school();
            String classid = c.field("classid");
            String sectionid = c.field("sectionid");
            if (s.find("classes", "classid", classid) == null) {
                throw new Refused("Class not found.");
            }
            JsonObject record = attendanceOf(s, classid, sectionid, dateOrToday(s, c.field("attendancedate")));
            JsonArray out = new JsonArray();
            for (JsonObject student : studentsOf(s, classid, sectionid)) {
                String id = School.str(student, "studentid");
                JsonObject row = new JsonObject();
                row.addProperty("studentid", id);
                row.addProperty("studentmasterid", id);
                row.addProperty("studentname", School.fullName(student));
                row.addProperty("rolenumber", School.str(student, "rolenumber"));
                row.add("photo", student.get("photo") == null ? JsonNull.INSTANCE : student.get("photo"));
                JsonObject entry = record == null ? null : first(School.filter(entries(record), "studentid", id));
                row.add("ispresent", entry == null ? JsonNull.INSTANCE : new JsonPrimitive(School.str(entry, "ispresent")));
                out.add(row);
            }
            return out;
        });

        // Class sections with the attendance state of a date: isverified null (not taken), "N" or "Y".
        router.on("api/v1/classsectionattendance", c -> {
            c.user();
            School s = c.school();
            String date = dateOrToday(s, c.field("attendancedate"));
            JsonArray out = new JsonArray();
            for (JsonObject row : classSections(s)) {
                JsonObject record = attendanceOf(s, School.str(row, "classid"), School.str(row, "sectionid"), date);
                if (record == null) {
                    row.add("isverified", JsonNull.INSTANCE);
                    row.add("attendancemasterid", JsonNull.INSTANCE);
                } else {
                    String verified = School.str(record, "isverified");
                    row.addProperty("isverified", verified.isEmpty() ? "N" : verified);
                    row.addProperty("attendancemasterid", School.str(record, "attendancemasterid"));
                }
                out.add(row);
            }
            return out;
        });

        // Every staff member's check-in/out for each day from fromdate to todate (BS).
        router.on("api/v1/allattendancerecord", c -> {
            c.user();
            School s = c.school();
            String from = dateOrToday(s, c.field("fromdate"));
            String to = c.field("todate").trim().isEmpty() ? from : bs(c.field("todate"));
            JsonArray out = new JsonArray();
            for (String date : days(s, from, to)) {
                for (JsonObject staff : s.filter("staff")) {
                    out.add(staffDay(s, staff, date));
                }
            }
            return out;
        });

        // Management's verification of check-ins/outs: the whole list of a date (attendancedata,
        // attendancedatebs) or one record (attendancemode "In"/"Out", staffattendanceid, status).
        router.on("api/v1/approvedattendance", c -> {
            c.user();
            School s = c.school();
            if (c.has("attendancedata")) {
                String date = bs(c.field("attendancedatebs"));
                JsonElement data;
                try {
                    data = new JsonParser().parse(c.field("attendancedata"));
                } catch (RuntimeException malformed) {
                    throw new Refused("Attendance data could not be read.");
                }
                if (!data.isJsonArray()) {
                    throw new Refused("Attendance data could not be read.");
                }
                for (JsonObject row : School.filter(data.getAsJsonArray())) {
                    JsonObject record = staffRecord(s, School.str(row, "staffid"), date);
                    if (record == null) {
                        continue;
                    }
                    if (!School.str(record, "checkintime").isEmpty() && !School.str(row, "invstatus").isEmpty()) {
                        record.addProperty("invstatus", School.str(row, "invstatus"));
                    }
                    if (!School.str(record, "checkouttime").isEmpty() && !School.str(row, "outvstatus").isEmpty()) {
                        record.addProperty("outvstatus", School.str(row, "outvstatus"));
                    }
                }
            } else {
                JsonObject record = s.find("staffattendance", "staffattendanceid", c.field("staffattendanceid"));
                if (record == null) {
                    throw new Refused("Attendance record not found.");
                }
                String status = c.field("status").isEmpty() ? "Y" : c.field("status");
                String mode = c.field("attendancemode").toLowerCase();
                record.addProperty(mode.contains("out") ? "outvstatus" : "invstatus", status);
            }
            c.message("Attendance has been saved.");
            return null;
        });

        // Each staff member's totals of a month: fromdate "YYYY-M-01", todate the day count of the
        // month (or a date). Absent = school days so far (not Saturday, not a holiday) without a check-in.
        router.on("api/v1/allattendancesummary", c -> {
            c.user();
            School s = c.school();
            String from = bs(c.field("fromdate"));
            if (from.isEmpty()) {
                throw new Refused("Please select a month.");
            }
            String to = c.field("todate").trim();
            if (!to.contains("-")) {
                int y = Integer.parseInt(from.substring(0, 4));
                int m = Integer.parseInt(from.substring(5, 7));
                int n;
                try {
                    n = Integer.parseInt(to);
                } catch (NumberFormatException notNumber) {
                    n = s.bsMonthDays(y, m);
                }
                to = String.format(Locale.US, "%04d-%02d-%02d", y, m, Math.max(1, Math.min(n, s.bsMonthDays(y, m))));
            } else {
                to = bs(to);
            }
            String today = s.todayBs();
            List<String> schoolDays = new ArrayList<>();
            for (String date : days(s, from, to)) {
                if (date.compareTo(today) <= 0 && isSchoolDay(s, date)) {
                    schoolDays.add(date);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject staff : s.filter("staff")) {
                String staffid = School.str(staff, "staffid");
                Set<String> present = new LinkedHashSet<>();
                for (JsonObject record : s.filter("staffattendance", "staffid", staffid)) {
                    String date = bs(School.str(record, "attendancedatebs"));
                    if (!School.str(record, "checkintime").isEmpty() && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                        present.add(date);
                    }
                }
                int absent = 0;
                for (String date : schoolDays) {
                    if (!present.contains(date)) {
                        absent++;
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("staffid", staffid);
                row.addProperty("profilename", School.fullName(staff));
                row.addProperty("totalpresentdays", String.valueOf(present.size()));
                row.addProperty("totalabsentdays", String.valueOf(absent));
                row.addProperty("totalleavedays", "0");
                row.add("photo", staff.get("profilephoto") == null ? JsonNull.INSTANCE : staff.get("profilephoto"));
                out.add(row);
            }
            return out;
        });

        // A notification to each receiver (user ids joined by ","), read back by notificationlist.
        router.on("api/v1/savenotification", c -> {
            c.user();
            School s = c.school();
            List<String> receivers = new ArrayList<>();
            for (String id : c.field("receiverid").split(",")) {
                if (!id.trim().isEmpty()) {
                    receivers.add(id.trim());
                }
            }
            if (receivers.isEmpty()) {
                throw new Refused("Please select at least one staff member.");
            }
            long now = System.currentTimeMillis();
            for (String userid : receivers) {
                JsonObject row = new JsonObject();
                row.addProperty("notificationid", s.nextId("notifications", "notificationid"));
                row.addProperty("userid", userid);
                row.addProperty("modulename", c.field("modulename"));
                row.addProperty("message", c.field("noticetitle"));
                row.addProperty("createdat", now);
                s.add("notifications", row);
            }
            c.message("Notification has been sent");
            return null;
        });

        // The school location and geofence radius; the "map" token changes so the apps refetch it.
        router.on("api/v1/mapsave", c -> {
            c.user();
            School s = c.school();
            double latitude;
            double longitude;
            int radius;
            try {
                latitude = Double.parseDouble(c.field("latitude"));
                longitude = Double.parseDouble(c.field("longitude"));
            } catch (NumberFormatException notNumber) {
                throw new Refused("Please select a valid location.");
            }
            try {
                radius = (int) Math.round(Double.parseDouble(c.field("radius")));
            } catch (NumberFormatException notNumber) {
                throw new Refused("Please select a valid radius.");
            }
            if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180 || (latitude == 0 && longitude == 0)) {
                throw new Refused("Please select a valid location.");
            }
            JsonObject location = new JsonObject();
            location.addProperty("latitude", c.field("latitude"));
            location.addProperty("longitude", c.field("longitude"));
            location.addProperty("radius", String.valueOf(radius));
            s.obj("organization").add("location", location);
            JsonObject out = location.deepCopy();
            out.addProperty("maptoken", s.bump("map"));
            c.message("Your school location has been successfully saved");
            return out;
        });

        // Fee totals of the whole school up to todaydate (BS; all bills when empty).
        router.on("api/v1/billsummaryadmin", c -> {
            c.user();
            School s = c.school();
            String upto = bs(c.field("todaydate"));
            long billed = 0;
            long received = 0;
            for (JsonObject bill : s.filter("bills")) {
                if (upto.isEmpty() || bs(School.str(bill, "billdatebs")).compareTo(upto) <= 0) {
                    billed += bill.get("total").getAsLong();
                }
            }
            for (JsonObject receipt : s.filter("receipts")) {
                if (upto.isEmpty() || bs(School.str(receipt, "receiptdatebs")).compareTo(upto) <= 0) {
                    received += receipt.get("amount").getAsLong();
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("billamount", billed);
            out.addProperty("recieptamount", received);
            out.addProperty("remeningamount", billed - received);
            return out;
        });
    }

    /** A BS date "Y-M-D" (padded or not) as "YYYY-MM-DD"; "" when malformed. */
    private static String bs(String date) {
        String[] p = date.trim().split("-");
        if (p.length != 3) {
            return "";
        }
        try {
            return String.format(Locale.US, "%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (NumberFormatException malformed) {
            return "";
        }
    }

    private static String dateOrToday(School s, String date) {
        String d = bs(date);
        return d.isEmpty() ? s.todayBs() : d;
    }

    /** The BS days from..to (inclusive), at most one year. */
    private static List<String> days(School s, String from, String to) {
        List<String> out = new ArrayList<>();
        String ad = s.bsToAd(from);
        if (ad.isEmpty() || to.isEmpty()) {
            return out;
        }
        LocalDate day = LocalDate.parse(ad);
        for (int i = 0; i < 366; i++) {
            String date = s.adToBs(day.plusDays(i).toString());
            if (date.isEmpty() || date.compareTo(to) > 0) {
                break;
            }
            out.add(date);
        }
        return out;
    }

    private static boolean isSchoolDay(School s, String date) {
        String ad = s.bsToAd(date);
        if (ad.isEmpty() || LocalDate.parse(ad).getDayOfWeek() == DayOfWeek.SATURDAY) {
            return false;
        }
        for (JsonObject event : s.filter("events", "eventtypename", "Holiday")) {
            if (date.equals(bs(School.str(event, "eventdatebs")))) {
                return false;
            }
        }
        return true;
    }

    /** Every class section in class order: classid, sectionid, classname, sectionname, classsectionname. */
    private static List<JsonObject> classSections(School s) {
        List<JsonObject> classes = s.filter("classes");
        classes.sort(Comparator.comparingInt(cls -> number(School.str(cls, "classorder"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cls : classes) {
            JsonArray sections = cls.getAsJsonArray("sections");
            for (JsonObject section : School.filter(sections == null ? new JsonArray() : sections)) {
                JsonObject row = new JsonObject();
                row.addProperty("classid", School.str(cls, "classid"));
                row.addProperty("sectionid", School.str(section, "sectionid"));
                row.addProperty("classname", School.str(cls, "classname"));
                row.addProperty("sectionname", School.str(section, "sectionname"));
                row.addProperty("classsectionname", School.str(cls, "classname") + " (" + School.str(section, "sectionname") + ")");
                out.add(row);
            }
        }
        return out;
    }

    private static List<JsonObject> studentsOf(School s, String classid, String sectionid) {
        List<JsonObject> students = s.filter("students", "classid", classid, "sectionid", sectionid);
        students.sort(Comparator.comparingInt(st -> number(School.str(st, "rolenumber"))));
        return students;
    }

    /** The saved daily attendance of a section on a BS date, or null. */
    private static JsonObject attendanceOf(School s, String classid, String sectionid, String date) {
        for (JsonObject record : s.filter("attendance", "classid", classid, "sectionid", sectionid)) {
            if (date.equals(bs(School.str(record, "attendancedatebs")))) {
                return record;
            }
        }
        return null;
    }

    private static JsonArray entries(JsonObject record) {
        JsonElement e = record.get("entries");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject staffRecord(School s, String staffid, String date) {
        for (JsonObject record : s.filter("staffattendance", "staffid", staffid)) {
            if (date.equals(bs(School.str(record, "attendancedatebs")))) {
                return record;
            }
        }
        return null;
    }

    /** One staff member's check-in/out of a day; times null and statuses "N" when there is none. */
    private static JsonObject staffDay(School s, JsonObject staff, String date) {
        String staffid = School.str(staff, "staffid");
        JsonObject record = staffRecord(s, staffid, date);
        JsonObject row = new JsonObject();
        row.addProperty("staffid", staffid);
        row.addProperty("userid", School.str(staff, "userid"));
        row.addProperty("staffname", School.fullName(staff));
        row.add("profilephoto", staff.get("profilephoto") == null ? JsonNull.INSTANCE : staff.get("profilephoto"));
        row.addProperty("attendancedatebs", date);
        row.addProperty("attendancedatead", s.bsToAd(date));
        row.add("staffattendanceid", record == null ? JsonNull.INSTANCE : new JsonPrimitive(School.str(record, "staffattendanceid")));
        row.add("checkintime", textOrNull(record, "checkintime"));
        row.add("checkouttime", textOrNull(record, "checkouttime"));
        row.addProperty("invstatus", record == null || School.str(record, "invstatus").isEmpty() ? "N" : School.str(record, "invstatus"));
        row.addProperty("outvstatus", record == null || School.str(record, "outvstatus").isEmpty() ? "N" : School.str(record, "outvstatus"));
        return row;
    }

    private static JsonElement textOrNull(JsonObject record, String field) {
        return record == null || School.str(record, field).isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(School.str(record, field));
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException notNumber) {
            return Integer.MAX_VALUE;
        }
    }

    static void registerMarksAndNotices(Router router, School school) {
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
