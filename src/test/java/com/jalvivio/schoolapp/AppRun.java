package com.jalvivio.schoolapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.SavePasswordConfirmActivity;
import com.jalvivio.schoolapp.multiplelogin.MultipleLoginSelectorActivity;
import com.jalvivio.schoolapp.splashscreen.SplashScreenActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as the host and a user would: starts screens, follows the
 * screens they start, waits for the school server stand-in's answers, signs in through the login
 * screen. Used by the job tests and the start command.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Runs what is due on the main looper, including delayed posts up to now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (e.g. the splash screen's delay). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (server answers arrive on other threads). */
    public static void until(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("Timed out waiting for " + what);
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the server answers in flight: idles the main looper until no call of the app's
     * Retrofit client is running or queued and nothing is due on the main looper.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 2 && System.currentTimeMillis() < end) {
            idle();
            if (callsInFlight() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        idle();
    }

    /** Calls of the app's Retrofit service (AppController.getService()) not yet answered. */
    private static int callsInFlight() {
        try {
            Object service = AppController.get(RuntimeEnvironment.getApplication()).getService();
            Object handler = Proxy.getInvocationHandler(service);
            Field outer = handler.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) ((Retrofit) outer.get(handler)).callFactory()).dispatcher();
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller.get();
    }

    /** The next screen the app asked for, whichever context started it; null when none. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen the app asked for last, checking that it is the expected one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        assertNotNull("no screen was started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** Starts the screen named by an Intent the app asked for. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(screen, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void setPref(String key, String value) {
        SharedPrefsHelper.setSharedPreferences(RuntimeEnvironment.getApplication(), key, value);
    }

    public static String pref(String key) {
        return SharedPrefsHelper.getSharedPreferences(RuntimeEnvironment.getApplication(), key, "");
    }

    /** Marks the first-run screens as seen, as after a first start. */
    public static void pastFirstRun() {
        setPref(SharedKeys.Walkthrough, "1");
        setPref(SharedKeys.IsLanguageSelected, "y");
        setPref(SharedKeys.SelectedLanguage, "english");
    }

    /** Fills in and sends the login form; returns after the server answered. */
    public static void submitLogin(LoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        until("the login answer", () -> !dialogShows("Logging in."));
        settle();
    }

    /** True when a dialog on screen shows the text (e.g. a progress dialog's title). */
    public static boolean dialogShows(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Signs in from the start: splash, login, the first role or child where asked, the
     * remember-password prompt (answered no), and returns the landing screen it opens.
     */
    public static Activity signIn(String mobile, String password) {
        return signIn(mobile, password, 0);
    }

    /** As signIn, taking role or child `choice` (0 the first) where the login asks for one. */
    public static Activity signIn(String mobile, String password, int choice) {
        pastFirstRun();
        SplashScreenActivity splash = start(SplashScreenActivity.class);
        idleFor(600);
        LoginActivity login = follow(LoginActivity.class);
        submitLogin(login, mobile, password);
        until("the login answer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        roleOrChild(choice);
        SavePasswordConfirmActivity confirm = follow(SavePasswordConfirmActivity.class);
        confirm.findViewById(R.id.btn_no).performClick();
        settle();
        return open(nextStarted());
    }

    /** Taps row `position` of the list `listId` on the screen; returns after the answers it asked for. */
    public static void tapRow(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", row);
        row.itemView.performClick();
        settle();
    }

    /**
     * Answers a screen that asked for a choice (startActivityForResult with the options chooser):
     * starts the chooser, taps row `position` and hands its result back. Returns the chooser.
     */
    public static Activity choose(Activity screen, Intent request, int position) {
        Activity chooser = open(request);
        tapRow(chooser, R.id.recyclerview, position);
        shadowOf(screen).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        settle();
        return chooser;
    }

    /** Where the login asked for a role or a child, takes the one at `choice`. */
    public static void roleOrChild(int choice) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        String name = next == null ? "" : next.getComponent().getClassName();
        if (name.equals(MultipleLoginSelectorActivity.class.getName())) {
            Activity selector = open(nextStarted());
            choose(selector, nextStarted(), choice);
        } else if (name.equals(ChildSelectionActivity.class.getName())) {
            tapRow(open(nextStarted()), R.id.recyclerview, choice);
        }
    }

    /** Every text the screen shows, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** True when some shown text contains the given text. */
    public static boolean shows(Activity activity, String text) {
        for (String t : texts(activity)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
