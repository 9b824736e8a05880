/*
 * Runs end-to-end jobs of the shared screens under Robolectric. Each test starts SchoolServer,
 * signs in through AppRun from the splash screen, taps through screens as a user would, and checks
 * what they show, what they store in shared preferences and what the server still returns after a
 * new sign-in. The helpers find views by their shown text, climb to a clickable ancestor, read
 * showing dialogs newest first and call settle after each tap, so server answers arrive before
 * assertions. Switching user goes through `as`, which clears preferences and drains pending
 * started screens before signing in again.
 */
package com.jalvivio.schoolapp.common;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jalvivio.schoolapp.AppRun;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.changepassword.ChangePasswordActivity;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.feedback.FeedbackActivity;
import com.jalvivio.schoolapp.imageviewer.ImageViewerActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.management.noticepublish.NoticePublishActivity;
import com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.NoticeReceiverSelectionActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.ReceivedFeedbackActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance.NotifyForAttendanceActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser.AttendanceTypeChooserActivity;
import com.jalvivio.schoolapp.messenger.MessengerActivity;
import com.jalvivio.schoolapp.messenger.privatechat.PrivateChatActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.notice.noticedetail.NoticeDetailActivity;
import com.jalvivio.schoolapp.notification.NotificationActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.profile.parent.ParentProfileActivity;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.rating.landing.RatingSelectActivity;
import com.jalvivio.schoolapp.rating.school.SchoolFeedbackActivity;
import com.jalvivio.schoolapp.rating.teachers.TeachersFeedbackActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherActivity;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.settings.attendancesettings.AttendanceSettingActivity;
import com.jalvivio.schoolapp.settings.setdefaultclass.SetDefaultClass;
import com.jalvivio.schoolapp.settings.setdefaultexam.SetDefaultExam;
import com.jalvivio.schoolapp.splashscreen.SplashScreenActivity;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.ravikoradiya.zoomableimageview.ZoomableImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import schoolserver.SchoolServer;

