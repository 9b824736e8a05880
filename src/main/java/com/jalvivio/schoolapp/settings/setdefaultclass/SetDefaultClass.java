/*
 * Lets the user pick one class-section from a list and stores it as the class routine default.
 * activityCreated shows a progress dialog, attaches an adapter that shares defclasslist with this
 * activity, then asks the presenter for the list. The presenter answers through
 * onClassSectionListResponse or onClassSectionListError, and each of them dismisses the dialog. A
 * tap on a row arrives as onClassSelect, which moves the single selected flag. save copies the
 * chosen entry's class id, section id and name into preferences and finishes with RESULT_OK.
 */
package com.jalvivio.schoolapp.settings.setdefaultclass;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;

import java.util.ArrayList;
import java.util.List;

public class SetDefaultClass extends BaseActivity implements SetDefaultClassContractor.View {

    @BindView(R.id.defaultclassrecyclerView)
    RecyclerView defaultclassrecyclerView;
    SetDefaultClassPresenter presenter;
    /**
     * The adapter holds this same list object, so new data is added into it and followed by
     * notifyDataSetChanged instead of assigning a new list.
     */
    List<ClassSectionObject> defclasslist=new ArrayList<>();
    SetDefaultClassAdapter defAdapter;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Index in defclasslist of the selected entry; it stays 0 until the response replaces it with
     * the presenter's default index.
     */
    int current_position=0;
    @Override
    public int myLayout() {
        return R.layout.activity_set_default_class;
    }

    @Override
    protected void activityCreated() {
        CustomProgressDialog.showDialog("Please Wait","Loading",getActivityContext());
        pageTitle("Set Default Class",true);
        presenter=new SetDefaultClassPresenter(this,getActivityContext().getApplicationContext());
        defaultclassrecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        defAdapter=new SetDefaultClassAdapter(getActivityContext(),defclasslist,this);
        defaultclassrecyclerView.setAdapter(defAdapter);
        // The request is made only after the adapter is attached, so the response fills a list the
        // adapter already shows.
        presenter.onRequestClassList();
    }

    @Override
    public void onClassSectionListResponse(List<ClassSectionObject> data, int default_position) {
        // The default index is taken before the items are added, so the next notifyDataSetChanged
        // and any later onClassSelect use the same selection.
        current_position=default_position;
        defclasslist.addAll(data);
        defAdapter.notifyDataSetChanged();
        CustomProgressDialog.dismissDialog();

    }

    @Override
    public void onClassSectionListError(String message) {
        Log.d("checker", "onClassSectionListError: "+message);
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public void onClassSelect(int position) {
        // Only two flags change: with current_position 2 and a tap on 5, entry 5 becomes selected,
        // entry 2 is cleared and current_position becomes 5; a tap on the selected row changes
        // nothing.
        if (current_position!=position){
            defclasslist.get(position).setSelectedStatus(true);
            defclasslist.get(current_position).setSelectedStatus(false);
            current_position =position;
            defAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_save)
    public void save(){
        // Until the list arrives there is no entry at current_position to read, so saving does
        // nothing.
        if (defclasslist.isEmpty()) {
            return;
        }
        tv_save.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.grey));
        CustomProgressDialog.showDialog("Please Wait","Setting Defaults",getActivityContext());
        // All three preferences come from the same entry, so the class id, section id and display
        // name describe one class-section.
        setPref(SharedKeys.ClassRoutineClassId,defclasslist.get(current_position).getClassid());
        setPref(SharedKeys.ClassRoutineSectionId,defclasslist.get(current_position).getSectionid());
        setPref(SharedKeys.ClassRoutineClassSectionName,defclasslist.get(current_position).getClasssectionname());
        CustomProgressDialog.dismissDialog();
        // The intent carries no extras; the chosen values exist only in the preferences written
        // above.
        setResult(RESULT_OK,new Intent());
        finish();

    }

    /**
     * The img_back2 view calls this as well as the system back key, and it closes the screen
     * without setting a result.
     */
    @Override
    @OnClick(R.id.img_back2)
    public void onBackPressed() {
        finish();

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
