/*
 * End-to-end Robolectric tests of the management side of the school app: they sign in as a
 * manager, move through the landing's drawer grid and tabs, tap and type in the screens, and then
 * check what the screens show and what the test school server stored. The helpers hide the
 * repeated steps: finding RecyclerView rows by text, picking spinner entries, reading the message
 * of the open dialog, and passing a startActivityForResult request and its answer between two
 * screens. Some tests first seed data through the app's ApiService as another user, using call(),
 * and only then sign in as the manager. signIn wipes every stored preference, so a preference a
 * test needs has to be set after signing in.
 */
package com.jalvivio.schoolapp.management;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.AppRun;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.ApiService;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.MarksAssignOptionsActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.NewEcaProcessActivity;
import com.jalvivio.schoolapp.management.assignmarks.examlist.ManagmentExamSelectActivity;
import com.jalvivio.schoolapp.management.assignmarks.teacherlist.ManagementTeacherListingActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.management.managementhomework.ManagementHomeworkFragment;
import com.jalvivio.schoolapp.management.newadmission.NewAdmissionActivity;
import com.jalvivio.schoolapp.management.newadmission.classlist.SelectClassListActivity;
import com.jalvivio.schoolapp.management.noticepublish.NoticePublishActivity;
import com.jalvivio.schoolapp.management.noticepublish.noticeforparent.NoticeForParentFilter;
import com.jalvivio.schoolapp.management.noticepublish.noticeforparent.NoticeForParentSelectActivity;
import com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.NoticeReceiverSelectionActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.ReceivedFeedbackActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool.ForSchoolFeedbackFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool.forschoolfeedbackdetail.ForSchoolFeedbackDetailActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.ForTeachersFeedbackFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter.FeedbackListFilterFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.forteacherfeedbackdetail.ForTeacherFeedbackDetailActivity;
import com.jalvivio.schoolapp.management.sendsms.SendSmsActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.parent.accouting.AccoutingActivity;
import com.jalvivio.schoolapp.parent.cctv.CctvActivity;
import com.jalvivio.schoolapp.rating.school.SchoolFeedbackActivity;
import com.jalvivio.schoolapp.teacher.ledger.LedgerFragment;
import com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview.LedgerActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.classselect.ClassSelectActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.MarksAssignActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import schoolserver.SchoolServer;

