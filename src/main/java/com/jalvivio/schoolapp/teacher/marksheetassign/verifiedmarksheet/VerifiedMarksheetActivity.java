/*
 * Shows a read-only marks report for one exam, class and subject. activityCreated reads the exam
 * id, the exam name and a serialized ClassSubjectObject from the launching intent, sets up the
 * list adapter, then asks VerifiedMarksheetPresenter for data, which answers through the contract
 * callbacks. onMarksAnalaysisResponse refills the shared mlist that the adapter holds and fills
 * the full-mark and pass-mark labels. onErrorResponse swaps the list for an error view that
 * retries when tapped, and pull-to-refresh also goes back through requestData.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportAdapter;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class VerifiedMarksheetActivity extends BaseActivity implements VerifiedMarksheetContractor.View {


    @BindView(R.id.txt_title)
    TextView txt_title;
    String exam_id, exam_name;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    List<StudentList> studentLists = new ArrayList<>();
    /**
     * Handed once to MarksReportAdapter in setupViews, so responses must change this same list in
     * place instead of assigning a new one.
     */
    List<MarksReportObject> mlist = new ArrayList<>();

    MarksReportAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    /**
     * Overwritten by the intent extra in receivingIntents, so requestData uses the intent's
     * object, not this default one.
     */
    ClassSubjectObject obj = new ClassSubjectObject();
    VerifiedMarksheetPresenter presenter;
    @BindView(R.id.tv_tfm)
    TextView tv_tfm;
    @BindView(R.id.tv_tpm)
    TextView tv_tpm;
    @BindView(R.id.tv_pfm)
    TextView tv_pfm;
    @BindView(R.id.tv_ppm)
    TextView tv_ppm;
    /**
     * Kept from the latest response; when a later response has no practical full marks, the
     * practical pair keeps its earlier values.
     */
    public String theory_fm, theory_pm;
    public String practical_fm, practical_pm;

    @Override
    public Activity getActivityContext() {
        return VerifiedMarksheetActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_verified_marksheet;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Marks Report", true);
        // Created before requestData runs, because requestData calls the presenter straight away.
        presenter = new VerifiedMarksheetPresenter(this, getActivityContext().getApplicationContext());
        // Must come before requestData, which reads exam_id and obj set here.
        receivingIntents();
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        new OkDialog("Grades has been verified and cannot be edited again. \n You can only view the report.", getActivityContext());


    }

    private void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // loader and hidden list are used only for the first load and for error retries.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // The numeric ids become strings by concatenation with an empty string; exam_id is
        // whatever getStringExtra returned, which is null if the extra was absent.
        presenter.requestStudentList(obj.getClassid() + "", obj.getSubjectid() + "", obj.getSectionid() + "", exam_id, obj.getIsoptional());
    }

    private void receivingIntents() {
        exam_id = getIntent().getStringExtra("exam_id");
        exam_name = getIntent().getStringExtra("exam_name");
        obj = (ClassSubjectObject) getIntent().getSerializableExtra("classobject");

        txt_title.setText(exam_name);
        // Adds the section after the class only when it is non-null, for example "Maths (Five A)"
        // versus "Maths (Five)"; any exception raised while building the text is swallowed.
        try {
            if (obj.getSectionname() != null)
                tv_subjectname.setText(obj.getSubjectname() + " (" + obj.getClassname() + " " + obj.getSectionname() + ")");
            else
                tv_subjectname.setText(obj.getSubjectname() + " (" + obj.getClassname() + ")");
        } catch (Exception ex) {

        }
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MarksReportAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.toolbar_img_back)
    public void close() {
        finish();
    }

    @Override
    public void onSucessResponse(List<StudentList> list, Exambasics exambasics) {

    }

    @Override
    public void onErrorResponse(String message, int errorCode) {
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorCode, message, true);
        // Tapping anywhere on the error view repeats the same request; each error sets the
        // listener again, replacing the previous one.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

    }

    @Override
    public void onMarksAnalaysisResponse(List<MarksReportObject> list, Exambasics bas) {
        // Clearing and refilling keeps the adapter's reference to mlist valid, so
        // notifyDataSetChanged shows the new rows.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        // Runs on every successful load, so the labels follow each refresh.
        setupFullAndPassMarks(bas);
    }

    private void setupFullAndPassMarks(Exambasics bas) {
        theory_fm = bas.getTfullmarks();
        theory_pm = bas.getTpassmarks();

        setModifiedText("Theory F.M : ", theory_fm, tv_tfm);
        setModifiedText("Theory P.M : ", theory_pm, tv_tpm);

        // A null practical full mark means there are no practical marks, and both practical labels
        // are hidden; nothing in this class makes them visible again afterwards.
        if (bas.getPfullmarks() != null) {
            practical_fm = bas.getPfullmarks();
            practical_pm = bas.getPpassmarks();
            setModifiedText("Practical F.M : ", practical_fm, tv_pfm);
            setModifiedText("Practical P.M : ", practical_pm, tv_ppm);
        } else {
            tv_pfm.setVisibility(View.GONE);
            tv_ppm.setVisibility(View.GONE);
        }

    }

    /**
     * Bolds only the value part. For the label "Theory F.M : " (13 characters) and the value
     * "100", the span covers characters 13 to 16 and the label stays plain. A null value is
     * appended as the text "null".
     */
    public void setModifiedText(String Mylabel, String number, TextView mytextViewName) {
        String label = Mylabel;
        String text = (label + number);
        Spannable WordtoSpan = new SpannableStringBuilder(label + number);
        WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), label.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mytextViewName.setText(WordtoSpan);
    }

}
