/*
 * Signs a teacher in through the shared AppRun helpers against a SchoolServer created before each
 * test, opens the founder landing from the chat icon of the teacher landing, and checks its tabs
 * and pages. The tab strip, pager and card list are reached through fields of
 * FounderLandingActivity. settle() and AppRun.idle() flush pending UI work after each step. Values
 * that arrive from the server after the page is first drawn are checked through AppRun.until with
 * a label and a condition.
 */
package com.jalvivio.schoolapp.founder;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.jalvivio.schoolapp.AppRun;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.founder.landingfragments.attendancefounder.AttendanceFounderFragment;
import com.jalvivio.schoolapp.founder.landingfragments.billfounder.BillFounderFragment;
import com.jalvivio.schoolapp.founder.landingfragments.homeworkfounder.HomeworkFounderFragment;
import com.jalvivio.schoolapp.founder.landingfragments.studentsummary.StudentsSummaryFragment;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;

import static com.jalvivio.schoolapp.AppRun.settle;
import static com.jalvivio.schoolapp.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Founder jobs: a teacher opens the founder landing from the chat icon of his landing and
 * walks through its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class FounderJobsTest {

    /**
     * Kept so tests can open sessions on the server and read the lists the page should show.
     */
    private SchoolServer server;

    @Before
    public void startServer() {
        server = SchoolServer.test();
    }

    private static FounderLandingActivity founder() {
        Activity landing = AppRun.signIn("9841000003", "teacher03");
        // The founder landing is reached only from the teacher landing, so the sign-in must land
        // there before the chat icon is clicked.
        assertTrue(landing instanceof TeacherLandingActivity);
        landing.findViewById(R.id.img_chat).performClick();
        settle();
        // AppRun.follow picks up the FounderLandingActivity that the click started.
        return AppRun.follow(FounderLandingActivity.class);
    }

    private static View page(FounderLandingActivity a, int i) {
        // Same steps as the demo helper, but the tab strip and pager come from the activity's
        // fields rather than from view ids.
        TabLayout tabs = a.tabLayout;
        tabs.getTabAt(i).select();
        settle();
        ViewPager pager = a.viewpager;
        assertEquals(i, pager.getCurrentItem());
        Fragment f = ((SectionsPageAdapter) pager.getAdapter()).getItem(i);
        assertNotNull("page " + i + " not shown", f.getView());
        return f.getView();
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling first lets the row be laid out, since findViewHolderForAdapterPosition returns
        // null for positions off screen.
        rv.scrollToPosition(position);
        AppRun.idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", h);
        return h.itemView;
    }

    private static String tabText(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getText().toString();
    }

    // The founder landing opens from the teacher landing with its cards and four tabs.
    @Test
    public void founderLandingOpens() {
        FounderLandingActivity a = founder();
        TabLayout tabs = a.tabLayout;
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"STUDENTS", "BILLING", "ATTENDANCE", "HOMEWORK"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabText(tabs, i));
        }
        // The landing's own card list, outside the tabs, holds 16 items.
        assertEquals(16, a.recyclerview.getAdapter().getItemCount());
    }

    // The STUDENTS tab greets the signed-in user, shows a quote of the school's bank, today and
    // the notices the school published.
    @Test
    public void studentsSummary() throws Exception {
        // Opens a staff session on the server and stores its token under SharedKeys.ApiToken. The
        // app's service then publishes a notice before the founder page is opened.
        AppRun.setPref(SharedKeys.ApiToken, server.school().openSession("staff", "2", "s"));
        AppController.get(RuntimeEnvironment.getApplication()).getService().saveNotice("All", "", "", "Sports week",
                "Sports week starts on Sunday.", null, "", "", "", "All", null).execute();

        View page = page(founder(), 0);
        RecyclerView rv = page.findViewById(R.id.recyclerview);
        // The summary list on the STUDENTS page holds six rows.
        assertEquals(6, rv.getAdapter().getItemCount());
        List<String> greeting = texts(row(rv, 0));
        // The greeting and the user's name are separate text views, so each is looked for on its
        // own.
        assertTrue(greeting.toString(), greeting.contains("Hello, ") && greeting.contains("Hari Thapa"));
        List<String> quotes = new ArrayList<>();
        // Accepts any quotation the server holds, wrapped in double quotes as the row shows it,
        // since which one appears is not fixed.
        for (JsonElement q : server.school().list("quotations")) {
            quotes.add("\"" + q.getAsJsonObject().get("quotation").getAsString() + "\"");
        }
        AppRun.until("today's quote", () -> quotes.contains(((TextView) row(rv, 0).findViewById(R.id.tv_quote)).getText().toString()));
        // The date row must show the day of the week, the English month and year, and the Nepali
        // month and year.
        assertTrue(texts(row(rv, 1)).toString(), texts(row(rv, 1)).containsAll(java.util.Arrays.asList(DateRoundOff.getTodayDayOfWeek(), DateRoundOff.getTodayEnglishMonthYear(), DateRoundOff.getTodayNepaliMonthYear())));
        AppRun.until("the notice", () -> texts(row(rv, 2)).contains("Sports week"));
    }

    // The BILLING, ATTENDANCE and HOMEWORK tabs open their pages.
    @Test
    public void otherTabs() {
        FounderLandingActivity a = founder();
        // Tabs 1 to 3 map to pages[i - 1]; tab 0 is checked separately against
        // StudentsSummaryFragment.
        Class<?>[] pages = {BillFounderFragment.class, AttendanceFounderFragment.class, HomeworkFounderFragment.class};
        ViewPager pager = a.viewpager;
        for (int i = 1; i <= 3; i++) {
            assertNotNull(page(a, i));
            assertTrue(pages[i - 1].isInstance(((SectionsPageAdapter) pager.getAdapter()).getItem(i)));
        }
        assertTrue(((SectionsPageAdapter) pager.getAdapter()).getItem(0) instanceof StudentsSummaryFragment);
    }
}
