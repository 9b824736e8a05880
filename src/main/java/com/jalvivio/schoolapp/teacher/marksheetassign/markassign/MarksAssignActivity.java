/*
 * Lets a teacher enter marks for each student of one class, subject and exam. Each student gets
 * one ViewPager page, and a horizontal strip below the pager jumps between students. setupViews
 * reads the intent extras (exam_id, exam_name, classobject) and builds both adapters around the
 * shared studentLists. requestData then sends the ids read there to the presenter. The success
 * callback fills the list and the exam's full and pass marks. updateRecyclerViewPosition keeps the
 * pager, the strip highlight, current_pos and the counter in step. Saving passes the list to
 * MarksReportActivity, and this screen finishes when that activity returns RESULT_OK.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.bottomrecyclerview.MarksAssignAdapterBelow;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.FixedSpeedScroller;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MarksAssignActivity extends BaseActivity implements MarksAssignContractor.View{
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.card_save)
    CardView card_save;
    @BindView(R.id.tv_tfm)
    TextView tv_tfm;
    @BindView(R.id.tv_tpm)
    TextView tv_tpm;
    @BindView(R.id.tv_pfm)
    TextView tv_pfm;
    @BindView(R.id.tv_ppm)
    TextView tv_ppm;
    @BindView(R.id.tv_grade_name)
    TextView tv_grade_name;
    @BindView(R.id.tv_counter)
    TextView tv_counter;

    @BindView(R.id.tv_save)
    TextView save;

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.txt_title)
    TextView txt_title;

    MarksAssignPresenter presenter;
    List<StudentList> studentLists = new ArrayList<>();
    MarksAssignViewPagerAdapter viewPagerAdapter;
    /**
     * Index of the student currently highlighted in the strip. It starts at 0 and only
     * updateRecyclerViewPosition changes it, using the old value to clear the previous highlight.
     */
    int current_pos = 0;
    @BindView(R.id.recyclerviewbelow)
    RecyclerView recyclerViewbelow;

    String class_id;
    String section_id;
    String subject_id;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.layout_counter)
    RelativeLayout layout_counter;

    ClassSubjectObject obj;

    MarksAssignAdapterBelow badapter;
    String exam_id;
    String exam_name;


    /**
     * These are static, so they outlive this activity and hold the last loaded exam's limits.
     * practical_fm and practical_pm are left untouched when an exam has no practical marks, so
     * only isPractical tells whether they belong to the current exam.
     */
    public static String theory_fm;
    public static String theory_pm;
    public static String practical_fm;
    public static String practical_pm;
    public static boolean isPractical;
    ClassSubjectObject classSubjectObject;

    @Override
    protected void activityCreated() {

        // The exam_name extra is used both for the toolbar title here and for txt_title in
        // setupViews.
        pageTitle(getIntent().getStringExtra("exam_name"),true);
        hideShadow();


        // The presenter is created before setupViews because both adapters are given it there;
        // reversing the order would hand them null.
        presenter=new MarksAssignPresenter(this,getActivityContext().getApplicationContext());
        setupViews();
        requestData();
    }

    @Override
    @OnClick(R.id.toolbar_img_back)
    public void goBack(){
        // Leaving discards what was entered on this screen, so the user is asked first; onYes
        // finishes the activity and onNo changes nothing.
        new CustomYesNoDialog(getActivityContext(), "Are you sure you want to go back? \n All progress will be lost.", new OnDialogSelect() {
            @Override
            public void onYes() {
                finish();
            }

            @Override
            public void onNo() {

            }
        });

    }

    private void requestData() {
        // Everything except the loader is hidden before each request, including retries from the
        // error view.
        card_save.setVisibility(View.GONE);
        layout_counter.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        viewpager.setVisibility(View.GONE);
        recyclerViewbelow.setVisibility(View.GONE);
        // Appending "" turns a null id into the text "null" instead of passing null. obj must
        // already be set by setupViews, or this line throws.
        presenter.requestStudentList(class_id+"",subject_id+"",section_id+"", exam_id, obj.getIsoptional());

    }

    private void setupViews() {
        exam_id = getIntent().getStringExtra("exam_id");
        txt_title.setText(getIntent().getStringExtra("exam_name"));
        // The classobject extra must be present, because obj is dereferenced on the next line and
        // again in requestData.
        obj = (ClassSubjectObject) getIntent().getSerializableExtra("classobject");
        tv_subjectname.setText(obj.getSubjectname());
        // For class "5" with section "A" this shows "Grade: 5(A)"; with no section it shows
        // "Grade: 5".
        if(obj.getSectionname()!=null){
            tv_grade_name.setText("Grade: "+obj.getClassname()+"("+obj.getSectionname()+")");
        }else{
            tv_grade_name.setText("Grade: "+obj.getClassname());
        }


        class_id = obj.getClassid();
        subject_id = obj.getSubjectid();
        section_id = obj.getSectionid();





        // The pager adapter and the strip adapter receive the same studentLists instance, so
        // onSucessResponse refills it in place instead of replacing it.
        viewPagerAdapter = new MarksAssignViewPagerAdapter(studentLists,getActivityContext(),presenter);
        viewpager.setAdapter(viewPagerAdapter);


        // Swap the pager's private scroller for one with a fixed scroll speed
        try
        {
            Field privateField = ViewPager.class.getDeclaredField("mScroller");
            privateField.setAccessible(true);
            AccelerateInterpolator sInterpolator = new AccelerateInterpolator();
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext(),sInterpolator);
            // If the field lookup or assignment throws, the exception is swallowed and the pager
            // keeps its default scroller.
            privateField.set(viewpager,mScroller);
        }
        catch (NoSuchFieldException e)
        {

        }
        catch (IllegalArgumentException e)
        {

        }
        catch (IllegalAccessException e)
        {

        }

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: selecting position 2 with 10 students shows "3 / 10".
                // Swipes also move the strip highlight through updateRecyclerViewPosition.
                tv_counter.setText((position+1) + " / "+studentLists.size());
                updateRecyclerViewPosition(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });






        // Horizontal and not reversed, so students run left to right in list order.
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewbelow.setLayoutManager(mLayoutManager1);

        badapter = new MarksAssignAdapterBelow(getActivityContext(),studentLists,presenter);
        recyclerViewbelow.setAdapter(badapter);






    }

    @Override
    public int myLayout() {
        return R.layout.activity_marks_assign1;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


    @Override
    public void onSucessResponse(List<StudentList> studentLists, Exambasics basics) {
        card_save.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        viewpager.setVisibility(View.VISIBLE);
        recyclerViewbelow.setVisibility(View.VISIBLE);
        layout_counter.setVisibility(View.VISIBLE);

        setupFullAndPassMarks(basics);


        // The list is refilled in place so both adapters see the new students. The response must
        // not be empty, since get(current_pos) throws when there are no students.
        this.studentLists.clear();
        this.studentLists.addAll(studentLists);
        this.studentLists.get(current_pos).setRecyclerViewSelected(true);
        this.studentLists.get(current_pos).setSeen(true);

        viewPagerAdapter.notifyDataSetChanged();
        badapter.notifyDataSetChanged();

        // The counter starts at 1 because current_pos is still 0 here: requestData runs only
        // before the first successful response.
        tv_counter.setText("1 / "+studentLists.size());

    }

    /**
     * Theory limits are always displayed. The practical views and fields are updated only when
     * getPfullmarks is non-null, and isPractical records which case applied.
     */
    private void setupFullAndPassMarks(Exambasics basics) {
        theory_fm=basics.getTfullmarks();
        theory_pm=basics.getTpassmarks();

        setModifiedText("Theory F.M : ",theory_fm,tv_tfm);
        setModifiedText("Theory P.M : ",theory_pm,tv_tpm);

        if(basics.getPfullmarks()!=null){
            practical_fm=basics.getPfullmarks();
            practical_pm=basics.getPpassmarks();

            setModifiedText("Practical F.M : ",practical_fm,tv_pfm);
            setModifiedText("Practical P.M : ",practical_pm,tv_ppm);
            isPractical=true;

        }else{
            isPractical=false;
        }
    }

    /**
     * Only the value is bolded. For content "Theory F.M : " (13 characters) and value "100", the
     * span covers indices 13 to 16, so "100" is bold and the label is not.
     */
    public void setModifiedText(String content, String resultantValue, TextView textView){
        String firststr = content+resultantValue;
        String FIRST = content;
        SpannableStringBuilder str = new SpannableStringBuilder(content+resultantValue);
        str.setSpan(new StyleSpan(Typeface.BOLD), FIRST.length(), firststr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(str);
    }

    @Override
    public void onBelowItemClick(int position) {
        // The highlight is updated before the page moves. If the page actually changes,
        // setCurrentItem fires onPageSelected, which repeats the same update for the same
        // position.
        updateRecyclerViewPosition(position);
        viewpager.setCurrentItem(position);

    }

    @Override
    public void onErrorResponse(String error, int errorCode) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorCode,error,true);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void moveToNextPage(int pos) {
        // A pos equal to the list size means there is no next student, so nothing moves. With 10
        // students, pos 9 shows the last page and pos 10 is ignored.
        if(studentLists.size()!=pos){
            viewpager.setCurrentItem(pos,true);
        }


    }

    public void updateRecyclerViewPosition(int position){
        // The previous item is unhighlighted before current_pos is overwritten. The seen flag is
        // only ever set to true, so it stays true once a student has been shown.
        studentLists.get(current_pos).setRecyclerViewSelected(false);
        studentLists.get(position).setSeen(true);
        studentLists.get(position).setRecyclerViewSelected(true);
        current_pos=position;
        badapter.notifyDataSetChanged();
        recyclerViewbelow.smoothScrollToPosition(current_pos);
    }


    @OnClick(R.id.card_save)
    public void showNumberPicker(){
        // The progress dialog stays up until onActivityResult dismisses it. studentLists is always
        // an ArrayList, so the Serializable cast holds, and it is sent with the exam and class
        // data under request code 101.
        CustomProgressDialog.showDialog("Preparing result please wait..","Loading",getActivityContext());
        Intent myIntent = new Intent(getActivityContext(), MarksReportActivity.class);
        myIntent.putExtra("list", (Serializable) studentLists);
        myIntent.putExtra("exam_id",exam_id);
        myIntent.putExtra("exam_name",getIntent().getStringExtra("exam_name"));
        myIntent.putExtra("classobject",obj);
        startActivityForResult(myIntent, 101);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The dialog is dismissed for any result. Only RESULT_OK for request 101 closes this
        // screen; any other result returns the teacher to the entered marks.
        CustomProgressDialog.dismissDialog();

        if(resultCode == Activity.RESULT_OK){

            if(requestCode==101){
                finish();
            }
        }
    }
}
