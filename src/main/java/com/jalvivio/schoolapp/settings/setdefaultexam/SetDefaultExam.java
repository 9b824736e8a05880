/*
 * Lets the user pick a class from a list and stores it as the exam routine default.
 * activityCreated shows a progress dialog, attaches an adapter that shares defExamList, and asks
 * the presenter for data. onDataResponse or onResponseError then ends the dialog. onClassSelect
 * moves the single selected flag. save writes the chosen class id and name to preferences, sets
 * the exam section id to an empty string and finishes with RESULT_OK.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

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
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;

import java.util.ArrayList;
import java.util.List;

public class SetDefaultExam extends BaseActivity implements SetDefaultExamContractor.View {

    SetDefaultExamPresenter presenter;
    @BindView(R.id.defaultexamrecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Index in defExamList of the selected entry; it stays 0 until onDataResponse supplies the
     * presenter's index.
     */
    int current_position=0;
    SetDefaultExamAdapter adapter;
    List<ClassOnlyFilterObject> defExamList=new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_set_default_exam;
    }

    @Override
    protected void activityCreated() {
        CustomProgressDialog.showDialog("Please Wait","Loading",getActivityContext());
        pageTitle("Set Default exam",true);
        presenter=new SetDefaultExamPresenter(this,getActivityContext().getApplicationContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new SetDefaultExamAdapter(getActivityContext(),defExamList,this);
        recyclerView.setAdapter(adapter);
        // The request is made after the adapter is attached, so the data lands in the list the
        // adapter already holds.
        presenter.onRequestExamClass();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onClassSelect(int position) {
        // With current_position 0 and a tap on 3, entry 3 is marked selected, entry 0 is cleared
        // and current_position becomes 3; a tap on the current row does nothing.
        if (current_position!=position){
            defExamList.get(position).setSelected(true);
            defExamList.get(current_position).setSelected(false);
            current_position =position;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataResponse(List<ClassOnlyFilterObject> data, int position) {
        current_position=position;
        // Items are added into the shared list, not put in a new one, so the adapter sees them
        // after notifyDataSetChanged.
        defExamList.addAll(data);
        adapter.notifyDataSetChanged();
        CustomProgressDialog.dismissDialog();

    }

    @Override
    public void onResponseError(String message) {
        Log.d("checker", "onResponseError: "+message);
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @OnClick(R.id.tv_save)
    public void save(){
        // With no data loaded there is no entry at current_position, so saving is skipped.
        if (defExamList.isEmpty()){
            return;
        }
        tv_save.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.grey));
        CustomProgressDialog.showDialog("Please Wait","Setting Defaults",getActivityContext());
        setPref(SharedKeys.ExamRoutineClassId, defExamList.get(current_position).getClassid());
        setPref(SharedKeys.ExamRoutineClassName, defExamList.get(current_position).getClassname());
        // The section id is set to an empty string, so no section from an earlier choice stays
        // beside the newly chosen class id.
        setPref(SharedKeys.ExamRoutineSectionId, "");
        // The empty intent carries no data; the caller gets only RESULT_OK, and the values are in
        // preferences.
        setResult(RESULT_OK,new Intent());
        CustomProgressDialog.dismissDialog();
        finish();
    }

    /**
     * The img_back2 view and the system back key both end here and close the screen without a
     * result.
     */
    @Override
    @OnClick(R.id.img_back2)
    public void onBackPressed() {
        finish();
    }
}
