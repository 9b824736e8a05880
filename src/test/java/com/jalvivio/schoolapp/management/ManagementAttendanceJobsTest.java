/*
 * Drives the management side of the app end to end under Robolectric: each test signs users in
 * through AppRun, taps real screens and dialogs, and compares what they show with records read
 * from a fresh SchoolServer. The helpers share one pattern: switchUser wipes preferences and
 * drains queued intents, the click and row helpers let the app settle so the next screen, dialog
 * or row exists, and AppRun.follow picks up the screen the last tap started. Data the manager
 * looks at is first produced through teacher screens or a direct HTTP call, so each test runs the
 * producing steps before the viewing ones. Expected numbers are mostly derived from the server's
 * tables at run time rather than fixed.
 */
package com.jalvivio.schoolapp.management;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.location.LocationManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.AppRun;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.home.ManagementHomeFragment;
import com.jalvivio.schoolapp.management.home.attendanceclasslistings.AttendanceClassListingActivity;
import com.jalvivio.schoolapp.management.home.attendancestudentlistings.AttendanceStudentListingsActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancepanel.ManagementAttendanceActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.AttendanceReportActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.ExportedReportActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.individualreport.StaffIndividualAttendanceReportActivity;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListingActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance.NotifyForAttendanceActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser.AttendanceTypeChooserActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.notification.NotificationActivity;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.teacher.attendance.daydetail.AttendanceDetailActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.StaffCheckinCheckoutActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.utils.SmartLocationService;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import schoolserver.School;
import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Management attendance jobs: from the login through the landing's home cards, drawer grid
 * and attendance screens, against the school server stand-in. What teachers put in (class
 * attendance, check-ins) is put in through the teacher's own screens first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ManagementAttendanceJobsTest {

    /**
     * Must belong to a management account, because signInManager asserts that signing in with it
     * lands on ManagementLandingActivity.
     */
    private static final String MANAGER = "9841000002";
    private static final String MANAGER_PW = "manage02";

    /**
     * Rebuilt before every test, so records saved by one test never leak into another; tests also
     * read it directly to compute the values they expect on screen.
     */
    private SchoolServer server;

    @Before
    public void startServer() {
        server = SchoolServer.test();
    }

    // ---------------------------------------------------------------- helpers

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Another user takes the phone: the app's stored data is wiped, as after a logout. */
    private static Activity switchUser(String mobile, String password) {
        // Clearing every stored preference drops the previous session, so signIn below logs in
        // from scratch rather than resuming the old user.
        SharedPrefsHelper.clearAll(app());
        // Drains every intent still queued; without this, a later AppRun.follow or nextStarted
        // could return a screen the previous user started instead of the one the next step starts.
        // The loop ends once nextStarted returns null.
        while (AppRun.nextStarted() != null) {
            // forget screens the previous user asked for
        }
        // Returns whatever screen sign-in lands on; callers that care check its type.
        return AppRun.signIn(mobile, password);
    }

    private static RecyclerView list(View root, int id) {
        // Fails with an assertion here rather than a NullPointerException further down when the
        // layout lacks the list.
        RecyclerView rv = root.findViewById(id);
        assertNotNull(rv);
        return rv;
    }

    private static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    private static View row(RecyclerView rv, int position) {
        // A RecyclerView only binds rows near the visible area, and
        // findViewHolderForAdapterPosition returns null for unbound positions, so the row is
        // scrolled to and the looper idled before it is looked up.
        rv.scrollToPosition(position);
        AppRun.idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", h);
        return h.itemView;
    }

    /** The shown row that has a text containing the given text. */
    private static View rowWith(RecyclerView rv, String text) {
        // Scans positions from 0 upward, binding each through row, and returns the first row with
        // any text containing the given string; because the match is a substring match, a search
        // text that several rows contain picks the lowest such position.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            for (String t : AppRun.texts(r)) {
                if (t.contains(text)) {
                    return r;
                }
            }
        }
        // fail throws, so the return below is never reached; it exists only to satisfy the
        // compiler.
        fail("no row shows " + text + " in " + AppRun.texts(rv));
        return null;
    }

    private static String text(View root, int id) {
        // The cast assumes the id names a TextView or a subclass such as Button; any other view
        // type throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        // Settling after the click lets the click handler, any server round trip and any started
        // screen or dialog finish before the caller asserts.
        root.findViewById(id).performClick();
        AppRun.settle();
    }

    private static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    private static Dialog dialog() {
        // The latest dialog created anywhere in the app, which may already be dismissed; okMessage
        // therefore also checks isShowing.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d;
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        AppRun.settle();
    }

    /** The message of the OK dialog the app shows last. */
    private static String okMessage() {
        Dialog d = dialog();
        assertTrue("dialog not showing", d.isShowing());
        // Reads the message field of the app's OK dialog layout; a dialog without R.id.tv_msg
        // would fail in the cast or with a null view.
        return text(d.getWindow().getDecorView(), R.id.tv_msg);
    }

    private static void pressOk() {
        click(dialog(), R.id.btn_ok);
    }

    private static int drawableOf(ImageView v) {
        // The shadow remembers which resource the drawable was inflated from, so tests can compare
        // against R.drawable constants instead of drawable objects.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static View homePage(ManagementLandingActivity landing) {
        // Searches the landing's attached fragments for the home tab; the fragment must already
        // have created its view or the assertion fails.
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagementHomeFragment) {
                assertNotNull(f.getView());
                return f.getView();
            }
        }
        fail("home tab not shown");
        return null;
    }

    /** The home card at a position, once its own request has been answered. */
    private static View homeCard(ManagementLandingActivity landing, int position) {
        // Card positions used by the tests are 1 for dates and events, 2 for student attendance, 3
        // for staff and 4 for accounts.
        AppRun.settle();
        return row(list(homePage(landing), R.id.recyclerview), position);
    }

    private static ManagementLandingActivity signInManager() {
        Activity a = switchUser(MANAGER, MANAGER_PW);
        assertTrue(a instanceof ManagementLandingActivity);
        return (ManagementLandingActivity) a;
    }

    /** Taps an item of the landing's drawer grid and starts the screen it asks for. */
    private static <T extends Activity> T openFromDrawer(ManagementLandingActivity landing, String item, Class<T> screen) {
        // The drawer item is found by its visible text, so a renamed label breaks the lookup
        // before any click happens.
        rowWith(list(landing, R.id.recyclerview_navigation), item).performClick();
        AppRun.settle();
        return AppRun.follow(screen);
    }

    /**
     * A class teacher signs in and takes today's attendance of his class on his own screen, marking
     * the students at the given positions absent (the home card starts this screen).
     */
    private static void teacherTakesAttendance(String mobile, String password, int... absent) {
        // After switchUser the teacher is the signed-in user, and the attendance screen is started
        // directly rather than through the teacher's home card.
        switchUser(mobile, password);
        TeacherAttendanceActivity screen = AppRun.start(TeacherAttendanceActivity.class);
        RecyclerView students = list(screen, R.id.recyclerview);
        // Positions are adapter positions, so 0 is the first student listed; tapping a row is how
        // this screen marks that student absent.
        for (int p : absent) {
            row(students, p).performClick();
        }
        // Saving goes through three dialogs in order: a confirmation whose save button sends the
        // attendance, an OK dialog with the result, then a further dialog whose cancel button
        // closes the screen, which the final assertion checks.
        click(screen, R.id.tv_save);
        click(dialog(), R.id.btn_save_attendance);
        assertEquals("Attendance has been saved", okMessage());
        pressOk();
        click(dialog(), R.id.btn_cancel);
        assertTrue(screen.isFinishing());
    }

    /** The signed-in staff member checks in (and optionally out) on the check-in screen. */
    private static void checkIn(boolean alsoOut) {
        // Needs a signed-in staff user, so callers run it after switchUser; the same button is
        // pressed a second time for the check-out.
        StaffCheckinCheckoutActivity screen = AppRun.start(StaffCheckinCheckoutActivity.class);
        click(screen, R.id.checkin_checkout_btn);
        assertEquals("You have successfully taken your attendance", okMessage());
        pressOk();
        if (alsoOut) {
            click(screen, R.id.checkin_checkout_btn);
            pressOk();
        }
    }

    /** A check-in as the app's check-in screen sends it (savestaffattendance). */
    private String checkInOverHttp(String staffid) throws Exception {
        // A session is opened on the server side for the given staff id, so no screen sign-in is
        // needed for this staff member; the token is sent as a Bearer header.
        String token = server.school().openSession("staff", staffid, "t");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                app().getString(R.string.server_address) + "api/v1/savestaffattendance").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        // The form body is written without URL-encoding, which works for the plain numeric staff
        // ids passed here; writing to the output stream and then calling getInputStream is what
        // sends the POST and waits for the reply.
        c.getOutputStream().write(("attendancemode=In&staffid=" + staffid + "&staffattendanceid=").getBytes(StandardCharsets.UTF_8));
        String body = new String(readAll(c.getInputStream()), StandardCharsets.UTF_8);
        // The raw reply is the assertion message, so a refusal shows the server's own answer.
        assertTrue(body, body.contains("\"success\""));
        return body;
    }

    private static byte[] readAll(java.io.InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // InputStream.read returns -1 at end of stream, which ends the loop; with a 4096-byte
        // buffer it never returns 0.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private int studentsOf(String classid, String sectionid) {
        // Counts the students of one class section; classid 21 with sectionid 2 is the section the
        // class list calls Six (B), and 22 with sectionid 1 is Seven (A).
        return server.school().filter("students", "classid", classid, "sectionid", sectionid).size();
    }

    // ---------------------------------------------------------------- jobs

    // The home dashboard: today's dates and event, the whole school's student attendance from
    // what a class teacher saved, the staff card from a check-in, the accounts from the bills.
    @Test
    public void homeDashboardShowsSavedAttendanceAndAccounts() {
        JsonObject event = new JsonObject(); // school calendar data: no screen of the app adds events
        event.addProperty("eventid", "99");
        event.addProperty("eventdatebs", server.school().todayBs());
        event.addProperty("eventtypename", "Program");
        event.addProperty("eventtitle", "Inter-house quiz");
        event.addProperty("description", "");
        // Dated today so the events card, which shows today's event, picks it up.
        server.school().add("events", event);
        // The first teacher marks the student at position 0 absent, then, still signed in, checks
        // in once; this gives exactly one saved class attendance and one staff check-in for the
        // manager to see.
        teacherTakesAttendance("9841000003", "teacher03", 0);
        checkIn(false);

        ManagementLandingActivity landing = signInManager();
        View events = homeCard(landing, 1);
        assertEquals(DateRoundOff.getReadableTodayNepaliDate(), text(events, R.id.tv_nepali_date));
        assertEquals(DateRoundOff.getTodayReadableEnglishDate(), text(events, R.id.tv_english_date));
        assertEquals("Inter-house quiz", text(events, R.id.event_school));

        int total = server.school().list("students").size();
        // Only the first teacher's class has saved attendance today, so school-wide present is
        // that section's size minus the one absent student, while total counts every student in
        // the school.
        int present = studentsOf("21", "1") - 1;
        View students = homeCard(landing, 2);
        assertEquals("Attendance is available", text(students, R.id.tv_status));
        assertEquals(String.valueOf(total), text(students, R.id.tv_total_students));
        // The float product is cast to int, which truncates: with 29 present of 120 students, 2900
        // / 120 = 24.17 and the card must show "24%".
        assertEquals((int) (present * 100f / total) + "%", text(students, R.id.tv_attendance_percent));
        List<String> shown = AppRun.texts(list(students, R.id.recyclerview));
        assertTrue(shown.toString(), shown.contains("Present (" + (int) (present * 100f / total) + "%)")
                && shown.contains(String.valueOf(present)));
        // One absent student gives 100 / total, truncated the same way; with 120 students that is
        // 0.83, so the legend must read "Absent (0%)".
        assertTrue(shown.toString(), shown.contains("Absent (" + (int) (100f / total) + "%)") && shown.contains("1"));

        int staff = server.school().list("staff").size();
        View staffCard = homeCard(landing, 3);
        assertEquals("Staff : " + staff, text(staffCard, R.id.tv_total_staff));
        // Only one staff member checked in, so the card shows one present and everyone else
        // absent.
        assertEquals("Present : 1", text(staffCard, R.id.tv_present_staff));
        assertEquals("Absent : " + (staff - 1), text(staffCard, R.id.tv_absent_staff));

        // Expected accounts are summed from bills and receipts dated today or earlier;
        // String.compareTo orders dates chronologically only when every date string has the same
        // zero-padded form, which the filter here relies on.
        long billed = 0;
        long paid = 0;
        String today = server.school().todayBs();
        for (JsonObject b : server.school().filter("bills")) {
            if (School.str(b, "billdatebs").compareTo(today) <= 0) billed += b.get("total").getAsLong();
        }
        for (JsonObject r : server.school().filter("receipts")) {
            if (School.str(r, "receiptdatebs").compareTo(today) <= 0) paid += r.get("amount").getAsLong();
        }
        View accounts = homeCard(landing, 4);
        assertEquals(String.valueOf(billed), text(accounts, R.id.tv_total_amount));
        assertEquals(String.valueOf(paid), text(accounts, R.id.tv_collection));
        // Remaining is billed minus paid, e.g. 50000 billed and 32000 paid must show 18000.
        assertEquals(String.valueOf(billed - paid), text(accounts, R.id.tv_remaining));
        // The home list is expected to hold exactly six cards in total.
        assertEquals(6, list(homePage(landing), R.id.recyclerview).getAdapter().getItemCount());
    }

    // Class-wise attendance of today shows the class a teacher saved; its students show who
    // was marked absent.
    @Test
    public void classWiseThenStudentsShowWhatTheTeacherSaved() {
        // The second teacher marks the student at position 1 absent, in the section the class list
        // calls Six (B).
        teacherTakesAttendance("9841000004", "teacher04", 1);
        ManagementLandingActivity landing = signInManager();
        click(homeCard(landing, 2), R.id.card_view_all);
        AttendanceClassListingActivity classes = AppRun.follow(AttendanceClassListingActivity.class);
        RecyclerView rows = list(classes, R.id.recyclerview);
        assertEquals(5, rows.getAdapter().getItemCount()); // Six A, Six B, Seven A, Eight A, Ten A
        int n = studentsOf("21", "2");
        View sixB = rowWith(rows, "Six (B)");
        List<String> shown = AppRun.texts(sixB);
        // The row must show both the present count, n - 1, and the class total, n.
        assertTrue(shown.toString(), shown.contains(String.valueOf(n - 1)) && shown.contains(String.valueOf(n)));
        // Truncated as on the home card: with 20 students, 19 * 100 / 20 = 95, so "95%".
        assertEquals((int) ((n - 1) * 100f / n) + "%", text(sixB, R.id.tv_percentage));
        // No attendance was saved today for Six (A), so its row shows 0%.
        assertEquals("0%", text(rowWith(rows, "Six (A)"), R.id.tv_percentage));

        sixB.performClick();
        AppRun.settle();
        AttendanceStudentListingsActivity students = AppRun.follow(AttendanceStudentListingsActivity.class);
        RecyclerView grid = list(students, R.id.recyclerview);
        assertEquals(n, grid.getAdapter().getItemCount());
        // The student list mirrors the save: position 0 was left present and shows a tick,
        // position 1 was marked absent and shows a cross.
        assertEquals(R.drawable.ic_tick, drawableOf((ImageView) row(grid, 0).findViewById(R.id.img_status)));
        assertEquals(R.drawable.ic_cross, drawableOf((ImageView) row(grid, 1).findViewById(R.id.img_status)));
    }

    // Management takes Seven A's attendance of a chosen day for its class teacher from the
    // drawer's Take Attendance, verifies it, and the class list then refuses to take it again.
    @Test
    public void managementTakesAndVerifiesAClassAttendance() {
        ManagementLandingActivity landing = signInManager();
        AttendanceTypeChooserActivity chooser = openFromDrawer(landing, "Take Attendance", AttendanceTypeChooserActivity.class);
        click(chooser, R.id.card_attendance_students);
        ClassListingActivity classes = AppRun.follow(ClassListingActivity.class);
        RecyclerView rows = list(classes, R.id.recyclerview);
        String[] today = DateRoundOff.getTodayNepaliDate().split("-");
        // Chooses a day of the current month that is not today: day 1, or day 2 when today is the
        // 1st; e.g. on the 15th the chosen day is 1.
        int day = Integer.parseInt(today[2]) > 1 ? 1 : 2;
        // The "-0" prefix zero-pads the single-digit day, so day 1 becomes "01" and the string has
        // the same shape as the saved attendancedatebs.
        String chosen = today[0] + "-" + today[1] + "-0" + day;
        click(classes, R.id.layout_date_picker);
        // The date picker is started for a result; its intent is taken from the queue and opened
        // by hand, and its result is handed back to the class list through receiveResult using
        // that same intent.
        Intent pick = AppRun.nextStarted();
        DatePickerActivity picker = (DatePickerActivity) AppRun.open(pick);
        ((android.widget.NumberPicker) picker.findViewById(R.id.np_day)).setValue(day);
        click(picker, R.id.btn_ok);
        shadowOf(classes).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppRun.settle();
        // With the new date chosen, the class list has reloaded and Seven (A) has no attendance
        // for that day.
        assertEquals("Attendance has not been taken!", text(rowWith(rows, "Seven (A)"), R.id.tv_status));

        rowWith(rows, "Seven (A)").performClick();
        AppRun.settle();
        ManagementAttendanceActivity take = AppRun.follow(ManagementAttendanceActivity.class);
        assertEquals("Seven (A)", text(take.getWindow().getDecorView(), R.id.tv_class));
        assertEquals(DateRoundOff.convertToReadableNepali(chosen), text(take.getWindow().getDecorView(), R.id.tv_date));
        RecyclerView students = list(take, R.id.recyclerview);
        int n = studentsOf("22", "1");
        assertEquals(n, students.getAdapter().getItemCount());
        // Marking position 2 absent makes the confirmation dialog show n - 1 present and 1 absent.
        row(students, 2).performClick();
        click(take, R.id.tv_save);
        View confirm = dialog().getWindow().getDecorView();
        assertEquals(String.valueOf(n - 1), text(confirm, R.id.tv_present));
        assertEquals("1", text(confirm, R.id.tv_absent));
        click(dialog(), R.id.btn_save_attendance);
        assertEquals("Attendance has been saved", okMessage());
        pressOk();
        // After the save, another dialog appears whose OK button verifies the attendance, reported
        // by its own message.
        click(dialog(), R.id.btn_ok);
        assertEquals("Attendance has been verified", okMessage());
        pressOk();
        assertTrue(take.isFinishing());
        // Finishing with RESULT_OK is what tells the class list to reload its statuses.
        assertEquals(Activity.RESULT_OK, shadowOf(take).getResultCode());

        // The saved record is read straight from the server to prove where and for which day the
        // save went.
        JsonObject saved = server.school().find("attendance", "classid", "22", "sectionid", "1");
        // Although the manager took the attendance, it is stored under the section's class
        // teacher.
        assertEquals("6", School.str(saved, "staffid")); // Seven A's class teacher
        assertEquals(chosen, School.str(saved, "attendancedatebs"));
        // The finished screen's result is delivered to the class list by hand, since Robolectric
        // does not route activity results between screens on its own.
        shadowOf(classes).receiveResult(new Intent(app(), ManagementAttendanceActivity.class), Activity.RESULT_OK, shadowOf(take).getResultIntent());
        AppRun.settle();
        assertEquals("Attendance has been verified.", text(rowWith(rows, "Seven (A)"), R.id.tv_status));
        rowWith(rows, "Seven (A)").performClick();
        AppRun.settle();
        // Once verified, tapping the class only shows a refusal instead of starting the attendance
        // screen.
        assertEquals("Attendance has been verified and cannot be taken again.", okMessage());
    }

    /** The landing's Take Attendance › staff card: today's staff attendance. */
    private static StaffAttendanceActivity openStaffAttendance() {
        // Signs the manager in, replacing whichever user is signed in, so callers do their teacher
        // steps first.
        ManagementLandingActivity landing = signInManager();
        AttendanceTypeChooserActivity chooser = openFromDrawer(landing, "Take Attendance", AttendanceTypeChooserActivity.class);
        click(chooser, R.id.card_attendance_staff);
        return AppRun.follow(StaffAttendanceActivity.class);
    }

    private static boolean ticked(View cell, int id) {
        // The cast assumes the id names a CheckBox in the staff row layout.
        return ((CheckBox) cell.findViewById(id)).isChecked();
    }

    // A teacher's check-in and check-out through the app and another's through the
    // savestaffattendance call are shown to management, verified (sheet + tick) and saved.
    @Test
    public void staffCheckInsAreReviewedVerifiedAndSaved() throws Exception {
        // One teacher checks in and out through the app's screen, and the staff member with
        // staffid 5 checks in over HTTP without checking out, giving three cases: full day,
        // check-in only, nothing.
        switchUser("9841000003", "teacher03");
        checkIn(true);
        checkInOverHttp("5");
        StaffAttendanceActivity staff = openStaffAttendance();
        RecyclerView grid = list(staff, R.id.recyclerview);
        // The grid lists every staff member, whether or not they checked in.
        assertEquals(server.school().list("staff").size(), grid.getAdapter().getItemCount());
        // Times on screen are compared with the saved record, not with a fixed time.
        JsonObject hariRecord = server.school().find("staffattendance", "staffid", "3");
        View hari = rowWith(grid, "Hari Bahadur Thapa");
        assertEquals(School.str(hariRecord, "checkintime"), text(hari, R.id.tv_intime));
        assertEquals(School.str(hariRecord, "checkouttime"), text(hari, R.id.tv_outtime));
        // A member who checked in but not out shows N/A as out time; one who never checked in
        // shows N/A as in time.
        assertEquals("N/A", text(rowWith(grid, "Bikash Gurung"), R.id.tv_outtime));
        assertEquals("N/A", text(rowWith(grid, "Gita Kumari Rai"), R.id.tv_intime));
        // The check-in box starts unticked even for someone who checked in: ticking it is the
        // manager's verification.
        assertFalse(ticked(hari, R.id.cb_checkin));

        click(staff, R.id.img_context);
        // The context menu's check-ins option ticks the check-in box of every member with a
        // check-in time and leaves the rest unticked.
        click(dialog(), R.id.v_checkins);
        assertTrue(ticked(rowWith(grid, "Hari Bahadur Thapa"), R.id.cb_checkin));
        assertTrue(ticked(rowWith(grid, "Bikash Gurung"), R.id.cb_checkin));
        assertFalse(ticked(rowWith(grid, "Gita Kumari Rai"), R.id.cb_checkin));
        // Check-outs are not ticked by that option, so the one member who checked out has it
        // ticked by hand.
        rowWith(grid, "Hari Bahadur Thapa").findViewById(R.id.cb_checkout).performClick();
        AppRun.idle();
        click(staff, R.id.tv_save);
        // The expected text matches the app's message letter for letter, spelling included.
        assertEquals("Attenedance has been saved.", okMessage());

        // A freshly started screen loads from the server, so the ticks it shows prove they were
        // saved rather than kept in the old screen's state.
        StaffAttendanceActivity again = AppRun.start(StaffAttendanceActivity.class);
        RecyclerView reloaded = list(again, R.id.recyclerview);
        assertTrue(ticked(rowWith(reloaded, "Hari Bahadur Thapa"), R.id.cb_checkin));
        assertTrue(ticked(rowWith(reloaded, "Hari Bahadur Thapa"), R.id.cb_checkout));
        assertTrue(ticked(rowWith(reloaded, "Bikash Gurung"), R.id.cb_checkin));
        assertFalse(ticked(rowWith(reloaded, "Bikash Gurung"), R.id.cb_checkout));
        assertFalse(ticked(rowWith(reloaded, "Gita Kumari Rai"), R.id.cb_checkin));
    }

    // From the staff attendance, the staff without check-in are offered; the one picked gets
    // the notification on her notification screen, another teacher does not.
    @Test
    public void staffWithoutCheckInAreNotified() {
        switchUser("9841000003", "teacher03");
        // One check-in leaves all other staff members without one, and only they are offered for
        // notification.
        checkIn(false);
        StaffAttendanceActivity staff = openStaffAttendance();
        click(staff, R.id.img_notification);
        NotifyForAttendanceActivity notify = AppRun.follow(NotifyForAttendanceActivity.class);
        RecyclerView grid = list(notify, R.id.recyclerview);
        int absent = server.school().list("staff").size() - 1;
        assertEquals(absent, grid.getAdapter().getItemCount());
        // The counter reads selected over offered and starts at zero.
        assertEquals("0/" + absent, text(notify.getWindow().getDecorView(), R.id.tv_counter));
        rowWith(grid, "Gita Kumari Rai").performClick();
        AppRun.idle();
        assertEquals("1/" + absent, text(notify.getWindow().getDecorView(), R.id.tv_counter));
        click(notify, R.id.tv_send_notification);
        assertEquals("Notification has been sent", okMessage());

        String message = "You have not checked in today. Please mark your attendance.";
        // The member who was picked signs in and opens notifications from the landing's bell icon;
        // the message must be there.
        Activity gita = switchUser("9841000004", "teacher04");
        click(gita, R.id.img_notification);
        assertTrue(AppRun.shows(AppRun.follow(NotificationActivity.class), message));
        // A teacher who was not picked must not have received it.
        Activity bikash = switchUser("9841000005", "teacher05");
        click(bikash, R.id.img_notification);
        assertFalse(AppRun.shows(AppRun.follow(NotificationActivity.class), message));
    }

    /** Staff attendance › report icon: the month's report, list tab. */
    private static AttendanceReportActivity openReport() {
        StaffAttendanceActivity staff = openStaffAttendance();
        click(staff, R.id.img_report);
        return AppRun.follow(AttendanceReportActivity.class);
    }

    private static View page(AttendanceReportActivity report, int i) {
        // Switching the pager and settling makes it create the page's fragment; the adapter's
        // getItem is then expected to return that same fragment, with its view.
        ViewPager pager = report.findViewById(R.id.attendance_report_viewpager);
        pager.setCurrentItem(i);
        AppRun.settle();
        Fragment f = ((com.jalvivio.schoolapp.utils.SectionsPageAdapter) pager.getAdapter()).getItem(i);
        assertNotNull("page " + i + " not shown", f.getView());
        return f.getView();
    }

    private static String thisMonth() {
        String[] today = DateRoundOff.getTodayNepaliDate().split("-");
        // Builds "month name" plus space plus year from today's date, the form the report's date
        // header shows.
        return DateRoundOff.getNepaliMonthName(Integer.parseInt(today[1])) + " " + today[0];
    }

    // The month's totals per staff member count the check-ins of this month.
    @Test
    public void monthTotalsCountTheCheckIns() {
        switchUser("9841000003", "teacher03");
        checkIn(false);
        AttendanceReportActivity report = openReport();
        View listPage = page(report, 0);
        assertEquals(thisMonth(), text(listPage, R.id.tv_current_date));
        RecyclerView rows = list(listPage, R.id.recyclerview);
        assertEquals(server.school().list("staff").size(), rows.getAdapter().getItemCount());
        View hari = rowWith(rows, "Hari Bahadur Thapa");
        View gita = rowWith(rows, "Gita Kumari Rai");
        // The teacher who checked in today has one present day this month, the member who never
        // checked in has none.
        assertEquals("Present days: 1", text(hari, R.id.tv_present_days));
        assertEquals("Present days: 0", text(gita, R.id.tv_present_days));
        int gitaAbsent = Integer.parseInt(text(gita, R.id.tv_absent_days).replace("Absent days: ", ""));
        String today = server.school().todayBs();
        // Today counts as a working day unless it is Saturday or carries a Holiday event. On a
        // working day, the member without a check-in is absent today and the one who checked in is
        // not, so their absent counts differ by one; e.g. 10 against 9. Otherwise they are equal.
        boolean schoolDay = !"Saturday".equals(server.school().weekday(today))
                && server.school().find("events", "eventdatebs", today, "eventtypename", "Holiday") == null;
        assertEquals("Absent days: " + (gitaAbsent - (schoolDay ? 1 : 0)), text(hari, R.id.tv_absent_days));
    }

    // One staff member's month as a calendar; today's cell opens the day's check-in.
    @Test
    public void oneStaffMonthAsCalendar() {
        switchUser("9841000003", "teacher03");
        checkIn(false);
        AttendanceReportActivity report = openReport();
        rowWith(list(page(report, 0), R.id.recyclerview), "Hari Bahadur Thapa").performClick();
        AppRun.settle();
        StaffIndividualAttendanceReportActivity month = AppRun.follow(StaffIndividualAttendanceReportActivity.class);
        View root = month.getWindow().getDecorView();
        assertEquals("Hari Bahadur Thapa", text(root, R.id.tv_name));
        // The single check-in of today makes one present day in the month.
        assertEquals("1", text(root, R.id.tv_present_count));
        // Parsing strips the zero padding, e.g. "05" becomes "5", as the calendar cells show day
        // numbers.
        String day = String.valueOf(Integer.parseInt(DateRoundOff.getTodayNepaliDate().split("-")[2]));
        RecyclerView days = list(month, R.id.date_recyclerview);
        View cell = null;
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            View r = row(days, i);
            // The loop does not break, so the last cell showing today's day number is the one
            // tapped.
            if (AppRun.texts(r).contains(day)) {
                cell = r;
            }
        }
        assertNotNull("no cell for day " + day, cell);
        cell.performClick();
        AppRun.settle();
        AttendanceDetailActivity detail = AppRun.follow(AttendanceDetailActivity.class);
        assertTrue(AppRun.texts(detail).toString(), AppRun.shows(detail, "PRESENT"));
        // The day detail must show the check-in time stored on the server for that staff member.
        assertTrue(AppRun.shows(detail, School.str(server.school().find("staffattendance", "staffid", "3"), "checkintime")));
    }

    private static File exportFolder() {
        // Exported reports are written to a "Smart School" folder at the top of external storage.
        return new File(Environment.getExternalStorageDirectory(), "Smart School");
    }

    /** "Poush" and "2083" of this month (0) or an earlier one (-1). */
    private static String[] month(int offset) {
        String[] today = DateRoundOff.getTodayNepaliDate().split("-");
        // An offset below the first month wraps to the previous year: month 1 with offset -1 gives
        // month 12 of the year before.
        int m = Integer.parseInt(today[1]) + offset;
        int y = Integer.parseInt(today[0]);
        if (m < 1) {
            m += 12;
            y--;
        }
        return new String[]{DateRoundOff.getNepaliMonthName(m), String.valueOf(y)};
    }

    /** Exports the report's month; returns the success dialog's file name. */
    private static String export(AttendanceReportActivity report) {
        return export(report, month(0));
    }

    private static String export(AttendanceReportActivity report, String[] month) {
        // Storage permissions are granted first so the export does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(report, R.id.img_export);
        Dialog confirm = dialog();
        // The confirmation shows the month as "name , year", with a space before the comma, unlike
        // the file name.
        assertEquals(month[0] + " , " + month[1], text(confirm.getWindow().getDecorView(), R.id.tv_start_date));
        click(confirm, R.id.card_yes);
        // The export finishes later, so the test waits until the latest dialog is a new one that
        // has a file-name field.
        AppRun.until("the export", () -> ShadowDialog.getLatestDialog() != confirm
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_filename) != null);
        return text(dialog().getWindow().getDecorView(), R.id.tv_filename);
    }

    // The month's report is written as a CSV file named after the month.
    @Test
    public void exportWritesTheMonthAsCsv() throws Exception {
        switchUser("9841000003", "teacher03");
        checkIn(false);
        AttendanceReportActivity report = openReport();
        page(report, 0);
        String[] today = DateRoundOff.getTodayNepaliDate().split("-");
        // Expected file name: month name, comma, year, then " Attendance.csv".
        String name = DateRoundOff.getNepaliMonthName(Integer.parseInt(today[1])) + ", " + today[0] + " Attendance.csv";
        assertEquals(name, export(report));
        File csv = new File(exportFolder(), name);
        assertTrue(csv.exists());
        String content = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        // Every field is written in double quotes, the header included.
        assertTrue(content, content.contains("\"Staff Name\",\"Present Days\",\"Absent Days\",\"Leave Days\""));
        assertTrue(content, content.contains("\"Hari Bahadur Thapa\",\"1\","));
        // Besides one line per staff member the file holds two more lines, one of them the header.
        assertEquals(2 + server.school().list("staff").size(), content.trim().split("\n").length);
    }

    // Two months exported (the second picked on the list tab) are listed; one is opened as a
    // table, shared and deleted from its screen, and the list keeps the other.
    @Test
    public void exportedFilesListedOpenedSharedDeleted() {
        // No check-ins are needed: the export is written even when nobody attended.
        AttendanceReportActivity report = openReport();
        View listPage = page(report, 0);
        String thisMonth = export(report);
        // The success dialog is closed first so the date filter behind it can be tapped.
        click(dialog(), R.id.img_close);
        click(listPage, R.id.layout_date_filter);
        Intent pick = AppRun.nextStarted();
        YearMonthSelectActivity months = (YearMonthSelectActivity) AppRun.open(pick);
        // Position 1 of the month list selects the previous month, as the header check below
        // confirms.
        row(list(months, R.id.rv_selectDate), 1).performClick();
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, shadowOf(months).getResultIntent());
        AppRun.settle();
        String[] last = month(-1);
        assertEquals(last[0] + " " + last[1], text(listPage, R.id.tv_current_date));
        // The second export uses the month now shown on the list tab, so its name carries the
        // earlier month.
        String lastMonth = export(report, last);
        assertEquals(last[0] + ", " + last[1] + " Attendance.csv", lastMonth);
        // Open folder on the success dialog switches to the files tab, page 1, which is read next.
        click(dialog(), R.id.card_open_folder);
        View files = page(report, 1);
        RecyclerView rows = list(files, R.id.recyclerview);
        // Both exported files are listed.
        assertEquals(2, rows.getAdapter().getItemCount());
        rowWith(rows, thisMonth);
        rowWith(rows, lastMonth).performClick();
        AppRun.settle();
        // Tapping a file starts the table screen, which is taken from the queue and opened by
        // hand.
        Intent opened = AppRun.nextStarted();
        assertEquals(ExportedReportActivity.class.getName(), opened.getComponent().getClassName());
        ExportedReportActivity table = (ExportedReportActivity) AppRun.open(opened);
        RecyclerView lines = list(table, R.id.recyclerview);
        // The table has one line for each line of the CSV file, two plus one per staff member.
        assertEquals(2 + server.school().list("staff").size(), lines.getAdapter().getItemCount());
        rowWith(lines, last[0] + ", " + last[1]);
        rowWith(lines, "Gita Kumari Rai");

        click(table, R.id.img_share);
        Intent chooser = AppRun.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a send intent whose stream URI ends in the exported file's name.
        assertEquals(lastMonth, ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        click(table, R.id.img_delete);
        click(dialog(), R.id.tv_yes);
        // Deleting finishes the table screen and removes only that file from the folder.
        assertTrue(table.isFinishing());
        assertFalse(new File(exportFolder(), lastMonth).exists());
        assertTrue(new File(exportFolder(), thisMonth).exists());
        // The table's result is handed back to the report so the files tab reloads and lists the
        // one remaining file.
        shadowOf(report).receiveResult(opened, shadowOf(table).getResultCode(), shadowOf(table).getResultIntent());
        AppRun.settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        rowWith(rows, thisMonth);
    }

    private static void locationFix(double latitude, double longitude) {
        // Sent with the receiver action of SmartLocationService and the extras it broadcasts, so
        // screens listening for that action take it as a real location fix.
        Intent fix = new Intent(SmartLocationService.str_receiver);
        fix.putExtra("lat", latitude);
        fix.putExtra("long", longitude);
        fix.putExtra("address", "");
        app().sendBroadcast(fix);
        AppRun.settle();
    }

    /** The device stays at a place: two fixes, as the location service sends them every 2 s. */
    private static void stayAt(double latitude, double longitude) {
        locationFix(latitude, longitude);
        // 1100 ms of simulated time pass between the two identical fixes.
        AppRun.idleFor(1100);
        locationFix(latitude, longitude);
    }

    // Management puts the school on the map with a 25 m radius (profile › settings › Update
    // school location); a teacher's check-in then uses that place and radius.
    @Test
    public void schoolLocationSavedIsWhatTeacherCheckInUses() {
        // Location permissions and an enabled GPS provider let the map and finder screens accept
        // fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ManagementLandingActivity landing = signInManager();
        click(landing, R.id.card_img);
        ManagementProfileActivity profile = AppRun.follow(ManagementProfileActivity.class);
        click(profile, R.id.ic_settings);
        SettingActivity1 settings = AppRun.follow(SettingActivity1.class);
        rowWith(list(settings, R.id.settingRecyclerView), "Update school location").performClick();
        AppRun.settle();
        UpdateSchoolLocationActivity map = AppRun.follow(UpdateSchoolLocationActivity.class);
        // The map screen opens with a dialog that has to be confirmed before fixes are taken.
        pressOk();
        locationFix(27.7000, 85.3000);
        // Shown as longitude first, then latitude, printed as double values, so 85.3000 appears as
        // "85.3".
        assertEquals("85.3, 27.7", text(map.getWindow().getDecorView(), R.id.tv_current_lat_long));
        click(map, R.id.img_radius_sizer);
        ((android.widget.SeekBar) dialog().findViewById(R.id.seekbar)).setProgress(25);
        click(map, R.id.card_save);
        click(dialog(), R.id.tv_yes);
        assertEquals("Your school location has been successfully saved", okMessage());
        pressOk();
        assertTrue(map.isFinishing());

        switchUser("9841000003", "teacher03");
        SchoolLocationFinderActivity finder = AppRun.start(SchoolLocationFinderActivity.class);
        stayAt(27.6710, 85.3240); // the school's old place
        assertTrue(text(finder.getWindow().getDecorView(), R.id.tv_distance_Status).startsWith("You are "));
        // 0.0003 degrees of latitude is about 33.4 m (one degree is about 111 km), outside the 25
        // m radius, so the status still gives a distance, starting "33.".
        stayAt(27.7003, 85.3000); // about 33 m from the saved place: outside 25 m
        assertTrue(text(finder.getWindow().getDecorView(), R.id.tv_distance_Status).startsWith("You are 33."));
        // 0.0001 degrees north is about 11.1 m and 0.0001 degrees east at this latitude about 9.9
        // m, together about 14.8 m, inside the radius.
        stayAt(27.7001, 85.3001); // about 15 m from the saved place
        assertEquals("Congratulations, you are in the school area.", text(finder.getWindow().getDecorView(), R.id.tv_distance_Status));
        // After a short delay in the school area, the finder starts the check-in screen.
        AppRun.idleFor(700);
        assertEquals(StaffCheckinCheckoutActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    // Error paths: the server refusing a place with its message, no exported files, nobody to
    // notify, and the server down on the class-wise and staff screens.
    @Test
    public void errors_refusalsEmptyListsAndServerDown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        signInManager();
        UpdateSchoolLocationActivity map = AppRun.start(UpdateSchoolLocationActivity.class);
        pressOk();
        // A fix at 0, 0 is refused by the server with its own message, and the map screen stays
        // open.
        locationFix(0, 0);
        click(map, R.id.card_save);
        click(dialog(), R.id.tv_yes);
        assertEquals("Please select a valid location.", okMessage());
        assertFalse(map.isFinishing());

        AttendanceReportActivity report = AppRun.start(AttendanceReportActivity.class);
        View files = page(report, 1);
        // With nothing exported in this test, the files tab shows its error view.
        assertEquals("Files Not Found", text(files.findViewById(R.id.error_view), R.id.error_message));

        Intent nobody = new Intent(app(), NotifyForAttendanceActivity.class);
        // The notify screen reads its candidates from the "list" extra; an empty list shows the
        // empty message and hides the send button.
        nobody.putExtra("list", new java.util.ArrayList<>());
        NotifyForAttendanceActivity notify = (NotifyForAttendanceActivity) AppRun.open(nobody);
        assertTrue(AppRun.shows(notify, "No one to send notification to"));
        assertEquals(View.GONE, notify.findViewById(R.id.tv_send_notification).getVisibility());

        // With the server stopped, each listing screen must show the no-connection message instead
        // of data.
        server.stop();
        String down = "No internet connection. Please check your connection and try again.";
        assertTrue(AppRun.shows(AppRun.start(AttendanceClassListingActivity.class), down));
        assertTrue(AppRun.shows(AppRun.start(StaffAttendanceActivity.class), down));
        assertTrue(AppRun.shows(AppRun.start(ClassListingActivity.class), down));
    }

    // Nepali: the landing's tabs and the home attendance card and class-wise rows in Nepali.
    @Test
    public void nepali_homeAttendanceInNepali() {
        signInManager();
        // The language is set after sign-in because switchUser clears all preferences; the landing
        // is then started again so it is built in Nepali.
        AppRun.setPref(SharedKeys.SelectedLanguage, "nepali");
        ManagementLandingActivity landing = AppRun.start(ManagementLandingActivity.class);
        android.support.design.widget.TabLayout tabs = landing.findViewById(R.id.tabs);
        assertEquals(NepaliLanguage.home, tabs.getTabAt(0).getText().toString());
        View card = homeCard(landing, 2);
        assertEquals(NepaliLanguage.attendanceIsAvailable, text(card, R.id.tv_status));
        assertEquals(NepaliLanguage.takeAttendance, text(card, R.id.btn_attendance));
        assertEquals(NepaliLanguage.viewAll, text(card, R.id.tv_view_all));
        click(card, R.id.card_view_all);
        AttendanceClassListingActivity classes = AppRun.follow(AttendanceClassListingActivity.class);
        List<String> shown = AppRun.texts(list(classes, R.id.recyclerview));
        // Class-wise rows use the Nepali words for present and total.
        assertTrue(shown.toString(), shown.contains(NepaliLanguage.present) && shown.contains(NepaliLanguage.total));
    }
}
