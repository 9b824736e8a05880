// School server stand-in, area: parent & student. The endpoints of this area are registered here.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ParentApi {
    private ParentApi() {
    }

    static void register(Router router, School school) {
        router.on("api/v1/attendacestudentssummary", ParentApi::attendanceSummary);
        router.on("api/v1/homeworkreport", ParentApi::homeworkReport);
        router.on("api/v1/studentmarksheet", ParentApi::studentMarksheet);
        router.on("api/v1/resultpublishexamtype", ParentApi::publishedExamTypes);
        router.on("api/v1/finalstudentmarksheet", ParentApi::finalMarksheet);
        router.on("api/v1/studentbillsummary", ParentApi::billSummary);
        router.on("api/v1/studentbilldetail", ParentApi::billDetail);
        router.on("api/v1/getquotation", ParentApi::quotations);
    }

    // ---- the child a call is about ----

    /**
     * The caller's child the call is about: the one named by "studentid", else the one in the sent
     * class and section, else the one the session last asked about, else the first. A student is
     * his own child. The choice is remembered in the session (calls such as studentbillsummary
     * name no child).
     */
    static JsonObject child(Call c) throws Refused {
        Caller me = c.user();
        List<JsonObject> kids = me.children();
        if (kids.isEmpty()) {
            throw new Refused("This is only for parents and students.");
        }
        JsonObject session = c.school().session(c.token());
        JsonObject pick = null;
        String id = c.field("studentid");
        if (!id.isEmpty()) {
            pick = School.filter(toArray(kids), "studentid", id).stream().findFirst().orElse(null);
            if (pick == null) {
                throw new Refused("This student is not your child.");
            }
        }
        if (pick == null && !c.field("classid").isEmpty()) {
            pick = School.filter(toArray(kids), "classid", c.field("classid"), "sectionid", c.field("sectionid"))
                    .stream().findFirst().orElse(null);
        }
        if (pick == null && session != null) {
            pick = School.filter(toArray(kids), "studentid", School.str(session, "studentid")).stream().findFirst().orElse(null);
        }
        if (pick == null) {
            pick = kids.get(0);
        }
        if (session != null) {
            session.addProperty("studentid", School.str(pick, "studentid"));
        }
        return pick;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    // ---- attendance ----

    /**
     * The child's verified daily attendance in a BS month "YYYY-MM". type "": the days present
     * ({attendancedatebs}) and the totals; type "today": whether he is present today, and the totals.
     */
    private static JsonElement attendanceSummary(Call c) throws Refused {
        JsonObject kid = child(c);
        String sid = School.str(kid, "studentid");
        String month = c.field("attendancedate");
        String today = c.school().todayBs();
        int present = 0;
        int absent = 0;
        boolean presentToday = false;
        List<String> presentDays = new ArrayList<>();
        for (JsonObject day : c.school().filter("attendance", "classid", School.str(kid, "classid"),
                "sectionid", School.str(kid, "sectionid"), "isverified", "Y")) {
            String date = School.str(day, "attendancedatebs");
            JsonObject entry = entry(day, sid);
            if (entry == null) {
                continue;
            }
            boolean isPresent = School.str(entry, "ispresent").equals("Y");
            if (date.equals(today)) {
                presentToday = isPresent;
            }
            if (!date.startsWith(month + "-")) {
                continue;
            }
            if (isPresent) {
                present++;
                presentDays.add(date);
            } else {
                absent++;
            }
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("presenttotal", String.valueOf(present));
        totals.addProperty("absenttotal", String.valueOf(absent));
        totals.addProperty("totaldays", String.valueOf(present + absent));
        JsonArray mlist = new JsonArray();
        mlist.add(totals);
        JsonObject out = new JsonObject();
        if (c.field("type").equals("today")) {
            out.addProperty("todaystatus", presentToday);
        } else {
            presentDays.sort(Comparator.naturalOrder());
            JsonArray days = new JsonArray();
            for (String d : presentDays) {
                JsonObject o = new JsonObject();
                o.addProperty("attendancedatebs", d);
                days.add(o);
            }
            out.add("todaystatus", days);
        }
        out.add("mlist", mlist);
        return out;
    }

    /** The entry of a student in a record with "entries", or null. */
    private static JsonObject entry(JsonObject record, String studentid) {
        if (record.get("entries") == null || !record.get("entries").isJsonArray()) {
            return null;
        }
        return School.filter(record.getAsJsonArray("entries"), "studentid", studentid).stream().findFirst().orElse(null);
    }

    // ---- homework ----

    /**
     * Homework given to the child's class and section on a BS date, with subject, teacher, whether
     * it was checked for him, and its files as "url#name$kind" entries (kind "image" or "file").
     */
    private static JsonElement homeworkReport(Call c) throws Refused {
        JsonObject kid = child(c);
        String sid = School.str(kid, "studentid");
        JsonArray out = new JsonArray();
        for (JsonObject hw : c.school().filter("homework", "classid", School.str(kid, "classid"),
                "sectionid", School.str(kid, "sectionid"), "homeworkdatebs", c.field("homeworkdate"))) {
            JsonObject subject = c.school().find("subjects", "subjectid", School.str(hw, "subjectid"));
            JsonObject teacher = c.school().find("staff", "staffid", School.str(hw, "staffid"));
            String checked = "";
            for (JsonObject check : c.school().filter("homeworkchecks", "homeworkmasterid", School.str(hw, "homeworkmasterid"))) {
                JsonObject e = entry(check, sid);
                if (e != null) {
                    checked = School.str(e, "status");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("homeworkmasterid", School.str(hw, "homeworkmasterid"));
            o.addProperty("subjectid", School.str(hw, "subjectid"));
            o.addProperty("homeworkdetail", School.str(hw, "homeworkdetail"));
            o.addProperty("homeworksubmissiondate", School.str(hw, "homeworksubmissiondate"));
            o.add("remarks", hw.get("remarks"));
            o.addProperty("subjectname", School.str(subject, "subjectname"));
            o.addProperty("teachername", teacher == null ? "" : School.fullName(teacher));
            o.addProperty("homeworkcheckstatus", checked);
            o.addProperty("file", files(hw));
            out.add(o);
        }
        return out;
    }

    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    /** A homework's files as "url#name$kind" entries joined by ",", "" without files. */
    static String files(JsonObject hw) {
        StringBuilder sb = new StringBuilder();
        if (hw.get("files") != null && hw.get("files").isJsonArray()) {
            for (JsonElement e : hw.getAsJsonArray("files")) {
                JsonObject f = e.getAsJsonObject();
                String kind = IMAGE_TYPES.contains(School.str(f, "extension").toLowerCase(Locale.ROOT)) ? "image" : "file";
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(School.str(f, "url")).append('#').append(School.str(f, "name")).append('$').append(kind);
            }
        }
        return sb.toString();
    }

    // ---- marks and results ----

    /**
     * Exam types whose results are published, in exam order, and the final exam whatever its state
     * (its page asks finalstudentmarksheet, which tells "not published yet").
     */
    private static JsonElement publishedExamTypes(Call c) throws Refused {
        c.user();
        JsonArray out = new JsonArray();
        List<JsonObject> exams = c.school().filter("examtypes", "resultpublished", "Y");
        exams.addAll(c.school().filter("examtypes", "resultpublished", "N", "isfinalexam", "Y"));
        exams.sort(Comparator.comparingInt(e -> e.get("examtypeorder").getAsInt()));
        for (JsonObject e : exams) {
            out.add(examType(e));
        }
        return out;
    }

    private static JsonObject examType(JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("examtypeid", School.str(e, "examtypeid"));
        o.addProperty("examtypename", School.str(e, "examtypename"));
        o.addProperty("isfinalexam", School.str(e, "isfinalexam"));
        o.addProperty("examtypeorder", e.get("examtypeorder").getAsInt());
        return o;
    }

    /** One subject's verified result of a student in an exam. */
    private static final class SubjectResult {
        JsonObject subject;
        double theory;
        double practical;
        boolean hasPractical;
        double full;
        boolean failed;
        String theoryText;
        String practicalText;

        double total() {
            return theory + practical;
        }

        double percent() {
            return full == 0 ? 0 : total() * 100 / full;
        }
    }

    /** The student's subjects (optional ones only if he takes them) with verified marks in the exam. */
    private static List<SubjectResult> results(School s, JsonObject student, String examtypeid) {
        List<SubjectResult> out = new ArrayList<>();
        List<JsonObject> subjects = s.filter("subjects", "classid", School.str(student, "classid"));
        subjects.sort(Comparator.comparingInt(o -> o.get("subjectorder").getAsInt()));
        String sid = School.str(student, "studentid");
        for (JsonObject subject : subjects) {
            String subjectid = School.str(subject, "subjectid");
            JsonElement optional = student.get("optionalsubjectids");
            if (School.str(subject, "isoptional").equals("Y")
                    && (optional == null || !optional.isJsonArray() || !optional.getAsJsonArray().contains(new JsonPrimitive(subjectid)))) {
                continue;
            }
            JsonObject marks = s.find("marks", "examtypeid", examtypeid, "classid", School.str(student, "classid"),
                    "sectionid", School.str(student, "sectionid"), "subjectid", subjectid, "status", "V");
            JsonObject e = marks == null ? null : entry(marks, sid);
            if (e == null) {
                continue;
            }
            SubjectResult r = new SubjectResult();
            r.subject = subject;
            boolean present = !School.str(e, "ispresent").equals("N");
            r.theory = present ? number(School.str(e, "theorymarks")) : 0;
            r.hasPractical = !School.str(subject, "pfullmarks").isEmpty();
            r.practical = present && r.hasPractical ? number(School.str(e, "practicalmarks")) : 0;
            r.full = number(School.str(subject, "tfullmarks")) + number(School.str(subject, "pfullmarks"));
            r.theoryText = present ? trim(r.theory) : "AB";
            r.practicalText = r.hasPractical ? (present ? trim(r.practical) : "AB") : null;
            r.failed = !present || r.theory < number(School.str(subject, "tpassmarks"))
                    || (r.hasPractical && r.practical < number(School.str(subject, "ppassmarks")));
            out.add(r);
        }
        return out;
    }

    private static double number(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String twoPlaces(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    /** The row of a scale ("grading" / "divisions") whose range holds the percentage. */
    private static JsonObject scale(School s, String list, double percent) {
        JsonObject best = null;
        for (JsonElement e : s.list(list)) {
            JsonObject row = e.getAsJsonObject();
            double from = number(School.str(row, "startmark"));
            double upto = number(School.str(row, "uptomark"));
            if (percent >= from && (percent < upto || (upto >= 100 && percent <= upto))) {
                best = row;
            }
        }
        return best;
    }

    private static String grade(School s, double percent) {
        return School.str(scale(s, "grading", percent), "grade");
    }

    private static double sumTotal(List<SubjectResult> rs) {
        return rs.stream().mapToDouble(SubjectResult::total).sum();
    }

    private static double percentage(List<SubjectResult> rs) {
        double full = rs.stream().mapToDouble(r -> r.full).sum();
        return full == 0 ? 0 : sumTotal(rs) * 100 / full;
    }

    private static double gpa(School s, List<SubjectResult> rs) {
        return rs.stream().mapToDouble(r -> number(School.str(scale(s, "grading", r.percent()), "gpa"))).average().orElse(0);
    }

    /** 1 + the number of class-section mates with a higher total in the exam. */
    private static String rank(School s, JsonObject student, String examtypeid, double total) {
        int higher = 0;
        for (JsonObject mate : s.filter("students", "classid", School.str(student, "classid"), "sectionid", School.str(student, "sectionid"))) {
            List<SubjectResult> rs = results(s, mate, examtypeid);
            if (!rs.isEmpty() && sumTotal(rs) > total) {
                higher++;
            }
        }
        return String.valueOf(higher + 1);
    }

    /** {present, working} exam-term days of a student in an exam ("0" when not recorded). */
    private static String[] termDays(School s, JsonObject student, JsonObject exam) {
        JsonObject att = s.find("examattendance", "examtypeid", School.str(exam, "examtypeid"), "studentid", School.str(student, "studentid"));
        String present = att == null ? "0" : School.str(att, "totalpresentdays");
        String working = School.str(exam, "workingdays");
        return new String[]{present.isEmpty() ? "0" : present, working.isEmpty() ? "0" : working};
    }

    /** The child's ECA or portfolio grades in an exam: [{title, grade}] ("Absent" when he took no part). */
    private static JsonArray external(School s, JsonObject student, String examtypeid, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject setup : s.filter("externalsetups", "externalexamtype", type)) {
            JsonObject master = s.find("externalmarks", "externalmarkssetupid", School.str(setup, "externalmarkssetupid"),
                    "examtypeid", examtypeid, "classid", School.str(student, "classid"), "sectionid", School.str(student, "sectionid"));
            JsonObject e = master == null ? null : entry(master, School.str(student, "studentid"));
            if (e == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", School.str(setup, "title"));
            o.addProperty("grade", School.str(e, "isparticipate").equals("off") ? "Absent" : School.str(e, "externalmark"));
            out.add(o);
        }
        return out;
    }

    /**
     * The child's marksheet of a published exam, from the verified marks of his subjects, with the
     * school's marking system, grading and division scales, term attendance, rank and ECA /
     * portfolio grades.
     */
    private static JsonElement studentMarksheet(Call c) throws Refused {
        JsonObject kid = child(c);
        School s = c.school();
        JsonObject exam = s.find("examtypes", "examtypeid", c.field("examtypeid"));
        if (exam == null || !School.str(exam, "resultpublished").equals("Y")) {
            throw new Refused("Result has not been published yet.");
        }
        String examtypeid = School.str(exam, "examtypeid");
        List<SubjectResult> rs = results(s, kid, examtypeid);
        if (rs.isEmpty()) {
            throw new Refused("No verified marks have been found for this exam.");
        }
        double percent = percentage(rs);
        boolean failed = rs.stream().anyMatch(r -> r.failed);
        String[] days = termDays(s, kid, exam);
        JsonObject o = new JsonObject();
        o.addProperty("category", School.str(s.obj("settings"), "markingsystem"));
        o.addProperty("percentage", twoPlaces(percent));
        o.addProperty("grade", grade(s, percent));
        o.addProperty("result", failed ? "Failed" : "Passed");
        o.addProperty("rolenumber", School.str(kid, "rolenumber"));
        o.addProperty("rank", rank(s, kid, examtypeid, sumTotal(rs)));
        o.addProperty("presentdays", days[0]);
        o.addProperty("totaldays", days[1]);
        JsonArray columns = new JsonArray();
        columns.add("RANK");
        o.add("visiblecolumns", columns);
        JsonArray grades = new JsonArray();
        for (JsonElement e : s.list("grading")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("startmark", School.str(g, "startmark"));
            row.addProperty("uptomark", School.str(g, "uptomark"));
            row.addProperty("grade", School.str(g, "gpa"));
            row.addProperty("grading", School.str(g, "grade"));
            row.addProperty("remark", School.str(g, "remark"));
            grades.add(row);
        }
        o.add("gradelist", grades);
        JsonArray divisions = new JsonArray();
        for (JsonElement e : s.list("divisions")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("startmark", School.str(d, "startmark"));
            row.addProperty("uptomark", School.str(d, "uptomark"));
            row.addProperty("division", School.str(d, "division"));
            row.addProperty("remark", School.str(d, "remark"));
            divisions.add(row);
        }
        o.add("divisionlist", divisions);
        JsonArray marks = new JsonArray();
        for (SubjectResult r : rs) {
            JsonObject m = new JsonObject();
            m.addProperty("subjectname", School.str(r.subject, "subjectname"));
            m.addProperty("obtainTRmarks", r.theoryText);
            m.addProperty("obtainPRmarks", r.practicalText);
            m.addProperty("totalobtainmarks", trim(r.total()));
            m.addProperty("obtainTRgrade", grade(s, r.theory * 100 / Math.max(1, number(School.str(r.subject, "tfullmarks")))));
            m.addProperty("obtainPRgrade", r.hasPractical ? grade(s, r.practical * 100 / Math.max(1, number(School.str(r.subject, "pfullmarks")))) : null);
            m.addProperty("totalobtaingrade", grade(s, r.percent()));
            m.addProperty("tfullmarks", School.str(r.subject, "tfullmarks"));
            m.addProperty("tpassmarks", School.str(r.subject, "tpassmarks"));
            marks.add(m);
        }
        o.add("studentmarks", marks);
        o.add("externalEcaMarks", external(s, kid, examtypeid, "ECA"));
        o.add("externalPortfolioMarks", external(s, kid, examtypeid, "Portfolio"));
        return o;
    }

    /**
     * The child's result of the final exam: {"isresultpublished": "N"} until it is published,
     * then the overall and subject results from the verified marks, year attendance, the scales,
     * ECA / portfolio grades and the marksheet as HTML (for the ledger screen).
     */
    private static JsonElement finalMarksheet(Call c) throws Refused {
        JsonObject kid = child(c);
        School s = c.school();
        JsonObject exam = s.find("examtypes", "isfinalexam", "Y");
        JsonObject o = new JsonObject();
        if (exam == null || !School.str(exam, "resultpublished").equals("Y")) {
            o.addProperty("isresultpublished", "N");
            return o;
        }
        String examtypeid = School.str(exam, "examtypeid");
        List<SubjectResult> rs = results(s, kid, examtypeid);
        if (rs.isEmpty()) {
            throw new Refused("No verified marks have been found for the final examination.");
        }
        double percent = percentage(rs);
        double gpa = gpa(s, rs);
        boolean failed = rs.stream().anyMatch(r -> r.failed);
        // the final result counts the days of the whole year: every exam term's attendance
        int present = 0;
        int working = 0;
        for (JsonElement e : s.list("examtypes")) {
            String[] days = termDays(s, kid, e.getAsJsonObject());
            present += (int) number(days[0]);
            working += (int) number(days[1]);
        }
        JsonObject cls = s.find("classes", "classid", School.str(kid, "classid"));
        String section = "";
        if (cls != null) {
            JsonObject sec = School.filter(cls.getAsJsonArray("sections"), "sectionid", School.str(kid, "sectionid")).stream().findFirst().orElse(null);
            section = School.str(sec, "sectionname");
        }
        String className = (School.str(cls, "classname") + " " + section).trim();
        o.addProperty("isresultpublished", "Y");
        o.addProperty("studentname", School.fullName(kid));
        o.addProperty("registrationnumber", School.str(kid, "registrationnumber"));
        o.addProperty("rolenumber", School.str(kid, "rolenumber"));
        o.addProperty("classname", className);
        o.addProperty("rank", rank(s, kid, examtypeid, sumTotal(rs)));
        o.addProperty("presentdays", String.valueOf(present));
        o.addProperty("workingdays", String.valueOf(working));
        JsonArray grading = new JsonArray();
        for (JsonElement e : s.list("grading")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String k : new String[]{"startmark", "uptomark", "gpa", "isfail", "remark"}) {
                row.addProperty(k, School.str(g, k));
            }
            row.addProperty("gptypedefinition", School.str(g, "grade"));
            grading.add(row);
        }
        o.add("gradingSystem", grading);
        JsonArray division = new JsonArray();
        for (JsonElement e : s.list("divisions")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String k : new String[]{"startmark", "uptomark", "gptypedefinition", "isfail", "remark"}) {
                row.addProperty(k, School.str(d, k));
            }
            division.add(row);
        }
        o.add("divisionSystem", division);
        JsonArray subjects = new JsonArray();
        StringBuilder html = new StringBuilder("<html><body><h3>").append(School.fullName(kid)).append(" - ").append(className)
                .append("</h3><p>").append(School.str(exam, "examtypename")).append("</p><table border=\"1\">")
                .append("<tr><th>Subject</th><th>Theory</th><th>Practical</th><th>Total</th><th>Full marks</th><th>Grade</th></tr>");
        for (SubjectResult r : rs) {
            JsonObject row = new JsonObject();
            JsonObject g = scale(s, "grading", r.percent());
            row.addProperty("subject", School.str(r.subject, "subjectname"));
            row.addProperty("percent", twoPlaces(r.percent()));
            row.addProperty("gpa", School.str(g, "gpa"));
            row.addProperty("grade", School.str(g, "grade"));
            subjects.add(row);
            html.append("<tr><td>").append(School.str(r.subject, "subjectname")).append("</td><td>").append(r.theoryText)
                    .append("</td><td>").append(r.practicalText == null ? "-" : r.practicalText).append("</td><td>").append(trim(r.total()))
                    .append("</td><td>").append(trim(r.full)).append("</td><td>").append(School.str(g, "grade")).append("</td></tr>");
        }
        html.append("</table><p>Percentage: ").append(twoPlaces(percent)).append("% &nbsp; GPA: ").append(twoPlaces(gpa))
                .append(" &nbsp; Result: ").append(failed ? "Failed" : "Passed").append("</p></body></html>");
        o.add("subjectArray", subjects);
        o.addProperty("gpa", twoPlaces(gpa));
        o.addProperty("grade", grade(s, percent));
        o.addProperty("percentage", twoPlaces(percent));
        o.addProperty("remarks", failed ? "Failed" : School.str(scale(s, "grading", percent), "remark"));
        o.addProperty("studentmarksheet", html.toString());
        o.add("externalEcaMarks", external(s, kid, examtypeid, "ECA"));
        o.add("externalPortfolioMarks", external(s, kid, examtypeid, "Portfolio"));
        return o;
    }

    // ---- fees ----

    /**
     * The child's fee account: bills (debit) and receipts (credit) in date order with the running
     * balance ("Dr" owed, "Cr" paid ahead); each bill also carries "dueamount", what of it is still
     * unpaid once the receipts are set against the oldest bills first.
     */
    private static JsonElement billSummary(Call c) throws Refused {
        JsonObject kid = child(c);
        String sid = School.str(kid, "studentid");
        List<JsonObject> lines = new ArrayList<>();
        int paid = 0;
        for (JsonObject r : c.school().filter("receipts", "studentid", sid)) {
            paid += r.get("amount").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("billnumber", School.str(r, "receiptnumber"));
            o.addProperty("datebs", School.str(r, "receiptdatebs"));
            o.addProperty("particular", School.str(r, "particular"));
            o.addProperty("dramount", "0");
            o.addProperty("cramount", String.valueOf(r.get("amount").getAsInt()));
            o.addProperty("dueamount", "0");
            lines.add(o);
        }
        List<JsonObject> bills = c.school().filter("bills", "studentid", sid);
        bills.sort(Comparator.comparing(b -> School.str(b, "billdatebs")));
        int credit = paid;
        for (JsonObject b : bills) {
            int total = b.get("total").getAsInt();
            int covered = Math.min(total, credit);
            credit -= covered;
            JsonObject o = new JsonObject();
            o.addProperty("billnumber", School.str(b, "billnumber"));
            o.addProperty("datebs", School.str(b, "billdatebs"));
            o.addProperty("particular", School.str(b, "particular"));
            o.addProperty("dramount", String.valueOf(total));
            o.addProperty("cramount", "0");
            o.addProperty("dueamount", String.valueOf(total - covered));
            lines.add(o);
        }
        // a bill comes before a receipt of the same day
        lines.sort(Comparator.comparing((JsonObject o) -> School.str(o, "datebs")).thenComparing(o -> School.str(o, "dramount").equals("0")));
        int balance = 0;
        JsonArray out = new JsonArray();
        for (JsonObject o : lines) {
            balance += Integer.parseInt(School.str(o, "dramount")) - Integer.parseInt(School.str(o, "cramount"));
            o.addProperty("balanceamount", String.valueOf(Math.abs(balance)));
            o.addProperty("accounttype", balance > 0 ? "Dr" : "Cr");
            out.add(o);
        }
        return out;
    }

    /** The lines, month and total of one of the child's bills. */
    private static JsonElement billDetail(Call c) throws Refused {
        Caller me = c.user();
        JsonObject bill = c.school().find("bills", "billnumber", c.field("billnumber"));
        if (bill == null || me.children().stream().noneMatch(k -> School.str(k, "studentid").equals(School.str(bill, "studentid")))) {
            throw new Refused("Bill not found.");
        }
        JsonObject o = new JsonObject();
        o.addProperty("billnumber", School.str(bill, "billnumber"));
        o.addProperty("billdatebs", School.str(bill, "billdatebs"));
        o.addProperty("billmonth", School.str(bill, "billmonth"));
        o.addProperty("total", bill.get("total").getAsInt());
        JsonArray lines = new JsonArray();
        for (JsonElement e : bill.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("feetitle", School.str(l, "feetitle"));
            row.addProperty("feeamount", String.valueOf(l.get("feeamount").getAsInt()));
            lines.add(row);
        }
        o.add("billdetail", lines);
        return o;
    }

    // ---- quotations ----

    /**
     * The quotations scheduled up to the given BS date, or none when the caller's "token" is the
     * current quotation version; the top-level "token" is that version.
     */
    private static JsonElement quotations(Call c) throws Refused {
        c.user();
        String version = c.school().version("quotation");
        c.top("token", new JsonPrimitive(version));
        JsonArray out = new JsonArray();
        if (c.has("token") && c.field("token").equals(version)) {
            return out;
        }
        String date = c.field("scheduledatebs");
        for (JsonElement e : c.school().list("quotations")) {
            JsonObject q = e.getAsJsonObject();
            if (date.isEmpty() || School.str(q, "scheduledatebs").compareTo(date) <= 0) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"quotationbankid", "quotationby", "quotation", "quotetype", "scheduledatebs"}) {
                    o.addProperty(k, School.str(q, k));
                }
                out.add(o);
            }
        }
        return out;
    }
}
