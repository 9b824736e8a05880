/*
 * Landing screen for the regular login, holding a navigation drawer, a tab strip and a swipeable
 * page set. activityCreated builds the presenters, sets up the drawer and pager, then asks
 * RegularLandingPresenter for tabs. The answer arrives through tabMenuResponse, which fills the
 * pager and then styles each tab. The list tabObjects is shared state whose index matches both
 * pager page and tab position, so the tab listener can read titles from it. Drawer picks go to the
 * presenter, while update checks run through three presenters whose results come back through the
 * View callbacks.
 */
package com.jalvivio.schoolapp.regularlogin.regularlanding;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.checkupdate.CheckUpdateContractor;
import com.jalvivio.schoolapp.checkupdate.CheckUpdatePresenter;
import com.jalvivio.schoolapp.notification.NotificationActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.checkforupdates.RegularCheckUpdateContractor;
import com.jalvivio.schoolapp.regularlogin.regularlanding.checkforupdates.RegularCheckUpdatePresenter;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.AppUpdateDialog;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RegularLandingActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, RegularLandingContractor.View, CheckUpdateContractor.View, RegularCheckUpdateContractor.View {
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
    @BindView(R.id.img_switch_role)
    ImageView img_switch_role;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Created in setupViews; tabMenuResponse appends one fragment per tab to it, so it must exist
     * before the tab list arrives.
     */
    SectionsPageAdapter viewpagerAdapter;
    @BindView(R.id.layout_school_name_logo)
    RelativeLayout layout_school_name_logo;
    @BindView(R.id.tv_current_tab_title)
    TextView tv_current_tab_title;
    RegularLandingPresenter presenter;
    CheckUpdatePresenter checkUpdatePresenter;
    /**
     * Tab descriptions from the presenter; position i here is page i of viewpagerAdapter and tab i
     * of tabs.
     */
    List<TablandingObject> tabObjects = new ArrayList<>();
    RegularCheckUpdatePresenter regularCheckUpdatePresenter;

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        // The two update-check presenters get the application context, while the landing presenter
        // gets this activity.
        regularCheckUpdatePresenter = new RegularCheckUpdatePresenter(getActivityContext().getApplicationContext(), this);
        presenter = new RegularLandingPresenter(this, getActivityContext());
        checkUpdatePresenter = new CheckUpdatePresenter(this, getActivityContext().getApplicationContext());
        regularCheckUpdatePresenter.checkForUpdates();
        // Views and the tab listener are set up before requestTabs so that viewpagerAdapter exists
        // when tabMenuResponse adds pages.
        setupViews();
        tabListeners();
        presenter.requestTabs();
        presenter.requestLatestSchoolLocation();
        presenter.checkBirthday();
        presenter.checkUpdates();
        checkUpdatePresenter.checkUpdate();
    }

    /**
     * Public entry point that reruns only the regular update check, without repeating the other
     * startup requests.
     */
    public void checkForUpdates() {
        regularCheckUpdatePresenter.checkForUpdates();
    }

    private void setupViews() {
        if ("152".equals("32")) {
            Glide.with(getActivityContext()).load(getPref(SharedKeys.OrganizationLogo)).into(img_school_logo);
        }

        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
        // No toolbar is passed; the drawer is opened by img_nav's listener below, and syncState
        // matches the toggle to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list leaves menu icons in their own colors.
        navigationView.setItemIconTintList(null);
        // Clearing first means only the items from landing_menu_regular appear in the drawer.
        navigationView.getMenu().clear();
        navigationView.inflateMenu(R.menu.landing_menu_regular);
        View headerView = navigationView.getHeaderView(0);
        TextView tvTeacherName = headerView.findViewById(R.id.tv_teachername);
        TextView tvLoginType = headerView.findViewById(R.id.tv_logintype);
        CardView cardImg = headerView.findViewById(R.id.card_img);
        LinearLayout layoutCurrentRole = headerView.findViewById(R.id.layout_current_role);
        ImageView imgMultipleDropDown = headerView.findViewById(R.id.img_multiple_drop_down);
        tvLoginType.setText("REGULAR");
        // Missing names default to empty strings, so with no saved last name the header shows the
        // first name followed by a space.
        tvTeacherName.setText(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.FirstName, "") + " "
                + SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.LastName, ""));


        CircleImageView imgUser = headerView.findViewById(R.id.img_user);
        // The stored profile photo is center-cropped, and ic_staff shows until it loads.
        Glide.with(getApplicationContext()).load(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.centerCropTransform()).apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into(imgUser);

        cardImg.setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), ManagementProfileActivity.class)));
        img_nav.setOnClickListener(view -> drawer.openDrawer(Gravity.LEFT));
        img_switch_role.setVisibility(View.GONE);
    }

    private void createTabIcons(List<TablandingObject> array) {
        // Runs only after createViewPagers, because setupWithViewPager creates the tabs that
        // getTabAt(i) returns; each tab gets an inflated custom view whose img_tab shows that
        // entry's image.
        for (int i = 0; i < tabObjects.size(); i++) {
            tabs.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_landing_tab, null));
            ImageView icon = tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab);
            icon.setImageResource(tabObjects.get(i).getImage());
        }
        ImageView firstTabIcon = tabs.getTabAt(0).getCustomView().findViewById(R.id.img_tab);
    }


    private void createViewPagers() {
        // Adds one page per tab entry in list order, then links tabs to the pager so the tab strip
        // is rebuilt from the adapter's pages and titles.
        for (int i = 0; i < tabObjects.size(); i++) {
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        tabs.setupWithViewPager(viewPager);
    }

    private void tabListeners() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The first tab shows the school name and logo instead of a title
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


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The presenter decides what the menu id does; returning true marks the item as the
        // selected one.
        presenter.onNavigationItemSelected(id);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onNewUpdateAvailable(String message) {
        AppUpdateDialog.showDialog(message, getActivityContext());
    }

    @Override
    public void tabMenuResponse(List<TablandingObject> data) {
        // Replaces the stored list rather than adding to it, then builds pages before icons, since
        // icons need the tabs setupWithViewPager creates.
        tabObjects.clear();
        tabObjects.addAll(data);
        createViewPagers();
        createTabIcons(data);
    }

    @Override
    public void onLogoutError(String message) {
        // A progress dialog is dismissed before the error is shown in an OkDialog.
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public void todayIsBirthday() {
        // Swaps the drawer header background for the birthday banner.
        img_navigation_bg.setImageResource(R.drawable.birthday_banner);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not call the base behavior: it asks for confirmation, Yes finishes this
        // activity and No leaves it open.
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

    /**
     * Both click handlers are attached by the view binding to img_notification and img_settings.
     */
    @OnClick(R.id.img_notification)
    public void openNotification() {
        startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
    }

    @OnClick(R.id.img_settings)
    public void openSettings() {
        startActivity(new Intent(getActivityContext(), SettingActivity1.class));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_regular_landing;
    }
}
