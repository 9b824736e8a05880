/*
 * Shows two choice cards, one for rating a teacher and one for rating the school, and opens the
 * matching screen when a card is tapped. When activityCreated runs, setupViews swaps the four card
 * texts to the NepaliLanguage strings only if the saved language preference equals "nepali";
 * otherwise the layout's own texts stay. CreateNewFeedbackFragment_ViewBinding fills the annotated
 * fields and routes card clicks to feedbackTeacher or feedbackSchool.
 */
package com.jalvivio.schoolapp.rating.landing;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.rating.school.SchoolFeedbackActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class CreateNewFeedbackFragment extends BaseFragment {

    @BindView(R.id.tv_feedback_teacher)
    TextView tv_feedback_teacher;
    @BindView(R.id.tv_feedback_teacher_description)
    TextView tv_feedback_teacher_description;
    @BindView(R.id.tv_feedback_school)
    TextView tv_feedback_school;
    @BindView(R.id.tv_feedback_school_description)
    TextView tv_feedback_school_description;
    @BindView(R.id.layout_container)
    LinearLayout layout_container;

    @Override
    public int myLayout() {
        return R.layout.fragment_create_new_feedback;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupViews();
    }

    private void setupViews() {
        // The match is exact and case-sensitive, so a stored value such as "Nepali" keeps the
        // layout's default texts.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_feedback_school.setText(NepaliLanguage.feedbackSchool);
            tv_feedback_school_description.setText(NepaliLanguage.feedbackSchoolDescription);
            tv_feedback_teacher.setText(NepaliLanguage.feedbackTeacher);
            tv_feedback_teacher_description.setText(NepaliLanguage.feedbackTeacherDescription);
        }
    }

    @OnClick(R.id.card_feedback_teacher)
    public void feedbackTeacher() {
        // Starts SelectTeacherActivity with the hosting activity as the context; the intent
        // carries no extras.
        startActivity(new Intent(getActivityContext(), SelectTeacherActivity.class));
    }

    @OnClick(R.id.card_feedback_school)
    public void feedbackSchool() {
        startActivity(new Intent(getActivityContext(), SchoolFeedbackActivity.class));
    }
}
