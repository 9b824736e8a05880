package com.jalvivio.schoolapp.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.changepassword.ChangePasswordActivity;
import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.languageselection.LanguageSelectionActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.OneTapLoginActivity;
import com.jalvivio.schoolapp.login.SavePasswordConfirmActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.management.newadmission.registerorganization.RegisterOrganizationActivity;
import com.jalvivio.schoolapp.multiplelogin.MultipleLoginSelectorActivity;
import com.jalvivio.schoolapp.organizationlisting.OrganizationListingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.splashscreen.SplashScreenActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.jalvivio.schoolapp.walkthrough.SliderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import schoolserver.School;
import schoolserver.SchoolServer;

import static com.jalvivio.schoolapp.AppRun.choose;
import static com.jalvivio.schoolapp.AppRun.follow;
import static com.jalvivio.schoolapp.AppRun.idle;
import static com.jalvivio.schoolapp.AppRun.idleFor;
import static com.jalvivio.schoolapp.AppRun.nextStarted;
import static com.jalvivio.schoolapp.AppRun.open;
import static com.jalvivio.schoolapp.AppRun.pastFirstRun;
import static com.jalvivio.schoolapp.AppRun.pref;
import static com.jalvivio.schoolapp.AppRun.setPref;
import static com.jalvivio.schoolapp.AppRun.settle;
import static com.jalvivio.schoolapp.AppRun.shows;
import static com.jalvivio.schoolapp.AppRun.signIn;
import static com.jalvivio.schoolapp.AppRun.start;
import static com.jalvivio.schoolapp.AppRun.submitLogin;
import static com.jalvivio.schoolapp.AppRun.tapRow;
import static com.jalvivio.schoolapp.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Start jobs: splash, walkthrough, language, login (roles, children, refusals),
 * remember password, the saved-logins screens behind the build switch, the four landings, the
 * silent refresh, the update offer, logout and the password change, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class StartJobsTest {

    private SchoolServer server;

    @Before
    public void setUp() {
        server = SchoolServer.test();
    }

    // ---- helpers

    private static void assertStarted(Class<?> expected) {
        Intent next = nextStarted();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    private static void drainStarted() {
        while (nextStarted() != null) {
            idle();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String error(Activity a, int id) {
        CharSequence e = ((EditText) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /** The message of the dialog shown last (OkDialog, ClickableOkDialog, AppUpdateDialog). */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString();
    }

    private static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    /** Taps the row of a list that shows the given text. */
    private static void tapRowShowing(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && texts(h.itemView).contains(text)) {
                tapRow(a, listId, i);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Login screen reached from the splash of a returning user who is not signed in. */
    private static LoginActivity loginScreen() {
        pastFirstRun();
        start(SplashScreenActivity.class);
        idleFor(600);
        return follow(LoginActivity.class);
    }

    /** Signs in and answers Yes on the remember-password prompt; returns the landing. */
    private static Activity signInRemembering(String mobile, String password) {
        submitLogin(loginScreen(), mobile, password);
        SavePasswordConfirmActivity confirm = follow(SavePasswordConfirmActivity.class);
        confirm.findViewById(R.id.btn_yes).performClick();
        settle();
        return open(nextStarted());
    }

    /** Forgets the signed-in user as a logout does (prefs cleared, language kept). */
    private static void signedOut() {
        drainStarted();
        SharedPrefsHelper.clearAll(RuntimeEnvironment.getApplication());
    }

    /** True when the screen shows one of the school's quotations (the home tab's greeting). */
    private boolean showsQuotation(Activity a) {
        for (JsonElement q : server.school().list("quotations")) {
            if (shows(a, School.str(q.getAsJsonObject(), "quotation"))) {
                return true;
            }
        }
        return false;
    }

    /** A landing: its tabs in order, the drawer button, and the home tab filled from the server. */
    private void assertLanding(Activity a, String... titles) {
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // the drawer slides in only when drawn (not under Robolectric): its contents are checked
        a.findViewById(R.id.img_nav).performClick();
        idle();
        assertTrue("no quotation on the home tab", showsQuotation(a));
    }

    private static int drawerMenuSize(Activity a) {
        return ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().size();
    }

    private static int drawerGridSize(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerview_navigation)).getAdapter().getItemCount();
    }

    // ---- first run

    // First run waits 2 s then shows the walkthrough; a returning user goes to login or to the
    // landing of the stored user type.
    @Test
    public void splashRoutes() {
        start(SplashScreenActivity.class);
        idleFor(600);
        assertNull(nextStarted());
        idleFor(1500);
        assertStarted(SliderActivity.class);

        pastFirstRun();
        start(SplashScreenActivity.class);
        idleFor(600);
        assertStarted(LoginActivity.class);

        setPref(SharedKeys.HasLoggedIn, "y");
        String[] types = {"s", "t", "p", "c", "r"};
        Class<?>[] landings = {ManagementLandingActivity.class, TeacherLandingActivity.class,
                ParentLandingActivity.class, ParentLandingActivity.class, RegularLandingActivity.class};
        for (int i = 0; i < types.length; i++) {
            setPref(SharedKeys.CurrentUserType, types[i]);
            start(SplashScreenActivity.class);
            idleFor(600);
            assertStarted(landings[i]);
        }
    }

    // Five slides; opening stores Walkthrough; Next turns into Finish on the last slide, which
    // (like Skip) goes on to the language choice.
    @Test
    public void walkthrough() {
        SliderActivity slider = start(SliderActivity.class);
        assertEquals("1", pref(SharedKeys.Walkthrough));
        assertTrue(shows(slider, "Multiple Logins"));
        Button next = slider.findViewById(R.id.viewpager_nexbtn);
        for (int i = 0; i < 4; i++) {
            assertEquals("Next", next.getText().toString());
            next.performClick();
            idle();
        }
        assertEquals("Finish", next.getText().toString());
        assertTrue(shows(slider, "Mark Sheet"));
        next.performClick();
        settle();
        assertStarted(LanguageSelectionActivity.class);
        slider = start(SliderActivity.class);
        slider.findViewById(R.id.skiptext).performClick();
        settle();
        assertStarted(LanguageSelectionActivity.class);
    }

    // The first run reaches the language picker; Nepali is stored and the login follows in
    // Nepali; the picker itself then reads in Nepali.
    @Test
    public void languageChoice() {
        start(SplashScreenActivity.class);
        idleFor(2000);
        follow(SliderActivity.class).findViewById(R.id.skiptext).performClick();
        settle();
        LanguageSelectionActivity picker = follow(LanguageSelectionActivity.class);
        assertTrue(shows(picker, "Please choose your preferred language"));
        picker.findViewById(R.id.layout_nepali).performClick();
        settle();
        assertEquals("y", pref(SharedKeys.IsLanguageSelected));
        assertEquals("nepali", pref(SharedKeys.SelectedLanguage));
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_mobile, "9841000003");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(NepaliLanguage.enterPassword, error(login, R.id.et_password));
        assertTrue(shows(start(LanguageSelectionActivity.class), NepaliLanguage.chosePreferredLanguage));
    }

    // Regular staff: landing › settings › "Change language" › Nepali reopens their own
    // landing (a fresh task), and the settings now read in Nepali.
    @Test
    public void switchLanguageFromSettings() {
        Activity landing = signIn("9841000008", "staff008");
        landing.findViewById(R.id.img_settings).performClick();
        settle();
        SettingActivity1 settings = follow(SettingActivity1.class);
        tapRowShowing(settings, R.id.settingRecyclerView, "Change language");
        SwitchLanguageActivity switcher = follow(SwitchLanguageActivity.class);
        switcher.findViewById(R.id.layout_nepali).performClick();
        settle();
        Intent next = nextStarted();
        assertEquals(RegularLandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("nepali", pref(SharedKeys.SelectedLanguage));
        assertTrue(shows(start(SettingActivity1.class), NepaliLanguage.ChooseLanguage));
    }

    // ---- login

    // A teacher signs in; the prompt shows who signed in and the stored api token opens a
    // session on the server.
    @Test
    public void signInOpensASession() {
        submitLogin(loginScreen(), "9841000003", "teacher03");
        SavePasswordConfirmActivity confirm = follow(SavePasswordConfirmActivity.class);
        assertEquals("Hari Thapa", text(confirm, R.id.tv_loginname));
        assertEquals("Teacher", text(confirm, R.id.tv_logintype));
        assertEquals("9841000003", text(confirm, R.id.tv_mobile));
        assertEquals("y", pref(SharedKeys.HasLoggedIn));
        assertEquals("t", pref(SharedKeys.CurrentUserType));
        assertNotNull(server.school().session(pref(SharedKeys.ApiToken)));
        confirm.findViewById(R.id.btn_no).performClick();
        settle();
        assertStarted(TeacherLandingActivity.class);
    }

    // Management with a teacher role too chooses the role (here Teacher) before the prompt.
    @Test
    public void severalRoles() {
        submitLogin(loginScreen(), "9841000001", "manage01");
        MultipleLoginSelectorActivity selector = follow(MultipleLoginSelectorActivity.class);
        Activity chooser = choose(selector, nextStarted(), 1);
        assertEquals("[Management, Teacher]", texts(chooser).toString());
        assertEquals("y", pref(SharedKeys.IsMultipleLogin));
        SavePasswordConfirmActivity confirm = follow(SavePasswordConfirmActivity.class);
        assertEquals("Teacher", text(confirm, R.id.tv_logintype));
        confirm.findViewById(R.id.btn_no).performClick();
        settle();
        assertStarted(TeacherLandingActivity.class);
    }

    // A guardian of two children picks the second one; the landing is that child's.
    @Test
    public void severalChildren() {
        submitLogin(loginScreen(), "9851000001", "smart9801");
        ChildSelectionActivity children = follow(ChildSelectionActivity.class);
        assertEquals(2, ((RecyclerView) children.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertTrue(shows(children, "Aarav Poudel"));
        tapRowShowing(children, R.id.recyclerview, "Anisha Poudel");
        SavePasswordConfirmActivity confirm = follow(SavePasswordConfirmActivity.class);
        assertEquals("Anisha Poudel", text(confirm, R.id.tv_loginname));
        assertEquals("Parent", text(confirm, R.id.tv_logintype));
        assertEquals("10", pref(SharedKeys.StudentId));
        confirm.findViewById(R.id.btn_no).performClick();
        settle();
        Activity landing = open(nextStarted());
        assertTrue(landing instanceof ParentLandingActivity);
        assertTrue(shows(landing, "Hello, Anisha Poudel"));
    }

    // Login refusals: empty mobile, short password (not sent), wrong password and the server down:
    // the message shows and nothing opens.
    @Test
    public void loginRefusals() {
        LoginActivity login = loginScreen();
        submitLogin(login, "", "teacher03");
        assertEquals("Enter your mobile number", error(login, R.id.et_mobile));
        submitLogin(login, "9841000003", "abc");
        assertEquals("Your password must be at least 6 characters long!", dialogMessage());
        submitLogin(login, "9841000003", "teacher99");
        assertEquals("Wrong mobile number or password", dialogMessage());
        assertNull(nextStarted());
        assertEquals("", pref(SharedKeys.HasLoggedIn));
        server.stop();
        submitLogin(login, "9841000003", "teacher03");
        assertEquals("No internet connection. Please check your connection and try again.", dialogMessage());
        assertNull(nextStarted());
    }

    // Yes on the prompt marks the saved account (Realm) for one-tap login, then the landing opens.
    @Test
    public void rememberPassword() {
        Activity landing = signInRemembering("9841000003", "teacher03");
        assertTrue(landing instanceof TeacherLandingActivity);
        LoggedInUsersDb row = Realm.getDefaultInstance().where(LoggedInUsersDb.class).equalTo("userid", "1003").findFirst();
        assertTrue(row.isRememberPassword());
        assertEquals("teacher03", row.getPassword());
        assertEquals("9841000003", row.getMobile_number());
        assertEquals("t", row.getUsertype());
    }

    // ---- behind the build switch (the host starts them)

    // Nothing saved sends on to the school directory; after a sign-in the account is listed and
    // a tap opens its one-tap login.
    @Test
    public void savedLogins() {
        start(SavedLoginsActivity.class);
        assertStarted(OrganizationListingActivity.class);
        signIn("9841000003", "teacher03");
        signedOut();
        SavedLoginsActivity saved = start(SavedLoginsActivity.class);
        assertTrue(shows(saved, "Recent Login (1)"));
        tapRowShowing(saved, R.id.recyclerview, "Hari Thapa");
        Intent next = nextStarted();
        assertEquals(OneTapLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9841000003", next.getStringExtra("mobile"));
        assertFalse(next.getBooleanExtra("savedpassword", true));
    }

    // An account saved with its password signs in again with one tap, without typing.
    @Test
    public void oneTapLogin() {
        signInRemembering("9841000003", "teacher03");
        signedOut();
        SavedLoginsActivity saved = start(SavedLoginsActivity.class);
        tapRowShowing(saved, R.id.recyclerview, "Hari Thapa");
        OneTapLoginActivity oneTap = follow(OneTapLoginActivity.class);
        assertEquals("TEACHER", text(oneTap, R.id.tv_logintype));
        SavePasswordConfirmActivity confirm = follow(SavePasswordConfirmActivity.class);
        assertEquals("Hari Thapa", text(confirm, R.id.tv_loginname));
        assertEquals("y", pref(SharedKeys.HasLoggedIn));
        assertNotNull(server.school().session(pref(SharedKeys.ApiToken)));
    }

    // The directory lists the school, filters by the search text, and a tap remembers the
    // school and opens its login.
    @Test
    public void schoolDirectory() {
        OrganizationListingActivity dir = start(OrganizationListingActivity.class);
        RecyclerView list = dir.findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        type(dir, R.id.et_search, "Pokhara");
        dir.findViewById(R.id.img_search).performClick();
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        type(dir, R.id.et_search, "deurali");
        dir.findViewById(R.id.img_search).performClick();
        settle();
        tapRowShowing(dir, R.id.recyclerview, "Shree Deurali Model Secondary School");
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("152", next.getStringExtra("orgid"));
        assertEquals("Shree Deurali Model Secondary School", pref(SharedKeys.OrganizationName));
    }

    // The registration form wants every field; a full one reaches the server.
    @Test
    public void registerSchool() {
        OrganizationListingActivity dir = start(OrganizationListingActivity.class);
        dir.findViewById(R.id.tv_register_school).performClick();
        RegisterOrganizationActivity form = follow(RegisterOrganizationActivity.class);
        form.findViewById(R.id.btn_register_org_now).performClick();
        idle();
        assertEquals("Enter organization's name", error(form, R.id.et_reg_organization_name));
        type(form, R.id.et_reg_organization_name, "Sunrise Academy");
        type(form, R.id.et_address, "Bhaktapur");
        type(form, R.id.et_principal_name, "  ");
        type(form, R.id.et_principal_no, "9841999999");
        form.findViewById(R.id.btn_register_org_now).performClick();
        settle();
        assertEquals("Please fill in all the fields.", dialogMessage()); // the server's refusal
        type(form, R.id.et_principal_name, "Mohan Shrestha");
        form.findViewById(R.id.btn_register_org_now).performClick();
        settle();
        assertEquals("Your registration form has been sent!", dialogMessage());
        JsonObject row = server.school().find("organizationrequests", "organizationname", "Sunrise Academy");
        assertEquals("Mohan Shrestha", School.str(row, "principalname"));
    }

    // ---- roles and landings

    // Management › profile › switch role › Teacher restarts through the splash into the
    // teacher landing.
    @Test
    public void switchRole() {
        Activity landing = signIn("9841000001", "manage01");
        assertTrue(landing instanceof ManagementLandingActivity);
        drainStarted();
        landing.findViewById(R.id.card_profile).performClick();
        ManagementProfileActivity profile = follow(ManagementProfileActivity.class);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.img_switch_role).getVisibility());
        profile.findViewById(R.id.img_switch_role).performClick();
        MultipleLoginSelectorActivity selector = follow(MultipleLoginSelectorActivity.class);
        choose(selector, nextStarted(), 1);
        Intent splash = nextStarted();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("t", pref(SharedKeys.CurrentUserType));
        open(splash);
        idleFor(600);
        assertStarted(TeacherLandingActivity.class);
    }

    // Parent and student landing: five tabs, the drawer menu (with the fees row), the home tab.
    @Test
    public void parentAndStudentLanding() {
        Activity parent = signIn("9851000001", "smart9801");
        assertLanding(parent, "Home", "Homework", "Class Routine", "Exam Routine", "Marksheet");
        assertEquals(9, drawerMenuSize(parent));
        assertTrue(shows(parent, "Hello, Aarav Poudel"));
        signedOut();
        Activity student = signIn("9861000113", "student13");
        assertTrue(student instanceof ParentLandingActivity);
        assertLanding(student, "Home", "Homework", "Class Routine", "Exam Routine", "Marksheet");
        assertTrue(shows(student, "Hello, Manish Karki"));
    }

    // Teacher landing: five tabs, the drawer grid, the home tab.
    @Test
    public void teacherLanding() {
        Activity a = signIn("9841000003", "teacher03");
        assertTrue(a instanceof TeacherLandingActivity);
        assertLanding(a, "Home", "My Attendance", "Homework", "Class Routine", "Ledger");
        assertEquals(8, drawerGridSize(a)); // a class teacher: with Update Attendance
        assertTrue(shows(a, "Hello, Hari Thapa"));
    }

    // Management landing: five tabs, the 12-item drawer grid, the home tab.
    @Test
    public void managementLanding() {
        Activity a = signIn("9841000002", "manage02");
        assertTrue(a instanceof ManagementLandingActivity);
        assertLanding(a, "Home", "Homework", "Class Routine", "Exam Routine", "Ledger");
        assertEquals(14, drawerGridSize(a)); // 12 items under two headings
        assertTrue(shows(a, "Hello, Sita"));
    }

    // Regular staff landing: three tabs, the drawer menu, the home tab.
    @Test
    public void regularLanding() {
        Activity a = signIn("9841000008", "staff008");
        assertTrue(a instanceof RegularLandingActivity);
        assertLanding(a, "Home", "Class Routine", "Exam Routine");
        assertEquals(8, drawerMenuSize(a));
        assertTrue(shows(a, "Hello, Kamala Bhandari"));
    }

    // ---- update checks and logout

    // Reopening the landing rewrites the stored profile, class-teacher data and school
    // location from the server (here an email changed from elsewhere).
    @Test
    public void silentRefresh() throws Exception {
        signIn("9841000003", "teacher03");
        drainStarted();
        assertTrue(AppController.get(RuntimeEnvironment.getApplication()).getService()
                .changeMyProfile("email", "hari.thapa@deuralimodel.edu.np").execute().isSuccessful());
        setPref(SharedKeys.Email, "");
        setPref(SharedKeys.IsClassTeacher, "n");
        setPref(SharedKeys.ClassTeacherClassName, "");
        setPref(SharedKeys.SchoolLatitude, "");
        start(SplashScreenActivity.class);
        idleFor(600);
        assertTrue(open(nextStarted()) instanceof TeacherLandingActivity);
        assertEquals("hari.thapa@deuralimodel.edu.np", pref(SharedKeys.Email));
        assertEquals("y", pref(SharedKeys.IsClassTeacher));
        assertEquals("Six", pref(SharedKeys.ClassTeacherClassName));
        assertEquals("27.6710", pref(SharedKeys.SchoolLatitude));
        assertEquals("t", pref(SharedKeys.CurrentUserType));
    }

    // When the server offers a higher version code, the landing offers the download.
    @Test
    public void updateOffer() {
        JsonObject app = server.school().obj("app");
        app.addProperty("versioncode", "2");
        app.addProperty("downloadurl", "http://127.0.0.1/schoolapp.apk");
        signIn("9841000008", "staff008");
        drainStarted();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("A new version of the app is available. Please update to continue with the latest features.",
                ((TextView) offer.findViewById(R.id.tv_msg)).getText().toString());
        offer.findViewById(R.id.btn_update).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/schoolapp.apk", view.getDataString());
    }

    // Logout from the regular drawer and the teacher's logout card: back to login, signed
    // out locally and on the server (session and device token), language kept.
    @Test
    public void logout() {
        Activity regular = signIn("9841000008", "staff008");
        drainStarted();
        String device = pref(SharedKeys.DeviceIdFCM);
        String token = pref(SharedKeys.ApiToken);
        assertNotNull(server.school().find("devicetokens", "userid", "1008", "devicetoken", device));
        ((NavigationView) regular.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        idle();
        clickDialog(R.id.tv_yes);
        assertStarted(LoginActivity.class);
        assertTrue(regular.isFinishing());
        assertEquals("", pref(SharedKeys.HasLoggedIn));
        assertEquals("english", pref(SharedKeys.SelectedLanguage));
        assertNull(server.school().session(token));
        assertNull(server.school().find("devicetokens", "userid", "1008"));

        Activity teacher = signIn("9841000003", "teacher03");
        drainStarted();
        teacher.findViewById(R.id.card_logout).performClick();
        idle();
        clickDialog(R.id.tv_yes);
        assertStarted(LoginActivity.class);
        assertEquals("", pref(SharedKeys.HasLoggedIn));
        assertNull(server.school().find("devicetokens", "userid", "1003"));
    }

    // ---- default password

    // A guardian still on the default password is prompted, changes it (a wrong current one
    // is refused), and the new one signs in.
    @Test
    public void changePassword() {
        Activity landing = signIn("9851000001", "smart9801");
        drainStarted();
        View prompt = landing.findViewById(R.id.tv_update_password);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        prompt.performClick();
        ChangePasswordActivity change = follow(ChangePasswordActivity.class);
        type(change, R.id.et_old_password, "wrong99");
        type(change, R.id.et_new_password, "garden77");
        type(change, R.id.et_confirm_password, "garden77");
        change.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("Your current password is incorrect.", dialogMessage());
        type(change, R.id.et_old_password, "smart9801");
        change.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("Your password has been changed.", dialogMessage());
        clickDialog(R.id.btn_ok);
        assertTrue(change.isFinishing());

        signedOut();
        Activity again = signIn("9851000001", "garden77");
        assertTrue(again instanceof ParentLandingActivity);
        assertEquals(View.GONE, again.findViewById(R.id.tv_update_password).getVisibility());
    }
}
