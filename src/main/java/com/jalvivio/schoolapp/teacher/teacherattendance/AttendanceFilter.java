/*
 * Shows a bottom sheet whose two rows send a bulk select or unselect to the attendance presenter
 * and then remove the sheet. onCreateView inflates the layout and binds the views through
 * ButterKnife. When the stored language is "nepali", it replaces the four captions with
 * NepaliLanguage strings. The click handlers use the fragment reference kept in me to remove the
 * sheet.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

/**
 * Bottom sheet with two bulk actions for the attendance list. setPresenter is called before the
 * sheet is shown; a sheet recreated without a presenter only closes when an action is tapped.
 */
public class AttendanceFilter extends BottomSheetDialogFragment {


    @BindView(R.id.selectAll)
    TextView selectAll;
    @BindView(R.id.unselectAll)
    TextView unselectAll;
    @BindView(R.id.tv_caption1)
    TextView tv_caption1;
    @BindView(R.id.tv_caption2)
    TextView tv_caption2;

    Fragment me;
    TeacherAttendancePresenter presenter;

    /**
     * Reads a string preference through this fragment's context, passing "" to the helper as the
     * default.
     */
    public String getPref(String key) {
        return SharedPrefsHelper.getSharedPreferences(this.getContext(), key, "");
    }

    public void setPresenter(TeacherAttendancePresenter p) {
        presenter=p;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_attendance_filter, container, false);
        // Binding has to come before the language check below, because it fills the four TextView
        // fields that the check writes to.
        ButterKnife.bind(this, view);
        // Kept so that the click handlers can name this fragment in the remove transaction.
        me = this;

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            selectAll.setText(NepaliLanguage.selectAll);
            unselectAll.setText(NepaliLanguage.unselectAll);
            tv_caption1.setText(NepaliLanguage.tapToSetAllStudentPresent);
            tv_caption2.setText(NepaliLanguage.tapToSetAllAsNotSelected);
        }

        return view;
    }


    @OnClick(R.id.layout_select_all)
    public void selectAll() {
        if (presenter != null) presenter.selectAll();
        // The sheet is removed through the activity's fragment manager whether or not a presenter
        // was set, so a tap always closes it.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }


    @OnClick(R.id.layout_unselect_all)
    public void unSelectAll() {
        if (presenter != null) presenter.unSelectAll();
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }


}
