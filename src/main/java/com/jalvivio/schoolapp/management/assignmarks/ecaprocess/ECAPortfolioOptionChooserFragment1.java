/*
 * Lets the user pick ECA or Portfolio with a single tap that immediately records the choice on a
 * static examSaveObject and advances the host activity to its next step. The host is chosen from
 * two shared-preference flags: a user type of "t" with class-teacher "y", or any user type other
 * than "t", goes through ECAProcessActivity.replaceTitleChooser, while "t" without "y" goes
 * through TeacherECAProcessActivity.replaceTitleClassSection. The fragment must be hosted by the
 * matching activity, since getActivity() is cast to it.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.ExtraTitleChooserFragment;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

public class ECAPortfolioOptionChooserFragment1 extends BaseFragment {

    /**
     * Each tile handler sets this flag before storing the extra type.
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
       // Styles ECAProcessActivity's static type-status label black on white to mark this step;
       // any exception thrown while doing so is discarded, so the fragment still shows.
       try {
           ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.black));
           ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.white_color));

       }catch (Exception e)
       {

       }

    }
    /**
     * Starts an Intent addressed to ExtraTitleChooserFragment with the given type under the "type"
     * extra.
     */
    public void openActivity(String type) {
        Intent i = new Intent(getActivityContext(), ExtraTitleChooserFragment.class);
        i.putExtra("type", type);
        startActivity(i);
    }

    @OnClick(R.id.layout_eca)
    public void ecaClick() {
      // Setting the flag just before the checks means only the "ECA" branches can run here; a
      // missing user-type preference reads as an empty string, which routes to ECAProcessActivity.
      isEca = true;
      if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType,"").equals("t")) {
            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher, "").equals("y")) {
                if (isEca)
                    ECAProcessActivity.examSaveObject.setExtra_type("ECA");
                else   ECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
                ((ECAProcessActivity) getActivity()).replaceTitleChooser();
            } else {
                // A teacher who is not a class teacher writes to TeacherECAProcessActivity's own
                // static examSaveObject, not ECAProcessActivity's.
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

    /**
     * Follows the same flow as ecaClick, but stores "Portfolio" as the extra type.
     */
    @OnClick(R.id.layout_portfolio)
    public void portfolioClick()
    {
        // Clearing the flag here means only the "Portfolio" branches run below; the flag stays
        // false until ecaClick sets it again.
        isEca = false;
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
