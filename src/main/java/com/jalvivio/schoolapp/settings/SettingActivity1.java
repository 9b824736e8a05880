/*
 * Settings screen that shows its options as a list loaded by SettingPresenter. On creation it sets
 * a Nepali or English title and maps the stored user-type code to a role. It then attaches the
 * adapter to settingList and asks the presenter for either the parent menu or the full menu. The
 * presenter answers through the View callbacks, which replace the list contents in place and
 * refresh the adapter. Any launched screen that returns RESULT_OK triggers the same request again.
 */
package com.jalvivio.schoolapp.settings;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity1 extends BaseActivity implements SettingContractor.View {

    @BindView(R.id.settingRecyclerView)
    RecyclerView settingRecyclerView;

    @BindView(R.id.img_back)
    ImageView img_back;

    SettingAdapter adapter;
    /**
     * The adapter is given this same list instance, so responses must clear and refill it rather
     * than assign a new list.
     */
    List<SettingMenuObject> settingList = new ArrayList<>();

    String currentUser;
    SettingPresenter presenter;
    String usertype;

    @Override
    protected void activityCreated() {
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "")
                .equals("nepali")) {

            pageTitle(NepaliLanguage.settings, true);
        }else {
            pageTitle("Settings",true);
        }

        presenter = new SettingPresenter(this, getActivityContext().getApplicationContext());

        usertype = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "");
        // Any unknown or empty code falls to "regular", so currentUser is never null when
        // requestData runs.
        switch (usertype) {
            case "s":
                currentUser = "management";
                break;
            case "t":
                currentUser = "teacher";
                break;
            case "p":
                currentUser = "parent";
                break;
            case "c":
                currentUser = "student";
                break;
            default:
                currentUser = "regular";
                break;
        }
        // The adapter must exist before the request, because each response calls
        // adapter.notifyDataSetChanged.
        setupViews();
        requestData();
    }

    public void setupViews() {
        settingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SettingAdapter(settingList,getActivityContext());
        settingRecyclerView.setAdapter(adapter);
    }

    /**
     * Parent, regular and student roles all get the parent menu. Only management and teacher reach
     * the full menu.
     */
    public void requestData(){
        if(currentUser.equals("parent")){
            presenter.getParentSetingMenus();
        } else if (currentUser.equals("regular")){
            presenter.getParentSetingMenus();
        } else if (currentUser.equals("student")){
            presenter.getParentSetingMenus();
        } else {
            presenter.getSettingMenus();
        }
    }

    @Override
    public int myLayout() {
        return R.layout.activity_settings1;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onSettingMenuResponse(List<SettingMenuObject> list) {
        settingList.clear();
        settingList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onParentsettingMenuResponse(List<SettingMenuObject> list) {
        settingList.clear();
        settingList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Both the back image and the system back action only finish this screen.
     */
    @Override
    @OnClick(R.id.img_back)
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("checker", "onActivityResult: i am here");
        // The request code is ignored, so a successful result from any launched screen reloads the
        // menu for the same role.
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }
}
