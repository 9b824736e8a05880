/*
 * Runs the management user's home screen, with a drawer holding a three-column grid of navigation
 * entries, a tab bar driven by a ViewPager, and header actions for profile, notifications, chat
 * and logout. activityCreated creates three presenters, sets up the views, and then asks the
 * landing presenter for birthday, school-location, update and tab data. The presenters answer
 * through the View callbacks in this class. tabMenuResponse and navigationItemsResponse refill the
 * shared lists tabObjects and navigationObjects in place and refresh the adapters that read them.
 * Both adapters must therefore exist before those requests go out.
 */
package com.jalvivio.schoolapp.management.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.checkupdate.CheckUpdateContractor;
import com.jalvivio.schoolapp.checkupdate.CheckUpdatePresenter;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.landing.checkforupdates.ManagementCheckUpdateContractor;
import com.jalvivio.schoolapp.management.landing.checkforupdates.ManagementCheckUpdatePresenter;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.messenger.MessengerActivity;
import com.jalvivio.schoolapp.notification.NotificationActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.AppUpdateDialog;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the item listener for the navigation view and as the view for the three presenters
 * created in activityCreated, which report back through the overridden callback methods below.
 */
public class ManagementLandingActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, ManagementLandingContractor.View, CheckUpdateContractor.View, ManagementCheckUpdateContractor.View {
    @BindView(R.id.img_nav)
    ImageView img_nav;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.img_school_logo)
    CircleImageView img_school_logo;
    @BindView(R.id.img_navigation_bg)
    ImageView img_navigation_bg;

    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.card_profile)
    CardView card_profile;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.layout_school_name_logo)
    RelativeLayout layout_school_name_logo;
    @BindView(R.id.tv_current_tab_title)
    TextView tv_current_tab_title;
    @BindView(R.id.tv_update_school_location)
    TextView tv_update_school_location;
    ManagementLandingPresenter presenter;
    CheckUpdatePresenter checkUpdatePresenter;
    ManagementCheckUpdatePresenter managementCheckUpdatePresenter;
    SectionsPageAdapter viewpagerAdapter;
    /**
     * Copy of the last tab list received. Tab positions index straight into it, so its order must
     * match the tabs that createViewPagers builds.
     */
    List<TablandingObject> tabObjects = new ArrayList<>();
    /**
     * The span lookup and the adapter share this one list object. That is why it is cleared and
     * refilled rather than replaced.
     */
    List<NavigationObject> navigationObjects = new ArrayList<>();
    @BindView(R.id.recyclerview_navigation)
    RecyclerView recyclerview_navigation;
    ManagementLandingAdapter adapter;
    @BindView(R.id.tv_teachername)
    TextView tv_teachername;
    @BindView(R.id.tv_logintype)
    TextView tv_logintype;
    @BindView(R.id.card_img)
    CardView card_img;
    @BindView(R.id.img_user)
    CircleImageView img_user;

    @Override
    public int myLayout() {
        return R.layout.activity_landing_management;
    }

    @Override
    protected void activityCreated() {
        pageTitle("", false);


        presenter = new ManagementLandingPresenter(this, getActivityContext());
        // Both update presenters get the application context, while the landing presenter gets the
        // activity itself.
        managementCheckUpdatePresenter = new ManagementCheckUpdatePresenter(this, getActivityContext().getApplicationContext());
        checkUpdatePresenter = new CheckUpdatePresenter(this,
                getActivityContext().getApplicationContext());
        checkForUpdates();
        // Must run before the presenter requests below, because their responses write into
        // viewpagerAdapter and adapter, which these two calls create.
        setupViews();
        setupNavigationView();
        presenter.checkBirthday();
        presenter.checkSchoolLocation();
        presenter.checkUpdates();
        presenter.requestTabs();
        checkUpdatePresenter.checkUpdate();


        tabListeners();
    }

    public void checkForUpdates() {
        managementCheckUpdatePresenter.checkForUpdates();
    }

    private void setupNavigationView() {
        GridLayoutManager manager = new GridLayoutManager(getActivityContext(), 3);
        recyclerview_navigation.setLayoutManager(manager);
        // The lookup reads navigationObjects at layout time, so it follows each refill. For
        // example, types [1, 0, 0, 0] lay out as one full-width row followed by a row of three
        // single cells.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 takes the full row, everything else a single cell
                switch (navigationObjects.get(position).getVIEW_TYPE()) {
                    case 0:
                        return 1;
                    case 1:
                        return 3;
                    default:
                        return 1;
                }
            }
        });
        adapter = new ManagementLandingAdapter(getActivityContext(), navigationObjects);
        recyclerview_navigation.setAdapter(adapter);
    }

    /**
     * Copies the new items into the shared list and redraws the grid. The span lookup then sees
     * the same entries the adapter does.
     */
    @Override
    public void navigationItemsResponse(List<NavigationObject> navigationItems) {
        navigationObjects.clear();
        navigationObjects.addAll(navigationItems);
        adapter.notifyDataSetChanged();
    }

    private void setupViews() {
        if ("152".equals("32")) {
            Glide.with(getActivityContext())
                    .load(getPref(SharedKeys.OrganizationLogo))
                    .into(img_school_logo);
        }

        // Starts with no pages. Fragments are added only later, when createViewPagers handles the
        // tab response.
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registered on the drawer and synced, so the toggle's state matches the drawer's state
        // when the screen opens.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        tv_logintype.setText("Management");
        String teacherName = SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.FirstName, "");
        String last_name = SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.LastName, "");
        // Missing names default to empty strings, but the joining space is always added. A stored
        // first name with no last name therefore shows as that name followed by a space.
        tv_teachername.setText(teacherName + " " + last_name);
        Glide.with(getApplicationContext())
                .load(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                .into(img_user);


        card_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ManagementProfileActivity.class));
            }
        });

        img_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });

        // The same stored profile photo also goes into the header avatar, which uses a different
        // placeholder than the drawer avatar above.
        Glide.with(getActivityContext())
                .load(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_color_profile))
                .into(img_profile);
        card_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ManagementProfileActivity.class));

            }
        });


    }

    /**
     * Passes only the menu id to the presenter and closes the drawer. Returning true marks the
     * item as handled so it is shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        presenter.onNavigationItemSelected(id);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Pages must be created first, because createTabIcons looks tabs up by index. Those tabs exist
     * only after setupWithViewPager has built them from the adapter.
     */
    @Override
    public void tabMenuResponse(List<TablandingObject> tabItems) {
        tabObjects.clear();
        tabObjects.addAll(tabItems);
        createViewPagers();
        createTabIcons(tabItems);
    }

    /**
     * Dismisses the logout progress dialog before showing the message, so the message is not
     * hidden behind it.
     */
    @Override
    public void onLogoutError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public void todayIsBirthday() {
        img_navigation_bg.setImageResource(R.drawable.birthday_banner);
    }

    /**
     * Reveals the school-location banner. When it is tapped, the handler checks the GPS provider
     * first.
     */
    @Override
    public void showUpdateInTop() {
        tv_update_school_location.setVisibility(View.VISIBLE);
        tv_update_school_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationManager lm = (LocationManager) getActivityContext().getSystemService(Context.LOCATION_SERVICE);
                // With GPS off, the user is sent to TurnOnLocationActivity with a caller extra so
                // that screen knows the request came from the management location update. With GPS
                // on, the update screen opens directly.
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Intent intent = new Intent(getActivityContext(), TurnOnLocationActivity.class);
                    intent.putExtra("caller", TurnOnLocationActivity.management_school_update);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivityContext(), UpdateSchoolLocationActivity.class));
                }
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Gives each tab at index i a custom view inflated from custom_landing_tab and sets its icon
     * from tabObjects at the same index. This relies on the TabLayout having at least as many tabs
     * as tabObjects has entries.
     */
    private void createTabIcons(List<TablandingObject> list) {
        for (int i = 0; i < tabObjects.size(); i++) {
            tabs.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_landing_tab, null));
            ((ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab)).setImageResource(tabObjects.get(i).getImage());
        }
        ImageView img = (ImageView) tabs.getTabAt(0).getCustomView().findViewById(R.id.img_tab);
    }

    /**
     * Adds one fragment and title per tab object, in list order. setupWithViewPager then builds
     * one tab per page and takes its label from the adapter's titles.
     */
    private void createViewPagers() {
        for (int i = 0; i < tabObjects.size(); i++)
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        viewpagerAdapter.notifyDataSetChanged();
        tabs.setupWithViewPager(viewPager);
    }


    /**
     * Position 0 shows the school name and logo header. Any other position hides that header and
     * shows the tab's title instead, so selecting tab 2 displays tabObjects.get(2).getTitle().
     */
    private void tabListeners() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tv_current_tab_title.setVisibility(View.GONE);
                    layout_school_name_logo.setVisibility(View.VISIBLE);
                } else {
                    tv_current_tab_title.setVisibility(View.VISIBLE);
                    layout_school_name_logo.setVisibility(View.GONE);
                    tv_current_tab_title.setText(tabObjects.get(tab.getPosition()).getTitle());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The activity itself. Presenters, dialogs and intents all use it wherever an Activity rather
     * than an application context is needed.
     */
    @Override
    public Activity getActivityContext() {
        return ManagementLandingActivity.this;
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog. Yes finishes the activity,
     * and No leaves the screen as it is.
     */
    @Override
    public void onBackPressed() {
        new CustomYesNoDialog(this, "Do you want to exit the app?", new OnDialogSelect() {
            @Override
            public void onYes() {
                finish();
            }

            @Override
            public void onNo() {

            }
        });
    }

    @OnClick(R.id.img_notification)
    public void openNotification() {
        startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
    }

    /**
     * Sets the app bar to the status bar height plus 68dp. At density 2.0 with a 48px status bar,
     * that gives 48 + 136 = 184px.
     */
    private void setAppBarHeight() {
        AppBarLayout layout = findViewById(R.id.appbar);
        layout.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight() + dpToPx(68)));
    }

    /**
     * Reads the platform's status_bar_height dimension by name. getIdentifier returns 0 when the
     * name is not found, and the result then stays 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Rounds to the nearest pixel. For example, 68dp at density 1.5 gives 102px.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the update dialog for the download url the update presenter supplies.
     */
    @Override
    public void onNewUpdateAvailable(String url) {
        AppUpdateDialog.showDialog(url, getActivityContext());
    }

    /**
     * Asks for confirmation first. Only Yes shows the progress dialog and sends the logout
     * request, which carries the stored FCM device id.
     */
    @OnClick(R.id.card_logout)
    public void logoutProcess() {
        new CustomYesNoDialog(getActivityContext(), "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                CustomProgressDialog.showDialog("Please wait..", "Logging Out", getActivityContext());


                new SetRequest().get(getApplicationContext())
                        .set(AppController.get(getApplicationContext()).getService().
                                logout(SharedPrefsHelper.getSharedPreferences(getActivityContext(),
                                        SharedKeys.DeviceIdFCM, "")))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject response) {
                                CustomProgressDialog.dismissDialog();
                                // Wipes all preferences, then writes back the language-selected
                                // flag and the current language. The user's language choice
                                // therefore outlives the logout.
                                SharedPrefsHelper.clearAll(getActivityContext());
                                SharedPrefsHelper.setSharedPreferences(getActivityContext(),
                                        SharedKeys.IsLanguageSelected, "y");
                                SharedPrefsHelper.setSharedPreferences(getActivityContext(),
                                        SharedKeys.SelectedLanguage, AppController.current_language);
                                if ("152".equals("32")) {
                                    Intent intent = new Intent(getActivityContext(), SavedLoginsActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();

                                } else {
                                    Intent intent = new Intent(getActivityContext(), LoginActivity.class);
                                    // setFlags replaces any earlier flags and addFlags then adds
                                    // to them, giving CLEAR_TOP, NEW_TASK and CLEAR_TASK together.
                                    // CLEAR_TASK takes effect only when it is combined with
                                    // NEW_TASK.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();

                                }
                            }

                            @Override
                            public void OnError(String message, String details, int errorCode, int statusCode) {
                                // On failure the user stays logged in on this screen. The progress
                                // dialog is dismissed and the server message is shown.
                                CustomProgressDialog.dismissDialog();
                                new OkDialog(message, getActivityContext());
                            }
                        });
            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * Opens the messenger screen, reached through the click listener that the binding class
     * attaches to img_chat.
     */
    @OnClick(R.id.img_chat)
    public void openMessenger() {
        startActivity(new Intent(getActivityContext(), MessengerActivity.class));
    }

}
