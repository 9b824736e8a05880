/*
 * Drives a teacher's daily work end to end through the real screens under Robolectric, against an
 * in-process school server that each test starts fresh. Data is seeded either by posting forms
 * over HTTP as the app's own calls do, or by opening sessions on the server directly. The helpers
 * then open screens, find rows, tap buttons and answer dialogs. The UI is settled after each step,
 * and finished screens are handed back to the screens that started them for a result. The server's
 * stored lists are read back to confirm what the screens saved. Static state is limited to the
 * location-broadcast counter, which is reset each time the finder screen is opened.
 */
package com.jalvivio.schoolapp.teacher;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hornet.dateconverter.DateConverter;
import com.jalvivio.schoolapp.AppRun;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.splashscreen.SplashScreenActivity;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.teacher.attendance.daydetail.AttendanceDetailActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.StaffCheckinCheckoutActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview.LedgerActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.MarksAssignActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet.VerifiedMarksheetActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet.ViewAllRankingActivity;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceActivity;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.CreateHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.NewHomeworkCreateActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport.HomeworkReportActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport.TeacherViewCreatedHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.teacher.viewteacherattendance.ViewTeacherAttendanceActivity;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.UpdateAttendanceActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SmartLocationService;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Teacher jobs from the start (splash, login, landing) against the school server stand-in,
 * then the rules and error paths they rest on (e1-e4).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class TeacherJobsTest {

    /**
     * Fresh per test, so records saved by one test, such as homework, attendance and marks, never
     * reach another; helpers that post or read stored lists go through it.
     */
    SchoolServer server;

    @Before
    public void startServer() {
        // Runs before every test, so each sign-in and each post talks to a server holding only its
        // initial school data.
        server = SchoolServer.test();
    }

    /**
     * Signs in as the class teacher of Six (A) used throughout. The cast fails at once if the
     * sign-in lands on any other screen, which examRoutineOfChosenClass relies on to reach a
     * different landing.
     */
    private static TeacherLandingActivity teacher() {
        return (TeacherLandingActivity) AppRun.signIn("9841000003", "teacher03");
    }

    private static View tab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(i).select();
        // Settling after the tab select lets the pager attach the selected page before its
        // fragment view is read.
        AppRun.settle();
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The fragment comes from the adapter rather than the pager's children, so the index is
        // the tab position, not the order in which pages were attached.
        Fragment f = ((SectionsPageAdapter) pager.getAdapter()).getItem(i);
        // A null view means the fragment was never created for this tab, so the failure names the
        // page instead of surfacing later as a NullPointerException.
        assertNotNull("page " + i + " not shown", f.getView());
        return f.getView();
    }

    private static View row(View root, int listId, int position) {
        RecyclerView rv = root.findViewById(listId);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", h);
        return h.itemView;
    }

    /**
     * Reads the adapter's count rather than laid-out children, so rows below the screen still
     * count.
     */
    private static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * absent from root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric keeps only the most recently shown dialog, so this must be called after the tap
     * that opens the dialog and before any other dialog appears.
     */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Checks the message of the latest OK dialog and taps OK. */
    private static void ok(String message) {
        // Pass the exact expected text; the assertion compares it with tv_msg, so any wording
        // change in the app fails here.
        Dialog d = dialog();
        assertEquals(message, text(d.getWindow().getDecorView(), R.id.tv_msg));
        // Settling after the tap lets whatever the OK button starts, such as a second dialog or a
        // finish, happen before the caller checks it.
        d.findViewById(R.id.btn_ok).performClick();
        AppRun.settle();
    }

    /**
     * A row counts as ticked only when its card colour equals active_color exactly; any other
     * colour, including the red of an absent day, counts as unticked.
     */
    private static boolean ticked(View cell) {
        return cardColor(cell) == ContextCompat.getColor(cell.getContext(), R.color.active_color);
    }

    /**
     * Takes the default colour of the card's ColorStateList, the one used when no pressed or other
     * state applies.
     */
    private static int cardColor(View cell) {
        return ((CardView) cell.findViewById(R.id.card_bg)).getCardBackgroundColor().getDefaultColor();
    }

    /** Home › attendance card › Take Attendance: marks the third student absent, saves and verifies. */
    private static void takeAttendance(TeacherLandingActivity a, View home) {
        // Row 2 of the home list is the class attendance card, and its button starts the
        // take-attendance screen for a result.
        row(home, R.id.teacherhomerecycler, 2).findViewById(R.id.btn_attendance).performClick();
        AppRun.settle();
        // The started intent is captured here and reused at the end, so receiveResult can match
        // the result to this request.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(TeacherAttendanceActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Opening the captured intent builds the screen as Android would; the class check above
        // ensures the cast holds.
        TeacherAttendanceActivity take = (TeacherAttendanceActivity) AppRun.open(asked.intent);
        // The class label carries a trailing space, and the date must equal today's readable BS
        // date, so the screen opens on today.
        assertEquals(Arrays.asList("Six (A) ", DateRoundOff.getReadableTodayNepaliDate()),
                Arrays.asList(text(take.getWindow().getDecorView(), R.id.tv_class), text(take.getWindow().getDecorView(), R.id.tv_date)));
        View page = take.getWindow().getDecorView();
        // Six (A) has three students in the seeded data; Prabin is at position 2, the last row.
        assertEquals(3, count(page, R.id.recyclerview));
        View prabin = row(page, R.id.recyclerview, 2);
        assertEquals("Prabin Magar", text(prabin, R.id.tv_student));
        // Every student starts ticked as present, so one tap marks Prabin absent.
        assertTrue(ticked(prabin));
        prabin.performClick();
        assertFalse(ticked(prabin));
        take.findViewById(R.id.tv_save).performClick();
        Dialog summary = dialog();
        // Present, absent and total are joined with slashes into a single string: after one tap, 2
        // present + 1 absent = 3.
        assertEquals("2/1/3", text(summary.getWindow().getDecorView(), R.id.tv_present) + "/"
                + text(summary.getWindow().getDecorView(), R.id.tv_absent) + "/" + text(summary.getWindow().getDecorView(), R.id.tv_total));
        summary.findViewById(R.id.btn_save_attendance).performClick();
        AppRun.settle();
        ok("Attendance has been saved");
        // The save confirmation is followed by a verify prompt whose OK sends the verification;
        // its own confirmation then comes from ok().
        dialog().findViewById(R.id.btn_ok).performClick();
        AppRun.settle();
        ok("Attendance has been verified");
        assertTrue(take.isFinishing());
        // Hands the finished screen's result back to the landing, which reloads the attendance
        // card; callers re-read the card row afterwards because it may have rebound.
        shadowOf(a).receiveResult(asked.intent, shadowOf(take).getResultCode(), shadowOf(take).getResultIntent());
        AppRun.settle();
    }

    /** Posts a form to the server as the app's calls do; returns the reply. */
    private JsonObject post(String path, String token, String... fields) {
        // Any failure, from a bad address to a non-2xx reply (on which getInputStream throws),
        // becomes an AssertionError, so a test stops at the failing post.
        try {
            StringBuilder body = new StringBuilder();
            // Fields come as name, value pairs. An odd count throws on fields[i + 1] and is
            // reported as an AssertionError. With no fields the body is empty. Example: "a","x
            // y","b","1" gives a=x+y&b=1.
            for (int i = 0; i < fields.length; i += 2) {
                // Only values are URL-encoded; names are appended as they are, and the separator
                // is left out before the first pair.
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            // The base address is the app's own server_address string with the path appended, so
            // the posts reach the same server the screens use.
            HttpURLConnection http = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.server_address) + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            // The token is one returned by openSession; the role it was opened for decides what
            // the server lets the post do, such as management saving notices or the fence.
            http.setRequestProperty("Authorization", "Bearer " + token);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            // The reply must be a JSON object; an array or other value makes getAsJsonObject
            // throw, which is reported as an AssertionError.
            try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(in).getAsJsonObject();
            }
        } catch (Exception e) {
            // Wrapping keeps post free of checked exceptions, so tests can call it inline.
            throw new AssertionError(e);
        }
    }

    /**
     * Opens a session as staff 1, which tests use for management actions: notices, the location
     * fence and feedback approval.
     */
    private String managementToken() {
        return server.school().openSession("staff", "1", "s");
    }

    /**
     * The service comes from the Robolectric application, whose shadow the tests use to enable GPS
     * and simulate locations.
     */
    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device reports a position; the location service started by the screen broadcasts it. */
    private static void moveTo(double latitude, double longitude) {
        // A GPS-provider location is used because the tests enable exactly that provider.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // Advances the clock by 2100 ms, just past the 2000 ms minimum, so the new location is not
        // dropped as too frequent.
        AppRun.idleFor(2100); // the service asks for a fix at most every 2 s
        // Wall time and elapsed time are set after the clock moves, so the location is stamped as
        // current, not as older than the advance.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The count is taken before the location is sent, so the wait below needs one more
        // broadcast than were already heard.
        final int before = fixesHeard;
        // Only the location service started by finder() listens, so finder() must have run first
        // or no broadcast ever comes.
        shadowOf(locations()).simulateLocation(here);
        // the service looks up the address and broadcasts the fix from its own thread
        AppRun.until("the location fix", () -> fixesHeard > before);
        AppRun.settle();
    }

    /**
     * Fixes delivered on the main looper to a receiver registered after the finder's own: a fix is
     * posted to the receivers in the order they registered, so when this one has heard it the
     * finder has too (the broadcast is recorded before it is posted, so counting sent intents is not enough).
     */
    private static int fixesHeard;

    /** SchoolLocationFinderActivity with the location service it asked for running. */
    private static SchoolLocationFinderActivity finder() {
        // follow opens the finder screen the last tap started, and the finder registers its own
        // receiver while opening, before the one below.
        SchoolLocationFinderActivity finder = AppRun.follow(SchoolLocationFinderActivity.class);
        // Reset here so moveTo's before-and-after comparison counts only broadcasts for this
        // finder.
        fixesHeard = 0;
        // Registered on the application after the finder's own receiver, so delivery order
        // guarantees the finder has handled a broadcast by the time this count rises.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                fixesHeard++;
            }
        }, new IntentFilter(SmartLocationService.str_receiver));
        // Robolectric records started services without running them, so the recorded intent is
        // taken and the service is built from it.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SmartLocationService.class.getName(), service.getComponent().getClassName());
        // Creates the service and delivers one start command with flags 0 and start id 1, so it
        // begins requesting locations as on a device.
        Robolectric.buildService(SmartLocationService.class, service).create().startCommand(0, 1);
        return finder;
    }

    /** Inside the fence the finder opens the check-in screen; it taps CHECK IN. */
    private static StaffCheckinCheckoutActivity checkInAt(double latitude, double longitude) {
        // Expects the finder from finder() to be open; when this position is inside the fence, the
        // finder starts the check-in screen.
        moveTo(latitude, longitude);
        // Lets the finder's delayed step run; the 700 ms matches the wait after which
        // checkInInsideFence expects nothing started outside the fence.
        AppRun.idleFor(700);
        // Fails here if the finder started nothing, which is how a position outside the fence
        // shows up in a caller.
        StaffCheckinCheckoutActivity screen = AppRun.follow(StaffCheckinCheckoutActivity.class);
        // Gives the check-in screen a second to load today's state; only then does the button read
        // CHECK IN for a teacher not yet checked in.
        AppRun.idleFor(1000);
        assertEquals("CHECK IN", text(screen.getWindow().getDecorView(), R.id.tv_check_in_checkout));
        screen.findViewById(R.id.checkin_checkout_btn).performClick();
        AppRun.settle();
        ok("You have successfully taken your attendance");
        return screen;
    }

    /** The screen a screen asked for with startActivityForResult. */
    private static ShadowActivity.IntentForResult asked(Activity host, Class<?> expected) {
        // Throws if the host started nothing for a result since the last read, because each read
        // consumes the recorded request.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", asked);
        assertEquals(expected.getName(), asked.intent.getComponent().getClassName());
        return asked;
    }

    /** Hands the result of a finished screen back to the screen that asked for it. */
    private static void answer(Activity host, ShadowActivity.IntentForResult asked, Activity done) {
        // Only a screen that called finish is answered, so a screen still open after its OK fails
        // here instead of handing back an unset result.
        assertTrue(done.isFinishing());
        // The result code and data are those the finished screen set; a screen that set none
        // passes its defaults.
        shadowOf(host).receiveResult(asked.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppRun.settle();
    }

    /** The app's BS date picker screen, asked for by host: picks the date and taps OK. */
    private static void pickDate(Activity host, String bs) {
        // Checks that host asked for the app's date picker, not another screen, before building
        // it.
        ShadowActivity.IntentForResult asked = asked(host, DatePickerActivity.class);
        DatePickerActivity picker = (DatePickerActivity) AppRun.open(asked.intent);
        // Expects year-month-day split by hyphens; fewer than three parts throws on d[1] or d[2].
        // Example: "2083-09-12" sets the wheels to 2083, 9 and 12.
        String[] d = bs.split("-");
        ((NumberPicker) picker.findViewById(R.id.np_year)).setValue(Integer.parseInt(d[0]));
        ((NumberPicker) picker.findViewById(R.id.np_month)).setValue(Integer.parseInt(d[1]));
        ((NumberPicker) picker.findViewById(R.id.np_day)).setValue(Integer.parseInt(d[2]));
        picker.findViewById(R.id.btn_ok).performClick();
        answer(host, asked, picker);
    }

    /** The date wheel dialog (hornet DatePickerDialog): sets the wheels and taps OK. */
    private static void pickDateInDialog(String bs) {
        // The cast holds only for a framework AlertDialog; the wheel dialog from the date library
        // is one.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected in the order they appear in the view tree, taken here as year,
        // month and day.
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        String[] p = bs.split("-");
        // Only the first three wheels are set; a dialog with fewer throws
        // IndexOutOfBoundsException from get.
        for (int i = 0; i < 3; i++) {
            wheels.get(i).setValue(Integer.parseInt(p[i]));
        }
        // Uses the dialog's positive button, the one that confirms the chosen date.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle();
    }

    /**
     * Walks the tree depth-first, parents before children in child order, so the list order
     * follows the layout.
     */
    private static <V extends View> void collect(View v, Class<V> type, List<V> out) {
        // The root itself is tested too, so a matching root view is collected as well.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        // Leaf views end the recursion; only ViewGroups have children to visit.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Pull-to-refresh on a list page, as the user does to reload it. */
    private static void pull(View page) {
        // Calls the refresh listener directly through reflection, the same callback a pull gesture
        // would trigger.
        try {
            // Reads the private field mListener of the support SwipeRefreshLayout; a missing or
            // renamed field becomes an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.findViewById(R.id.swiper))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Settling lets the reload request finish and the list rebind before the caller reads it.
        AppRun.settle();
    }

    /** Page i of the Homework tab's inner pager (0 created, 1 check). */
    private static View homeworkPage(TeacherLandingActivity a, int i) {
        // The Homework tab is tab 2 of the landing; its inner pager is switched by its own tab
        // strip.
        View hw = tab(a, 2);
        ((TabLayout) hw.findViewById(R.id.tabs_homework_switch)).getTabAt(i).select();
        AppRun.settle();
        // The inner pager's adapter supplies the fragment at position i, matching the tab just
        // selected.
        ViewPager inner = hw.findViewById(R.id.viewpager);
        return ((SectionsPageAdapter) inner.getAdapter()).getItem(i).getView();
    }

    /** Homework saved as the app's homeworksave call sends it (teacher 3, English of Six A). */
    private void giveHomework(String date, String detail) {
        // Sent with a session for staff 3, the teacher who signs in, so the homework belongs to
        // that teacher. The ids name batch, class, section and subject, and the empty master and
        // detail ids make it a new record.
        JsonObject r = post("api/v1/homeworksave", server.school().openSession("staff", "3", "t"), "homeworkdate", date,
                "batchid", "5", "classid", "21", "sectionid", "1", "subjectid", "101", "homeworkmasterid", "",
                "homeworkdetailid", "", "homeworksubmissiondate", "2083-09-20", "homeworkdetail", detail, "remarks", "");
        // The reply is in the message, so a refused save shows the server's text.
        assertEquals(r.toString(), "success", r.get("status").getAsString());
    }

    /**
     * Reads stored homework in server order, so index 0 is the first saved; createHomework relies
     * on that order.
     */
    private JsonObject homework(int i) {
        return server.school().list("homework").get(i).getAsJsonObject();
    }

    /** The first day of last month (BS): a day before today that every date wheel can show. */
    private static String earlierDay() {
        // The date comes from the app's own helper, so it is in the BS calendar the screens use.
        String[] t = DateRoundOff.getTodayNepaliDate().split("-");
        int y = Integer.parseInt(t[0]), m = Integer.parseInt(t[1]);
        // In month 1 the date goes back to month 12 of the year before: 2083-01-xx gives
        // 2082-12-01. Otherwise the month drops by one: month 9 gives the same year, the formatted
        // 8, and day 01.
        return m == 1 ? (y - 1) + "-12-01" : y + "-" + DateRoundOff.sendFormattedNumber(m - 1) + "-01";
    }

    /** Taps the drawer grid entry with this title and opens the screen it starts. */
    private static Activity drawer(Activity a, String title) {
        // The drawer is a grid RecyclerView on the landing activity itself.
        RecyclerView grid = a.findViewById(R.id.recyclerview_navigation);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = row(a.getWindow().getDecorView(), R.id.recyclerview_navigation, i);
            // Matches any text in the entry, so a title shared by two entries picks the first.
            if (AppRun.texts(item).contains(title)) {
                item.performClick();
                AppRun.settle();
                // nextStarted returns the intent the entry started and open builds that screen.
                return AppRun.open(AppRun.nextStarted());
            }
        }
        // Reached only when no entry showed the title, so a renamed entry fails with its name.
        throw new AssertionError("no drawer entry " + title);
    }

    /** Taps row i of a list and opens the screen it starts. */
    private static Activity tapRow(Activity a, int i) {
        // Uses the list with id recyclerview in the activity's window; screens without one throw.
        row(a.getWindow().getDecorView(), R.id.recyclerview, i).performClick();
        AppRun.settle();
        return AppRun.open(AppRun.nextStarted());
    }

    /** The bottom sheet on top: taps the row whose text is given, then OK. */
    private static void chooseInSheet(String rowText) {
        // The sheet must be the latest dialog; a sheet opened by the preceding tap and settled is.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView rv = sheet.findViewById(R.id.recyclerview);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(sheet, R.id.recyclerview, i);
            if (AppRun.texts(r).contains(rowText)) {
                r.performClick();
                AppRun.settle();
                // Both the row tap and OK are needed: the tap selects the row and OK applies the
                // choice.
                sheet.findViewById(R.id.btn_ok).performClick();
                AppRun.settle();
                return;
            }
        }
        // The failure lists all texts in the sheet to show what was offered.
        throw new AssertionError("no row " + rowText + " in " + AppRun.texts(sheet));
    }

    /** Types marks on the number pad dialog and taps OK. */
    private static void typeMarks(String marks) {
        // Settles first, so the pad dialog opened by the caller's tap is the latest dialog.
        AppRun.settle();
        View pad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char ch : (marks + "K").toCharArray()) {
            // A K is appended to press OK after the digits. Pad positions: '1'..'9' are 0..8, '.'
            // is 9, '0' is 10 and OK is 12. Example: "45" taps 3, 4, 12; "120" taps 0, 1, 10, 12.
            int key = ch == 'K' ? 12 : ch == '0' ? 10 : ch == '.' ? 9 : ch - '1';
            row(pad, R.id.recylerview, key).performClick();
        }
        AppRun.settle();
    }

    /** The page view of a ViewPager that shows this text. */
    private static View pageShowing(ViewPager pager, String text) {
        // Looks only at the pager's attached children, so only pages the pager has built can be
        // found; the marks loop moves on with Next so the following student's page is attached.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (AppRun.texts(pager.getChildAt(i)).contains(text)) {
                return pager.getChildAt(i);
            }
        }
        // Fails when no attached page shows the text, including when the page exists but is not
        // yet attached.
        throw new AssertionError("no page shows " + text);
    }

    /** The page of a ViewPager with a SectionsPageAdapter. */
    private static View pageOf(View root, int pagerId, int i) {
        // Unlike pageShowing, this goes by adapter position, so it finds a page even when several
        // show the same text.
        ViewPager pager = root.findViewById(pagerId);
        return ((SectionsPageAdapter) pager.getAdapter()).getItem(i).getView();
    }

    // Home of a class teacher: greeting, events, class attendance card (not taken), notices, today's routine.
    @Test
    public void home() {
        // The notice is saved by management for role All before sign-in, so the landing loads it
        // with the home list.
        post("api/v1/savenotice", managementToken(), "noticetitle", "Sports week", "description", "From Sunday", "roleid", "All");
        TeacherLandingActivity a = teacher();
        View home = tab(a, 0);
        // Five rows: greeting, events, attendance card, notices and routine, at positions 0 to 4.
        assertEquals(5, count(home, R.id.teacherhomerecycler));
        assertEquals("Hello, Hari Thapa", text(row(home, R.id.teacherhomerecycler, 0), R.id.hellouser));
        View card = row(home, R.id.teacherhomerecycler, 2);
        assertEquals("Six(A)", text(card, R.id.tv_total_students));
        assertEquals("ATTENDANCE NOT TAKEN", text(card, R.id.tv_attendance_status));
        List<String> notices = AppRun.texts(row(home, R.id.teacherhomerecycler, 3));
        assertTrue(notices.toString(), notices.contains("Sports week"));
        // Counts the teacher's periods for today straight from the server, so the check holds on
        // any weekday.
        int classes = server.school().filter("classroutines", "staffid", "3", "weekday", DateRoundOff.getTodayDayOfWeek()).size();
        View routine = row(home, R.id.teacherhomerecycler, 4);
        // On a day with no periods the routine row shows a message in place of the list.
        if (classes == 0) {
            assertTrue(AppRun.texts(routine).toString(), AppRun.texts(routine).contains("No classes today"));
        } else {
            assertEquals(classes + 1, count(routine, R.id.recyclerview)); // the periods and the break
        }
    }

    // Routine row › view all: the week's routine, one page a day from Sunday.
    @Test
    public void weeklyRoutine() {
        // Only the routine row's view-all card is used; it starts the week screen.
        TeacherLandingActivity a = teacher();
        View home = tab(a, 0);
        row(home, R.id.teacherhomerecycler, 4).findViewById(R.id.card_view_all).performClick();
        TeacherRoutineDetailActivity week = AppRun.follow(TeacherRoutineDetailActivity.class);
        TabLayout days = week.findViewById(R.id.tabs);
        // Six day tabs from Sunday.
        assertEquals(6, days.getTabCount());
        assertEquals("SUN", days.getTabAt(0).getText().toString());
        ViewPager pager = week.findViewById(R.id.viewpager);
        // Sunday is adapter position 0, matching the first tab.
        View sunday = ((SectionsPageAdapter) pager.getAdapter()).getItem(0).getView();
        assertEquals(6, count(sunday, R.id.recyclerview));
        List<String> first = AppRun.texts(row(sunday, R.id.recyclerview, 0));
        // The first period starts at 10:00 AM and is with a class whose name includes Eight.
        assertTrue(first.toString(), first.contains("10:00 AM") && first.toString().contains("Eight"));
    }

    // The class teacher takes today's attendance (one absent), saves and verifies it; the card shows it.
    @Test
    public void takeSaveVerifyAttendance() {
        // The card starts as not taken, so the change after takeAttendance is seen.
        TeacherLandingActivity a = teacher();
        View home = tab(a, 0);
        View card = row(home, R.id.teacherhomerecycler, 2);
        assertEquals("ATTENDANCE NOT TAKEN", text(card, R.id.tv_attendance_status));
        takeAttendance(a, home);
        // The row is fetched again because the list rebinds after the result comes back, and the
        // old view may no longer show the card.
        card = row(home, R.id.teacherhomerecycler, 2);
        assertEquals("Attendance is available", text(card, R.id.tv_attendance_status));
        // 2 of 3 present shows as 66%, not 67%, so the figure is cut rather than rounded.
        assertEquals("66%", text(card, R.id.tv_attendance_percent));
    }

    // Verified attendance: the card offers the view, which shows the saved state of each student.
    @Test
    public void viewVerifiedAttendance() {
        TeacherLandingActivity a = teacher();
        View home = tab(a, 0);
        // Attendance is taken and verified first; only a verified day lets the card lead to the
        // view screen.
        takeAttendance(a, home);
        row(home, R.id.teacherhomerecycler, 2).findViewById(R.id.btn_attendance).performClick();
        AppRun.settle();
        // A verified day makes the card button open a dialog; its OK starts the view screen.
        dialog().findViewById(R.id.btn_ok).performClick();
        ViewTeacherAttendanceActivity view = AppRun.follow(ViewTeacherAttendanceActivity.class);
        View page = view.getWindow().getDecorView();
        assertEquals(3, count(page, R.id.recyclerview));
        // Row 0 was left present and row 2, Prabin, was marked absent in takeAttendance, so the
        // saved state is read back per student.
        assertTrue(ticked(row(page, R.id.recyclerview, 0)));
        assertFalse(ticked(row(page, R.id.recyclerview, 2)));
    }

    // After a check-in the month shows the day present and its detail the check-in time.
    @Test
    public void ownMonthAndDay() {
        // Permission and GPS are on before the tap, so the card goes straight to the finder
        // instead of the turn-on screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TeacherLandingActivity a = teacher();
        View month = tab(a, 1);
        String[] today = DateRoundOff.getTodayNepaliDate().split("-");
        int year = Integer.parseInt(today[0]), m = Integer.parseInt(today[1]), day = Integer.parseInt(today[2]);
        // The header shows the current BS month name and year, because the tab opens on today's
        // month.
        assertEquals(DateRoundOff.getNepaliMonthName(m) + ", " + year, text(month, R.id.thisMonth));
        // No check-in exists yet, so the present count starts at 0.
        assertEquals("0", text(month, R.id.tv_present_count));
        month.findViewById(R.id.card_take_attendance).performClick();
        finder();
        // No fence is saved in this test; this point is the one checkInInsideFence calls the
        // shipped school location, so it is inside and opens check-in.
        StaffCheckinCheckoutActivity screen = checkInAt(27.6710, 85.3240);
        // The only staff attendance record is the one just made, so index 0 holds today's check-in
        // time.
        String checkin = server.school().list("staffattendance").get(0).getAsJsonObject().get("checkintime").getAsString();
        screen.finish();
        // Closing the check-in screen does not reload the month, so a pull fetches the new present
        // day.
        pull(month);
        assertEquals("1", text(month, R.id.tv_present_count));
        // Weekday of the first of the month, counted from 1, minus 1 gives the empty cells before
        // day 1. Example: weekday 3 gives 2 blanks, so day 10 is at position 11.
        int blanks = new DateConverter().getWeekDay(year, m, 1) - 1;
        View cell = row(month, R.id.date_recyclerview, blanks + day - 1);
        assertEquals(String.valueOf(day), text(cell, R.id.tv_calendar_date));
        cell.performClick();
        AttendanceDetailActivity detail = AppRun.follow(AttendanceDetailActivity.class);
        // The detail shows the check-in time exactly as the server stored it.
        assertEquals(checkin, text(detail.getWindow().getDecorView(), R.id.checkin_time));
        // The day field holds the day part of today's date as the helper gives it.
        assertEquals(today[2], text(detail.getWindow().getDecorView(), R.id.day_nepali_date));
    }

    // GPS off → turn-on screen → finder; outside the fence management saved no check-in, inside
    // check in then out.
    @Test
    public void checkInInsideFence() {
        // Management saves the fence at this point with radius 100; the teacher's check-in is
        // judged against it.
        JsonObject saved = post("api/v1/mapsave", managementToken(), "latitude", "27.7000", "longitude", "85.3000", "radius", "100");
        assertEquals("success", saved.get("status").getAsString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS starts off so the attendance card sends the teacher to the turn-on screen first.
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        TeacherLandingActivity a = teacher();
        tab(a, 1).findViewById(R.id.card_take_attendance).performClick();
        Intent turnOn = AppRun.nextStarted();
        assertEquals(TurnOnLocationActivity.class.getName(), turnOn.getComponent().getClassName());
        // Built with a controller so the test can pause and resume the screen later.
        ActivityController<TurnOnLocationActivity> c = Robolectric.buildActivity(TurnOnLocationActivity.class, turnOn).setup();
        TurnOnLocationActivity gps = c.get();
        assertEquals("TURN ON LOCATION", text(gps.getWindow().getDecorView(), R.id.btn_turn_on));
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Pausing and resuming makes the screen re-read the provider state, so the button switches
        // from TURN ON LOCATION to CONTINUE.
        c.pause().resume();
        assertEquals("CONTINUE", text(gps.getWindow().getDecorView(), R.id.btn_turn_on));
        // CONTINUE starts the finder; finder() opens it and starts its location service.
        gps.findViewById(R.id.btn_turn_on).performClick();
        SchoolLocationFinderActivity finder = finder();
        moveTo(27.6710, 85.3240); // the shipped school location, now ~4 km away
        String status = text(finder.getWindow().getDecorView(), R.id.tv_distance_Status);
        // Only the start and end of the status are checked, so the exact distance may vary; the
        // text spells "form" as the screen does.
        assertTrue(status, status.startsWith("You are ") && status.endsWith(" meters away form your school location."));
        AppRun.idleFor(700);
        // After the same 700 ms that checkInAt waits, an outside position must have started
        // nothing.
        assertEquals(null, AppRun.nextStarted());
        // the first fix inside the fence opens the check-in screen
        StaffCheckinCheckoutActivity screen = checkInAt(27.70032, 85.3002);
        View v = screen.getWindow().getDecorView();
        // After check-in the same screen offers CHECK OUT without reopening.
        assertEquals("CHECK OUT", text(v, R.id.tv_check_in_checkout));
        JsonObject record = server.school().list("staffattendance").get(0).getAsJsonObject();
        // The status shows the stored check-in time, read from the server's only record.
        assertEquals(record.get("checkintime").getAsString(), text(v, R.id.tv_status));
        // A second tap on the same button checks out; its confirmation uses the same message as
        // check-in.
        screen.findViewById(R.id.checkin_checkout_btn).performClick();
        AppRun.settle();
        ok("You have successfully taken your attendance");
        assertEquals("CHECKED OUT", text(v, R.id.tv_check_in_checkout));
        // The checked-out status shows the check-out time saved in the same record.
        assertEquals(record.get("checkouttime").getAsString(), text(v, R.id.tv_checked_out_status));
    }

    // The homework tab shows the day's homework with its check state; another date has none.
    @Test
    public void homeworkSummaryForDate() {
        // Homework for today is posted before sign-in, so the tab's first load lists it.
        giveHomework(DateRoundOff.getTodayNepaliDate(), "Read chapter 4");
        TeacherLandingActivity a = teacher();
        View hw = tab(a, 2);
        // The tab opens on today's date in BS.
        assertEquals(DateRoundOff.getTodayNepaliDate(), text(hw, R.id.tv_selected_date));
        assertEquals(1, count(hw, R.id.recyclerview));
        View cell = row(hw, R.id.recyclerview, 0);
        assertEquals("English", text(cell, R.id.tv_subjectname));
        // No check was saved for it, so the row says not checked.
        assertEquals("Homework not checked", text(cell, R.id.tv_student_fraction));
        // The date filter opens the wheel dialog from the date library, not the date picker
        // screen.
        hw.findViewById(R.id.date_filter).performClick();
        AppRun.settle();
        // earlierDay is a day before today on which no homework was given.
        pickDateInDialog(earlierDay());
        assertEquals(earlierDay(), text(hw, R.id.tv_selected_date));
        // The empty message sits in error_view, which replaces the list.
        assertTrue(AppRun.texts(hw.findViewById(R.id.error_view)).contains("No homework was given on this date."));
    }

    // Homework created without a file (create homework) and with one (created tab › add).
    @Test
    public void createHomework() throws Exception {
        TeacherLandingActivity a = teacher();
        tab(a, 2).findViewById(R.id.tv_create_homework).performClick();
        CreateHomeworkActivity create = AppRun.follow(CreateHomeworkActivity.class);
        View list = create.getWindow().getDecorView();
        // Row 0 of the class list is chosen; the form then replaces the list in the same activity.
        row(list, R.id.recyclerview, 0).performClick();
        AppRun.settle();
        View form = create.getWindow().getDecorView();
        form.findViewById(R.id.et_select_date).performClick();
        AppRun.settle();
        // The form's date field opens the wheel dialog, so pickDateInDialog sets it.
        pickDateInDialog("2083-09-10");
        ((EditText) form.findViewById(R.id.et_hw_detail)).setText("Write an essay");
        form.findViewById(R.id.tv_create).performClick();
        AppRun.settle();
        ok("Homework has been created.");
        // The create screen closes itself after the OK.
        assertTrue(create.isFinishing());

        // The add button on the created page starts the second way to create homework, which can
        // attach files.
        homeworkPage(a, 0).findViewById(R.id.fab_add_hw).performClick();
        NewHomeworkCreateActivity add = AppRun.follow(NewHomeworkCreateActivity.class);
        add.findViewById(R.id.layout_grades_assign).performClick();
        // The class list is a support AlertDialog, unlike the framework dialog used by the date
        // wheels.
        ListView classes = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Six (B) - English", classes.getAdapter().getItem(1).toString());
        // performItemClick needs a view for the row, so the adapter builds one for position 1.
        classes.performItemClick(classes.getAdapter().getView(1, null, classes), 1, 1);
        AppRun.settle();
        add.findViewById(R.id.layout_date_picker).performClick();
        // The date row starts the app's date picker screen for a result from this activity.
        pickDate(add, "2083-09-12");
        // Read access is granted first, so the attach tap opens the chooser instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        add.findViewById(R.id.img_attach).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(add).getNextStartedActivityForResult();
        // Attaching starts a system chooser for a result, recorded rather than shown under
        // Robolectric.
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        File sheet = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sheet.png");
        // A small file is written in the app cache so the returned Uri points to a file that
        // exists.
        Files.write(sheet.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The chooser's answer is a file Uri as data, the shape a picker returns for one chosen
        // file.
        shadowOf(add).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        AppRun.settle();
        // The count line reads 1 with the plural "files" as the screen writes it.
        assertEquals("1 files attached to the assignment.", text(add.getWindow().getDecorView(), R.id.tv_files_count));
        ((EditText) add.findViewById(R.id.et_homework_detail)).setText("Draw a map");
        add.findViewById(R.id.img_send).performClick();
        AppRun.settle();
        ok("Homework has been saved successfully.");
        assertTrue(add.isFinishing());

        // Fetched anew and pulled because the page loaded before either homework existed.
        View created = homeworkPage(a, 0);
        pull(created);
        assertEquals(2, count(created, R.id.recyclerview));
        // Index 0 is the homework from the create screen, saved without files; index 1 is the one
        // with the attachment.
        assertEquals(0, homework(0).getAsJsonArray("files").size());
        assertEquals(1, homework(1).getAsJsonArray("files").size());
        assertEquals("Draw a map", homework(1).get("homeworkdetail").getAsString());
    }

    // A past day's homework: listed on its date, edited (its date kept), then deleted.
    @Test
    public void listEditDeleteHomework() {
        // Given for a past day, so the created page, which opens on today, starts empty.
        giveHomework(earlierDay(), "Read chapter 4");
        TeacherLandingActivity a = teacher();
        View created = homeworkPage(a, 0);
        assertTrue(AppRun.texts(created).contains("No homework was created on this date."));
        created.findViewById(R.id.layout_date_picker).performClick();
        // The date picker is started for a result by the landing activity, the host of the created
        // page's fragment, so that is where the request is read.
        pickDate(a, earlierDay());
        // After the picker's result the page reloads for that day and shows the one homework.
        assertEquals(1, count(created, R.id.recyclerview));
        row(created, R.id.recyclerview, 0).performClick();
        TeacherViewCreatedHomeworkActivity edit = AppRun.follow(TeacherViewCreatedHomeworkActivity.class);
        EditText detail = edit.findViewById(R.id.et_homework_detail);
        assertEquals("Read chapter 4", detail.getText().toString());
        detail.setText("Read chapter 5");
        edit.findViewById(R.id.img_send).performClick();
        AppRun.settle();
        ok("Homework has been updated successfully");
        // Only the detail changed; the date checked next is still the past day the homework was
        // given.
        assertEquals("Read chapter 5", homework(0).get("homeworkdetail").getAsString());
        assertEquals(earlierDay(), homework(0).get("homeworkdatebs").getAsString());

        // The list is tapped again for a fresh edit screen, since the first closed after its
        // update.
        row(created, R.id.recyclerview, 0).performClick();
        edit = AppRun.follow(TeacherViewCreatedHomeworkActivity.class);
        edit.findViewById(R.id.img_delete).performClick();
        // Delete asks for confirmation; tv_yes confirms.
        dialog().findViewById(R.id.tv_yes).performClick();
        AppRun.settle();
        ok("Homework has been succesffully deleted.");
        // Pulled so the list reflects the deletion before the empty message is checked.
        pull(created);
        assertTrue(AppRun.texts(created).contains("No homework was created on this date."));
    }

    // The check tab › Check Homework: two of three students did it; saved and verified.
    @Test
    public void checkAndVerifyHomework() {
        giveHomework(DateRoundOff.getTodayNepaliDate(), "Read chapter 4");
        TeacherLandingActivity a = teacher();
        // The check page lists today's homework with its check and view buttons.
        View check = homeworkPage(a, 1);
        row(check, R.id.recyclerview, 0).findViewById(R.id.btn_check_hw).performClick();
        CheckHomeworkActivity checker = AppRun.follow(CheckHomeworkActivity.class);
        View grid = checker.getWindow().getDecorView();
        assertEquals(3, count(grid, R.id.recyclerview));
        // Students start unchecked, unlike attendance where all start present.
        assertFalse(ticked(row(grid, R.id.recyclerview, 0)));
        row(grid, R.id.recyclerview, 0).performClick();
        // Rows 0 and 1 are marked done and row 2 stays undone, giving 2 of 3.
        row(grid, R.id.recyclerview, 1).performClick();
        assertTrue(ticked(row(grid, R.id.recyclerview, 1)));
        checker.findViewById(R.id.tv_save).performClick();
        AppRun.settle();
        ok("Homework check has been saved.");
        // The save confirmation is followed by a verify prompt; its OK sends the verification.
        dialog().findViewById(R.id.btn_ok).performClick();
        AppRun.settle();
        ok("Homework check has been verified.");
        assertTrue(checker.isFinishing());
        // A pull reloads the row so it shows the verified state and count.
        pull(check);
        View r = row(check, R.id.recyclerview, 0);
        // Once verified, the check button itself reads Verified.
        assertEquals("Verified", text(r, R.id.btn_check_hw));
        assertTrue(AppRun.texts(r).toString(), AppRun.texts(r).contains("2 / 3 has completed homework."));
    }

    // The check tab › a row's report: shown and edited; its date is kept.
    @Test
    public void homeworkReport() {
        giveHomework(DateRoundOff.getTodayNepaliDate(), "Read chapter 4");
        TeacherLandingActivity a = teacher();
        View check = homeworkPage(a, 1);
        row(check, R.id.recyclerview, 0).findViewById(R.id.btn_view_hw).performClick();
        HomeworkReportActivity report = AppRun.follow(HomeworkReportActivity.class);
        View v = report.getWindow().getDecorView();
        // The report screen shows the saved detail as given by giveHomework.
        assertEquals("Read chapter 4", text(v, R.id.et_hw_detail));
        // This field shows the submission date 2083-09-20 sent by giveHomework, not the homework
        // date.
        assertEquals("2083-09-20", text(v, R.id.et_select_date));
        ((EditText) v.findViewById(R.id.et_hw_detail)).setText("Read chapter 6");
        v.findViewById(R.id.tv_update).performClick();
        AppRun.settle();
        ok("Your homework has been updated.");
        assertEquals("Read chapter 6", homework(0).get("homeworkdetail").getAsString());
        // After the update the homework date is still today, so the update keeps it.
        assertEquals(DateRoundOff.getTodayNepaliDate(), homework(0).get("homeworkdatebs").getAsString());
    }

    // Class routine of a chosen class (Eight A) on a chosen day (Monday).
    @Test
    public void classRoutineOfChosenClass() {
        TeacherLandingActivity a = teacher();
        // Tab 3 of the landing shows class routines, with filters for class and day.
        View routine = tab(a, 3);
        routine.findViewById(R.id.layout_class_filter).performClick();
        AppRun.settle();
        // The class filter opens a bottom sheet of classes; choosing one retitles the tab as Grade
        // plus class name.
        chooseInSheet("Eight (A)");
        assertEquals("Grade Eight (A)", text(routine, R.id.tv_class));
        routine.findViewById(R.id.filter_day).performClick();
        AppRun.settle();
        chooseInSheet("Monday");
        assertEquals("Monday", text(routine, R.id.tv_selected_weekday));
        // Choosing Monday moves the day pager to position 1, with Sunday at 0.
        assertEquals(1, ((ViewPager) routine.findViewById(R.id.viewpager)).getCurrentItem());
        View monday = pageOf(routine, R.id.viewpager, 1);
        assertEquals(6, count(monday, R.id.recyclerview));
        // Row 1 of Monday is the second period, Computer Science for Eight (A).
        assertTrue(AppRun.texts(row(monday, R.id.recyclerview, 1)).contains("Computer Science"));
    }

    // Regular landing › Exam Routine: a class chosen, one page per exam with its papers.
    @Test
    public void examRoutineOfChosenClass() {
        // A staff member who is not a class teacher lands on a different landing, so the result
        // stays an Activity with no cast.
        Activity a = AppRun.signIn("9841000008", "staff008");
        // On this landing the exam routine is tab 2.
        View exams = tab(a, 2);
        // Until a class is chosen, the page shows only the prompt.
        assertTrue(AppRun.texts(exams).contains("Tap the class above to choose a class."));
        exams.findViewById(R.id.layout_class_filter).performClick();
        AppRun.settle();
        chooseInSheet("Eight (A)");
        // Each exam gets a tab, with the Second Terminal at position 1.
        TabLayout terms = exams.findViewById(R.id.tab_days);
        assertEquals("Second Terminal Examination", terms.getTabAt(1).getText().toString());
        terms.getTabAt(1).select();
        AppRun.settle();
        // Selecting the tab moves the pager; pageOf reads that exam's page by position.
        View second = pageOf(exams, R.id.viewpager, 1);
        assertEquals(6, count(second, R.id.recyclerview));
        assertEquals("Nepali", text(row(second, R.id.recyclerview, 1), R.id.tv_subjectname));
    }

    /** Ledger tab: picks exam and class-section (spinner positions) and taps Generate. */
    private static void generateLedger(TeacherLandingActivity a, int exam, int classSection) {
        // The ledger is tab 4 of the landing.
        View ledger = tab(a, 4);
        ((Spinner) ledger.findViewById(R.id.selectExaminationspinner)).setSelection(exam);
        // Settling after the exam choice lets the class list for that exam load before a class is
        // picked.
        AppRun.settle();
        Spinner cls = ledger.findViewById(R.id.selectClassSpinner);
        // Position 1 of the class spinner is Six (A), the class used by callers.
        assertEquals("Six (A)", cls.getItemAtPosition(1));
        cls.setSelection(classSection);
        AppRun.settle();
        // Generate either opens the ledger screen or shows a message dialog, depending on the
        // stored marks.
        ledger.findViewById(R.id.generateledgerbtn).performClick();
        AppRun.settle();
    }

    /** The ledger screen the ledger tab opened, and its HTML. */
    private static String ledgerShown() {
        // Must follow a Generate that opened the ledger; otherwise nextStarted has nothing or
        // another screen.
        Intent shown = AppRun.nextStarted();
        assertEquals(LedgerActivity.class.getName(), shown.getComponent().getClassName());
        assertNotNull(AppRun.open(shown));
        // The HTML comes from the intent extra "ledger"; opening the screen checks that it loads
        // with it.
        return shown.getStringExtra("ledger");
    }

    // Ledger tab: First Terminal of Six A gives the ledger; Second Terminal has no verified marks.
    @Test
    public void ledger() {
        TeacherLandingActivity a = teacher();
        // Exam position 2, the Second Terminal, has no verified marks for Six (A) yet, so a
        // message replaces the ledger.
        generateLedger(a, 2, 1);
        ok("No verified marks found for this exam.");
        // Exam position 1, the First Terminal, has verified marks, so the ledger opens.
        generateLedger(a, 1, 1);
        String html = ledgerShown();
        assertTrue(html, html.contains("First Terminal") && html.contains("Aarav Poudel") && html.contains("English"));
    }

    // Assign Marks: Second Terminal › English of Six A: marks of three students; the report
    // ranks them; saved, verified, and the ledger of the term shows them.
    @Test
    public void enterSaveVerifyMarks() {
        TeacherLandingActivity a = teacher();
        Activity options = drawer(a, "Assign Marks");
        options.findViewById(R.id.card_normal_entry).performClick();
        AppRun.settle();
        // The normal entry card starts the exam list.
        Activity exams = AppRun.open(AppRun.nextStarted());
        // Exam row 1 is the Second Terminal; its first class row is English of Six (A), still
        // without marks.
        Activity classes = tapRow(exams, 1);
        MarksAssignActivity marks = (MarksAssignActivity) tapRow(classes, 0);
        View v = marks.getWindow().getDecorView();
        // The counter counts students as pages are passed, from 1 of 3.
        assertEquals("1 / 3", text(v, R.id.tv_counter));
        ViewPager pages = marks.findViewById(R.id.viewpager);
        String[] given = {"45", "38", "20"};
        String[] names = {"Aarav Poudel", "Sanjana Khadka", "Prabin Magar"};
        // Each student's page is found by name, marked, then left with Next so the next page is
        // built.
        for (int i = 0; i < 3; i++) {
            View page = pageShowing(pages, names[i]);
            page.findViewById(R.id.tv_theory_marks).performClick();
            typeMarks(given[i]);
            // The theory field shows the marks typed on the pad, with no decimal added.
            assertEquals(given[i], text(page, R.id.tv_theory_marks));
            page.findViewById(R.id.btn_next).performClick();
            AppRun.settle();
        }
        assertEquals("3 / 3", text(v, R.id.tv_counter));
        // Saving starts the report screen for a result from the marks screen.
        marks.findViewById(R.id.card_save).performClick();
        AppRun.settle();
        ShadowActivity.IntentForResult asked = asked(marks, MarksReportActivity.class);
        MarksReportActivity report = (MarksReportActivity) AppRun.open(asked.intent);
        List<String> shown = AppRun.texts(report);
        // Ranked by marks, 45 first, then 38 and 20; the top score shows with one decimal.
        assertTrue(shown.toString(), shown.contains("Top performers") && shown.contains("45.0")
                && shown.indexOf("Aarav Poudel") < shown.indexOf("Sanjana Khadka") && shown.indexOf("Sanjana Khadka") < shown.indexOf("Prabin Magar"));
        report.findViewById(R.id.card_save).performClick();
        AppRun.settle();
        ok("Grades has been assigned successfully.");
        // The save confirmation is followed by a verify prompt whose OK sends the verification.
        dialog().findViewById(R.id.btn_ok).performClick();
        AppRun.settle();
        ok("Grades has been verified successfully");
        // Handing the result back makes the marks screen finish.
        answer(marks, asked, report);
        assertTrue(marks.isFinishing());
        generateLedger(a, 2, 1);
        String html = ledgerShown();
        // The Second Terminal ledger now includes the verified marks; ">45" matches 45 at the
        // start of a cell.
        assertTrue(html, html.contains("Second Terminal") && html.contains(">45"));
    }

    // A verified marksheet (First Terminal, English of Six A): report and the full ranking.
    @Test
    public void verifiedMarksheetAndRanking() {
        TeacherLandingActivity a = teacher();
        Activity options = drawer(a, "Assign Marks");
        options.findViewById(R.id.card_normal_entry).performClick();
        AppRun.settle();
        // Exam row 0 is the First Terminal; its first class already has verified marks.
        Activity classes = tapRow(AppRun.open(AppRun.nextStarted()), 0);
        Activity sheet = tapRow(classes, 0);
        // A class with verified marks opens the verified marksheet instead of the entry screen.
        assertEquals(VerifiedMarksheetActivity.class, sheet.getClass());
        View v = sheet.getWindow().getDecorView();
        assertTrue(AppRun.texts(v).toString(), AppRun.texts(v).containsAll(Arrays.asList("First Terminal Examination", "Top performers", "52.0")));
        v.findViewById(R.id.btn_view_all).performClick();
        AppRun.settle();
        ViewAllRankingActivity ranking = AppRun.follow(ViewAllRankingActivity.class);
        // The average has two decimals: 48.67 is 146 divided by 3 students.
        assertEquals("Average score: 48.67", text(ranking.getWindow().getDecorView(), R.id.tv_avg_score));
        assertEquals(3, count(ranking.getWindow().getDecorView(), R.id.recyclerview));
    }

    // Feedback a parent sent to the teacher shows once management approved it.
    @Test
    public void feedbackForTeacher() {
        // A guardian session for guardian 2 sends the feedback, as a parent's app would.
        String parent = server.school().openSession("guardian", "2", "p");
        post("api/v1/savestudentfeedback", parent, "recievertype", "Teacher", "recieverid", "3", "sendertype", "p", "message", "Thank you for the extra class");
        post("api/v1/savestudentfeedback", parent, "recievertype", "Teacher", "recieverid", "3", "sendertype", "p", "message", "Not yet approved");
        // Only feedback 1 is approved; the second stays pending.
        JsonObject approved = post("api/v1/approvedfeedback", managementToken(), "currentstatus", "Y", "id", "1");
        assertEquals("success", approved.get("status").getAsString());
        TeacherLandingActivity a = teacher();
        Activity feedbacks = drawer(a, "Feedbacks");
        View v = feedbacks.getWindow().getDecorView();
        // The list shows only approved feedback, so one row of the two sent.
        assertEquals(1, count(v, R.id.recyclerview));
        assertTrue(AppRun.texts(row(v, R.id.recyclerview, 0)).contains("Thank you for the extra class"));
        // The status line is hidden in the teacher's view.
        assertEquals(View.GONE, row(v, R.id.recyclerview, 0).findViewById(R.id.tv_status).getVisibility());
    }

    // Update Attendance: Second Terminal present days of the class teacher's class saved and read back.
    @Test
    public void presentDaysPerTerm() {
        TeacherLandingActivity a = teacher();
        // This drawer entry opens the exam list, and row 1 is the Second Terminal.
        Activity exams = drawer(a, "Update Attendance");
        UpdateAttendanceActivity update = (UpdateAttendanceActivity) tapRow(exams, 1);
        View v = update.getWindow().getDecorView();
        // The term has 55 working days, the limit for each student's present days.
        assertEquals("Total Days: 55", text(v, R.id.tv_working_days));
        ViewPager pages = update.findViewById(R.id.viewpager);
        ((EditText) pageShowing(pages, "Aarav Poudel").findViewById(R.id.et_workings_days)).setText("50");
        ((EditText) pageShowing(pages, "Sanjana Khadka").findViewById(R.id.et_workings_days)).setText("48");
        // Continue asks for confirmation; tv_yes sends the update.
        update.findViewById(R.id.tv_continue).performClick();
        AppRun.settle();
        dialog().findViewById(R.id.tv_yes).performClick();
        AppRun.settle();
        ok("Attendance has been updated.");
        // The exam row is tapped again for a fresh screen that reloads the saved days.
        update = (UpdateAttendanceActivity) tapRow(exams, 1);
        pages = update.findViewById(R.id.viewpager);
        assertEquals("50", text(pageShowing(pages, "Aarav Poudel"), R.id.et_workings_days));
        assertEquals("48", text(pageShowing(pages, "Sanjana Khadka"), R.id.et_workings_days));
    }

    // My attendance: another month is picked from the month list; a month before the school year
    // has no records; with the server down the take-attendance screen shows the failure.
    @Test
    public void monthsAndServerDown() {
        TeacherLandingActivity a = teacher();
        View month = tab(a, 1);
        month.findViewById(R.id.changeDate).performClick();
        AppRun.settle();
        // Changing the month starts the month list for a result from the landing activity.
        ShadowActivity.IntentForResult asked = asked(a, YearMonthSelectActivity.class);
        Activity months = AppRun.open(asked.intent);
        // Row 1 of the month list is the previous month, per the expected header below.
        row(months.getWindow().getDecorView(), R.id.rv_selectDate, 1).performClick();
        answer(a, asked, months);
        // The month before is worked out from the helper's current month: month 1 goes back to
        // month 12 of the year before, otherwise one month back in the same year.
        String[] now = DateRoundOff.getThiMonth().split("-");
        int m = Integer.parseInt(now[1]) == 1 ? 12 : Integer.parseInt(now[1]) - 1;
        int y = Integer.parseInt(now[1]) == 1 ? Integer.parseInt(now[0]) - 1 : Integer.parseInt(now[0]);
        assertEquals(DateRoundOff.getNepaliMonthName(m) + ", " + y, text(month, R.id.thisMonth));
        assertEquals(View.VISIBLE, month.findViewById(R.id.layout_content).getVisibility());
        // Mangsir 2083: the days the server leaves out as Saturdays are the grid's Saturday column;
        // the school days before them are absences.
        month.findViewById(R.id.changeDate).performClick();
        AppRun.settle();
        // The result is given directly as year 2083 and month 8, Mangsir, without opening the
        // month list.
        shadowOf(a).receiveResult(asked(a, YearMonthSelectActivity.class).intent, Activity.RESULT_OK,
                new Intent().putExtra("year", 2083).putExtra("month", 8));
        AppRun.settle();
        // With a seven-column grid starting on Sunday, position 13 ends the second row, the
        // Saturday column, and 12 is the Friday beside it.
        View friday = row(month, R.id.date_recyclerview, 12), saturday = row(month, R.id.date_recyclerview, 13);
        // A school day with no attendance is coloured red as an absence.
        assertEquals(ContextCompat.getColor(a, R.color.red_color), cardColor(friday));
        // A day the server left out stays white.
        assertEquals(ContextCompat.getColor(a, R.color.white_color), cardColor(saturday));
        month.findViewById(R.id.changeDate).performClick();
        AppRun.settle();
        asked = asked(a, YearMonthSelectActivity.class);
        months = AppRun.open(asked.intent);
        // Row 11 is a month before the school year, for which the server holds no records.
        row(months.getWindow().getDecorView(), R.id.rv_selectDate, 11).performClick();
        answer(a, asked, months);
        assertTrue(AppRun.texts(month).toString(), AppRun.texts(month).contains("Attendance not Available"));

        // Stopping the server makes the next load fail as a lost connection.
        server.stop();
        row(tab(a, 0), R.id.teacherhomerecycler, 2).findViewById(R.id.btn_attendance).performClick();
        AppRun.settle();
        // The take screen opens against the stopped server and shows its error in place of the
        // list.
        Activity take = AppRun.open(asked(a, TeacherAttendanceActivity.class).intent);
        View error = take.findViewById(R.id.error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(AppRun.texts(error).contains("No internet connection. Please check your connection and try again."));
        // The list is hidden while the error shows.
        assertEquals(View.GONE, take.findViewById(R.id.recyclerview).getVisibility());
    }

    // New homework with attachments: each missing field is named; the server's refusal of a second
    // homework of a subject on one day is shown.
    @Test
    public void homeworkFormRules() {
        // Homework of English for Six (A) today is saved first, so the form's last submit is
        // refused as a second homework of that subject.
        giveHomework(DateRoundOff.getTodayNepaliDate(), "Read chapter 4");
        TeacherLandingActivity a = teacher();
        homeworkPage(a, 0).findViewById(R.id.fab_add_hw).performClick();
        NewHomeworkCreateActivity add = AppRun.follow(NewHomeworkCreateActivity.class);
        // The first send with nothing filled reports the missing class first.
        add.findViewById(R.id.img_send).performClick();
        AppRun.settle();
        ok("Please select a class for the homework.");
        add.findViewById(R.id.layout_grades_assign).performClick();
        ListView classes = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Class row 0 is chosen; the same send then reports the missing date.
        classes.performItemClick(classes.getAdapter().getView(0, null, classes), 0, 0);
        AppRun.settle();
        add.findViewById(R.id.img_send).performClick();
        AppRun.settle();
        ok("Please select the submission date.");
        add.findViewById(R.id.layout_date_picker).performClick();
        pickDate(add, "2083-09-12");
        add.findViewById(R.id.img_send).performClick();
        AppRun.settle();
        // A missing detail is shown as an error on the field, not in a dialog.
        assertEquals("Message for your assignment.", ((EditText) add.findViewById(R.id.et_homework_detail)).getError().toString());
        ((EditText) add.findViewById(R.id.et_homework_detail)).setText("Another one");
        add.findViewById(R.id.img_send).performClick();
        AppRun.settle();
        // With all fields filled, the server refuses, and its message is shown in the OK dialog.
        ok("Homework of this subject has already been given on this date.");
        // The server still holds only the one homework from giveHomework.
        assertEquals(1, server.school().list("homework").size());
    }

    // Limits: marks above the full marks and present days above the term's working days are refused.
    @Test
    public void marksAndDaysLimits() {
        TeacherLandingActivity a = teacher();
        Activity options = drawer(a, "Assign Marks");
        options.findViewById(R.id.card_normal_entry).performClick();
        AppRun.settle();
        // Exam row 1 then class row 0 is the same unmarked English class of Six (A) as
        // enterSaveVerifyMarks.
        MarksAssignActivity marks = (MarksAssignActivity) tapRow(tapRow(AppRun.open(AppRun.nextStarted()), 1), 0);
        View page = pageShowing((ViewPager) marks.findViewById(R.id.viewpager), "Aarav Poudel");
        page.findViewById(R.id.tv_theory_marks).performClick();
        typeMarks("120");
        View pad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 120 is over the full marks, so the pad shows an error and stays open.
        assertEquals("Entered marks is greater than full marks!", text(pad, R.id.tv_error));
        // The field keeps its prompt, so the refused marks were not taken.
        assertEquals("Tap to enter marks", text(page, R.id.tv_theory_marks));
        // The pad is dismissed by hand because its OK did not close it.
        ShadowDialog.getLatestDialog().dismiss();
        page.findViewById(R.id.tv_theory_marks).performClick();
        typeMarks("."); // a lone point is taken as 0
        // A lone point is kept as typed, "0.", with a 0 put in front.
        assertEquals("0.", text(page, R.id.tv_theory_marks));

        // Present days use the Second Terminal row, whose working days are 55.
        UpdateAttendanceActivity update = (UpdateAttendanceActivity) tapRow(drawer(a, "Update Attendance"), 1);
        ((EditText) pageShowing((ViewPager) update.findViewById(R.id.viewpager), "Aarav Poudel").findViewById(R.id.et_workings_days)).setText("60");
        // Only settling follows the text change, so the check runs as the days are typed, without
        // a button tap.
        AppRun.settle();
        // The message quotes both numbers: 60 typed against 55 working days, then a second line.
        ok("60 is greater than total working days 55\nPlease fix the issue and try again.");
    }

    // Nepali (chosen after the first login; the next start opens the landing): tabs and the class
    // attendance card.
    @Test
    public void nepali() {
        // The first sign-in leaves the teacher logged in, so the next start skips the login.
        teacher();
        // The language is stored in preferences before the restart, so the new start reads it.
        AppRun.setPref(SharedKeys.SelectedLanguage, "nepali");
        AppRun.start(SplashScreenActivity.class);
        // The splash waits a moment before moving on; 600 ms lets it start the landing.
        AppRun.idleFor(600);
        TeacherLandingActivity a = AppRun.follow(TeacherLandingActivity.class);
        TabLayout tabs = a.findViewById(R.id.tabs);
        // Tab titles come from the Nepali strings class.
        assertEquals(NepaliLanguage.home, tabs.getTabAt(0).getText().toString());
        assertEquals(NepaliLanguage.homework, tabs.getTabAt(2).getText().toString());
        View card = row(tab(a, 0), R.id.teacherhomerecycler, 2);
        // The attendance card's buttons also use the Nepali strings.
        assertEquals(NepaliLanguage.takeAttendance, text(card, R.id.btn_attendance));
        assertEquals(NepaliLanguage.attendanceReport, text(card, R.id.attendanceReport));
    }
}
