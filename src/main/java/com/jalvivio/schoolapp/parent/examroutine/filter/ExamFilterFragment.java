/*
 * Bottom sheet where a parent picks an exam type from a two-column grid, and the choice is saved.
 * On creation it reads the saved exam id and asks ExamFilterPresenter for the list. onDataResponse
 * refills mlist and marks the saved exam, and onResponseError shows an error view whose retry
 * repeats the request. onItemClick moves the selection. The OK button saves the chosen id and
 * name, reports them to the fragment given to setContext, and removes the sheet.
 */
package com.jalvivio.schoolapp.parent.examroutine.filter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExamFilterFragment extends BottomSheetDialogFragment implements ExamFilterContractor.View {

    Fragment me;
    /**
     * Set through setContext. It must be set before onCreateView and must implement
     * InnerInterface, or the cast there throws. If it is never set, innerInterface stays null and
     * okButtonPress skips the callback.
     */
    Fragment activity;
    ExamFilterPresenter presenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    List<ExamTypeObject> mlist = new ArrayList<>();
    ExamFilterAdapter adapter;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView errorView;
    @BindView(R.id.tv_tap_one_exam)
    TextView tv_tap_one_exam;
    @BindView(R.id.tv_exam_filter)
    TextView tv_exam_filter;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    String selected_exam_id;
    String selected_exam_name;
    /**
     * Index of the item last marked selected. It starts at 0, so a first tap with nothing saved
     * clears item 0's flag harmlessly.
     */
    int current_position = 0;
    InnerInterface innerInterface;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_filter, container, false);
        // Views must be bound, and the presenter created, before setupViews hands both to the
        // adapter.
        ButterKnife.bind(this, view);
        presenter = new ExamFilterPresenter(this.getActivity().getApplicationContext(), this);
        me = this;
        innerInterface = (InnerInterface) activity;
        setupViews();
        // This is read before requestData, so checkSelectedExam has the saved id to compare when
        // the list arrives.
        selected_exam_id = SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.ExamId, "");
        requestData();
        return view;
    }

    private void requestData() {
        loader.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        presenter.requestData();
    }

    private void setupViews() {

        // The labels change only when the saved language is exactly "nepali". Otherwise the
        // layout's own text stays.
        if (SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            tv_tap_one_exam.setText(NepaliLanguage.tapOnAnyONeExam);
            tv_exam_filter.setText(NepaliLanguage.examFilter);
            btn_ok.setText(NepaliLanguage.ok);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new ExamFilterAdapter(mlist, getActivity(), presenter);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponse(List<ExamTypeObject> list) {
        loader.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The list is refilled in place because mlist is the instance passed to the adapter in
        // setupViews.
        mlist.clear();
        mlist.addAll(list);
        checkSelectedExam();
        adapter.notifyDataSetChanged();
    }

    private void checkSelectedExam() {
        // If several items share the saved id, each is flagged, but current_position and the name
        // end at the last match. With no match, nothing is flagged and the name stays null.
        for (int i = 0; i < mlist.size(); i++) {
            if (selected_exam_id.equals(mlist.get(i).getExamtypeid())) {
                mlist.get(i).setSelected_status(true);
                current_position = i;
                selected_exam_name = mlist.get(i).getExamtypename();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String message, int statusCode) {
        loader.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setupViewWithButton(statusCode,message,true,"Try Again");
        errorView.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    public interface InnerInterface{

        void onExamTypeSelected(String exam_id,String exam_name);
    }

    public void setContext(Fragment activity) {
        this.activity = activity;

    }

    @Override
    public void onItemClick(String exam_id, String exam_name, int current_postion) {
        // The old flag is cleared first. For example, with the saved exam at index 3 and a tap at
        // index 1, only index 1 stays flagged. The id and name are read back from mlist rather
        // than taken from the arguments.
        mlist.get(current_position).setSelected_status(false);
        current_position = current_postion;
        mlist.get(current_position).setSelected_status(true);
        selected_exam_id = mlist.get(current_position).getExamtypeid();
        selected_exam_name = mlist.get(current_position).getExamtypename();
        adapter.notifyDataSetChanged();
    }


    /**
     * selected_exam_name is set in onItemClick or when a saved exam matches, so it is still null
     * here if nothing is selected; then the sheet just closes.
     */
    @OnClick(R.id.btn_ok)
    public void okButtonPress() {
        if (selected_exam_name != null) {
            if (innerInterface != null) innerInterface.onExamTypeSelected(selected_exam_id, selected_exam_name);
            // The stored id lets the next opening preselect this exam through checkSelectedExam.
            SharedPrefsHelper.setSharedPreferences(getActivity(), SharedKeys.ExamId, selected_exam_id);
            SharedPrefsHelper.setSharedPreferences(getActivity(), SharedKeys.ExamName, selected_exam_name);
        }
        // This runs whether or not anything was chosen. me lets the transaction remove this sheet.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
