/*
 * Runs the parent's landing screen: a navigation drawer whose menu depends on stored language and
 * fee-access settings, a drawer header showing the selected student, and a tabbed ViewPager whose
 * pages come from the presenter. onCreate builds the views, creates three presenters, starts two
 * update checks, then asks ParentLandingPresenter for tabs and a birthday check. The presenter
 * answers through the ParentLandingContractor.View callbacks implemented here. Tab data is stored
 * in tabObjects, which both the pager setup and the tab-title listener read by position.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.changepassword.ChangePasswordActivity;
import com.jalvivio.schoolapp.checkupdate.CheckUpdateContractor;
import com.jalvivio.schoolapp.checkupdate.CheckUpdatePresenter;
import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.multiplelogin.MultipleLoginSelectorActivity;
import com.jalvivio.schoolapp.notification.NotificationActivity;
import com.jalvivio.schoolapp.parent.landing.checkforupdates.ParentCheckUpdateContractor;
import com.jalvivio.schoolapp.parent.landing.checkforupdates.ParentCheckUpdatePresenter;
import com.jalvivio.schoolapp.profile.parent.ParentProfileActivity;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.AppUpdateDialog;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.customviews.ActiveButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four callback interfaces so that the drawer, the landing presenter and both update
 * presenters can all report back to this one activity.
 */
public class ParentLandingActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, ParentLandingContractor.View, CheckUpdateContractor.View, ParentCheckUpdateContractor.View {

