/*
 * Fills a routine list row's two labels, a schedule heading and a week-schedule hint, choosing
 * Nepali strings or fixed English text from the saved language preference.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinecell;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class TeacherRoutineCellView extends BaseRecyclerView {

    @BindView(R.id.myscheduletxt)
    TextView myscheduletxt;
    @BindView(R.id.viewyourentireweekschedule)
    TextView viewyourentireweekschedule;

    public TeacherRoutineCellView(@NonNull View itemView, Activity context) {
        super(itemView);
        // Binding has to come before the setText calls, since it is what assigns the two TextView
        // fields.
        ButterKnife.bind(this,itemView);
        // The preference is read with an empty default, and only an exact, case-sensitive "nepali"
        // picks the Nepali texts; any other value, including empty, shows English.
        String language = SharedPrefsHelper
                .getSharedPreferences(itemView.getContext(), SharedKeys.SelectedLanguage, "");
        if (language.equals("nepali")){
            myscheduletxt.setText(NepaliLanguage.mySchedule);
            viewyourentireweekschedule.setText(NepaliLanguage.viewYourEntireWeekSchedule);
        }else {
            myscheduletxt.setText("My Schedule");
            viewyourentireweekschedule.setText("View your class schedule for the entire week.");
        }

    }
}
