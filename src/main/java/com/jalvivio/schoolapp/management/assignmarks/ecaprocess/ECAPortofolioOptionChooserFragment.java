/*
 * Lets the user choose between ECA and Portfolio with two tiles, a Next button and a Previous
 * button. Tapping a tile only moves the tick and updates isEca; nothing is stored until
 * nextProcess writes the choice to a static examSaveObject and asks the host activity for the next
 * step. The host is chosen from two shared-preference flags, and getActivity() is cast to it, so
 * the fragment must run inside the matching activity. goBack pops the fragment back stack,
 * resetting the shared status label first where ECAProcessActivity hosts it.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.ExtraTitleChooserFragment;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

public class ECAPortofolioOptionChooserFragment extends BaseFragment {

    @BindView(R.id.layout_eca)
    RelativeLayout layout_eca;
    @BindView(R.id.layout_portfolio)
    RelativeLayout layout_portfolio;
    @BindView(R.id.eca_tick)
    ImageView eca_tick;
    @BindView(R.id.portfolio_tick)
    ImageView portfolio_tick;

    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Starts on ECA, so tapping Next without touching a tile stores "ECA".
     */
    boolean isEca = true;

    @Override
    public int myLayout() {
        return R.layout.activity_eca_portfolio_chooser;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
       // Marks this step on ECAProcessActivity's static status label in black on white; any
       // exception is ignored so the fragment still loads.
       try {
           ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.black));
           ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.white_color));

       }catch (Exception e)
       {

       }

    }

    /**
     * Starts an Intent addressed to ExtraTitleChooserFragment carrying the type as the "type"
     * extra.
     */
    public void openActivity(String type) {
        Intent i = new Intent(getActivityContext(), ExtraTitleChooserFragment.class);
        i.putExtra("type", type);
        startActivity(i);
    }

    @OnClick(R.id.layout_eca)
    public void ecaClick() {
        // The guard makes a repeat tap on the already selected tile do nothing.
        if (!isEca) {
            isEca = true;
            eca_tick.setVisibility(View.VISIBLE);
            portfolio_tick.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.layout_portfolio)
    public void portfolioClick()
    {
        if (isEca) {
            isEca = false;
            eca_tick.setVisibility(View.GONE);
            portfolio_tick.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_previous)
    public void goBack() {
        // A teacher who is not a class teacher only pops the back stack; every other case first
        // restores the status label to darker_gray on bg_color, undoing what activityCreated set.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType,"").equals("t")) {
            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher, "").equals("y")) {
                ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(),android.R.color.darker_gray));
                ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.bg_color));
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }

        } else {
            ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(),android.R.color.darker_gray));
            ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.bg_color));
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @OnClick(R.id.tv_next)
    public void nextProcess() {
        // User type "t" with class teacher "y" stores into ECAProcessActivity and calls
        // replaceTitleChooser; "t" without "y" stores into TeacherECAProcessActivity and calls
        // replaceTitleClassSection; any other user type, including a missing preference read as
        // "", uses ECAProcessActivity.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType,"").equals("t")) {
            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher, "").equals("y")) {
                if (isEca)
                    ECAProcessActivity.examSaveObject.setExtra_type("ECA");
                else   ECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
                ((ECAProcessActivity) getActivity()).replaceTitleChooser();
            } else {
                if (isEca)
                    TeacherECAProcessActivity.examSaveObject.setExtra_type("ECA");
                else     TeacherECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
                ((TeacherECAProcessActivity) getActivity()).replaceTitleClassSection();
            }

        } else {
            if (isEca)
                ECAProcessActivity.examSaveObject.setExtra_type("ECA");
            else     ECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
            ((ECAProcessActivity) getActivity()).replaceTitleChooser();
        }
    }
}
