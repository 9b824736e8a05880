/*
 * Runs each demo role's screens under Robolectric on a tall screen, so that more list rows get
 * laid out and can be inspected. Each test builds the role chooser, clicks a role card and
 * rebuilds the target activity from the intent the chooser fired. It then selects tabs and reads
 * texts, item counts and colours from pages and rows. Every click or selection is followed by
 * draining the main looper, so posted work such as fragment attachment and RecyclerView layout has
 * run before anything is asserted. The helpers fail with a message that names the page or row when
 * a fragment view or view holder was never created.
 */
package com.jalvivio.schoolapp.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.hornet.dateconverter.DateConverter;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.demo.demoorganization.DemoOrganizationHomeActivity;
import com.jalvivio.schoolapp.demo.demoparent.DemoParentLandingActivity;
import com.jalvivio.schoolapp.demo.demoteacher.DemoTeacherLandingActivity;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.txusballesteros.widgets.FitChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Demo jobs: the host starts DemoUserSelectionActivity, the visitor picks a role and walks
 * through the tabs of that role's demo; each test checks what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class DemoJobsTest {

    /**
     * Runs every task queued on the main looper. Without it, posted work such as fragment
     * transactions, adapter binding and click handlers may not have run when a test reads views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes a new chooser through create, start and resume, then flushes the looper. Each call
     * returns a separate instance, so picks share no chooser state.
     */
    private static DemoUserSelectionActivity chooser() {
        DemoUserSelectionActivity a = Robolectric.buildActivity(DemoUserSelectionActivity.class).setup().get();
        idle();
        return a;
    }

    /** Clicks a role card on the chooser and starts the screen it asked for, as the host would. */
    private static <T extends Activity> T pick(int card, Class<T> expected) {
        // Robolectric records started activities instead of launching them, so the test reads the
        // recorded intent and builds the target with that same intent, which carries any extras
        // the chooser added.
        DemoUserSelectionActivity chooser = chooser();
        chooser.findViewById(card).performClick();
        idle();
        // getNextStartedActivity removes the intent from the queue. A null here means the card
        // click started nothing.
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertNotNull(started);
        // Checks the component's class name, so a card that opens a different landing fails here
        // rather than in a later view lookup.
        assertEquals(expected.getName(), started.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, started).setup().get();
        idle();
        return screen;
    }

    /** Selects tab i of the landing's tab strip and returns the page's view. */
    private static View tab(Activity a, int i) {
        // Selecting the tab and then checking the pager's current item proves the tab strip drives
        // the pager before the page is read.
        TabLayout tabs = a.findViewById(R.id.demo_tabs);
        tabs.getTabAt(i).select();
        idle();
        ViewPager pager = a.findViewById(R.id.demo_viewpager);
        assertEquals(i, pager.getCurrentItem());
        return page(pager, i);
    }

    private static View page(ViewPager pager, int i) {
        // The page's view comes from the fragment that getItem returns. A fragment that was never
        // attached to the pager has a null view and fails the assertion.
        Fragment f = ((SectionsPageAdapter) pager.getAdapter()).getItem(i);
        assertNotNull("page " + i + " not shown", f.getView());
        return f.getView();
    }

    private static View row(View page, int listId, int position) {
        RecyclerView rv = page.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so a
        // row below the visible area fails with the message rather than with a
        // NullPointerException.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", h);
        return h.itemView;
    }

    private static String text(View root, int id) {
        // Casts the found view to TextView. A wrong id that points to another widget throws
        // ClassCastException, and a missing id throws NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int count(View page, int listId) {
        // Returns the adapter's item count, not the number of laid-out rows, so it can exceed the
        // positions that row() can reach.
        return ((RecyclerView) page.findViewById(listId)).getAdapter().getItemCount();
    }

    private static String tabTitle(TabLayout tabs, int i) {
        return tabs.getTabAt(i).getText().toString();
    }

    private static void assertTitles(TabLayout tabs, String... titles) {
        // The count is compared first, so an extra trailing tab fails even when every listed title
        // matches.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabTitle(tabs, i));
    }

    private static String customTabText(TabLayout tabs, int i, int textId) {
        // Reads text from the tab's custom layout instead of the tab's own title. It throws
        // NullPointerException if that tab has no custom view.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(textId)).getText().toString();
    }

    // The four role cards open the three demo landings; the chooser stays underneath.
    @Test
    public void rolesOpenTheirDemo() {
        // The parent card and the student card both lead to the parent landing.
        assertNotNull(pick(R.id.guest_school, DemoOrganizationHomeActivity.class));
        assertNotNull(pick(R.id.cv_guest_teacher, DemoTeacherLandingActivity.class));
        assertNotNull(pick(R.id.demo_cv_parent, DemoParentLandingActivity.class));
        assertNotNull(pick(R.id.demo_cv_student, DemoParentLandingActivity.class));
        // Uses a new chooser because pick() does not hand back the chooser it clicked.
        DemoUserSelectionActivity chooser = chooser();
        chooser.findViewById(R.id.demo_cv_student).performClick();
        idle();
        // Checked after the looper has drained, so a finish() posted by the click handler would
        // already show here.
        assertFalse(chooser.isFinishing());
    }

    // School home: tabs, greeting, today's dates, attendance 49 %, accounts, five notices.
    @Test
    public void schoolHomeShowsSampleRows() {
        DemoOrganizationHomeActivity a = pick(R.id.guest_school, DemoOrganizationHomeActivity.class);
        assertTitles((TabLayout) a.findViewById(R.id.demo_tabs), "Home", "Homework", "Class Routine");
        View home = tab(a, 0);
        // The school name and logo header shows on the Home tab; the Homework test checks that it
        // is hidden there.
        assertEquals(View.VISIBLE, a.findViewById(R.id.demo_layout_school_name_logo).getVisibility());
        assertEquals(5, count(home, R.id.demo_recyclerview));
        assertEquals("Hello, Demo Management", text(row(home, R.id.demo_recyclerview, 0), R.id.demouser));
        View dates = row(home, R.id.demo_recyclerview, 1);
        // The expected dates come from the same DateRoundOff helpers at run time, so the
        // assertions hold on any day.
        assertEquals(DateRoundOff.getReadableTodayNepaliDate(), text(dates, R.id.demo_tv_nepali_date));
        assertEquals(DateRoundOff.getTodayReadableEnglishDate(), text(dates, R.id.demo_tv_english_date));
        View attendance = row(home, R.id.demo_recyclerview, 2);
        assertEquals("49.0%", text(attendance, R.id.demo_tv_attendance_percent));
        // The chart value must match the 49 in the label, within a tolerance of 0.01.
        assertEquals(49f, ((FitChart) attendance.findViewById(R.id.demo_fitchart)).getValue(), 0.01);
        View accounts = row(home, R.id.demo_recyclerview, 3);
        assertEquals("2000", text(accounts, R.id.tv_demo_collection));
        assertEquals("50000", text(accounts, R.id.tv_demo_total_amount));
        assertEquals("40000", text(accounts, R.id.tv_demo_remaining));
        View notices = row(home, R.id.demo_recyclerview, 4);
        // A hidden loader means the notices were bound before the looper went idle.
        assertEquals(View.GONE, notices.findViewById(R.id.notice_loader).getVisibility());
        assertEquals(5, count(notices, R.id.demo_recycler_notice));
        // Notice rows live in a second RecyclerView nested inside the fifth row of the outer list.
        View notice = row(notices, R.id.demo_recycler_notice, 0);
        assertEquals("Demo User Notice Title", text(notice, R.id.demo_tv_title));
        assertEquals("21 Nov 2019 at 4:09", text(notice, R.id.demo_tv_posted_time));
    }

    // The "Homework" tab lists each class with its subjects' homework check state.
    @Test
    public void schoolHomeworkOverview() {
        DemoOrganizationHomeActivity a = pick(R.id.guest_school, DemoOrganizationHomeActivity.class);
        View page = tab(a, 1);
        // The tab title sits in the activity's header and not in the page, so it is looked up from
        // the window's decor view.
        assertEquals("Homework", text(a.getWindow().getDecorView(), R.id.demo_tv_current_tab_title));
        assertEquals(View.GONE, a.findViewById(R.id.demo_layout_school_name_logo).getVisibility());
        // This page uses getTodayNepaliDate and not the readable form shown on the Home tab.
        assertEquals(DateRoundOff.getTodayNepaliDate(), text(page, R.id.demo_tv_selected_date));
        assertEquals(1, count(page, R.id.demo_recyclerview));
        View classRow = row(page, R.id.demo_recyclerview, 0);
        assertEquals("one", text(classRow, R.id.tv_classname));
        assertEquals(4, count(classRow, R.id.recyclerview));
        // Position 3 is the last of the four subject cells in the class row's nested list.
        View cell = row(classRow, R.id.recyclerview, 3);
        assertEquals("Mytitle", text(cell, R.id.tv_subjectname));
        assertEquals("Not checked", text(cell, R.id.tv_hw_status));
    }

    // The school's class routine has one page per day, Sun to Fri.
    @Test
    public void schoolClassRoutineDays() {
        DemoOrganizationHomeActivity a = pick(R.id.guest_school, DemoOrganizationHomeActivity.class);
        View page = tab(a, 2);
        assertEquals("Class Routine", text(a.getWindow().getDecorView(), R.id.demo_tv_current_tab_title));
        // These day tabs carry plain titles, unlike the teacher and parent routines, whose titles
        // sit in custom views.
        assertTitles((TabLayout) page.findViewById(R.id.demo_tab_days), "Sun", "Mon", "Tue", "Wed", "Thu", "Fri");
        // The pager must hold one page per day tab: six in total.
        assertEquals(6, ((ViewPager) page.findViewById(R.id.demo_viewpager)).getAdapter().getCount());
    }

    // Teacher home: five tabs; greeting, dates, notices and the next class.
    @Test
    public void teacherHome() {
        DemoTeacherLandingActivity a = pick(R.id.cv_guest_teacher, DemoTeacherLandingActivity.class);
        assertTitles((TabLayout) a.findViewById(R.id.demo_tabs), "Home", "My Attendance", "Homework", "Class Routine", "Ledger");
        View home = tab(a, 0);
        // The teacher's home has four rows and no attendance row, so the notices sit at position 2
        // and the next class at position 3.
        assertEquals(4, count(home, R.id.demo_recyclerview));
        assertEquals("Hello, Namaste", text(row(home, R.id.demo_recyclerview, 0), R.id.demouser));
        assertEquals(DateRoundOff.getTodayReadableEnglishDate(), text(row(home, R.id.demo_recyclerview, 1), R.id.demo_tv_english_date));
        assertEquals(5, count(row(home, R.id.demo_recyclerview, 2), R.id.demo_recycler_notice));
        View schedule = row(home, R.id.demo_recyclerview, 3);
        assertEquals("Class One", text(schedule, R.id.tv_class_name));
        assertEquals("Science", text(schedule, R.id.tv_subjectname));
    }

    // The teacher's month: calendar grid of this month, counts in their slots, and a picked month.
    @Test
    public void teacherAttendanceMonth() {
        DemoTeacherLandingActivity a = pick(R.id.cv_guest_teacher, DemoTeacherLandingActivity.class);
        View page = tab(a, 1);
        // getThiMonth yields "year-month". Splitting on the hyphen gives the year and a month
        // number, and the month is treated as 1-based by the month-picking step below.
        String[] ym = DateRoundOff.getThiMonth().split("-");
        int year = Integer.parseInt(ym[0]), month = Integer.parseInt(ym[1]);
        assertEquals(DateRoundOff.getNepaliMonthName(month) + ", " + year, text(page, R.id.demo_thisMonth));
        assertMonthGrid(page, year, month);
        // 22 present out of 80 gives 27.5. The chart keeps 27.5 while the label shows the whole
        // part, "27%".
        assertEquals("22", text(page, R.id.demo_tv_present_count));
        assertEquals("2", text(page, R.id.demo_tv_absent_count));
        assertEquals("80", text(page, R.id.demo_tv_total_count));
        assertEquals("27%", text(page, R.id.demo_tv_present_percent));
        assertEquals(27.5f, ((FitChart) page.findViewById(R.id.demo_chart_present_percent)).getValue(), 0.01);

        // The change-date control starts YearMonthSelectActivity for a result. The test then acts
        // as that screen by returning the extras itself.
        page.findViewById(R.id.demo_changeDate).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(YearMonthSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Picks a month that always differs from the current one, so the header and the grid must
        // both change: month 1 yields 2, and any other month yields 1.
        int otherMonth = month == 1 ? 2 : 1;
        // Returns RESULT_OK with the keys "month" and "year", which the page has to read to redraw
        // itself.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("month", otherMonth).putExtra("year", year));
        idle();
        assertEquals(DateRoundOff.getNepaliMonthName(otherMonth) + ", " + year, text(page, R.id.demo_thisMonth));
        assertMonthGrid(page, year, otherMonth);
    }

    private static void assertMonthGrid(View page, int year, int month) {
        DateConverter converter = new DateConverter();
        // DateConverter's weekday is subtracted by one, so it counts from 1: a month whose first
        // day has weekday 1 gets no leading blank cells.
        int blanks = converter.getWeekDay(year, month, 1) - 1;
        int days = converter.noOfDaysInMonth(year, month);
        // The grid holds one blank cell per leading weekday followed by one cell per day. For
        // example, 3 blanks and 30 days give 33 items.
        assertEquals(blanks + days, count(page, R.id.demo_date_recyclerview));
        // The cell right after the blanks must show day 1.
        assertEquals("1", text(row(page, R.id.demo_date_recyclerview, blanks), R.id.tv_calendar_date));
        // the first Saturday of the month is drawn red
        int saturday = blanks + (7 - blanks);
        TextView sat = row(page, R.id.demo_date_recyclerview, saturday - 1).findViewById(R.id.tv_calendar_date);
        assertEquals(String.valueOf(saturday - blanks), sat.getText().toString());
        assertEquals(ContextCompat.getColor(page.getContext(), R.color.red_color), sat.getCurrentTextColor());
    }

    // Teacher homework: create/check tabs and the homework grid filled by the presenter.
    @Test
    public void teacherHomework() {
        DemoTeacherLandingActivity a = pick(R.id.cv_guest_teacher, DemoTeacherLandingActivity.class);
        View page = tab(a, 2);
        TabLayout switcher = page.findViewById(R.id.demo_tabs_homework_switch);
        // The create/check switch uses custom tab views whose text sits in demo_tv_title.
        assertEquals("CREATE ASSIGNMENT", customTabText(switcher, 0, R.id.demo_tv_title));
        assertEquals("CHECK ASSIGNMENT", customTabText(switcher, 1, R.id.demo_tv_title));
        assertEquals(1, count(page, R.id.demo_recyclerview));
        assertNotNull(row(page, R.id.demo_recyclerview, 0));
    }

    // Class routine of teacher and parent: six day tabs, the selected one drawn active.
    @Test
    public void classRoutineDays() {
        DemoTeacherLandingActivity t = pick(R.id.cv_guest_teacher, DemoTeacherLandingActivity.class);
        // The routine is tab 3 for the teacher and tab 2 for the parent. Both pages use the same
        // ids, so one helper checks both.
        assertRoutineTabs(t, tab(t, 3));
        DemoParentLandingActivity p = pick(R.id.demo_cv_parent, DemoParentLandingActivity.class);
        assertRoutineTabs(p, tab(p, 2));
    }

    private static void assertRoutineTabs(Activity a, View page) {
        TabLayout days = page.findViewById(R.id.demo_tab_days);
        String[] names = {"SUN", "MON", "TUE", "WED", "THU", "FRI"};
        // The day tabs use custom views with upper-case titles held in tv_title.
        assertEquals(6, days.getTabCount());
        for (int i = 0; i < 6; i++) assertEquals(names[i], customTabText(days, i, R.id.tv_title));
        int active = ContextCompat.getColor(a, R.color.active_color);
        int inactive = ContextCompat.getColor(a, R.color.bg_color);
        // Before any selection, the first day's card carries the active colour.
        assertEquals(active, cardColor(days, 0));
        days.getTabAt(2).select();
        idle();
        assertEquals(2, ((ViewPager) page.findViewById(R.id.demo_viewpager)).getCurrentItem());
        // After tab 2 is selected and the looper drains, the pager follows, the new card turns
        // active and the first card returns to bg_color.
        assertEquals(active, cardColor(days, 2));
        assertEquals(inactive, cardColor(days, 0));
    }

    private static int cardColor(TabLayout tabs, int i) {
        CardView card = tabs.getTabAt(i).getCustomView().findViewById(R.id.card_bg);
        // The card background is a ColorStateList; its default colour is the one compared.
        return card.getCardBackgroundColor().getDefaultColor();
    }

    // Teacher ledger: the row's menu shows the picked entry's name.
    @Test
    public void teacherLedgerMenu() {
        DemoTeacherLandingActivity a = pick(R.id.cv_guest_teacher, DemoTeacherLandingActivity.class);
        View page = tab(a, 4);
        assertEquals(1, count(page, R.id.demo_recyclerview));
        // Clicking the row's menu icon opens a PopupMenu, which the Robolectric shadow then
        // reports as the latest one.
        row(page, R.id.demo_recyclerview, 0).findViewById(R.id.iv_pop_up_menu).performClick();
        idle();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        assertTrue(menu.getMenu().size() > 0);
        MenuItem item = menu.getMenu().getItem(0);
        // Calls the listener registered on the menu with the first item, as a tap on that entry
        // would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        idle();
        // The toast's text must equal the picked item's title.
        assertEquals(item.getTitle().toString(), ShadowToast.getTextOfLatestToast());
    }

    // Parent/student home: five tabs; greeting, dates, attendance, notices, homework due.
    @Test
    public void parentHome() {
        // Entered through the student card, which shares the parent landing.
        DemoParentLandingActivity a = pick(R.id.demo_cv_student, DemoParentLandingActivity.class);
        assertTitles((TabLayout) a.findViewById(R.id.demo_tabs), "Home", "Homework", "Class Routine", "Exam Routine", "Marksheet");
        View home = tab(a, 0);
        // The rows run in order: greeting, Nepali date, attendance, notices, then the homework
        // that is due.
        assertEquals(5, count(home, R.id.demo_recyclerview));
        assertEquals("Hello, Namaste", text(row(home, R.id.demo_recyclerview, 0), R.id.demouser));
        assertEquals(DateRoundOff.getReadableTodayNepaliDate(), text(row(home, R.id.demo_recyclerview, 1), R.id.demo_tv_nepali_date));
        assertEquals("49.0%", text(row(home, R.id.demo_recyclerview, 2), R.id.demo_tv_attendance_percent));
        assertEquals(5, count(row(home, R.id.demo_recyclerview, 3), R.id.demo_recycler_notice));
        View homework = row(home, R.id.demo_recyclerview, 4);
        assertEquals("English", text(homework, R.id.demo_tv_subjectname));
        assertEquals("Deadline for Homework: 2076-11-17", text(homework, R.id.demo_tv_submissiondate));
    }

    // Parent homework list: two homework rows.
    @Test
    public void parentHomework() {
        DemoParentLandingActivity a = pick(R.id.demo_cv_parent, DemoParentLandingActivity.class);
        View page = tab(a, 1);
        assertEquals("Homework", text(a.getWindow().getDecorView(), R.id.demo_tv_current_tab_title));
        // Both homework rows carry the same sample subject and deadline.
        assertEquals(2, count(page, R.id.demo_recyclerview));
        for (int i = 0; i < 2; i++) {
            View r = row(page, R.id.demo_recyclerview, i);
            assertEquals("English", text(r, R.id.demo_tv_subjectname));
            assertEquals("Deadline for Homework: 2076-11-17", text(r, R.id.demo_tv_submissiondate));
        }
    }

    // Parent exam routine: two terms, each page with two exam rows.
    @Test
    public void parentExamRoutine() {
        DemoParentLandingActivity a = pick(R.id.demo_cv_parent, DemoParentLandingActivity.class);
        View page = tab(a, 3);
        // The exam terms reuse the demo_tab_days id for their tab strip inside this page.
        assertTerms(page);
        ViewPager terms = page.findViewById(R.id.demo_viewpager);
        // Both term pages are read without selecting the second one. This relies on ViewPager's
        // default off-screen limit of one, which keeps the neighbouring page's view created.
        assertEquals(2, count(page(terms, 0), R.id.demo_recyclerview));
        assertEquals(2, count(page(terms, 1), R.id.demo_recyclerview));
    }

    // Parent marksheet: two terms, each page with its result overview row.
    @Test
    public void parentMarksheet() {
        DemoParentLandingActivity a = pick(R.id.demo_cv_parent, DemoParentLandingActivity.class);
        View page = tab(a, 4);
        assertEquals("Marksheet", text(a.getWindow().getDecorView(), R.id.demo_tv_current_tab_title));
        assertTerms(page);
        ViewPager terms = page.findViewById(R.id.demo_viewpager);
        assertEquals(1, count(page(terms, 0), R.id.demo_recyclerview));
        // The second term's first overview row must be laid out as well.
        assertNotNull(row(page(terms, 1), R.id.demo_recyclerview, 0));
    }

    private static void assertTerms(View page) {
        // The marksheet and exam routine pages both keep their term tabs under demo_tab_days.
        TabLayout tabs = page.findViewById(R.id.demo_tab_days);
        assertEquals(2, tabs.getTabCount());
        assertEquals("FIRST TERMINAL EXAMINATION", customTabText(tabs, 0, R.id.demo_tv_title));
        assertEquals("SECOND TERMINAL EXAMINATION", customTabText(tabs, 1, R.id.demo_tv_title));
    }
}