import static com.jalvivio.schoolapp.AppRun.follow;
import static com.jalvivio.schoolapp.AppRun.settle;
import static com.jalvivio.schoolapp.AppRun.shows;
import static com.jalvivio.schoolapp.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Management jobs from the management landing (marks, homework overview, ledger, notices,
 * feedback, SMS, admission, CCTV, accounting), against the school server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class ManagementMarksNoticesJobsTest {

    /**
     * Assigned before each test. call() opens sessions on it, tests read stored records through
     * server.school(), and serverDown stops it so that requests fail.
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

    /** Another user takes the phone: the stored data is wiped, as after a logout. */
    private static Activity signIn(String mobile, String password) {
        // Clearing every stored preference drops the previous user's token and settings. A
        // preference a test needs, such as the language in nepaliFeedbackFilter, therefore has to
        // be set after this.
        SharedPrefsHelper.clearAll(app());
        // Draining the queue of started intents keeps follow and AppRun.nextStarted from picking
        // up a screen that was requested before this sign-in.
        while (AppRun.nextStarted() != null) {
            // forget screens the previous user asked for
        }
        return AppRun.signIn(mobile, password);
    }

    private static ManagementLandingActivity manager() {
        // The manager account has to land on ManagementLandingActivity; any other landing fails
        // here, before a test starts tapping.
        Activity a = signIn("9841000002", "manage02");
        assertTrue(a instanceof ManagementLandingActivity);
        return (ManagementLandingActivity) a;
    }

    private static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition only finds holders that are laid out, so the row is
        // scrolled into view and the looper idled first. A null holder then means the row could
        // not be shown.
        rv.scrollToPosition(position);
        AppRun.idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", h);
        return h.itemView;
    }

    /** The row of the list that shows a text containing the given text. */
    private static View rowWith(View list, String text) {
        return rowWith(list, text, false);
    }

    /** The row of the list that shows the given text (whole, or within a text). */
    private static View rowWith(View list, String text, boolean whole) {
        RecyclerView rv = (RecyclerView) list;
        // Scans the adapter positions in order and returns the first row with a match, so when two
        // rows match, the lower position wins. Each row is scrolled into view on the way, which
        // leaves the list scrolled.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            for (String t : texts(r)) {
                // With whole set, one shown text has to equal the given text exactly. Otherwise a
                // substring is enough, which is how a short name such as "Sanjana" finds its row.
                if (whole ? t.equals(text) : t.contains(text)) {
                    return r;
                }
            }
        }
        // On no match, the failure lists every text of the list so the message shows what was
        // there. fail throws, so the return after it never runs.
        fail("no row shows " + text + " in " + texts(rv));
        return null;
    }

    private static void tap(View v) {
        // Every tap is followed by settle, so the next step sees the state the click led to, such
        // as a new dialog, a started screen or a refreshed list.
        v.performClick();
        settle();
    }

    private static String text(View root, int id) {
        // Expects the view with this id to be a TextView (an EditText also qualifies). A missing
        // id throws NullPointerException; a view of another type throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    /** Picks the spinner entry with this text, as the user would. */
    private static void select(Spinner spinner, String item) {
        // Compares the string form of each adapter item with the given text and takes the first
        // equal entry.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                // setSelection only changes the spinner. The short idle and settle give its
                // selection listener time to run, and any list it loads time to arrive, before the
                // next spinner is read.
                spinner.setSelection(i);
                AppRun.idleFor(50);
                settle();
                return;
            }
        }
        fail("spinner has no " + item);
    }

    /** The message of the last OK dialog the app shows. */
    private static String message() {
        // Walks from the newest shown dialog back to the oldest and skips dialogs without tv_msg
        // and dialogs no longer showing. A message already answered with pressOk is therefore not
        // returned again. Returns null when none is open.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView msg = shown.get(i).findViewById(R.id.tv_msg);
            if (msg != null && shown.get(i).isShowing()) {
                return msg.getText().toString();
            }
        }
        return null;
    }

    /** How many dialogs are still showing. */
    private static int showing() {
        int n = 0;
        // Counts every dialog shown so far that is still open. ledgerByExamClassSection expects 0
        // once both ledgers are built.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            n += d.isShowing() ? 1 : 0;
        }
        return n;
    }

    private static void pressOk() {
        // Taps btn_ok of the most recent dialog, whatever that dialog is. Call it after message()
        // has confirmed which dialog is on top.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
    }

    /** Taps an item of the landing's drawer grid and starts the screen it asks for. */
    private static <T extends Activity> T grid(ManagementLandingActivity landing, String item, Class<T> screen) {
        // The item is found by substring in the drawer grid's RecyclerView, so it matches the
        // first item whose text contains the given name.
        tap(rowWith(landing.findViewById(R.id.recyclerview_navigation), item));
        return follow(screen);
    }

    /** Starts the screen a screen asked for with startActivityForResult. */
    private static Activity forResult(Activity caller) {
        // peek leaves the request queued, so giveBack can still take the same request later and
        // answer it.
        return AppRun.open(shadowOf(caller).peekNextStartedActivityForResult().intent);
    }

    /** Hands the result the started screen set back to the screen that asked for it. */
    private static void giveBack(Activity caller, Activity started) {
        // Takes the request that forResult peeked and feeds the caller the result code and data
        // the started screen set. The started screen must already have set its result.
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(asked.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        settle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first attached fragment of the given type. The assertion on its view ensures
        // the caller can search that view for ids.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                assertNotNull(f.getView());
                return (T) f;
            }
        }
        fail(type.getSimpleName() + " not shown");
        return null;
    }

    private static View tab(ManagementLandingActivity landing, int i, Class<? extends Fragment> page) {
        ((TabLayout) landing.findViewById(R.id.tabs)).getTabAt(i).select();
        settle();
        return fragment(landing, page).getView();
    }

    /** A call of the app's own ApiService, made as the given user (token) would make it. */
    private JsonObject call(String kind, String id, String role, retrofit2.Call<JsonObject> call) throws Exception {
        // Opens a server session for the given kind, id and role and stores its token as ApiToken,
        // so the request carries that user's token. The token stays until the next signIn clears
        // preferences.
        AppRun.setPref(SharedKeys.ApiToken, server.school().openSession(kind, id, role));
        // execute runs the call synchronously on the test thread. The body must report status
        // "success", and the whole body becomes the failure message if it does not.
        JsonObject body = call.execute().body();
        assertEquals(String.valueOf(body), "success", body.get("status").getAsString());
        return body;
    }

    private static ApiService api() {
        // Uses the service the app obtains from AppController, so seeded requests use the same
        // ApiService definitions the screens use.
        return AppController.get(app()).getService();
    }

    // ---------------------------------------------------------------- jobs

    // Management enters normal marks for a teacher's class; they read back on reopening.
    @Test
    public void normalMarksThroughTeacherList() {
        ManagementLandingActivity landing = manager();
        MarksAssignOptionsActivity options = grid(landing, "Assign Marks", MarksAssignOptionsActivity.class);
        // The normal entry path goes from exam, to teacher, to that teacher's classes, to the mark
        // sheet of the chosen class.
        tap(options.findViewById(R.id.card_normal_entry));
        ManagmentExamSelectActivity exams = follow(ManagmentExamSelectActivity.class);
        tap(rowWith(exams.findViewById(R.id.recyclerview), "Second Terminal Examination"));
        ManagementTeacherListingActivity teachers = follow(ManagementTeacherListingActivity.class);
        tap(rowWith(teachers.findViewById(R.id.recyclerview), "Hari Thapa"));
        ClassSelectActivity classes = follow(ClassSelectActivity.class);
        View english = rowWith(classes.findViewById(R.id.recyclerview), "Six (A)");
        // The class row has to show the subject, English here, as well as the class name.
        assertTrue(texts(english).toString(), texts(english).contains("English"));

        tap(english);
        MarksAssignActivity marks = follow(MarksAssignActivity.class);
        assertTrue(texts(marks).toString(), shows(marks, "Aarav Poudel"));
        // Tapping the theory cell opens a number pad dialog whose rows are keys.
        tap(marks.findViewById(R.id.tv_theory_marks));
        RecyclerView pad = ShadowDialog.getLatestDialog().findViewById(R.id.recylerview);
        tap(row(pad, 3));   // 4
        tap(row(pad, 4));   // 5
        tap(row(pad, 12));  // OK
        // The keys build the value: 4, then 5, then OK leaves "45" in the cell.
        assertEquals("45", text(marks.getWindow().getDecorView(), R.id.tv_theory_marks));
        tap(marks.findViewById(R.id.card_save));
        // Saving starts MarksReportActivity for a result. The test opens it by hand, and giveBack
        // returns its result later.
        MarksReportActivity report = (MarksReportActivity) forResult(marks);
        tap(report.findViewById(R.id.card_save));
        assertEquals("Grades has been assigned successfully.", message());
        pressOk();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel)); // keep it unverified
        giveBack(marks, report);
        // Handing the report's result back is what finishes the mark sheet.
        assertTrue(marks.isFinishing());

        // The class list screen is still open under the mark sheet. Opening the class again loads
        // the marks anew, so reading "45" shows that the save was kept.
        tap(rowWith(classes.findViewById(R.id.recyclerview), "Six (A)"));
        MarksAssignActivity again = follow(MarksAssignActivity.class);
        assertEquals("45", text(again.getWindow().getDecorView(), R.id.tv_theory_marks));
    }

    // ECA marks for a topic and class section are saved and read back.
    @Test
    public void ecaMarksSavedAndReadBack() {
        ManagementLandingActivity landing = manager();
        MarksAssignOptionsActivity options = grid(landing, "Assign Marks", MarksAssignOptionsActivity.class);
        tap(options.findViewById(R.id.card_extra_entry));
        NewEcaProcessActivity extra = follow(NewEcaProcessActivity.class);
        // Spinners are filled in a fixed order: exam, ECA or Portfolio, topic, then class. The
        // topic list depends on the ECA or Portfolio choice, as formsRefuseMissingFields also
        // checks.
        select((Spinner) extra.findViewById(R.id.sp_exam), "Second Terminal Examination");
        select((Spinner) extra.findViewById(R.id.sp_eca_portfolio), "ECA");
        select((Spinner) extra.findViewById(R.id.sp_topic), "Sports");
        select((Spinner) extra.findViewById(R.id.sp_class_section), "Six");
        Spinner sections = extra.findViewById(R.id.sp_section);
        // The section row has to be visible once a class is chosen. Its first entry is taken,
        // whatever that entry is named.
        assertEquals(View.VISIBLE, extra.findViewById(R.id.layout_section).getVisibility());
        select(sections, String.valueOf(sections.getAdapter().getItem(0)));

        tap(extra.findViewById(R.id.btn_continue));
        ECAPortfolioMarksEntryActivity entry = follow(ECAPortfolioMarksEntryActivity.class);
        assertEquals("Sports", text(entry.getWindow().getDecorView(), R.id.tv_subjectname));
        assertTrue(texts(entry).toString(), shows(entry, "Aarav Poudel"));
        type(entry, R.id.et_grades, "A+");
        assertTrue(shows(entry, "Present"));
        tap(entry.findViewById(R.id.card_save));
        assertEquals("Grades has been saved", message());
        pressOk();
        // Pressing OK on the saved message closes the entry screen.
        assertTrue(entry.isFinishing());

        // The process screen keeps its choices, so Continue opens the same topic and class again,
        // and the saved "A+" is read back into the grade field.
        tap(extra.findViewById(R.id.btn_continue));
        ECAPortfolioMarksEntryActivity again = follow(ECAPortfolioMarksEntryActivity.class);
        assertEquals("A+", text(again.getWindow().getDecorView(), R.id.et_grades));
    }

    // The Homework tab shows, per class section, which subjects' homework was checked today.
    @Test
    public void homeworkCheckOverview() throws Exception {
        // Today's date string from DateRoundOff serves as both the homework date and the date the
        // tab must show by default.
        String today = DateRoundOff.getTodayNepaliDate();
        // Hari Thapa gives English homework to Six A and Six B and checks Six A's (as his screens send it).
        call("staff", "3", "t", api().homeworkSave(today, "", "21", "1", "101", "", "", today, "Read lesson 4", ""));
        call("staff", "3", "t", api().homeworkSave(today, "", "21", "2", "101", "", "", today, "Read lesson 4", ""));
        // Three students are marked, two with Y and one with N, which the tab reports as "English
        // (2/3)" for Six (A).
        call("staff", "3", "t", api().saveHomeworkList("[{\"studentid\":\"1\",\"status\":\"Y\"},{\"studentid\":\"2\",\"status\":\"Y\"},"
                + "{\"studentid\":\"3\",\"status\":\"N\"}]", "", "21", "1", "101", today, ""));

        // Signing in after the seeding calls wipes the teacher token that call() stored.
        ManagementLandingActivity landing = manager();
        View page = tab(landing, 1, ManagementHomeworkFragment.class);
        assertEquals(today, text(page, R.id.tv_selected_date));
        RecyclerView grid = page.findViewById(R.id.recyclerview);
        // Four rows: a class row and a subject row for each of Six (A) and Six (B).
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("Six (A)", text(row(grid, 0), R.id.tv_classname));
        assertEquals("English (2/3)", text(row(grid, 1), R.id.tv_subjectname));
        assertEquals("Homework is checked", text(row(grid, 1), R.id.tv_hw_status));
        assertEquals("Six (B)", text(row(grid, 2), R.id.tv_classname));
        // Six (B) was given homework but has no checked list, so its subject row reads not
        // checked.
        assertEquals("Homework not checked", text(row(grid, 3), R.id.tv_hw_status));
    }

    // The Ledger tab builds the ledger of an exam, class and section.
    @Test
    public void ledgerByExamClassSection() {
        ManagementLandingActivity landing = manager();
        View page = tab(landing, 4, LedgerFragment.class);
        select((Spinner) page.findViewById(R.id.selectExaminationspinner), "First Terminal Examination");
        select((Spinner) page.findViewById(R.id.selectClassSpinner), "Six");
        Spinner sections = page.findViewById(R.id.selectSectionSpinner);
        // Takes the second section entry, whatever its name. The ledger then has to list the two
        // named students and leave out a student of Six B.
        select(sections, String.valueOf(sections.getAdapter().getItem(1)));
        // The generate button has to be visible once exam, class and section are chosen.
        assertEquals(View.VISIBLE, page.findViewById(R.id.generateledgerbtn).getVisibility());
        tap(page.findViewById(R.id.generateledgerbtn));
        LedgerActivity ledger = follow(LedgerActivity.class);
        // The ledger reaches LedgerActivity as HTML in the "ledger" extra.
        String html = ledger.getIntent().getStringExtra("ledger");
        assertTrue(html, html.contains("Aarav Poudel") && html.contains("Sanjana Khadka"));
        assertFalse(html, html.contains("Rohan Shrestha")); // Six B

        // the final exam gives the final ledger: every term's percentage per student
        select((Spinner) page.findViewById(R.id.selectExaminationspinner), "Final Examination");
        // After the exam changes, class and section are chosen again, reusing the section spinner
        // found above.
        select((Spinner) page.findViewById(R.id.selectClassSpinner), "Six");
        select(sections, String.valueOf(sections.getAdapter().getItem(1)));
        tap(page.findViewById(R.id.generateledgerbtn));
        String last = follow(LedgerActivity.class).getIntent().getStringExtra("ledger");
        assertTrue(last, last.contains("Final ledger") && last.contains("First Terminal Examination") && last.contains("Aarav Poudel"));
        // No dialog may be left open after both ledgers have been built.
        assertEquals(0, showing());
    }

    // A notice for one chosen parent of Six A reaches that parent and not another of the class.
    @Test
    public void noticeToChosenParents() throws Exception {
        ManagementLandingActivity landing = manager();
        NoticeReceiverSelectionActivity audience = grid(landing, "Create Notice", NoticeReceiverSelectionActivity.class);
        // The audience and class spinners sit inside CustomSpinnerWithLabel views and are reached
        // through their spinner field.
        select(((com.jalvivio.schoolapp.utils.customviews.CustomSpinnerWithLabel) audience.findViewById(R.id.spinner_audience)).spinner, "Parent");
        select(((com.jalvivio.schoolapp.utils.customviews.CustomSpinnerWithLabel) audience.findViewById(R.id.spinner_class)).spinner, "Six (A)");
        assertTrue(text(audience.getWindow().getDecorView(), R.id.tv_detail), text(audience.getWindow().getDecorView(), R.id.tv_detail).contains("Six (A)"));
        tap(audience.findViewById(R.id.tv_continue));
        NoticeForParentSelectActivity parents = follow(NoticeForParentSelectActivity.class);
        // Before any change the count reads ALL. Unselect all in the filter sheet brings it to
        // (0), and each tapped parent adds one.
        assertEquals("ALL", text(parents.getWindow().getDecorView(), R.id.tv_send_count));
        tap(parents.findViewById(R.id.img_context));
        NoticeForParentFilter sheet = fragment(parents, NoticeForParentFilter.class);
        tap(sheet.getView().findViewById(R.id.layout_unselect_all));
        assertEquals("(0)", text(parents.getWindow().getDecorView(), R.id.tv_send_count));
        tap(rowWith(parents.findViewById(R.id.recyclerview), "Sanjana"));
        assertEquals("(1)", text(parents.getWindow().getDecorView(), R.id.tv_send_count));
        // Tapping transition_container moves on to the publish form with the one chosen parent.
        tap(parents.findViewById(R.id.transition_container));
        NoticePublishActivity publish = follow(NoticePublishActivity.class);
        type(publish, R.id.et_title, "Parents meeting");
        type(publish, R.id.et_description, "Please come on Friday at 10.");
        tap(publish.findViewById(R.id.btn_addimage));
        // The add-image button asks for a picture with ACTION_PICK. The test delivers the answer
        // by hand as a file Uri in the cache directory.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        java.io.File picture = new java.io.File(app().getCacheDir(), "meeting.png");
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // the picture is written after the pick: this JVM cannot close the file the preview would open
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        tap(publish.findViewById(R.id.card_save));
        assertEquals("Notice has been published.", message());
        pressOk();
        assertTrue(publish.isFinishing());
        JsonObject notice = server.school().find("notices", "noticetitle", "Parents meeting");
        // The stored notice's image value has to end with the picked file's name.
        assertTrue(String.valueOf(notice), notice.get("image").getAsString().endsWith("meeting.png"));

        // Each noticeBoardOf call signs in anew, so the second check runs as a different parent
        // with the first parent's data wiped.
        assertTrue(noticeBoardOf("9851000002", "parent02").contains("Parents meeting"));   // Sanjana's mother
        assertFalse(noticeBoardOf("9851000003", "parent03").contains("Parents meeting"));  // Prabin's father
    }

    /** A parent signs in and opens Notices from the drawer; the texts of the notice board. */
    private static String noticeBoardOf(String mobile, String password) {
        Activity landing = signIn(mobile, password);
        NavigationView drawer = landing.findViewById(R.id.nav_view);
        // Opens Notices through the drawer's menu item, the way a tap on it would.
        drawer.getMenu().performIdentifierAction(R.id.nav_notice, 0);
        settle();
        return texts(follow(NoticeActivity.class)).toString();
    }

    // Feedback a parent sent about the school and a teacher is read, approved, declined
    // and filtered.
    @Test
    public void m17_receivedFeedback() throws Exception {
        Activity parent = signIn("9851000002", "parent02");
        assertNotNull(parent);
        // The school feedback goes through its own screen. The two teacher feedbacks go straight
        // through the API as guardian 2.
        SchoolFeedbackActivity school = AppRun.start(SchoolFeedbackActivity.class);
        type(school, R.id.et_feedback, "The new library is great.");
        tap(school.findViewById(R.id.btn_send));
        assertTrue(message(), message().contains("Your feedback has been sent."));
        call("guardian", "2", "p", api().sendFeedback("Teacher", "3", "Parent", "Homework is too long."));
        call("guardian", "2", "p", api().sendFeedback("Teacher", "4", "Parent", "Science classes are fun."));

        ManagementLandingActivity landing = manager();
        ReceivedFeedbackActivity feedback = grid(landing, "All Feedbacks", ReceivedFeedbackActivity.class);
        View forSchool = fragment(feedback, ForSchoolFeedbackFragment.class).getView();
        View schoolRow = rowWith(forSchool.findViewById(R.id.recyclerview), "The new library is great.");
        // The row has to show the name of the parent who sent it.
        assertTrue(texts(schoolRow).toString(), texts(schoolRow).contains("Laxmi Devi Khadka"));
        tap(schoolRow);
        ForSchoolFeedbackDetailActivity detail = follow(ForSchoolFeedbackDetailActivity.class);
        assertEquals("The new library is great.", text(detail.getWindow().getDecorView(), R.id.feedbackdetailtxt));

        ((TabLayout) feedback.findViewById(R.id.tablayout)).getTabAt(1).select();
        settle();
        ForTeachersFeedbackFragment forTeachers = fragment(feedback, ForTeachersFeedbackFragment.class);
        View list = forTeachers.getView().findViewById(R.id.recyclerview);
        View pending = rowWith(list, "Homework is too long.");
        assertEquals("Pending", text(pending, R.id.tv_status));
        // Accepting from the row updates that same row view, so its status reads Approved without
        // the list being reopened.
        tap(pending.findViewById(R.id.btn_accept));
        assertEquals("Feedback has been approved.", message());
        assertEquals("Approved", text(pending, R.id.tv_status));

        tap(rowWith(list, "Science classes are fun."));
        ForTeacherFeedbackDetailActivity other = follow(ForTeacherFeedbackDetailActivity.class);
        assertEquals("Pending", text(other.getWindow().getDecorView(), R.id.approvedstatus));
        // The second feedback is declined from its detail screen instead of from the row.
        tap(other.findViewById(R.id.btn_decline));
        assertEquals("Feedback has been denied.", message());
        assertEquals("Declined", text(other.getWindow().getDecorView(), R.id.approvedstatus));

        // After one approval and one decline, the Approved and Declined filters each hold one row.
        // No Action holds none, so the empty-list text shows.
        filter(feedback, "Approved");
        assertEquals("All approved feedbacks", text(forTeachers.getView(), R.id.tv_current_filter));
        assertEquals(1, ((RecyclerView) list).getAdapter().getItemCount());
        assertEquals("Approved", text(rowWith(list, "Homework is too long."), R.id.tv_status));
        filter(feedback, "Declined");
        assertEquals(1, ((RecyclerView) list).getAdapter().getItemCount());
        assertEquals("Declined", text(rowWith(list, "Science classes are fun."), R.id.tv_status));
        filter(feedback, "No Action");
        assertTrue(texts(forTeachers.getView()).contains("No feedbacks found."));
    }

    /** Opens the filter sheet of the teachers' feedback and taps the filter with this name. */
    private static void filter(ReceivedFeedbackActivity feedback, String name) {
        tap(feedback.findViewById(R.id.img_filter));
        FeedbackListFilterFragment sheet = fragment(feedback, FeedbackListFilterFragment.class);
        // Passes whole as true, so a filter name has to equal an entry exactly rather than merely
        // be contained in one.
        tap(rowWith(sheet.getView().findViewById(R.id.recyclerview), name, true));
    }

    // The SMS groups count the school's numbers; Send opens the SMS app with them.
    @Test
    public void smsToGroup() {
        ManagementLandingActivity landing = manager();
        SendSmsActivity sms = grid(landing, "Send SMS", SendSmsActivity.class);
        // 9 staff; 15 students: 3 with their own number, the others through 11 guardians
        assertEquals("23 messages will be sent.", text(sms.getWindow().getDecorView(), R.id.tv_counter));
        tap(sms.findViewById(R.id.layout_receiver));
        Intent ask = shadowOf(sms).peekNextStartedActivityForResult().intent;
        // AppRun.choose answers the receiver request with the entry at index 2, which has to read
        // "Students only". Dropping staff leaves 3 + 11 = 14.
        AppRun.choose(sms, ask, 2);
        assertEquals("Students only", text(sms.getWindow().getDecorView(), R.id.tv_selected_receiver));
        assertEquals("14 messages will be sent.", text(sms.getWindow().getDecorView(), R.id.tv_counter));
        type(sms, R.id.et_message, "School is closed tomorrow.");
        tap(sms.findViewById(R.id.tv_send));
        Intent smsApp = AppRun.nextStarted();
        // Skips other started intents until it reaches the ACTION_VIEW intent that opens the SMS
        // app.
        while (smsApp != null && !Intent.ACTION_VIEW.equals(smsApp.getAction())) {
            smsApp = AppRun.nextStarted();
        }
        assertNotNull(smsApp);
        // The numbers are joined with "; " in the sms: Uri, so splitting yields one entry per
        // number, 14 here.
        String numbers = smsApp.getData().getSchemeSpecificPart();
        assertEquals("sms", smsApp.getData().getScheme());
        assertEquals(14, numbers.split("; ").length);
        assertTrue(numbers, numbers.contains("9851000002") && numbers.contains("9861000113"));
        assertFalse(numbers, numbers.contains("9841000003"));
        assertEquals("School is closed tomorrow.", smsApp.getStringExtra("sms_body"));
    }

    // The admission form goes out with the class picked from the school's class list.
    @Test
    public void admissionWithClass() {
        // This only signs in; the form is started directly rather than from the landing.
        manager();
        NewAdmissionActivity form = AppRun.start(NewAdmissionActivity.class);
        tap(form.findViewById(R.id.tv_admission_select_class));
        Activity classes = forResult(form);
        assertTrue(classes instanceof SelectClassListActivity);
        assertTrue(texts(classes).toString(), texts(classes).containsAll(java.util.Arrays.asList("Six", "Seven", "Eight", "Ten")));
        tap(rowWith(classes.findViewById(R.id.rv_select_class), "Eight"));
        // The chosen class comes back as the result of the class list and is written into the
        // class field.
        giveBack(form, classes);
        assertEquals("Eight", text(form.getWindow().getDecorView(), R.id.tv_admission_select_class));
        type(form, R.id.et_std_name, "Ritu Sharma");
        type(form, R.id.et_std_mobile_no, "9860000001");
        type(form, R.id.et_admission_parent_name, "Mohan Sharma");
        type(form, R.id.et_admission_parent_no, "9850000001");
        tap(form.findViewById(R.id.tv_admission_submit));
        assertEquals("Your form has been sent!", message());
        pressOk();
        assertTrue(form.isFinishing());
        // The registration the server stored has to carry the picked class and the parent's
        // number.
        JsonObject sent = server.school().find("registrations", "studentname", "Ritu Sharma");
        assertNotNull(sent);
        assertEquals("Eight", sent.get("classnames").getAsString());
        assertEquals("9850000001", sent.get("parentmobilenumber").getAsString());
    }

    // The CCTV and accounting entries open their screens.
    @Test
    public void m21_cctvAndAccounting() {
        ManagementLandingActivity landing = manager();
        CctvActivity cctv = grid(landing, "CCTV", CctvActivity.class);
        assertTrue(texts(cctv).toString(), shows(cctv, "CCTV"));
        // Both entries are opened from the same landing, one after the other.
        AccoutingActivity accounting = grid(landing, "Accounting", AccoutingActivity.class);
        assertTrue(texts(accounting).toString(), shows(accounting, "Accounting"));
    }

    // ---------------------------------------------------------------- rules and error paths

    // Forms check their fields before anything is sent.
    @Test
    public void formsRefuseMissingFields() {
        manager();
        // The publish form is started directly, with role, class, section and id extras set by the
        // test.
        NoticePublishActivity publish = AppRun.start(NoticePublishActivity.class,
                new Intent(app(), NoticePublishActivity.class).putExtra("roleid", "All").putExtra("rolename", "All")
                        .putExtra("classid", "").putExtra("sectionid", "").putExtra("idcollection", ""));
        tap(publish.findViewById(R.id.card_save));
        // The title is checked before the description: an empty form reports the title, and once a
        // title is typed it reports the description.
        assertEquals("Please enter your title", message());
        pressOk();
        type(publish, R.id.et_title, "Holiday");
        tap(publish.findViewById(R.id.card_save));
        assertEquals("Please enter your description", message());
        pressOk();

        NewAdmissionActivity form = AppRun.start(NewAdmissionActivity.class);
        tap(form.findViewById(R.id.tv_admission_submit));
        // Without a class, the form marks the class field with an error instead of showing a
        // dialog.
        assertEquals("Select Class", ((TextView) form.findViewById(R.id.tv_admission_select_class)).getError().toString());
        tap(form.findViewById(R.id.tv_admission_select_class));
        Activity classes = forResult(form);
        tap(rowWith(classes.findViewById(R.id.rv_select_class), "Ten"));
        giveBack(form, classes);
        // A name of only spaces is refused like an empty one, and nothing reaches the server's
        // registrations.
        type(form, R.id.et_std_name, "  ");
        type(form, R.id.et_admission_parent_name, "Mohan Sharma");
        type(form, R.id.et_admission_parent_no, "9850000001");
        tap(form.findViewById(R.id.tv_admission_submit));
        assertEquals("Please fill in the student's name, class, parent's name and parent's number.", message());
        assertEquals(0, server.school().list("registrations").size());

        SendSmsActivity sms = AppRun.start(SendSmsActivity.class);
        tap(sms.findViewById(R.id.tv_send));
        // An empty SMS is refused with an error on the message field.
        assertEquals("Please enter your message.", ((EditText) sms.findViewById(R.id.et_message)).getError().toString());

        NewEcaProcessActivity extra = AppRun.start(NewEcaProcessActivity.class);
        select((Spinner) extra.findViewById(R.id.sp_eca_portfolio), "Portfolio");
        select((Spinner) extra.findViewById(R.id.sp_class_section), "Seven");
        assertEquals(View.VISIBLE, extra.findViewById(R.id.layout_section).getVisibility());
        // Portfolio has its own topics, two of them for Seven, and the section row shows just as
        // it does for ECA.
        assertEquals(2, ((Spinner) extra.findViewById(R.id.sp_topic)).getAdapter().getCount()); // Project Work, Class Participation
    }

    // With the server down each screen says so and nothing is sent.
    @Test
    public void serverDown() {
        manager();
        // The server is stopped after sign-in, so only the screens opened below meet a server that
        // is down.
        server.stop();
        SendSmsActivity sms = AppRun.start(SendSmsActivity.class);
        // Whatever the app shows for a failed request is captured here. Later screens have to show
        // the same text, in a dialog or in a list.
        String down = message();
        assertFalse(down, down.startsWith("Please be advised"));
        pressOk();
        type(sms, R.id.et_message, "Hello");
        tap(sms.findViewById(R.id.tv_send));
        // With no numbers loaded, Send finds no one to deliver to.
        assertEquals("No one to deliver the sms to.", message());

        NoticeReceiverSelectionActivity receivers = AppRun.start(NoticeReceiverSelectionActivity.class);
        assertEquals(down, message());
        pressOk();
        // Continue does nothing without an audience, so the screen stays open.
        tap(receivers.findViewById(R.id.tv_continue)); // no audience to continue with
        assertFalse(receivers.isFinishing());

        ReceivedFeedbackActivity feedback = AppRun.start(ReceivedFeedbackActivity.class);
        assertTrue(texts(fragment(feedback, ForSchoolFeedbackFragment.class).getView()).contains(down));

        NewEcaProcessActivity extra = AppRun.start(NewEcaProcessActivity.class);
        // The exams failed to load, so the reload control shows, and Continue refuses because
        // nothing has been chosen.
        assertEquals(View.VISIBLE, extra.findViewById(R.id.reload_exams).getVisibility());
        tap(extra.findViewById(R.id.btn_continue));
        assertEquals("All fields must be selected to continue.", message());
    }

    // Nepali: the feedback tabs and the teachers' filter work with Nepali names.
    @Test
    public void nepaliFeedbackFilter() throws Exception {
        // The feedback is seeded as a parent before the manager signs in, because signing in wipes
        // the token that call() stored.
        call("guardian", "2", "p", api().sendFeedback("Teacher", "3", "Parent", "Homework is too long."));
        manager();
        // Set after manager() because signing in clears every preference. Screens started
        // afterwards read the language from it.
        AppRun.setPref(SharedKeys.SelectedLanguage, "nepali");
        ReceivedFeedbackActivity feedback = AppRun.start(ReceivedFeedbackActivity.class);
        TabLayout tabs = feedback.findViewById(R.id.tablayout);
        assertEquals(NepaliLanguage.forTeachers, tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        settle();
        // Filters are matched by their Nepali names, exactly.
        filter(feedback, NepaliLanguage.noAction);
        ForTeachersFeedbackFragment forTeachers = fragment(feedback, ForTeachersFeedbackFragment.class);
        assertEquals(NepaliLanguage.noActionsTakenForTheseFeedbacks, text(forTeachers.getView(), R.id.tv_current_filter));
        // The single feedback has had no action taken, so it is the only row under this filter.
        assertEquals(1, ((RecyclerView) forTeachers.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
