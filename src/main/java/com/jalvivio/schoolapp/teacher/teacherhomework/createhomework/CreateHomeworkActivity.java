/*
 * Hosts a two-step homework flow in one container: the activity opens on the class-subject list,
 * and that step calls back into it to swap in the detail form. The swap passes the chosen class
 * subject, a condition string and, when editing, the saved homework. Both steps share
 * R.id.homework_container, so each swap replaces the visible fragment, and only the second step
 * goes on the back stack.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework;

import android.app.Activity;
import android.os.Bundle;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSelectFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkCreateFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

/**
 * Homework without attachments in two steps: pick a class subject, then write the homework (new,
 * or today's homework of that subject edited). Back returns from the second step to the first.
 */
public class CreateHomeworkActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_create_homework;
    }

    @Override
    protected void activityCreated() {
        // The Nepali title is used only when the stored language is exactly "nepali"; any other
        // value shows the English title.
        pageTitle(getPref(SharedKeys.SelectedLanguage).equals("nepali") ? NepaliLanguage.createHomework : "Create Homework", true);
        // The first step is not added to the back stack, so back from it leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.homework_container, new ClassSelectFragment()).commit();
    }

    public void replaceHomeworkDetailFragment(String tag, ClassSubjectObject obj, String condition) {
        // New homework has no saved object, so "object_save" holds null.
        replaceHomeworkDetailForEdit(tag, obj, null, condition);
    }

    /**
     * Arguments travel under the keys "condition", "object" and "object_save", and any reader must
     * use the same keys. The tag is also the back-stack name, so back pops to the class list.
     */
    public void replaceHomeworkDetailForEdit(String tag, ClassSubjectObject obj, HomeworkSavedObject saved, String condition) {
        HomeworkCreateFragment fragment = new HomeworkCreateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("condition", condition);
        bundle.putSerializable("object", obj);
        bundle.putSerializable("object_save", saved);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.homework_container, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