    @BindView(R.id.img_nav)
    ImageView img_nav;
    @BindView(R.id.img_school_logo)
    CircleImageView img_school_logo;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.img_profile)
    CircleImageView img_profile;
    @BindView(R.id.card_profile)
    CardView card_profile;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.img_navigation_bg)
    ImageView img_navigation_bg;
    @BindView(R.id.layout_school_name_logo)
    RelativeLayout layout_school_name_logo;
    @BindView(R.id.tv_current_tab_title)
    TextView tv_current_tab_title;

    @BindView(R.id.tv_update_password)
    TextView tv_update_password;
    SectionsPageAdapter viewpagerAdapter;
    /**
     * Holds the tabs from the last tabMenuResponse. Index i matches pager page i and tab i, and
     * createTabIcons and the tab listener rely on that match.
     */
    List<TablandingObject> tabObjects = new ArrayList<>();
    ParentLandingPresenter presenter;
    CheckUpdatePresenter checkUpdatePresenter;
    ParentCheckUpdatePresenter parentCheckUpdatePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        ButterKnife.bind(this);
        // Must run before requestTabs, because tabMenuResponse adds fragments to viewpagerAdapter,
        // and that field is only created inside setupViews.
        setupViews();
        // Assigned before checkUpdates() below, which calls into this presenter; swapping the two
        // lines would call a method on a null field.
        parentCheckUpdatePresenter = new ParentCheckUpdatePresenter(getApplicationContext(), this);
        presenter = new ParentLandingPresenter(this, this);
        checkUpdates();
        checkUpdatePresenter = new CheckUpdatePresenter(this, getApplicationContext());
        // A second, separate update check. An update found by a check reaches this activity
        // through its view callbacks, such as onNewUpdateAvailable.
        checkUpdatePresenter.checkUpdate();
        presenter.requestTabs();
        presenter.checkBirthday();
        // Only selection changes trigger this listener; unselect and reselect callbacks do
        // nothing.
        tabListeners();
    }

    /**
     * Requires parentCheckUpdatePresenter to be assigned first, as onCreate does.
     */
    public void checkUpdates() {
        parentCheckUpdatePresenter.checkForUpdates();
    }

    private void setupViews() {
        // School logo is only loaded for organization 32
        if ("152".equals("32")) {
            Glide.with(getApplicationContext()).load(SharedPrefsHelper
                    .getSharedPreferences(getApplicationContext(), SharedKeys.OrganizationLogo, "")).into(img_school_logo);
        }
        // The adapter starts empty; pages are added only when the presenter delivers tabs to
        // createViewPagers.
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
        // Registered as a drawer listener so it follows open and close events; syncState aligns it
        // with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, null,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        // A null tint list keeps each menu icon in its own colours instead of the default tint.
        navigationView.setItemIconTintList(null);
        // Cleared first so the inflate below replaces any existing items instead of appending to
        // them.
        navigationView.getMenu().clear();
        // Picks one of four menus: Nepali or default, each in a full or _wo_bill variant depending
        // on whether FeeAccessParent is exactly "Y". For example, language "english" with fee
        // access "N" gives landing_menu_parent_wo_bill.
        if (SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            if (SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.FeeAccessParent, "").equals("Y")) {
                navigationView.inflateMenu(R.menu.landing_menu_parent_nepali);
            } else {
                navigationView.inflateMenu(R.menu.landing_menu_parent_wo_bill_nepali);
            }
        } else {
            if (SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.FeeAccessParent, "").equals("Y")) {
                navigationView.inflateMenu(R.menu.landing_menu_parent);
            } else {
                navigationView.inflateMenu(R.menu.landing_menu_parent_wo_bill);
            }
        }
        // Header 0 is the drawer header, so the student widgets below are looked up inside it and
        // not in the activity layout.
        View headerView = navigationView.getHeaderView(0);
        ActiveButton btnChangeStudent = headerView.findViewById(R.id.btn_change_student);
        CircleImageView imgUser = headerView.findViewById(R.id.img_user);

        TextView tvStudentName = (TextView) headerView.findViewById(R.id.tv_student_name);

        CardView cardImg = headerView.findViewById(R.id.card_img);
        ImageView imgMultipleDropDown = headerView.findViewById(R.id.img_multiple_drop_down);
        LinearLayout layoutCurrentRole = headerView.findViewById(R.id.layout_current_role);
        // Opens the role selector only when IsMultipleLogin is lowercase "y"; for any other stored
        // value the tap does nothing.
        layoutCurrentRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.IsMultipleLogin, "").equals("y")) {
                    startActivity(new Intent(getApplicationContext(), MultipleLoginSelectorActivity.class));
                }
            }
        });
        String firstname = SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.FirstName, "");
        String lastname = SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.LastName, "");
        tvStudentName.setText(SharedPrefsHelper.getSharedPreferences(this, SharedKeys.Studentname, ""));
        // Loads the stored photo centre-cropped, with ic_student as the placeholder.
        Glide.with(getApplicationContext()).load(SharedPrefsHelper
                .getSharedPreferences(getApplicationContext(), SharedKeys.Photo, "")).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(imgUser);
        // The switch-child button is hidden unless HasMultipleChildren is exactly "y". Otherwise
        // it gets a label in the stored language and opens ChildSelectionActivity.
        if (!SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.HasMultipleChildren, "").equals("y")) {
            btnChangeStudent.setVisibility(View.GONE);

        } else {
            if (SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
                btnChangeStudent.setupButtonText("बच्चा परिवर्तन");
            } else {
                btnChangeStudent.setupButtonText("Switch Child");
            }
            btnChangeStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), ChildSelectionActivity.class);
                    // Tags this launch with condition="landing" for the receiving activity.
                    intent.putExtra("condition", "landing");
                    startActivity(intent);
                }
            });
        }
        // Both the header photo card and card_profile open ParentProfileActivity.
        cardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ParentProfileActivity.class));
            }
        });
        img_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the left drawer, while onBackPressed checks GravityCompat.START; the two
                // are the same side in left-to-right layouts.
                drawer.openDrawer(Gravity.LEFT);
            }
        });
        // Loads the same stored photo into the top-bar profile image, this time without centre
        // cropping.
        Glide.with(getApplicationContext()).load(SharedPrefsHelper
                .getSharedPreferences(getApplicationContext(), SharedKeys.Photo, "")).apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_profile);

        card_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ParentProfileActivity.class));
            }
        });

    }

    /**
     * Wired to the img_notification click through the binding class, with repeated taps debounced.
     */
    @OnClick(R.id.img_notification)
    public void openNotification() {
        startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
    }

    @OnClick(R.id.img_chat)
    public void openNewLanding() {
        startActivity(new Intent(getApplicationContext(), NewParentLandingActivity.class));
    }

    @OnClick(R.id.tv_update_password)
    public void openChangePassword() {
        startActivity(new Intent(getApplicationContext(), ChangePasswordActivity.class));
    }

    /**
     * Closes the drawer first when it is open, so the exit prompt appears only when the drawer is
     * already shut.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Exit confirmation: Yes finishes this activity, and No leaves it open.
            new CustomYesNoDialog(ParentLandingActivity.this, "Do you want to exit the app?", new OnDialogSelect() {
                @Override
                public void onYes() {
                    finish();
                }

                @Override
                public void onNo() {

                }
            });
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Routing for each menu id is left to the presenter. Returning true marks the tapped item
        // as selected.
        presenter.onNavigationItemSelected(id);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    @Override
    public void tabMenuResponse(List<TablandingObject> tabMenuResponse) {
        // Replaces the stored tab list, then builds pages before icons. createTabIcons needs the
        // tabs that setupWithViewPager creates inside createViewPagers.
        tabObjects.clear();
        tabObjects.addAll(tabMenuResponse);

        createViewPagers();
        createTabIcons(tabMenuResponse);
    }

    @Override
    public void onLogoutError(String message) {
        // Dismisses any progress dialog before showing the error in an OkDialog.
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, ParentLandingActivity.this);
    }

    @Override
    public void isTodayBirthday(int stringResource) {
        // Despite the parameter name, the value is used as an image resource id for the drawer
        // background.
        img_navigation_bg.setImageResource(stringResource);

    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void showChangePasswordView() {
        // Shows the change-password link when the presenter asks for it; tapping it runs
        // openChangePassword.
        tv_update_password.setVisibility(View.VISIBLE);
    }

    private void createTabIcons(List<TablandingObject> tabMenuResponse) {
        // Iterates tabObjects rather than the parameter; both hold the same items because
        // tabMenuResponse copies one into the other. getTabAt(i) is non-null only after
        // setupWithViewPager has built the tabs.
        for (int i = 0; i < tabObjects.size(); i++) {

            // Inflated without a parent, because setCustomView attaches it to the tab.
            RelativeLayout tab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_landing_tab, null);
            tabs.getTabAt(i).setCustomView(tab);
            ImageView imageView = tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab);

            // getImage supplies the drawable resource id for this tab's icon.
            imageView.setImageResource(tabObjects.get(i).getImage());
        }
    }

    private void createViewPagers() {
        // Adds one fragment per TablandingObject, with its title. setupWithViewPager then rebuilds
        // the TabLayout tabs from the adapter, one tab per page.
        for (int i = 0; i < tabObjects.size(); i++)
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        viewpagerAdapter.notifyDataSetChanged();
        tabs.setupWithViewPager(viewPager);
    }

    private void tabListeners() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the school name and logo block. Any other tab hides that block and
                // shows its own title; for example, selecting position 2 shows
                // tabObjects.get(2).getTitle().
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
    public void onNewUpdateAvailable(String downloadURL) {
        // Passes the download URL to AppUpdateDialog, which shows the update prompt from this
        // activity.
        AppUpdateDialog.showDialog(downloadURL, this);
    }
}
