/*
 * Runs Robolectric end-to-end tests of the guardian side of the app against an in-process test
 * school server that setUp rebuilds before every test. Most tests first seed data as a teacher or
 * management user, either through their screens or by calling the API service directly. They then
 * sign the guardian in from the splash screen and drive the landing's tabs, drawer and follow-on
 * screens, asserting on visible texts, row counts, card colours and started intents. The helpers
 * share the static server and the AppRun harness, which queues started activities. handOver clears
 * preferences and drains that queue so the next sign-in starts clean, which is why seeding always
 * finishes before signInParent.
 */
package com.jalvivio.schoolapp.parent;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hornet.dateconverter.DateConverter;
import com.jalvivio.schoolapp.AppRun;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.ApiService;
import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.SavePasswordConfirmActivity;
import com.jalvivio.schoolapp.parent.appointment.appointmentlist.AppointmentParentListActivity;
import com.jalvivio.schoolapp.parent.appointment.createappointment.CreateParentAppointmentActivity;
import com.jalvivio.schoolapp.parent.attendance.AttendanceParentDetailActivity;
import com.jalvivio.schoolapp.parent.billing.ParentBillingActivity;
import com.jalvivio.schoolapp.parent.billing.billdetail.ParentBillDetailActivity;
import com.jalvivio.schoolapp.parent.homework.homeworkdetail.HomeworkDetailActivity;
import com.jalvivio.schoolapp.parent.homework.homeworkdetail.homeworkImage.HomeworkImageActivity;
import com.jalvivio.schoolapp.parent.landing.NewParentLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.parent.marksheet.markscategory.MarksheetCategoryActivity;
import com.jalvivio.schoolapp.parent.schoolbus.SchoolBusActivity;
import com.jalvivio.schoolapp.splashscreen.SplashScreenActivity;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview.LedgerActivity;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.NewHomeworkCreateActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Parent jobs: guardian 9851000001 (Aarav, Six A; Anisha, Eight A) signs in from the start
 * and walks the landing's tabs, drawer and screens. Attendance and homework are put in first by
 * teacher 9841000003 (class teacher of Six A) through his own screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class ParentJobsTest {
    /**
     * Static so the static helpers and every test reach the same server; setUp replaces it before
     * each test.
     */
    static SchoolServer server;

    @Before
    public void setUp() {
        // A new server per test keeps edits such as a resultpublished flag or an emptied exam list
        // from leaking into other tests.
        server = SchoolServer.test();
    }

    // ---- driving the app ----

    /** The guardian signs in from the start and picks child i (0 Aarav, 1 Anisha); returns the landing. */
    static ParentLandingActivity signInParent(int child) {
        // English is the default so the asserted strings match the English texts.
        return signInParent(child, "english");
    }

    /**
     * Walks the real start path: splash, login, child list, save-password prompt, landing. Each
     * follow expects that screen to be the next one started.
     */
    static ParentLandingActivity signInParent(int child, String language) {
        AppRun.pastFirstRun();
        // The language is stored before the splash starts so every screen that follows reads it.
        AppRun.setPref(SharedKeys.SelectedLanguage, language);
        AppRun.start(SplashScreenActivity.class);
        // Idles long enough for the splash screen's timed hand-off to start the login screen
        // before it is followed.
        AppRun.idleFor(600);
        LoginActivity login = AppRun.follow(LoginActivity.class);
        AppRun.submitLogin(login, "9851000001", "smart9801");
        ChildSelectionActivity pick = AppRun.follow(ChildSelectionActivity.class);
        // The child index is the row position in the selection list; row fails the test if that
        // row was never laid out.
        row(pick, R.id.recyclerview, child).performClick();
        AppRun.settle();
        SavePasswordConfirmActivity confirm = AppRun.follow(SavePasswordConfirmActivity.class);
        // Takes the no branch of the save-password prompt, the path this walk follows on to the
        // landing.
        confirm.findViewById(R.id.btn_no).performClick();
        AppRun.settle();
        return AppRun.follow(ParentLandingActivity.class);
    }

    /** Another user takes the phone: the stored login is cleared, the started screens forgotten. */
    static void handOver() {
        // Wipes every stored preference, including the login, the selected child and the language,
        // so the next user signs in from scratch.
        SharedPrefsHelper.clearAll(RuntimeEnvironment.getApplication());
        // The empty body only drains the started-intent queue, so later follow or nextStarted
        // calls see just what the next user's screens start, not the previous user's.
        while (AppRun.nextStarted() != null) {
        }
    }

    static View row(View root, int listId, int position) {
        RecyclerView rv = root.findViewById(listId);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", h);
        return h.itemView;
    }

    /**
     * Searches the whole decor view, so lists inside any fragment of the window are found.
     */
    static View row(Activity a, int listId, int position) {
        return row(a.getWindow().getDecorView(), listId, position);
    }

    static int count(View root, int listId) {
        // Counts adapter items, not laid-out rows, so rows below the visible area still count.
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    static String text(View root, int id) {
        // Fails with a ClassCastException if the id does not name a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Selects tab i of the landing and returns its page. */
    static View page(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(i).select();
        // Settling after the tab change lets the pager attach and lay out the selected fragment
        // before its view is read.
        AppRun.settle();
        ViewPager vp = a.findViewById(R.id.viewPager);
        // Takes the fragment from the adapter at the same index; if that fragment has no view yet,
        // the assertion below fails the test.
        Fragment f = ((SectionsPageAdapter) vp.getAdapter()).getItem(i);
        assertNotNull("page " + i + " not shown", f.getView());
        return f.getView();
    }

    /** Page i of a pager inside a tab (exam or day pages). */
    static View innerPage(View tab, int i) {
        ((TabLayout) tab.findViewById(R.id.tab_days)).getTabAt(i).select();
        AppRun.settle();
        // The inner pager's id is lowercase viewpager, unlike the landing's viewPager; the exam
        // routine and marksheet tabs both use tab_days and viewpager.
        ViewPager vp = tab.findViewById(R.id.viewpager);
        Fragment f = ((SectionsPageAdapter) vp.getAdapter()).getItem(i);
        assertNotNull("inner page " + i + " not shown", f.getView());
        return f.getView();
    }

    /** A drawer item of the landing, as the user taps it. */
    static void drawer(Activity landing, int item) {
        NavigationView nav = landing.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item through the menu's handlers, so the navigation
        // listener reacts as it would to a tap; 0 passes no extra flags.
        nav.getMenu().performIdentifierAction(item, 0);
        AppRun.settle();
    }

    static void click(View v) {
        // Every click is followed by settle so posted work and server replies finish before the
        // test asserts.
        v.performClick();
        AppRun.settle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void clickDialog(int buttonId) {
        // Only the most recent dialog is used, so each call acts on whatever the last step opened.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        click(d.findViewById(buttonId));
    }

    static List<String> dialogTexts() {
        // Returns the dialog's texts in view order; callers treat entry 0 as its message.
        return AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The picker the screen opened last answers with the given result. */
    static void answer(Activity a, Intent result) {
        // Drains the queue and keeps the last started intent, because the picker is the last thing
        // the screen launched; it expects at least one started intent.
        Intent last = null;
        for (Intent i; (i = AppRun.nextStarted()) != null; ) {
            last = i;
        }
        // Robolectric delivers the result to the screen's onActivityResult under the request code
        // it recorded for that intent.
        shadowOf(a).receiveResult(last, Activity.RESULT_OK, result);
        AppRun.settle();
    }

    // ---- what teachers put in through the app ----

    /** Teacher 9841000003 takes today's attendance of Six A from his home card with the given rows absent, and verifies it. */
    static void teacherTakesAttendance(int... absentRows) {
        // Takes the teacher's own home card and attendance screen, so the saved record goes
        // through the same requests the app sends.
        Activity landing = AppRun.signIn("9841000003", "teacher03");
        click(landing, R.id.btn_attendance);
        TeacherAttendanceActivity take = AppRun.follow(TeacherAttendanceActivity.class);
        for (int r : absentRows) {
            // Tapping a row marks that student absent, per the helper's contract; with no
            // arguments everyone stays present.
            row(take, R.id.recyclerview, r).performClick();
        }
        click(take, R.id.tv_save);
        // Confirms the save in the first dialog; the two OK taps below close the saved message and
        // then trigger the verify step.
        clickDialog(R.id.btn_save_attendance);
        clickDialog(R.id.btn_ok);      // "Attendance has been saved"
        clickDialog(R.id.btn_ok);      // verify
        // The verify confirmation must appear before the guardian signs in, since the home card
        // shows only verified attendance.
        assertEquals("Attendance has been verified", dialogTexts().get(0));
        clickDialog(R.id.btn_ok);
        // Clears the teacher's login so the next sign-in starts from the splash screen.
        handOver();
    }

    /** Teacher 9841000003 creates today's Six A English homework, due 2083-09-05, with a picture. */
    static void teacherCreatesHomework(String detail) throws IOException {
        Activity landing = AppRun.signIn("9841000003", "teacher03");
        ((TabLayout) landing.findViewById(R.id.tabs)).getTabAt(2).select();
        AppRun.settle();
        click(landing, R.id.fab_add_hw);
        NewHomeworkCreateActivity create = AppRun.follow(NewHomeworkCreateActivity.class);
        click(create, R.id.layout_grades_assign);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("Six (A) - English", text(create.getWindow().getDecorView(), R.id.tv_selected_grades));
        click(create, R.id.layout_date_picker);
        // Replies to the date picker with both the machine date and the readable form the screen
        // displays.
        answer(create, new Intent().putExtra("date", "2083-09-05").putExtra("readable_date", "05 Poush 2083"));
        // Storage permission is granted before the attach tap so that tap can go on to the picker
        // that answer replies to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writes a real 20×20 PNG into the app's files directory; its name reappears in the image
        // URL and download path the detail tests check.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lesson.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        click(create, R.id.img_attach);
        answer(create, new Intent().setData(Uri.fromFile(picture)));
        ((EditText) create.findViewById(R.id.et_homework_detail)).setText(detail);
        // Sending uploads the text, date and picture; the saved message confirms the server
        // accepted them.
        click(create, R.id.img_send);
        assertEquals("Homework has been saved successfully.", dialogTexts().get(0));
        clickDialog(R.id.btn_ok);
        // Denies storage again so the guardian's download tap first has to ask for permission, as
        // homeworkImageViewAndDownload expects.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        handOver();
    }

    /**
     * Teacher 9841000003 saves and verifies Six A English marks of an exam, sent as his marks
     * report screen sends them (saveStudentMarks, then verifyStudentMarks).
     */
    static void teacherVerifiesMarks(String examtypeid, String theoryOfAarav) throws IOException {
        // No screen is driven here; the teacher signs in and the service is then called directly
        // with the arguments the marks screen sends.
        AppRun.signIn("9841000003", "teacher03");
        JsonArray students = new JsonArray();
        // Three student rows with ids 1 to 3; only the first row's theory mark varies per test,
        // practical is left empty and everyone is marked present.
        for (String[] s : new String[][]{{"1", theoryOfAarav}, {"2", "40"}, {"3", "35"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("studentid", s[0]);
            o.addProperty("theorymarks", s[1]);
            o.addProperty("practicalmarks", "");
            o.addProperty("ispresent", "Y");
            students.add(o);
        }
        ApiService api = AppController.get(RuntimeEnvironment.getApplication()).getService();
        // Students travel as a JSON string; the chained calls expect a success body to read.
        JsonObject saved = api.saveStudentMarks(students.toString(), "21", examtypeid, "101", "1", "P").execute().body();
        // The markmasterid from the save reply is the key the verify call needs, so the two calls
        // must run in this order.
        String id = saved.getAsJsonObject("response").get("markmasterid").getAsString();
        assertEquals("success", api.verifyStudentMarks(id, "21", examtypeid, "1", "101").execute().body().get("status").getAsString());
        handOver();
    }

    /** Management 9841000001 publishes a notice to everyone, sent as the notice publishing screen sends it. */
    static void managementPublishesNotice(String title) throws IOException {
        AppRun.signIn("9841000001", "manage01");
        ApiService api = AppController.get(RuntimeEnvironment.getApplication()).getService();
        // Sends the title with a fixed body, empty optional fields and the All audience, so every
        // guardian sees it.
        JsonObject sent = api.saveNotice("1", "", "", title, "Bring your parents.", "", "", "", "", "All", null).execute().body();
        assertEquals("success", sent.get("status").getAsString());
        handOver();
    }

    // ---- jobs ----

    // The home tab: greeting, today, the notice management published, the attendance the class teacher verified, today's homework.
    @Test
    public void homeShowsTodayAndVerifiedAttendance() throws IOException {
        // One row is marked absent, yet the card below shows the child present, so the absent row
        // belongs to another student.
        teacherTakesAttendance(1);
        managementPublishesNotice("Parents' day on Friday");
        ParentLandingActivity a = signInParent(0);
        View home = page(a, 0);
        // Six home cards in this order: greeting, today, notices, attendance, homework, pending
        // fees.
        assertEquals(6, count(home, R.id.recyclerview));
        assertTrue(AppRun.texts(row(home, R.id.recyclerview, 0)).contains("Hello, Aarav Poudel"));
        List<String> day = AppRun.texts(row(home, R.id.recyclerview, 1));
        // The date card carries today's month and year in both the Nepali and English calendars.
        assertTrue(day.toString(), day.contains(DateRoundOff.getTodayNepaliMonthYear()) && day.contains(DateRoundOff.getTodayEnglishMonthYear()));
        View notices = row(home, R.id.recyclerview, 2);
        assertTrue(AppRun.texts(notices).contains("Parents' day on Friday"));
        View attendance = row(home, R.id.recyclerview, 3);
        // One verified day with the child present gives 1 of 1, shown as 100%.
        assertEquals("100%", text(attendance, R.id.tv_percent));
        assertEquals("Present", text(attendance, R.id.tv_today_attendance_status));
        assertEquals(Arrays.asList("Present", "1 days", "Absent", "0 days"), AppRun.texts(attendance.findViewById(R.id.recyclerview)));
        // No homework was created in this test, so the homework card shows its empty message.
        assertTrue(AppRun.texts(row(home, R.id.recyclerview, 4)).contains("No homework has been given for this day."));
    }

    // Attendance card › view all → the month calendar with the verified day marked; another month.
    @Test
    public void attendanceMonthCalendar() {
        teacherTakesAttendance(1);
        ParentLandingActivity a = signInParent(0);
        click(row(page(a, 0), R.id.recyclerview, 3).findViewById(R.id.btn_view_all_attendance));
        AttendanceParentDetailActivity month = AppRun.follow(AttendanceParentDetailActivity.class);
        View v = month.getWindow().getDecorView();
        // getThiMonth yields year-month text, split here into the year and the month number.
        String[] ym = DateRoundOff.getThiMonth().split("-");
        int year = Integer.parseInt(ym[0]), thisMonth = Integer.parseInt(ym[1]);
        assertEquals(DateRoundOff.getNepaliMonthName(thisMonth) + ", " + year, text(v, R.id.thisMonth));
        assertEquals("1", text(v, R.id.tv_present_count));
        assertEquals("0", text(v, R.id.tv_absent_count));
        assertEquals("1", text(v, R.id.tv_total_count));
        assertEquals("100%", text(v, R.id.tv_present_percent));
        // today is marked (unless a Saturday, always drawn red), the other days are not
        int today = Integer.parseInt(DateRoundOff.getTodayNepaliDate().split("-")[2]);
        // Leading blank cells equal the weekday of the month's first day minus one; for example, a
        // first day on weekday 3 gives 2 blanks.
        int blanks = new DateConverter().getWeekDay(year, thisMonth, 1) - 1;
        // Day d sits at position blanks + d - 1; with 2 blanks, day 5 is position 6.
        View cell = row(v, R.id.date_recyclerview, blanks + today - 1);
        assertEquals(String.valueOf(today), text(cell, R.id.tv_calendar_date));
        // A position count divisible by 7 is the last column of a week, the Saturday column drawn
        // red; for example, 2 blanks and day 5 give 7, so the colour check is skipped.
        if ((blanks + today) % 7 != 0) {
            assertEquals(ContextCompat.getColor(month, R.color.active_color), cardColor(cell));
        }
        // Chooses day 1 (position blanks) as an unmarked day, or day 2 when today is day 1.
        View other = row(v, R.id.date_recyclerview, today == 1 ? blanks + 1 : blanks);
        assertEquals(ContextCompat.getColor(month, R.color.white_color), cardColor(other));

        click(month, R.id.changeDate);
        assertEquals(YearMonthSelectActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // Month 1 or 2, whichever differs from the current one, so the screen must reload for
        // another month.
        int otherMonth = thisMonth == 1 ? 2 : 1;
        // Robolectric matches the pending request by comparing intents, and an intent naming the
        // same picker activity matches the one started.
        shadowOf(month).receiveResult(new Intent(month, YearMonthSelectActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("month", otherMonth).putExtra("year", year));
        AppRun.settle();
        assertEquals(DateRoundOff.getNepaliMonthName(otherMonth) + ", " + year, text(v, R.id.thisMonth));
        // No attendance was taken in the other month, so its total is 0.
        assertEquals("0", text(v, R.id.tv_total_count));
    }

    static int cardColor(View cell) {
        // Reads the default colour of the card's background colour list, the colour a cell shows
        // when not pressed.
        return ((CardView) cell.findViewById(R.id.card_bg)).getCardBackgroundColor().getDefaultColor();
    }

    // The homework tab lists what the teacher created today.
    @Test
    public void homeworkOfTheDay() throws IOException {
        teacherCreatesHomework("Read chapter 5");
        ParentLandingActivity a = signInParent(0);
        View tab = page(a, 1);
        // The tab opens on today, shown in the same Nepali date format DateRoundOff produces.
        assertEquals(DateRoundOff.getTodayNepaliDate(), text(tab, R.id.tv_hw_date));
        // Only the one homework created above exists for today.
        assertEquals(1, count(tab, R.id.recyclerview));
        View hw = row(tab, R.id.recyclerview, 0);
        assertEquals("English", text(hw, R.id.tv_subjectname));
        assertEquals("- Hari Bahadur Thapa", text(hw, R.id.tv_teachername));
        assertTrue(AppRun.texts(hw).contains("Read chapter 5"));
        // the home tab's homework card shows it too
        assertTrue(AppRun.texts(row(page(a, 0), R.id.recyclerview, 4)).contains("Read chapter 5"));
    }

    // A homework row → its detail with the attached picture.
    @Test
    public void homeworkDetail() throws IOException {
        teacherCreatesHomework("Solve exercise 2");
        HomeworkDetailActivity detail = openHomework();
        View v = detail.getWindow().getDecorView();
        assertEquals("English", text(v, R.id.tv_subjectname));
        assertEquals("Solve exercise 2", text(v, R.id.tv_homework_description));
        // The due date chosen in the teacher's picker comes back formatted by
        // convertToReadableNepali.
        assertEquals(DateRoundOff.convertToReadableNepali("2083-09-05"), text(v, R.id.tv_homework_date));
        assertTrue(text(v, R.id.tv_teachername).contains("Hari Bahadur Thapa"));
        assertEquals(1, count(v, R.id.recyclerview));
        // The single attached picture appears as one row holding an image view.
        assertNotNull(row(v, R.id.recyclerview, 0).findViewById(R.id.img_view));
    }

    static HomeworkDetailActivity openHomework() {
        ParentLandingActivity a = signInParent(0);
        // Opens the first homework row of the homework tab.
        click(row(page(a, 1), R.id.recyclerview, 0));
        return AppRun.follow(HomeworkDetailActivity.class);
    }

    // The picture opens full size, and downloads (after the storage permission) under "Smart School".
    @Test
    public void homeworkImageViewAndDownload() throws IOException {
        teacherCreatesHomework("Draw a map");
        HomeworkDetailActivity detail = openHomework();
        View image = row(detail, R.id.recyclerview, 0);
        click(image.findViewById(R.id.img_view));
        Intent view = AppRun.nextStarted();
        assertEquals(HomeworkImageActivity.class.getName(), view.getComponent().getClassName());
        String url = view.getStringExtra("url");
        // The image URL points at the loopback test server and ends with the uploaded file's name.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/lesson.png"));
        // open builds the full-size image screen from the intent, showing it starts from that URL.
        assertNotNull(AppRun.open(view));

        click(image.findViewById(R.id.img_download));
        // The first download tap, without storage permission, only requests it, with the request
        // code the screen uses.
        assertEquals(100, shadowOf(detail).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(image.findViewById(R.id.img_download));
        // Once permission is granted, a second tap asks for confirmation before downloading.
        assertEquals("Do you want to download this file?", dialogTexts().get(0));
        clickDialog(R.id.tv_yes);
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "Smart School"), "lesson.png");
        // The download runs asynchronously, so the test polls first for the file and then for its
        // bytes.
        AppRun.until("the download", saved::exists);
        AppRun.until("the file written", () -> saved.length() > 0);
    }

    // The class routine tab: Sunday's periods with the tiffin break, then Monday's.
    @Test
    public void classRoutineByDay() {
        ParentLandingActivity a = signInParent(0);
        View tab = page(a, 2);
        View sunday = innerPage(tab, 0);
        // Six rows for the day, the tiffin break among them at position 3.
        assertEquals(6, count(sunday, R.id.recyclerview));
        assertEquals(Arrays.asList("First Period", "Science", "Gita Kumari Rai"), AppRun.texts(row(sunday, R.id.recyclerview, 0)));
        assertTrue(AppRun.texts(row(sunday, R.id.recyclerview, 3)).contains("Tiffin"));
        View monday = innerPage(tab, 1);
        assertEquals(Arrays.asList("First Period", "Nepali", "Anita Shrestha"), AppRun.texts(row(monday, R.id.recyclerview, 0)));
    }

    // The exam routine tab: one tab per exam; the dates and subjects of Six's exams.
    @Test
    public void examRoutine() {
        ParentLandingActivity a = signInParent(0);
        View tab = page(a, 3);
        TabLayout exams = tab.findViewById(R.id.tab_days);
        // Three exam tabs, each drawn by a custom tab view, the last being the final examination.
        assertEquals(3, exams.getTabCount());
        assertEquals("Final Examination", text(exams.getTabAt(2).getCustomView(), R.id.tv_title));
        View first = innerPage(tab, 0);
        assertEquals(5, count(first, R.id.recyclerview));
        // Each row shows day and month, year, subject and time range, the first-term paper first.
        assertEquals(Arrays.asList("10, Shrawan", "2083", "English", "(11:00 AM to 02:00 PM)"), AppRun.texts(row(first, R.id.recyclerview, 0)));
        View second = innerPage(tab, 1);
        assertEquals(Arrays.asList("03, Mangsir", "2083", "English", "(11:00 AM to 02:00 PM)"), AppRun.texts(row(second, R.id.recyclerview, 0)));
    }

    // The marksheet tab: the published first term; then marks a teacher verified in a term the school published.
    @Test
    public void marksheetOfPublishedExam() throws IOException {
        teacherVerifiesMarks("2", "95");
        // Publishes term 2 directly in the server's data after its marks were verified, so the
        // guardian sees them.
        server.school().find("examtypes", "examtypeid", "2").addProperty("resultpublished", "Y");
        ParentLandingActivity a = signInParent(0);
        View tab = page(a, 4);
        assertEquals(3, ((TabLayout) tab.findViewById(R.id.tab_days)).getTabCount());
        View first = innerPage(tab, 0);
        List<String> overview = AppRun.texts(row(first, R.id.parentMarksheetRecycler, 0));
        // The first term is published in the seed data, so its overview card shows rank, total,
        // and pass state without any setup.
        assertTrue(overview.toString(), overview.containsAll(Arrays.asList("Aarav Poudel", "Rank 3", "57/60", "Passed")));
        List<String> marks = AppRun.texts(row(first, R.id.parentMarksheetRecycler, 1));
        assertTrue(marks.toString(), marks.containsAll(Arrays.asList("English", "Nepali", "Mathematics", "Science", "Social Studies")));
        // the second term: only English is verified; 95 of 100 is an A+ and the top of the class
        View second = innerPage(tab, 1);
        List<String> top = AppRun.texts(row(second, R.id.parentMarksheetRecycler, 0));
        assertTrue(top.toString(), top.containsAll(Arrays.asList("Rank 1", "A+")));
        // Only English was verified for term 2, so the table has its header and one English row.
        assertEquals(Arrays.asList("Subject", "Theory", "Practical", "Total", "English", "A+", "A+"),
                AppRun.texts(row(second, R.id.parentMarksheetRecycler, 1)));
    }

    // The final exam's tab says "not published"; once the school publishes, a tap shows the result and the ledger.
    @Test
    public void finalResultAndLedger() throws IOException {
        teacherVerifiesMarks("3", "95");
        ParentLandingActivity a = signInParent(0);
        View tab = page(a, 4);
        TabLayout exams = tab.findViewById(R.id.tab_days);
        assertEquals("Final Examination", text(exams.getTabAt(exams.getTabCount() - 1).getCustomView(), R.id.tv_title));
        View last = innerPage(tab, exams.getTabCount() - 1);
        // Before publication the final tab shows the not-published message and hides the ledger
        // link.
        assertTrue(AppRun.texts(last).toString(), AppRun.texts(last).contains("Result has not been published yet."));
        assertEquals(View.GONE, last.findViewById(R.id.tv_view_ledger).getVisibility());

        server.school().find("examtypes", "examtypeid", "3").addProperty("resultpublished", "Y");
        // Tapping the error view reloads the tab, which now gets the result published on the line
        // above.
        click(last.findViewById(R.id.error_view));
        List<String> result = AppRun.texts(last);
        assertTrue(result.toString(), result.containsAll(Arrays.asList("Aarav Poudel", "Rank: 1", "A+(4.00)", "95.00%", "English")));
        click(last.findViewById(R.id.tv_view_ledger));
        Intent ledger = AppRun.nextStarted();
        assertEquals(LedgerActivity.class.getName(), ledger.getComponent().getClassName());
        // The ledger reaches the web view screen as an HTML string in the ledger extra.
        assertTrue(ledger.getStringExtra("ledger").contains("<td>English</td><td>95</td>"));
        assertNotNull(AppRun.open(ledger));
        // the result's grading scale names each grade by its letter
        click(last.findViewById(R.id.infoImg));
        View scale = AppRun.follow(MarksheetCategoryActivity.class).getWindow().getDecorView();
        assertTrue(AppRun.texts(row(scale, R.id.markscategoryrecycler, 0)).toString(), AppRun.texts(row(scale, R.id.markscategoryrecycler, 0)).contains("A+"));
    }

    // The marksheet's info icon → the grading and division scales.
    @Test
    public void gradingScale() {
        ParentLandingActivity a = signInParent(0);
        View first = innerPage(page(a, 4), 0);
        click(row(first, R.id.parentMarksheetRecycler, 0).findViewById(R.id.infoImg));
        MarksheetCategoryActivity scale = AppRun.follow(MarksheetCategoryActivity.class);
        View v = scale.getWindow().getDecorView();
        // Row counts must equal the server's grading and division lists, one row per entry.
        assertEquals(server.school().list("grading").size(), count(v, R.id.markscategoryrecycler));
        assertTrue(AppRun.texts(row(v, R.id.markscategoryrecycler, 0)).toString(), AppRun.texts(row(v, R.id.markscategoryrecycler, 0)).contains("A+"));
        assertEquals(server.school().list("divisions").size(), count(v, R.id.divisionsystemrecycler));
    }

    // Drawer › Account → the fee account: bills and receipts with the running balance.
    @Test
    public void billingSummary() {
        // Child 1 has bills, so the account screen lists her ledger.
        ParentBillingActivity bills = openBilling(signInParent(1));
        // Anisha: Kartik's bill and receipt, the unpaid Mangsir and Poush bills
        assertEquals(4, count(bills.getWindow().getDecorView(), R.id.recyclerview));
        assertEquals(Arrays.asList("Bill No: 1028", "Monthly bill of Kartik 2083", "DR: 3300", "CR: 0", "3300(Dr)"),
                AppRun.texts(row(bills, R.id.recyclerview, 0)));
        assertEquals(Arrays.asList("Bill No: 5021", "Payment for Kartik 2083", "DR: 0", "CR: 3300", "0(Cr)"),
                AppRun.texts(row(bills, R.id.recyclerview, 1)));
        // The running balance adds debits and takes off credits: 3300 after the first bill, 0
        // after the receipt, then 3800 and 3300 more for the two unpaid bills reach 7100.
        assertEquals("7100(Dr)", text(row(bills, R.id.recyclerview, 3), R.id.tv_balance));
    }

    static ParentBillingActivity openBilling(Activity landing) {
        drawer(landing, R.id.nav_account);
        return AppRun.follow(ParentBillingActivity.class);
    }

    // A bill row → the bill's month, lines and total.
    @Test
    public void billDetail() {
        ParentBillingActivity bills = openBilling(signInParent(1));
        click(row(bills, R.id.recyclerview, 0));
        ParentBillDetailActivity bill = AppRun.follow(ParentBillDetailActivity.class);
        View v = bill.getWindow().getDecorView();
        assertEquals("The issued bill is for the month of Kartik", text(v, R.id.tv_bill_month));
        // Two bill lines; 3000 tuition within a 3300 total.
        assertEquals(2, count(v, R.id.recyclerview));
        assertEquals(Arrays.asList("Tuition Fee", "3000/-"), AppRun.texts(row(v, R.id.recyclerview, 0)));
        assertEquals("Total: 3300/-", text(v, R.id.tv_total));
    }

    // Drawer › Appointment → the list screen › New Appointment → the form names the class teacher.
    @Test
    public void appointmentForm() {
        ParentLandingActivity a = signInParent(0);
        drawer(a, R.id.nav_appointment);
        AppointmentParentListActivity list = AppRun.follow(AppointmentParentListActivity.class);
        click(list, R.id.btn_new_appointment);
        CreateParentAppointmentActivity form = AppRun.follow(CreateParentAppointmentActivity.class);
        // The form fills in the child's class teacher from the server.
        assertEquals("Hari Thapa", text(form.getWindow().getDecorView(), R.id.tv_class_teacher_name));
    }

    // Drawer header › Switch Child → pick Anisha → the landing reopens with her data.
    @Test
    public void switchChild() {
        ParentLandingActivity a = signInParent(0);
        View header = ((NavigationView) a.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Aarav Poudel", text(header, R.id.tv_student_name));
        click(header.findViewById(R.id.btn_change_student));
        ChildSelectionActivity pick = AppRun.follow(ChildSelectionActivity.class);
        // The currently selected child is marked in the list before switching.
        assertEquals(View.VISIBLE, row(pick, R.id.recyclerview, 0).findViewById(R.id.img_selected).getVisibility());
        click(row(pick, R.id.recyclerview, 1));
        // Picking a child stores its id, class id and name before the landing reopens, so the new
        // landing loads her data.
        assertEquals("10", AppRun.pref(SharedKeys.StudentId));
        assertEquals("23", AppRun.pref(SharedKeys.StudentCLassID));
        assertEquals("Anisha Poudel", AppRun.pref(SharedKeys.Studentname));
        ParentLandingActivity again = AppRun.follow(ParentLandingActivity.class);
        View header2 = ((NavigationView) again.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Anisha Poudel", text(header2, R.id.tv_student_name));
        View home = page(again, 0);
        assertTrue(AppRun.texts(row(home, R.id.recyclerview, 0)).contains("Hello, Anisha Poudel"));
        // her Mangsir and Poush bills are unpaid
        View fees = row(home, R.id.recyclerview, 5);
        // The pending-fees card, home card 5, lists her two unpaid bills.
        assertEquals(2, count(fees, R.id.pendingfeesrecycler));
        assertEquals(Arrays.asList("1", "Monthly bill of Mangsir 2083", "Rs 3,800.00"), AppRun.texts(row(fees, R.id.pendingfeesrecycler, 0)));
    }

    // Drawer › School Bus → the plain information screen.
    @Test
    public void schoolBus() {
        ParentLandingActivity a = signInParent(0);
        drawer(a, R.id.nav_school_bus);
        SchoolBusActivity bus = AppRun.follow(SchoolBusActivity.class);
        // With no bus data on the server, the screen shows its empty message.
        assertTrue(AppRun.shows(bus, "No school bus information has been published yet."));
    }

    // The chat icon → the new-style landing: four tabs, home rows, the menu sheet whose rows open screens.
    @Test
    public void newStyleHome() {
        ParentLandingActivity a = signInParent(0);
        click(a, R.id.img_chat);
        NewParentLandingActivity home = AppRun.follow(NewParentLandingActivity.class);
        TabLayout tabs = home.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        assertTrue(AppRun.shows(home, "Aarav Poudel"));
        int thisMonth = Integer.parseInt(DateRoundOff.getThiMonth().split("-")[1]);
        assertTrue(AppRun.shows(home, "ATTENDANCE (" + DateRoundOff.getNepaliMonthName(thisMonth) + ")"));
        click(home, R.id.img_nav);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View menu = sheet.getWindow().getDecorView();
        // The menu sheet holds eight rows; row 5 opens billing.
        assertEquals(8, count(menu, R.id.recyclerview));
        View billing = row(menu, R.id.recyclerview, 5);
        assertEquals("Billing", text(billing, R.id.tv_item));
        click(billing);
        assertEquals(ParentBillingActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // the RESULT tab holds the marksheet's exam tabs (the marksheet's other entry)
        tabs.getTabAt(3).select();
        AppRun.settle();
        // Tab 3 of the new landing is the result page, reusing the marksheet's exam tabs.
        View result = ((SectionsPageAdapter) ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter()).getItem(3).getView();
        assertEquals(2, ((TabLayout) result.findViewById(R.id.tab_days)).getTabCount());
        assertTrue(AppRun.texts(result).contains("Aarav Poudel"));
    }

    // ---- rules and error paths ----

    // The server refuses a marksheet with its message (published term without verified marks); an empty exam list shows no tabs.
    @Test
    public void marksheetRefusedAndNoExams() {
        // Publishing term 2 without any verified marks makes the server refuse that marksheet with
        // its message.
        server.school().find("examtypes", "examtypeid", "2").addProperty("resultpublished", "Y");
        ParentLandingActivity a = signInParent(0);
        View second = innerPage(page(a, 4), 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.error_view).getVisibility());
        assertTrue(AppRun.texts(second).contains("No verified marks have been found for this exam."));

        // Replaces the exam types with an empty array; the guardian signs in again so both exam
        // tabs reload.
        server.school().root().add("examtypes", new JsonArray());
        handOver();
        ParentLandingActivity b = signInParent(0);
        View marks = page(b, 4);
        assertEquals(0, ((TabLayout) marks.findViewById(R.id.tab_days)).getTabCount());
        // With no exams the loader must still be hidden rather than left spinning.
        assertEquals(View.GONE, marks.findViewById(R.id.loader).getVisibility());
        assertEquals(0, ((TabLayout) page(b, 3).findViewById(R.id.tab_days)).getTabCount());
    }

    // Nothing found: a day without homework; a month without attendance; the server down: the connection message.
    @Test
    public void nothingFoundAndServerDown() {
        ParentLandingActivity a = signInParent(0);
        View tab = page(a, 1);
        // No homework exists for today, so the list is empty and its message shows.
        assertEquals(0, count(tab, R.id.recyclerview));
        assertTrue(AppRun.texts(tab).contains("No homework has been given for this day."));
        View attendance = row(page(a, 0), R.id.recyclerview, 3);
        // With no attendance taken today, the card reads 0% and Absent.
        assertEquals("0%", text(attendance, R.id.tv_percent));
        assertEquals("Absent", text(attendance, R.id.tv_today_attendance_status));

        // The server stops before billing opens, so that screen's request fails and shows the
        // connection message.
        server.stop();
        ParentBillingActivity bills = openBilling(a);
        View error = bills.findViewById(R.id.error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(AppRun.texts(error).toString(), AppRun.texts(error).contains("No internet connection. Please check your connection and try again."));
    }

    // Nepali: the landing's tabs, the switch-child button and the attendance card follow SelectedLanguage.
    @Test
    public void nepaliLanding() {
        ParentLandingActivity a = signInParent(0, "nepali");
        SectionsPageAdapter tabs = (SectionsPageAdapter) ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter();
        // Tab titles come from the NepaliLanguage constants once SelectedLanguage is nepali.
        assertEquals(NepaliLanguage.home, tabs.getPageTitle(0));
        assertEquals(NepaliLanguage.marksheet, tabs.getPageTitle(4));
        View header = ((NavigationView) a.findViewById(R.id.nav_view)).getHeaderView(0);
        // The header's switch-child button shows its Nepali label.
        assertTrue(AppRun.texts(header).contains("बच्चा परिवर्तन"));
        View attendance = row(page(a, 0), R.id.recyclerview, 3);
        assertEquals(NepaliLanguage.overallAttendance, text(attendance, R.id.overallattendancetxt));
        assertEquals(NepaliLanguage.viewInSummary, ((TextView) attendance.findViewById(R.id.btn_view_all_attendance)).getText().toString());
    }
}