import static com.jalvivio.schoolapp.AppRun.follow;
import static com.jalvivio.schoolapp.AppRun.idleFor;
import static com.jalvivio.schoolapp.AppRun.nextStarted;
import static com.jalvivio.schoolapp.AppRun.open;
import static com.jalvivio.schoolapp.AppRun.settle;
import static com.jalvivio.schoolapp.AppRun.shows;
import static com.jalvivio.schoolapp.AppRun.signIn;
import static com.jalvivio.schoolapp.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Common-screen jobs: each test starts from the splash screen, signs in with a shipped login and
 * walks the job's path against the school server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class CommonJobsTest {

    /**
     * Mobile numbers and passwords the test server accepts, one per role. The guardian's login has
     * two children, so choice 1 at sign-in picks the second child.
     */
    static final String MANAGER = "9841000002", MANAGER_PW = "manage02";     // Sita Sharma, management
    static final String TEACHER = "9841000003", TEACHER_PW = "teacher03";    // Hari Thapa, class teacher Six A
    static final String PARENT = "9851000002", PARENT_PW = "parent02";       // Laxmi Khadka, mother of Sanjana (Six A)
    static final String GUARDIAN = "9851000001", GUARDIAN_PW = "smart9801";  // Krishna Poudel, father of Aarav (Six A) and Anisha (Eight A)

    /**
     * Set again before every test. Tests use it to stop the server or to read its school date.
     */
    SchoolServer server;

    @Before
    public void startServer() {
        // Called before each test, so every test talks to the server instance created for its own
        // run.
        server = SchoolServer.test();
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static Context app() {
        // Robolectric's application context, used for preferences, system services, resources and
        // colours.
        return RuntimeEnvironment.getApplication();
    }

    /** Signs out locally and signs in as another user from the splash screen. */
    private static Activity as(String mobile, String password) {
        return as(mobile, password, 0);
    }

    /** As `as`, taking role or child `choice` where the login asks for one. */
    private static Activity as(String mobile, String password, int choice) {
        // Clearing every preference removes the stored token, so the splash screen leads to login
        // again. signIn restores the first-run flags through pastFirstRun.
        SharedPrefsHelper.clearAll(app());
        // Draining first means the follow calls inside signIn see only the screens this sign-in
        // starts, not one requested earlier.
        drain();
        return signIn(mobile, password, choice);
    }

    /** Starts the app again from the splash screen (signed in: straight to the landing). */
    private static Activity relaunch() {
        // Pending intents are dropped so that nextStarted below returns what the new splash screen
        // started.
        drain();
        AppRun.start(SplashScreenActivity.class);
        // 600 ms of looper time covers the splash screen's delayed post, the same wait signIn
        // uses.
        idleFor(600);
        return open(nextStarted());
    }

    private static void drain() {
        // Each nextStarted call removes one intent from Robolectric's started-activity queue, so
        // the loop ends once the queue is empty and needs no body.
        while (nextStarted() != null) {
            // forget screens asked for earlier
        }
    }

    /**
     * Depth-first search for the first visible TextView whose whole text equals the argument. A
     * hidden view's subtree is skipped entirely, so a label inside a GONE layout is never found.
     */
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The comparison is exact, so "Ten" does not match "Ten (A)". A null text compares as the
        // string "null".
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the row, card or button that shows the text, as the user would. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("\"" + text + "\" is not shown", v);
        // Labels are often plain TextViews inside a clickable row or card, so the search climbs to
        // the nearest ancestor with a click listener. If none has one, the click lands on the
        // topmost view reached.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // settle waits for the server calls the click started, so the caller can assert on the
        // answer.
        settle();
    }

    private static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    private static void tap(Activity a, int id) {
        // No text search here: a wrong id gives null, and the click then throws.
        a.findViewById(id).performClick();
        settle();
    }

    private static <T extends Activity> T tapTo(Activity a, int id, Class<T> next) {
        // The drain before the tap makes follow check the screen this tap starts, so a leftover
        // intent cannot pass for it.
        drain();
        tap(a, id);
        return follow(next);
    }

    private static <T extends Activity> T tapTo(Activity a, String text, Class<T> next) {
        drain();
        tap(a, text);
        return follow(next);
    }

    /**
     * Opens the drawer of a management or teacher landing and taps an item of its grid (looked up
     * in the drawer itself: its slide-in animation does not run here).
     */
    private static <T extends Activity> T grid(Activity landing, String title, Class<T> next) {
        // img_nav opens the drawer. Its grid rows are laid out even though the slide-in animation
        // does not run.
        tap(landing, R.id.img_nav);
        drain();
        RecyclerView items = landing.findViewById(R.id.recyclerview_navigation);
        // find sees only attached rows, so up to ten half-height scrolls bring an item below the
        // fold into view. tap then fails if the item is still not shown.
        for (int i = 0; i < 10 && find(items, title) == null; i++) {
            items.scrollBy(0, items.getHeight() / 2);   // the user scrolls the grid
        }
        tap(items, title);
        return follow(next);
    }

    /** Picks a drawer-menu item of a landing with a NavigationView menu. */
    private static <T extends Activity> T drawer(Activity landing, int item, Class<T> next) {
        // The menu item's action runs directly through performIdentifierAction, without the drawer
        // being opened.
        drain();
        ((NavigationView) landing.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        settle();
        return follow(next);
    }

    private static List<Dialog> dialogs() {
        // Robolectric records every dialog ever shown, so only those still showing are kept.
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.add(d);
            }
        }
        // Newest first means a view id present in two stacked dialogs resolves to the top one, and
        // dialogTexts lists the newest dialog's texts first.
        Collections.reverse(out);
        return out;
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : dialogs()) {
            out.addAll(texts(d.getWindow().getDecorView()));
        }
        return out;
    }

    /** The newest showing dialog that holds the view. */
    private static <V extends View> V inDialog(int id) {
        // Returns the first match in the newest-first order. If no showing dialog holds the id,
        // the test fails.
        for (Dialog d : dialogs()) {
            V v = d.findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    private static void tapInDialog(int id) {
        // inDialog fails first if the view is absent, so the click always has a target.
        inDialog(id).performClick();
        settle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void choose(Spinner spinner, String item) {
        // Selects the first entry whose string form equals the item, then settles so a selection
        // listener's server calls finish. Fails when no entry matches.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    private static String text(View root, int id) {
        // The id must name a TextView on that root, or the cast or the getText call throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static List<String> list(Activity a, int id) {
        // Every visible text under the list in layout order, so list assertions also cover section
        // headers and the sub-texts of rows.
        return texts(a.findViewById(id));
    }

    /** The view of page i of a ViewPager of SectionsPageAdapter pages, after selecting its tab. */
    private static View page(Activity a, int tabs, int pager, int i) {
        ((TabLayout) a.findViewById(tabs)).getTabAt(i).select();
        // Selecting the tab first lets the pager create and attach the page before it is read.
        settle();
        // The page is fetched through the adapter's getItem. The assertNotNull fails if the
        // fragment returned there has no view.
        Fragment f = ((SectionsPageAdapter) ((ViewPager) a.findViewById(pager)).getAdapter()).getItem(i);
        assertNotNull("page " + i + " not shown", f.getView());
        return f.getView();
    }

    /** Opens the settings list from the profile screen (settings icon). */
    private static SettingActivity1 settingsOf(Activity profile) {
        // The settings icon on each role's profile screen leads to SettingActivity1.
        return tapTo(profile, R.id.ic_settings, SettingActivity1.class);
    }

    // ---- settings list per role ------------------------------------------------------

    @Test
    public void settingsRowsFollowTheRoleAndOpenTheirScreens() {
        Activity landing = signIn(MANAGER, MANAGER_PW);
        SettingActivity1 settings = settingsOf(tapTo(landing, R.id.card_profile, ManagementProfileActivity.class));
        // Management sees the routine, attendance and location rows. "Tap to select" is the
        // sub-text under each default-class row while nothing is saved yet.
        assertEquals(Arrays.asList("Routine", "Default class for class routine", "Tap to select",
                "Default class for exam routine", "Tap to select", "Attendance", "Attendance reminders",
                "Update school location", "Account", "Change password", "Change language", "Logout"),
                list(settings, R.id.settingRecyclerView));
        // Each pair is a row label and the class its tap has to start. Only the intent is checked;
        // the screen itself is not opened.
        String[][] opens = {{"Default class for class routine", SetDefaultClass.class.getName()},
                {"Default class for exam routine", SetDefaultExam.class.getName()},
                {"Attendance reminders", AttendanceSettingActivity.class.getName()},
                {"Update school location", UpdateSchoolLocationActivity.class.getName()},   // GPS is on here
                {"Change password", ChangePasswordActivity.class.getName()},
                {"Change language", SwitchLanguageActivity.class.getName()}};
        for (String[] row : opens) {
            // Drained before each tap so that nextStarted returns this row's intent.
            drain();
            tap(settings, row[0]);
            Intent started = nextStarted();
            assertNotNull(row[0] + " opened nothing", started);
            assertEquals(row[0], row[1], started.getComponent().getClassName());
        }

        Activity teacher = as(TEACHER, TEACHER_PW);
        settings = settingsOf(tapTo(teacher, R.id.card_profile, TeacherProfileActivity.class));
        // Teachers keep attendance reminders but do not get the school-location row.
        assertTrue(shows(settings, "Attendance reminders"));
        assertFalse(shows(settings, "Update school location"));

        Activity parent = as(PARENT, PARENT_PW);
        settings = settingsOf(tapTo(parent, R.id.card_profile, ParentProfileActivity.class));
        // Parents see only the account section, with exactly these four rows.
        assertEquals(Arrays.asList("Account", "Change password", "Change language", "Logout"),
                list(settings, R.id.settingRecyclerView));
        drain();
        tap(settings, "Logout");
        assertTrue(dialogTexts().contains("Are you sure you want to logout?"));
        // Confirming logout has to restart at login in a cleared task, finish settings and wipe
        // the token, while keeping the chosen language.
        tapInDialog(R.id.tv_yes);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags are checked because CLEAR_TASK takes effect only together with NEW_TASK.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(settings.isFinishing());
        assertEquals("", AppRun.pref(SharedKeys.ApiToken));
        // The language survives logout, so the login screen that follows stays in English.
        assertEquals("english", AppRun.pref(SharedKeys.SelectedLanguage));
    }

    // ---- default class-section, then used by the class routine --------------------------

    @Test
    public void defaultClassSectionIsKeptAndShownByTheClassRoutine() {
        Activity landing = signIn(MANAGER, MANAGER_PW);
        SettingActivity1 settings = settingsOf(tapTo(landing, R.id.card_profile, ManagementProfileActivity.class));
        drain();
        tap(settings, "Default class for class routine");
        Intent asked = nextStarted();
        // Opened with the very intent settings sent, so that receiveResult below can match the
        // request.
        SetDefaultClass picker = (SetDefaultClass) open(asked);
        assertEquals(Arrays.asList("Six (A)", "Six (B)", "Seven (A)", "Eight (A)", "Ten (A)"), list(picker, R.id.defaultclassrecyclerView));
        // Tapping a row only marks it. tv_save then sets RESULT_OK with the choice and finishes
        // the picker.
        tap(picker, "Eight (A)");
        tap(picker, R.id.tv_save);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not deliver results on its own. Passing the picker's result to settings
        // with the original request runs its result handling, which has to show the chosen class
        // in the list.
        shadowOf(settings).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle();
        assertTrue(list(settings, R.id.settingRecyclerView).contains("Eight (A)"));

        // The class routine tab of the next start shows Eight (A)'s Sunday.
        landing = relaunch();
        // Tab 2 of the landing holds the class routine, which uses the default class saved above.
        View routine = page(landing, R.id.tabs, R.id.viewPager, 2);
        assertEquals("Grade Eight (A)", text(routine, R.id.tv_class));
        List<String> subjects = Arrays.asList("English", "Social Studies", "Science", "Mathematics", "Nepali");
        // The routine loads after the tab appears, so the test waits for a subject to show before
        // reading the periods.
        AppRun.until("Sunday's routine", () -> texts(routine).contains("English"));
        List<String> periods = new ArrayList<>(texts(routine));
        // retainAll keeps only subject names, in layout order, and drops times and headers. The
        // first five are then the first day's periods.
        periods.retainAll(subjects);
        assertEquals(subjects, periods.subList(0, 5));   // Eight (A)'s Sunday (then Monday's page), not Six (A)'s
        // The picker opens on the saved class.
        drain();
        tap(settings, "Default class for class routine");
        picker = (SetDefaultClass) open(nextStarted());
        // Reopening the picker has to show the saved class as the chosen row.
        assertEquals("Eight (A)", highlighted(picker, R.id.defaultclassrecyclerView));
    }

    /** The row of a picker drawn as chosen (white text on the active colour). */
    private static String highlighted(Activity picker, int listId) {
        // Finds the single row drawn as chosen: its first non-empty TextView uses white_color. A
        // second white row fails the test, and null means no row is chosen.
        RecyclerView rv = picker.findViewById(listId);
        int white = ContextCompat.getColor(app(), R.color.white_color);
        String out = null;
        // Only attached children are checked, so a chosen row that is scrolled off screen would
        // not be seen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = first(rv.getChildAt(i));
            if (name.getCurrentTextColor() == white) {
                assertNull("two rows chosen", out);
                out = name.getText().toString();
            }
        }
        return out;
    }

    private static TextView first(View v) {
        // Depth-first for a TextView. The root is returned even when its text is empty, but child
        // TextViews with empty text are passed over in favour of a later one. Returns null when
        // none is found.
        if (v instanceof TextView) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = first(((ViewGroup) v).getChildAt(i));
            if (t != null && t.getText().length() > 0) {
                return t;
            }
        }
        return null;
    }

    // ---- default exam class -------------------------------------------------------------

    @Test
    public void defaultExamClassIsKept() {
        Activity landing = signIn(TEACHER, TEACHER_PW);
        SettingActivity1 settings = settingsOf(tapTo(landing, R.id.card_profile, TeacherProfileActivity.class));
        drain();
        tap(settings, "Default class for exam routine");
        Intent asked = nextStarted();
        SetDefaultExam picker = (SetDefaultExam) open(asked);
        // The exam-routine picker lists classes without sections.
        assertEquals(Arrays.asList("Six", "Seven", "Eight", "Ten"), list(picker, R.id.defaultexamrecyclerView));
        tap(picker, "Ten");
        tap(picker, R.id.tv_save);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The pick is stored right away in ExamRoutineClassId as the server's id for that class,
        // "25" in the shipped data.
        assertEquals("25", AppRun.pref(SharedKeys.ExamRoutineClassId));
        shadowOf(settings).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle();
        List<String> rows = list(settings, R.id.settingRecyclerView);
        // After the result arrives, the chosen class shows as the row right after its label.
        assertEquals("Ten", rows.get(rows.indexOf("Default class for exam routine") + 1));
        drain();
        tap(settings, "Default class for exam routine");
        picker = (SetDefaultExam) open(nextStarted());
        assertEquals("Ten", highlighted(picker, R.id.defaultexamrecyclerView));
    }

    // ---- attendance reminders -----------------------------------------------------------

    private static int cardColor(Activity a, int card) {
        // The card's default background colour is used to tell a selected day (active_color) from
        // the others.
        return ((CardView) a.findViewById(card)).getCardBackgroundColor().getDefaultColor();
    }

    private static void pickTime(Activity a, int card, int hour, int minute) {
        // Tapping a time card opens a dialog holding a TimePicker. The hour is set on the 24-hour
        // scale, and card_pick_time confirms the choice.
        tap(a, card);
        TimePicker picker = inDialog(R.id.time_picker);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        tapInDialog(R.id.card_pick_time);
    }

    @Test
    public void reminderDaysAndTimesAreKeptAndAlarmsSet() {
        Activity landing = signIn(TEACHER, TEACHER_PW);
        SettingActivity1 settings = settingsOf(tapTo(landing, R.id.card_profile, TeacherProfileActivity.class));
        AttendanceSettingActivity reminders = tapTo(settings, "Attendance reminders", AttendanceSettingActivity.class);
        // Reminders start off: the inactive layout shows until the switch is turned on.
        assertEquals(View.VISIBLE, reminders.findViewById(R.id.layout_inactive).getVisibility());
        tap(reminders, R.id.sc_turn_on_notifications);
        assertEquals(View.VISIBLE, reminders.findViewById(R.id.layout_active).getVisibility());
        int[] cards = {R.id.card_sun, R.id.card_mon, R.id.card_tue, R.id.card_wed, R.id.card_thu, R.id.card_fri};
        // DAY_OF_WEEK minus SUNDAY gives 0 for Sunday through 6 for Saturday, the index into
        // cards. For example, Wednesday is 4 − 1 = 3, which is card_wed.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;   // 6 = Saturday: no card
        // Saturday has no card, so Sunday is chosen instead, and the firing check below is
        // skipped.
        int chosen = today < 6 ? cards[today] : R.id.card_sun;
        tap(reminders, chosen);
        pickTime(reminders, R.id.card_checkin, 7, 30);
        pickTime(reminders, R.id.card_checkout, 16, 5);
        // Times show as two-digit hours with seconds, so 7:30 reads "07:30:00".
        assertEquals("07:30:00", text(reminders, R.id.tv_checkin));
        assertEquals("16:05:00", text(reminders, R.id.tv_checkout));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        // Exactly two alarms, one for check-in and one for check-out.
        assertEquals(2, alarms.getScheduledAlarms().size());
        for (int[] time : new int[][]{{7, 30}, {16, 5}}) {
            // Each alarm is found by its trigger hour. It has to repeat daily, trigger in the
            // future and carry the picked minute.
            ShadowAlarmManager.ScheduledAlarm alarm = alarmAt(alarms, time[0]);
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(time[1], at.get(Calendar.MINUTE));
        }

        // Kept: the screen opened again shows the switch on, the chosen day and both times.
        AttendanceSettingActivity again = tapTo(settings, "Attendance reminders", AttendanceSettingActivity.class);
        int active = ContextCompat.getColor(app(), R.color.active_color);
        assertTrue(((android.support.v7.widget.SwitchCompat) again.findViewById(R.id.sc_turn_on_notifications)).isChecked());
        // The chosen day's card is drawn in active_color and some other day's card is not.
        assertEquals(active, cardColor(again, chosen));
        // Monday is the comparison when Sunday is chosen, so the two cards are always different.
        assertFalse(active == cardColor(again, chosen == R.id.card_sun ? R.id.card_mon : R.id.card_sun));
        assertEquals("07:30:00", text(again, R.id.tv_checkin));

        // The alarm reminds on a chosen day only.
        if (today < 6) {
            NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
            alarms.fireAlarm(alarmAt(alarms, 7));
            settle();
            assertEquals(1, shadowOf(nm).getAllNotifications().size());
            assertEquals("Remember to check in your attendance.",
                    shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString());
            // Cleared so that the second count starts from zero.
            nm.cancelAll();
            // A second tap on the same card turns that day off again.
            tap(again, chosen);
            alarms.fireAlarm(alarmAt(alarms, 7));
            settle();
            assertEquals(0, shadowOf(nm).getAllNotifications().size());
        }
    }

    private static ShadowAlarmManager.ScheduledAlarm alarmAt(ShadowAlarmManager alarms, int hour) {
        // Returns the first scheduled alarm whose trigger time falls in the given hour of the
        // local day, and fails when none does.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            if (at.get(Calendar.HOUR_OF_DAY) == hour) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm at " + hour);
    }

    // ---- own profile edits kept through the server ----------------------------------

    private static void editText(Activity profile, int pencil, String value) {
        // Opens the pencil's dialog, types the value and saves. It then waits until the saving
        // text is gone and no dialog is showing, which means the server answered and the dialog
        // closed.
        tap(profile, pencil);
        ((EditText) inDialog(R.id.et_value)).setText(value);
        tapInDialog(R.id.btn_save);
        AppRun.until("profile saved", () -> !shows(profile, "Saving profile") && dialogs().isEmpty());
    }

    private static void editChoice(Activity profile, int pencil, String value) {
        // Same as editText, for fields chosen from the dialog's spinner.
        tap(profile, pencil);
        choose(inDialog(R.id.sp_value), value);
        tapInDialog(R.id.btn_save);
        AppRun.until("profile saved", () -> dialogs().isEmpty());
    }

    @Test
    public void managementEditsOwnProfile() {
        Activity landing = signIn(MANAGER, MANAGER_PW);
        ManagementProfileActivity profile = tapTo(landing, R.id.card_profile, ManagementProfileActivity.class);
        assertEquals("Sita Sharma", text(profile, R.id.tv_name));
        assertEquals("Management", text(profile, R.id.tv_role));
        assertEquals("sita.sharma@deuralimodel.edu.np", text(profile, R.id.tv_email));
        // The pencils stay hidden until tv_edit turns on edit mode and relabels itself "Done".
        assertEquals(View.GONE, profile.findViewById(R.id.edit_email).getVisibility());
        tap(profile, R.id.tv_edit);
        assertEquals("Done", text(profile, R.id.tv_edit));
        editText(profile, R.id.edit_email, "sita@deurali.np");
        editChoice(profile, R.id.edit_blood_group, "O+");
        assertEquals("sita@deurali.np", text(profile, R.id.tv_email));
        assertEquals("O+", text(profile, R.id.tv_blood_group));

        // Signing in again reloads the profile from the server, which shows the edits were kept
        // there and not only on screen.
        profile = tapTo(as(MANAGER, MANAGER_PW), R.id.card_profile, ManagementProfileActivity.class);
        assertEquals("sita@deurali.np", text(profile, R.id.tv_email));
        assertEquals("O+", text(profile, R.id.tv_blood_group));
    }

    @Test
    public void teacherEditsOwnProfile() {
        Activity landing = signIn(TEACHER, TEACHER_PW);
        TeacherProfileActivity profile = tapTo(landing, R.id.card_profile, TeacherProfileActivity.class);
        assertEquals("Hari Thapa", text(profile, R.id.tv_name));
        assertEquals("Teacher", text(profile, R.id.tv_role));
        assertTrue(text(profile, R.id.tv_class_section).contains("Six"));
        assertEquals("Shree Deurali Model Secondary School", text(profile, R.id.tv_org_name));
        assertEquals("Lalitpur Metropolitan City", text(profile, R.id.tv_municipality_district));
        // The teacher screen enters edit mode through editTxt rather than tv_edit.
        tap(profile, R.id.editTxt);
        editText(profile, R.id.edit_address, "Kupondole, Lalitpur");
        editChoice(profile, R.id.edit_gender, "Male");
        assertEquals("Kupondole, Lalitpur", text(profile, R.id.tv_address));
        // The school row on the teacher profile opens the school profile screen.
        tapTo(profile, R.id.layout_org, OrganizationProfileActivity.class);

        // Back on the next refresh: the landing's check-update rewrites the stored profile.
        AppRun.setPref(SharedKeys.UserLocalAddress, "old");
        relaunch();
        AppRun.until("the refresh", () -> AppRun.pref(SharedKeys.UserLocalAddress).equals("Kupondole, Lalitpur"));
        profile = tapTo(as(TEACHER, TEACHER_PW), R.id.card_profile, TeacherProfileActivity.class);
        assertEquals("Kupondole, Lalitpur", text(profile, R.id.tv_address));
    }

    @Test
    public void parentEditsContactData() {
        Activity landing = signIn(PARENT, PARENT_PW);
        ParentProfileActivity profile = tapTo(landing, R.id.card_profile, ParentProfileActivity.class);
        // A parent's profile is titled with the child's name, and the parent's own name appears
        // elsewhere on the screen.
        assertEquals("Sanjana Khadka", text(profile, R.id.tv_name));
        assertTrue(shows(profile, "Laxmi Khadka"));
        assertEquals("Six (A)", text(profile, R.id.tv_class_section));
        assertEquals("Sunakothi, Lalitpur", text(profile, R.id.tv_address));
        assertEquals("A-", text(profile, R.id.tv_blood_group));
        assertEquals("Shree Deurali Model Secondary School", text(profile, R.id.tv_org_name));
        tap(profile, R.id.tv_edit);
        editText(profile, R.id.edit_address, "Harisiddhi, Lalitpur");
        editChoice(profile, R.id.edit_gender, "Male");
        editChoice(profile, R.id.edit_blood_group, "O+");
        assertEquals("Harisiddhi, Lalitpur", text(profile, R.id.tv_address));
        assertEquals("Male", text(profile, R.id.tv_gender));

        profile = tapTo(as(PARENT, PARENT_PW), R.id.card_profile, ParentProfileActivity.class);
        assertEquals("Harisiddhi, Lalitpur", text(profile, R.id.tv_address));
        assertEquals("Male", text(profile, R.id.tv_gender));
        assertEquals("O+", text(profile, R.id.tv_blood_group));

        // A guardian of two children changes the second child's gender: it is hers after a new sign-in.
        profile = tapTo(as(GUARDIAN, GUARDIAN_PW, 1), R.id.card_profile, ParentProfileActivity.class);
        assertEquals("Anisha Poudel", text(profile, R.id.tv_name));
        tap(profile, R.id.tv_edit);
        editChoice(profile, R.id.edit_gender, "Male");
        profile = tapTo(as(GUARDIAN, GUARDIAN_PW, 1), R.id.card_profile, ParentProfileActivity.class);
        assertEquals("Male", text(profile, R.id.tv_gender));
    }

    // ---- school profile -------------------------------------------------------------------

    @Test
    public void schoolProfile() {
        Activity landing = signIn(MANAGER, MANAGER_PW);
        OrganizationProfileActivity school = grid(landing, "School Profile", OrganizationProfileActivity.class);
        assertEquals("Shree Deurali Model Secondary School", text(school, R.id.tv_org_name));
        assertTrue(text(school, R.id.tv_address).contains("Lalitpur Metropolitan City"));
        assertEquals("015551234", text(school, R.id.tv_phone));
        assertEquals("Ramesh Prasad Adhikari", text(school, R.id.tv_principal));
        // A school without a website shows "Not Available".
        assertEquals("Not Available", text(school, R.id.tv_website));
    }

    // ---- notifications made by another user's action ----------------------------------

    @Test
    @Config(qualifiers = "w320dp-h480dp")
    public void notificationsFromAnotherUsersActionPaged() {
        // This test runs on a short screen, so the notification list is taller than the screen and
        // its end can only be reached by scrolling.
        Activity landing = signIn(MANAGER, MANAGER_PW);
        AttendanceTypeChooserActivity chooser = grid(landing, "Take Attendance", AttendanceTypeChooserActivity.class);
        StaffAttendanceActivity staff = tapTo(chooser, R.id.card_attendance_staff, StaffAttendanceActivity.class);
        NotifyForAttendanceActivity notify = tapTo(staff, R.id.img_notification, NotifyForAttendanceActivity.class);
        // Selects the staff member who receives the reminders.
        tap(notify, "Hari Bahadur Thapa");
        String reminder = "You have not checked in today. Please mark your attendance.";
        // 21 sends: the first page holds 20, so the 21st can only appear on a second page.
        for (int i = 0; i < 21; i++) {   // one more than a page
            tap(notify, R.id.tv_send_notification);
            assertTrue(dialogTexts().contains("Notification has been sent"));
            // Each send shows a confirmation that has to be closed before the next send.
            tapInDialog(R.id.btn_ok);
        }

        Activity teacher = as(TEACHER, TEACHER_PW);
        NotificationActivity bell = tapTo(teacher, R.id.img_notification, NotificationActivity.class);
        RecyclerView list = bell.findViewById(R.id.recyclerview);
        List<String> shown = texts(list);
        // The newest group opens with its day header, then the notification type, then the text.
        assertEquals(Arrays.asList("Today", "Attendance", reminder), shown.subList(0, 3));
        // Exactly 20 reminders arrive on the first page.
        assertEquals(20, Collections.frequency(shown, reminder));
        // Scrolls one screen height at a time, at most twenty times, until the list cannot go
        // further. Reaching the end is what requests the next page.
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            list.smoothScrollBy(0, list.getHeight());   // the user scrolls to the end: the next page is asked for
            idleFor(1000);
        }
        // The adapter counts day groups, not notifications. Page 2 adds a second "Today" group, so
        // the count becomes 2.
        AppRun.until("the next page", () -> list.getAdapter().getItemCount() == 2);   // page 2: one more "Today" group
        list.scrollToPosition(1);
        settle();
        // The last attached child is that new group, holding the 21st reminder.
        assertEquals(Arrays.asList("Today", "Attendance", reminder), texts(list.getChildAt(list.getChildCount() - 1)));

        // A user who was sent nothing sees the empty-list message.
        Activity other = as("9841000004", "teacher04");
        bell = tapTo(other, R.id.img_notification, NotificationActivity.class);
        assertTrue(shows(bell, "You have no notifications yet."));
    }

    // ---- a notice published by management reaches its audience ---------------------

    /** A picture the gallery hands back: one of the app's drawables, its bytes a 1x1 PNG. */
    private static Uri picture() {
        // The uri names an app drawable, but reads of it through the content resolver return the
        // PNG bytes registered with Robolectric. The test therefore knows exactly what the app
        // uploads.
        Uri uri = Uri.parse("android.resource://" + app().getPackageName() + "/drawable/ic_school");
        shadowOf(app().getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(PNG));
        return uri;
    }

    /**
     * The bytes compared later with what the notice's image address serves.
     */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        // Reads the stream to its end into memory, in 4096-byte chunks.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Management publishes a notice for parents with a picture, through the notice screens. */
    private static void publishForParents(String title, String description) {
        Activity landing = signIn(MANAGER, MANAGER_PW);
        NoticeActivity notices = grid(landing, "Notices", NoticeActivity.class);
        NoticeReceiverSelectionActivity audience = tapTo(notices, R.id.add_icon, NoticeReceiverSelectionActivity.class);
        // The audience spinner sits inside an included layout, so the inner spinner is looked up
        // inside spinner_audience.
        Spinner who = ((ViewGroup) audience.findViewById(R.id.spinner_audience)).findViewById(R.id.spinner);
        choose(who, "Parent");
        NoticePublishActivity publish = tapTo(audience, R.id.tv_continue, NoticePublishActivity.class);
        type(publish, R.id.et_title, title);
        type(publish, R.id.et_description, description);
        drain();
        // The add-image button asks for a picture through an intent. The test answers it with
        // receiveResult instead of opening a gallery.
        tap(publish, R.id.btn_addimage);
        Intent pick = nextStarted();
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        tap(publish, R.id.card_save);
        // Publishing is complete once the confirmation dialog appears.
        AppRun.until("published", () -> dialogTexts().contains("Notice has been published."));
    }

    @Test
    public void noticeReachesItsAudienceOnly() {
        publishForParents("Sports week kit", "Bring the house T-shirt from Poush 15.");
        Activity parent = as(PARENT, PARENT_PW);
        NoticeActivity board = drawer(parent, R.id.nav_notice, NoticeActivity.class);
        // The newest notice is listed first. Parents get no add button.
        assertEquals("Sports week kit", list(board, R.id.recyclerview).get(0));
        assertEquals(View.GONE, board.findViewById(R.id.add_icon).getVisibility());

        Activity teacher = as(TEACHER, TEACHER_PW);
        board = grid(teacher, "Notices", NoticeActivity.class);
        // Teachers are not in the chosen audience, so they do not see the notice.
        assertFalse(shows(board, "Sports week kit"));
    }

    @Test
    public void noticeOpensZoomsAndShares() {
        publishForParents("Sports week kit", "Bring the house T-shirt from Poush 15.");
        Activity parent = as(PARENT, PARENT_PW);
        NoticeActivity board = drawer(parent, R.id.nav_notice, NoticeActivity.class);
        NoticeDetailActivity notice = tapTo(board, "Sports week kit", NoticeDetailActivity.class);
        assertEquals("Sports week kit", text(notice, R.id.tv_title));
        assertEquals("Bring the house T-shirt from Poush 15.", text(notice, R.id.tv_description));
        // The expected date comes from the server's own BS today, so the check does not depend on
        // the test's calendar day.
        assertEquals("Published on: " + server.school().todayBs(), text(notice, R.id.tv_posted_time));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.img_notice).getVisibility());

        ImageViewerActivity zoom = tapTo(notice, R.id.img_notice, ImageViewerActivity.class);
        String url = zoom.getIntent().getStringExtra("url");
        // The viewer gets the image address in the "url" extra. It ends with the uploaded
        // drawable's name.
        assertTrue(url, url.endsWith("/ic_school"));
        assertTrue(zoom.findViewById(R.id.img) instanceof ZoomableImageView);
        try {   // the picture the manager attached is what the notice's address serves
            // Fetching that address has to return exactly the registered bytes.
            assertTrue(Arrays.equals(PNG, readAll(new java.net.URL(url).openStream())));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        drain();
        tap(notice, R.id.img_share);
        // Sharing wraps an ACTION_SEND, with the title as subject and the description as text, in
        // a chooser.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Sports week kit", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Bring the house T-shirt from Poush 15.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- events of a BS month ------------------------------------------------------------

    private static void awaitMonth(EventsActivity events) {
        // Events load after a delay and behind a progress dialog. This waits out 1200 ms of looper
        // time, then until neither loading text is showing.
        idleFor(1200);
        AppRun.until("events", () -> !dialogTexts().contains("Loading Events") && !dialogTexts().contains("Please wait.."));
    }

    @Test
    public void eventsOfTheShownBsMonth() {
        Activity parent = signIn(PARENT, PARENT_PW);
        EventsActivity events = drawer(parent, R.id.nav_events, EventsActivity.class);
        awaitMonth(events);   // today: Poush 2083
        List<String> rows = list(events, R.id.recyclerview);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Parent-teacher meeting", "Christmas", "Christmas Day",
                "Annual sports week", "Tamu Lhosar", "Science exhibition", "Prithvi Jayanti")));
        assertTrue(rows.indexOf("Parent-teacher meeting") < rows.indexOf("Christmas"));
        // The first row is the day number of the month's earliest event, so events are ordered by
        // day.
        assertEquals("05", rows.get(0));
        // "›" moves to the next BS month, which loads again.
        tap(events, "›");
        awaitMonth(events);   // Magh
        rows = list(events, R.id.recyclerview);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Maghe Sankranti", "Martyrs' Day", "Saraswati Puja")));
        assertFalse(rows.contains("Christmas"));
        tap(events, "›");
        awaitMonth(events);   // Falgun: nothing
        assertTrue(shows(events, "There are no events here."));
        // An empty month hides the list and shows the empty-state text instead.
        assertEquals(View.GONE, events.findViewById(R.id.recyclerview).getVisibility());
    }

    // ---- staff directory ----------------------------------------------------------------

    @Test
    public void staffSortedWithDetailCallAndEmail() {
        Activity teacher = signIn(TEACHER, TEACHER_PW);
        StaffListingActivity staff = grid(teacher, "Staff", StaffListingActivity.class);
        // Staff are listed alphabetically, with a header letter before each group of names.
        assertEquals(Arrays.asList("A", "Anita Shrestha", "B", "Bikash Gurung", "G", "Gita Kumari Rai", "H", "Hari Bahadur Thapa",
                "K", "Kamala Bhandari", "R", "Ram Bahadur Tamang", "Ramesh Prasad Adhikari", "S", "Sita Sharma", "Suresh Karki"),
                names(staff));

        tap(staff, "Sita Sharma");
        // The detail opens as a fragment tagged "staff_detail" on the same screen, not as a new
        // activity.
        View detail = ((FragmentActivity) staff).getSupportFragmentManager().findFragmentByTag("staff_detail").getView();
        assertEquals("Vice Principal", text(detail, R.id.tv_designation));
        assertEquals("9841000002", text(detail, R.id.tv_phone));
        drain();
        detail.findViewById(R.id.img_call).performClick();
        settle();
        Intent call = nextStarted();
        // The call button opens the dialer with a tel: uri, not a direct call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9841000002", call.getData().toString());
        detail.findViewById(R.id.img_email).performClick();
        // Email goes through a chooser whose EXTRA_INTENT is a send intent addressed through
        // EXTRA_EMAIL.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("sita.sharma@deuralimodel.edu.np", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        tap(staff, "Ram Bahadur Tamang");
        detail = ((FragmentActivity) staff).getSupportFragmentManager().findFragmentByTag("staff_detail").getView();
        // A missing designation and a missing email both show "Not Available".
        assertEquals(Arrays.asList("Not Available", "Not Available"), Arrays.asList(text(detail, R.id.tv_designation), text(detail, R.id.tv_email)));

        type(staff, R.id.et_query, "tamang");
        // The search filters as the text changes. Lowercase "tamang" still finds the capitalised
        // name and keeps its header letter.
        settle();
        assertEquals(Arrays.asList("R", "Ram Bahadur Tamang"), names(staff));
    }

    /** Header letters and staff names of the directory, in order. */
    private static List<String> names(Activity staff) {
        // Header rows have no tv_staffname, so their first text is the letter. Only attached rows
        // are read.
        RecyclerView rv = staff.findViewById(R.id.recyclerview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            View name = row.findViewById(R.id.tv_staffname);
            out.add(name != null ? ((TextView) name).getText().toString() : texts(row).get(0));
        }
        return out;
    }

    // ---- messenger prototype -------------------------------------------------------------

    @Test
    public void messengerShowsConversations() {
        Activity landing = signIn(MANAGER, MANAGER_PW);
        MessengerActivity chat = tapTo(landing, R.id.img_chat, MessengerActivity.class);
        RecyclerView rows = chat.findViewById(R.id.recyclerview);
        // The conversation list holds seven rows, and the first one opens the private chat checked
        // below.
        assertEquals(7, rows.getAdapter().getItemCount());
        drain();
        rows.getChildAt(0).performClick();
        settle();
        PrivateChatActivity talk = follow(PrivateChatActivity.class);
        assertEquals(Arrays.asList("Hello", "Hello", "K cha aja ko plan kehi garne ho ki haina?",
                "Huncha tehi hijo ko plan haina ta?", "Yes tehi ho"), messages(talk));
    }

    private static List<String> messages(Activity talk) {
        // Reads each attached message row's tv_message in order.
        RecyclerView rv = talk.findViewById(R.id.recyclerview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i), R.id.tv_message));
        }
        return out;
    }

    // ---- parent feedback ------------------------------------------------------------

    private static RatingSelectActivity feedbackHub(Activity parent) {
        return drawer(parent, R.id.nav_feedback, RatingSelectActivity.class);
    }

    private static void sendSchoolFeedback(RatingSelectActivity hub, String words) {
        // Page 0 of the hub creates feedback; page 1 lists what was sent.
        View create = page(hub, R.id.tablayout, R.id.viewpager, 0);
        drain();
        create.findViewById(R.id.card_feedback_school).performClick();
        settle();
        SchoolFeedbackActivity school = follow(SchoolFeedbackActivity.class);
        // Sending with no text is refused with the screen's own message.
        tap(school, R.id.btn_send);
        assertTrue(dialogTexts().contains("Please enter your feedback."));
        tapInDialog(R.id.btn_ok);
        type(school, R.id.et_feedback, words);
        tap(school, R.id.btn_send);
        assertTrue(dialogTexts().contains("Thank you! Your feedback has been sent."));
        tapInDialog(R.id.btn_ok);
        // After a successful send, closing the thank-you message finishes the form.
        assertTrue(school.isFinishing());
    }

    private static void sendTeacherFeedback(RatingSelectActivity hub, String teacher, String words) {
        View create = page(hub, R.id.tablayout, R.id.viewpager, 0);
        drain();
        create.findViewById(R.id.card_feedback_teacher).performClick();
        settle();
        SelectTeacherActivity select = follow(SelectTeacherActivity.class);
        // The teacher is picked by the name shown on the selection screen.
        TeachersFeedbackActivity about = tapTo(select, teacher, TeachersFeedbackActivity.class);
        assertEquals(teacher, text(about, R.id.tv_staff_name));
        tap(about, R.id.btn_send);
        assertTrue(dialogTexts().contains("Please enter a feedback"));
        tapInDialog(R.id.btn_ok);
        // Blanks are tried next and are refused by the server, not by the form.
        refusedBlank(about);
        type(about, R.id.et_feedback, words);
        tap(about, R.id.btn_send);
        assertTrue(dialogTexts().contains("Thank you! Your feedback has been sent."));
        tapInDialog(R.id.btn_ok);
        assertTrue(about.isFinishing());
    }

    /** Text of blanks passes the screen's check; the server refuses it with its own message. */
    private static void refusedBlank(Activity form) {
        // Three spaces are not empty, so the screen's check passes and the server answers with its
        // refusal. The form stays open for a real text.
        type(form, R.id.et_feedback, "   ");
        tap(form, R.id.btn_send);
        AppRun.until("the refusal", () -> dialogTexts().contains("Please enter your feedback."));
        tapInDialog(R.id.btn_ok);
        assertFalse(form.isFinishing());
    }

    @Test
    public void parentSeesTheFeedbackTheySent() {
        Activity parent = signIn(PARENT, PARENT_PW);
        RatingSelectActivity hub = feedbackHub(parent);
        View history = page(hub, R.id.tablayout, R.id.viewpager, 1);
        // The history starts empty for this parent.
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        sendSchoolFeedback(hub, "The new library hours are very helpful.");
        sendTeacherFeedback(hub, "Hari Thapa", "Sanjana enjoys the English classes.");

        hub = feedbackHub(parent);
        history = page(hub, R.id.tablayout, R.id.viewpager, 1);
        // History lists the teacher by the full stored name, not the shorter name picked on the
        // selection screen.
        List<String> rows = texts(history.findViewById(R.id.recyclerview));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Hari Bahadur Thapa", "Sanjana enjoys the English classes.",
                "The new library hours are very helpful.")));
    }

    @Test
    public void schoolFeedbackReachesManagement() {
        sendSchoolFeedback(feedbackHub(signIn(PARENT, PARENT_PW)), "Please add a second school bus to Sunakothi.");
        ReceivedFeedbackActivity received = grid(as(MANAGER, MANAGER_PW), "All Feedbacks", ReceivedFeedbackActivity.class);
        View forSchool = page(received, R.id.tablayout, R.id.viewpager, 0);
        // School feedback is on tab 0 of the received list and loads after the page appears.
        AppRun.until("school feedback", () -> texts(forSchool).contains("Please add a second school bus to Sunakothi."));
    }

    @Test
    public void teacherFeedbackReachesManagement() {
        sendTeacherFeedback(feedbackHub(signIn(PARENT, PARENT_PW)), "Gita Rai", "Science homework is too long.");
        ReceivedFeedbackActivity received = grid(as(MANAGER, MANAGER_PW), "All Feedbacks", ReceivedFeedbackActivity.class);
        View forTeachers = page(received, R.id.tablayout, R.id.viewpager, 1);
        // Teacher feedback is on tab 1, shown together with the teacher's full stored name.
        AppRun.until("teacher feedback", () -> texts(forTeachers).contains("Science homework is too long."));
        assertTrue(texts(forTeachers).toString(), texts(forTeachers).contains("Gita Kumari Rai"));
    }

    // ---- app feedback form ---------------------------------------------------------------

    @Test
    public void appFeedbackFormChecksTopicAndText() {
        signIn(MANAGER, MANAGER_PW);
        // No screen leads here, so the form is started directly.
        FeedbackActivity form = AppRun.start(FeedbackActivity.class);   // started by nothing: host only
        tap(form, R.id.btn_send);
        // With no topic chosen, that message is the first text of the newest dialog.
        assertEquals(Collections.singletonList("Please Select a topic"), dialogTexts().subList(0, 1));
        tapInDialog(R.id.btn_ok);
        choose(form.findViewById(R.id.sp_topics), "Errors");
        tap(form, R.id.btn_send);
        assertTrue(dialogTexts().contains("Enter your feedback"));
        tapInDialog(R.id.btn_ok);
        type(form, R.id.et_feedback, "The ledger tab is slow.");
        tap(form, R.id.btn_send);
        // With a topic and a text, sending shows no dialog at all.
        assertTrue(dialogs().isEmpty());
    }

    // ---- rules and error paths ------------------------------------------------------------------

    @Test
    public void errors_refusalsAndServerDownShowTheAppsMessages() {
        Activity landing = signIn(MANAGER, MANAGER_PW);
        ManagementProfileActivity profile = tapTo(landing, R.id.card_profile, ManagementProfileActivity.class);
        tap(profile, R.id.tv_edit);
        tap(profile, R.id.edit_address);
        EditText value = inDialog(R.id.et_value);
        value.setText("");
        tapInDialog(R.id.btn_save);
        // An empty value is refused on the field itself through setError.
        assertEquals("This field cannot be empty.", String.valueOf(value.getError()));
        tapInDialog(R.id.btn_cancel);
        String address = text(profile, R.id.tv_address);
        // Blanks pass the dialog's check, but the server refuses them and the shown address stays
        // unchanged.
        tap(profile, R.id.edit_address);
        ((EditText) inDialog(R.id.et_value)).setText("   ");
        tapInDialog(R.id.btn_save);
        AppRun.until("refused value", () -> dialogTexts().contains("Please enter a value."));
        assertEquals(address, text(profile, R.id.tv_address));
        tapInDialog(R.id.btn_ok);
        tapInDialog(R.id.btn_cancel);

        // Nothing published yet.
        NoticeActivity notices = grid(landing, "Notices", NoticeActivity.class);
        assertTrue(shows(notices, "No notices have been published yet."));

        // Once the server is stopped, each call ends in the app's no-connection message, and the
        // shown email keeps its old value.
        server.stop();
        String down = "No internet connection. Please check your connection and try again.";
        tap(profile, R.id.edit_email);
        ((EditText) inDialog(R.id.et_value)).setText("sita@deurali.np");
        tapInDialog(R.id.btn_save);
        AppRun.until("refused save", () -> dialogTexts().contains(down));
        assertEquals("sita.sharma@deuralimodel.edu.np", text(profile, R.id.tv_email));
        StaffListingActivity staff = grid(landing, "Staff", StaffListingActivity.class);
        AppRun.until("staff error", () -> shows(staff, down));
        OrganizationProfileActivity school = grid(landing, "School Profile", OrganizationProfileActivity.class);
        AppRun.until("school error", () -> shows(school, down));
        SettingActivity1 settings = settingsOf(profile);
        SetDefaultClass classPicker = tapTo(settings, "Default class for class routine", SetDefaultClass.class);
        AppRun.until("class list error", () -> dialogTexts().contains(down));
        // With no class list loaded, save has nothing to return, so the picker stays open.
        tap(classPicker, R.id.tv_save); // nothing to save: the picker stays open
        assertFalse(classPicker.isFinishing());
        SetDefaultExam examPicker = tapTo(settings, "Default class for exam routine", SetDefaultExam.class);
        AppRun.until("exam class list error", () -> dialogTexts().contains(down));
        tap(examPicker, R.id.tv_save);
        assertFalse(examPicker.isFinishing());
    }

    @Test
    public void nepali_labelsOfTheCommonScreens() {
        signIn(MANAGER, MANAGER_PW);
        // The preference is set directly and the screens are started without navigation, so each
        // has to read its labels from NepaliLanguage when it starts.
        AppRun.setPref(SharedKeys.SelectedLanguage, "nepali");
        SettingActivity1 settings = AppRun.start(SettingActivity1.class);
        assertTrue(list(settings, R.id.settingRecyclerView).containsAll(Arrays.asList(NepaliLanguage.setDefaultClass,
                NepaliLanguage.changePassword, NepaliLanguage.ChooseLanguage, NepaliLanguage.logout)));
        assertTrue(shows(AppRun.start(StaffListingActivity.class), NepaliLanguage.staff));
        assertTrue(shows(AppRun.start(EventsActivity.class), NepaliLanguage.schoolEvents));
        assertTrue(shows(AppRun.start(NotificationActivity.class), NepaliLanguage.notification));
    }
}
