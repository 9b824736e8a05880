package com.jalvivio.schoolapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.languageselection.LanguageSelectionActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.SavePasswordConfirmActivity;
import com.jalvivio.schoolapp.multiplelogin.MultipleLoginSelectorActivity;
import com.jalvivio.schoolapp.walkthrough.SliderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolserver.SchoolServer;

import static com.jalvivio.schoolapp.AppRun.idleFor;
import static com.jalvivio.schoolapp.AppRun.nextStarted;
import static com.jalvivio.schoolapp.AppRun.open;
import static com.jalvivio.schoolapp.AppRun.settle;
import static com.jalvivio.schoolapp.AppRun.texts;

/**
 * The start command (README), not a test of the test run: starts the school server stand-in on
 * the shipped data, launches the manifest's launcher activity as the host does, follows the
 * screens the app opens (taking the first-run choices a new user takes: skip the walkthrough,
 * English) and prints each one with its texts. With -Dlogin=mobile:password it signs
 * in on the login screen, takes the first role or child where the login asks for one, and prints
 * the landing it reaches. Asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    @Test
    public void start() {
        SchoolServer.test();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity screen = open(launcher);
        String login = System.getProperty("login", "");
        for (int step = 0; step < 8 && screen != null; step++) {
            idleFor(2500);
            settle();
            System.out.println("SCREEN " + screen.getClass().getName() + " " + texts(screen));
            Intent next = nextStarted();
            if (screen instanceof LoginActivity && !login.isEmpty() && next == null) {
                String[] parts = login.split(":", 2);
                AppRun.submitLogin((LoginActivity) screen, parts[0], parts[1]);
                next = nextStarted();
                if (next == null) {
                    System.out.println("SCREEN " + screen.getClass().getName() + " " + texts(screen));
                }
                login = "";
            } else if (screen instanceof MultipleLoginSelectorActivity && next != null) {
                // the role chooser asked for a choice: take the first role
                Activity chooser = AppRun.choose(screen, next, 0);
                System.out.println("SCREEN " + chooser.getClass().getName() + " " + texts(chooser));
                next = nextStarted();
            } else if (screen instanceof ChildSelectionActivity && next == null) {
                // take the first child
                AppRun.tapRow(screen, R.id.recyclerview, 0);
                next = nextStarted();
            } else if (next == null) {
                // Where the screen waits for the user: skip the walkthrough, choose English, don't
                // remember the password.
                int choice = screen instanceof SliderActivity ? R.id.skiptext
                        : screen instanceof LanguageSelectionActivity ? R.id.layout_english
                        : screen instanceof SavePasswordConfirmActivity ? R.id.btn_no : 0;
                if (choice != 0) {
                    screen.findViewById(choice).performClick();
                    settle();
                    next = nextStarted();
                }
            }
            screen = next == null ? null : open(next);
        }
    }
}
