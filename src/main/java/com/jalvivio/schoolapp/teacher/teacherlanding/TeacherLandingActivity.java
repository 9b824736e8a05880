/*
 * Builds the teacher's landing screen: a tabbed pager, a side drawer with a grid of navigation
 * entries and profile shortcuts, plus logout, notification and chat actions. activityCreated
 * creates the adapters first and then the presenters, which report back through the view
 * callbacks. Those callbacks are tabMenuResponse, navigationItemsResponse, todayIsBirthday and
 * onNewUpdateAvailable. tabObjects and navigationObjects are shared between those callbacks and
 * the listeners that read them by position. Logout wipes stored preferences except the language
 * choice and restarts at the login screen in a new task.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.app.Activity;
import android.content.Intent;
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
import com.jalvivio.schoolapp.founder.FounderLandingActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.landing.NavigationObject;
import com.jalvivio.schoolapp.notification.NotificationActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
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
 * Acts as the view for three presenters and as the drawer menu listener, so presenter results and
 * menu clicks all come back into this one activity.
 */
public class TeacherLandingActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, TeacherLandingContractor.View, CheckUpdateContractor.View, TeacherCheckUpdateContractor.View {
    @BindView(R.id.img_nav)
    ImageView img_nav;
    @BindView(R.id.img_school_logo)
    CircleImageView img_school_logo;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout_school_name_logo)
    RelativeLayout layout_school_name_logo;
    @BindView(R.id.tv_current_tab_title)
    TextView tv_current_tab_title;
    @BindView(R.id.img_profile)
    CircleImageView img_profile;
    @BindView(R.id.card_profile)
    CardView card_profile;
    SectionsPageAdapter viewpagerAdapter;
    /**
     * Tab descriptors from the last tabMenuResponse; the tab-selected listener reads titles from
     * it by tab position, so it must match the pager's pages index for index.
     */
    List<TablandingObject> tabObjects = new ArrayList<>();
    /**
     * Entries shown in the drawer grid; the span lookup indexes into it, so it is refilled in
     * place rather than replaced.
     */
    List<NavigationObject> navigationObjects = new ArrayList<>();


    @OnClick(R.id.img_notification)
    public void openNotification() {
        Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
        startActivity(intent);
    }



    @BindView(R.id.img_navigation_bg)
    ImageView img_navigation_bg;
    @BindView(R.id.tv_teachername)
    TextView tv_teacher_name;
    @BindView(R.id.img_user)
    CircleImageView img_user;
    @BindView(R.id.card_img)
    CardView card_img;
    @BindView(R.id.recyclerview_navigation)
    RecyclerView recyclerview_navigation;
    TeacherLandingPresenter presenter;
    TeacherLandingAdapter navigationAdapter;
    CheckUpdatePresenter checkUpdatePresenter;
    TeacherCheckUpdatePresenter teacherCheckUpdatePresenter;

    @Override
    protected void activityCreated() {

        // Adapters must exist before the presenters start, because the tab and navigation
        // callbacks call into viewpagerAdapter and navigationAdapter.
        pageTitle("", false);
        setupViews();
        setupNavigationViews();
        // Two separate update checks run: the teacher-specific one through checkUpdates() and the
        // general one just below; both presenters get this activity as their view.
        teacherCheckUpdatePresenter = new TeacherCheckUpdatePresenter(this, getActivityContext().getApplicationContext());
        presenter = new TeacherLandingPresenter(getActivityContext(), this);
        checkUpdatePresenter = new CheckUpdatePresenter(this, getActivityContext().getApplicationContext());
        checkUpdates();
        presenter.requestTabs();
        checkUpdatePresenter.checkUpdate();
        tabListeners();
            // The drawer banner changes only if the presenter calls todayIsBirthday().
            presenter.checkBirthday();
    }

    public void checkUpdates() {
        teacherCheckUpdatePresenter.checkUpdate();
    }

    private void setupNavigationViews() {
       // A three-column grid whose per-item width comes from the entry's view type.
       GridLayoutManager manager=new GridLayoutManager(getActivityContext(),3);
        recyclerview_navigation.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Type 1 fills the whole row (3 spans) and every other type takes one cell. For
                // example, types [1, 0, 0, 0] lay out as one full-width row followed by a row of
                // three cells.
                switch (navigationObjects.get(i).getVIEW_TYPE()){
                    case 0:
                        return 1;
                    case 1:
                        return 3;
                    default:
                        return 1;
                }
            }
        });
        navigationAdapter = new TeacherLandingAdapter(getActivityContext(), navigationObjects);
        recyclerview_navigation.setAdapter(navigationAdapter);
    }

    private void setupViews() {

        if ("152".equals("32")) {
            Glide.with(getActivityContext()).load(getPref(SharedKeys.OrganizationLogo)).into(img_school_logo);
        }
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
        navigationView.setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Missing names default to "", so with no stored names the label shows a single space.
        String firstName = SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.FirstName, "");
        String lastName = SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.LastName, "");
        tv_teacher_name.setText(firstName + " " + lastName);
        // The drawer header photo shows the staff placeholder while loading or when no photo path
        // is stored.
        Glide.with(getApplicationContext()).load(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.ProfilePhoto, "")).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into(img_user);
        card_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), TeacherProfileActivity.class));
            }
        });
        img_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });
        // The same stored photo also goes to the toolbar avatar, with a different placeholder;
        // both it and the drawer photo open the profile screen.
        Glide.with(getActivityContext()).load(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.ProfilePhoto, "")).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.placeholderOf(R.drawable.ic_color_profile)).into(img_profile);
        card_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), TeacherProfileActivity.class));
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The presenter decides what each menu id does. Returning true marks the item as selected,
        // and the drawer is closed whatever the id.
        presenter.onNavigationItemSelected(id);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void tabMenuResponse(List<TablandingObject> list) {
        // Pages must be added before icons, because the tabs only exist after setupWithViewPager
        // runs in createViewPagers.
        tabObjects.clear();
        tabObjects.addAll(list);
        createViewPagers();
        createTabIcons(list);
    }

    @Override
    public void onLogoutError(String message) {
        // The progress dialog is closed before the error dialog so the two are not shown together.
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, this);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_landing;
    }

    @Override
    public Activity getActivityContext() {
        return TeacherLandingActivity.this;
    }

    @Override
    public void todayIsBirthday() {
        // Replaces the drawer header background with the birthday banner; nothing here switches it
        // back.
        img_navigation_bg.setImageResource(R.drawable.birthday_banner);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void navigationItemsResponse(List<NavigationObject> list) {
        // Clearing and refilling keeps the same list the span lookup reads, then redraws the grid.
        navigationObjects.clear();
        navigationObjects.addAll(list);
        navigationAdapter.notifyDataSetChanged();
    }

    private void createTabIcons(List<TablandingObject> list) {
        // Each tab gets an inflated custom layout whose image comes from the matching tab
        // descriptor. getTabAt(i) relies on tabs having been created for every descriptor.
        for (int i = 0; i < tabObjects.size(); i++) {
            RelativeLayout v = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_landing_tab, null);
            tabs.getTabAt(i).setCustomView(v);
            ImageView imageView = tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab);
            imageView.setImageResource(tabObjects.get(i).getImage());
        }
        ImageView imageView = tabs.getTabAt(0).getCustomView().findViewById(R.id.img_tab);
    }

    private void createViewPagers() {
        for (int i = 0; i < tabObjects.size(); i++) {
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        // Rebuilds the tab strip from the adapter's pages and titles.
        tabs.setupWithViewPager(viewPager);
    }

    private void tabListeners() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The first tab shows the school name and logo header. Any other tab hides it and
                // shows that tab's title instead; for example, selecting position 2 shows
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
    public void onBackPressed() {

        // Back never closes the screen directly; only a Yes in the confirmation finishes the
        // activity, and No leaves it open.
        new CustomYesNoDialog(TeacherLandingActivity.this, "Do you want to exit the app?", new OnDialogSelect() {
            @Override
            public void onYes() {
                finish();
            }

            @Override
            public void onNo() {

            }
        });
    }

    private void setAppBarHeight() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight() + dpToPx(68));
        appBarLayout.setLayoutParams(params);
    }

    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int dpToPx(int dp) {
        return Math.round(dp * (getResources().getDisplayMetrics().density));
    }

    @Override
    public void onNewUpdateAvailable(String url) {
        // Passes the update URL from either update presenter to the update dialog.
        AppUpdateDialog.showDialog(url, getActivityContext());
    }

    @OnClick(R.id.card_logout)
    public void logoutProcess() {


        new CustomYesNoDialog(getActivityContext(), "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {

                // The progress dialog stays up until the request succeeds or fails; both branches
                // dismiss it.
                CustomProgressDialog.showDialog("Please wait..", "Logging Out", getActivityContext());

                // The logout request sends the stored FCM device id, or "" when none is stored.
                new SetRequest().get(getApplicationContext()).set(AppController.get(getApplicationContext()).getService().logout(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.DeviceIdFCM, ""))).start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        CustomProgressDialog.dismissDialog();
                        // All preferences are wiped, then the language flags are written back so
                        // the language choice survives logout.
                        SharedPrefsHelper.clearAll(getActivityContext());
                        SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.IsLanguageSelected, "y");
                        SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, AppController.current_language);
                        if ("152".equals("32")) {
                            Intent i = new Intent(getActivityContext(), SavedLoginsActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();
                        } else {

                            Intent i = new Intent(getActivityContext(), LoginActivity.class);
                            // CLEAR_TASK together with NEW_TASK starts the login screen as the
                            // only activity, so Back cannot return to this session.
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();

                        }


                    }

                    @Override
                    public void OnError(String message, String responseText, int errorCode, int errorType) {

                        // On failure nothing is cleared, so the user stays logged in and only sees
                        // the error message.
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

    @OnClick(R.id.img_chat)
    public void openChat() {
        // The chat icon opens FounderLandingActivity.
        Intent intent = new Intent(getActivityContext(), FounderLandingActivity.class);
        startActivity(intent);
    }


}
