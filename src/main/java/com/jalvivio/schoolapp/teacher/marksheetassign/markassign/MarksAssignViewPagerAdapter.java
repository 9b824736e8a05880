/*
 * Builds one ViewPager page per StudentList and writes every edit straight back into that student
 * object. Full marks, pass marks and whether a practical exists are read from static fields of
 * MarksAssignActivity, so those must be set before any page is made or tapped. Picking a mark
 * stores it, recomputes the student's pass flag, then redraws the field. The absent box flips
 * ispresent and disables both mark fields. Next asks the presenter for the following page index.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog.NumberPickerDialog;
import com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog.OnNumberPicked;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One page per student: theory (and practical) marks picked with the number picker against the
 * subject's full and pass marks held by MarksAssignActivity, an absent switch, and Next.
 */
public class MarksAssignViewPagerAdapter extends PagerAdapter {
    /**
     * The pages edit these objects in place. Whoever holds the same list sees the new marks,
     * attendance and pass flags without a copy being made.
     */
    List<StudentList> mlist;
    Activity activity;
    MarksAssignPresenter presenter;

    public MarksAssignViewPagerAdapter(List<StudentList> mlist, Activity activity, MarksAssignPresenter presenter) {
        this.mlist = mlist;
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * POSITION_NONE makes the ViewPager throw away and rebuild every page on notifyDataSetChanged.
     * A page therefore always shows the current state of its student, at the cost of re-inflating
     * it.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The page is inflated without attaching, then added by hand further down. The view
        // returned is the key that isViewFromObject compares by identity.
        View view = LayoutInflater.from(activity).inflate(R.layout.page_marks_assign, container, false);
        final StudentList student = mlist.get(position);
        CircleImageView img_student = view.findViewById(R.id.img_student);
        TextView tv_studentname = view.findViewById(R.id.tv_studentname);
        TextView tv_rollno = view.findViewById(R.id.tv_rollno);
        final TextView tv_theory_marks = view.findViewById(R.id.tv_theory_marks);
        View layout_practical = view.findViewById(R.id.layout_practical);
        final TextView tv_practical_marks = view.findViewById(R.id.tv_practical_marks);
        CheckBox cb_absent = view.findViewById(R.id.cb_absent);
        Button btn_next = view.findViewById(R.id.btn_next);

        Glide.with(activity).load(student.getPhoto()).apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_student);
        tv_studentname.setText(student.getFirstname() + " " + student.getLastname());
        tv_rollno.setText("Roll no: " + student.getRolenumber());
        showMarks(tv_theory_marks, student.getTheorymarks());
        showMarks(tv_practical_marks, student.getPracticalmarks());
        // Visibility depends only on the activity's static isPractical flag, not on the student.
        layout_practical.setVisibility(MarksAssignActivity.isPractical ? View.VISIBLE : View.GONE);
        // Only "N" counts as absent. "Y", null or any other value leaves the box unchecked.
        cb_absent.setChecked("N".equals(student.getIspresent()));
        // An absent student gets both mark fields disabled from the start, matching the box.
        enable("N".equals(student.getIspresent()), tv_theory_marks, tv_practical_marks);

        tv_theory_marks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the theory full and pass marks. Its passed flag is ignored, and
                // the pass state is recomputed from all of the student's marks in updatePass.
                new NumberPickerDialog(activity, "Theory marks", MarksAssignActivity.theory_fm, MarksAssignActivity.theory_pm, new OnNumberPicked() {
                    @Override
                    public void onSelected(String marks, boolean passed) {
                        // The order matters: the mark is stored first, so that updatePass reads
                        // the new value before the text is refreshed.
                        student.setTheorymarks(marks);
                        updatePass(student);
                        showMarks(tv_theory_marks, marks);
                    }
                });
            }
        });
        tv_practical_marks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This works the same way as the theory picker, with the practical full and pass
                // marks.
                new NumberPickerDialog(activity, "Practical marks", MarksAssignActivity.practical_fm, MarksAssignActivity.practical_pm, new OnNumberPicked() {
                    @Override
                    public void onSelected(String marks, boolean passed) {
                        student.setPracticalmarks(marks);
                        updatePass(student);
                        showMarks(tv_practical_marks, marks);
                    }
                });
            }
        });
        // The listener is attached after setChecked above. Restoring the saved attendance
        // therefore does not fire it and overwrite ispresent.
        cb_absent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stores "N" and unchecked stores "Y". Marks already entered are kept, not
                // cleared.
                student.setIspresent(isChecked ? "N" : "Y");
                enable(isChecked, tv_theory_marks, tv_practical_marks);
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page this passes getCount(). Whether that index is used is up to the
                // view's moveToNextPage.
                presenter.moveToNextPage(position + 1);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This undoes the addView in instantiateItem, so the container holds only the live pages.
        container.removeView((View) object);
    }

    private void updatePass(StudentList student) {
        // Practical pass marks are passed only when the subject has a practical. With null,
        // checkPass ignores the practical mark. For example, theory_pm "33", theory "40" and no
        // practical give a pass whatever practicalmarks holds.
        student.checkPass(MarksAssignActivity.theory_pm, MarksAssignActivity.isPractical ? MarksAssignActivity.practical_pm : null);
    }

    private static void showMarks(TextView view, String marks) {
        // A null or empty mark shows the prompt text instead of a blank field.
        view.setText(marks == null || marks.isEmpty() ? "Tap to enter marks" : marks);
    }

    /**
     * The absent flag turns off both fields together. The practical field is switched even when
     * its row is hidden.
     */
    private static void enable(boolean absent, TextView theory, TextView practical) {
        theory.setEnabled(!absent);
        practical.setEnabled(!absent);
    }
}
