/*
 * Row holder for one legend entry. setupViews writes a percentage, a label and a day count, and
 * tints the percent text and an indicator card with one color resource. The day-count suffix
 * follows the stored language preference.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class ValueLabelView extends BaseRecyclerView {
    @BindView(R.id.tv_percent)
    public TextView tv_percent;
    @BindView(R.id.tv_division)
    public TextView tv_division;
    @BindView(R.id.tv_student_count)
    public TextView tv_student_count;
    @BindView(R.id.card_indicator)
    public CardView card_indicator;
    public ValueLabelView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * colorRes must be a color resource id, not a color value, because it is resolved through
     * ContextCompat.getColor. val should come without a percent sign, since one is appended.
     */
    public void setupViews(String val, String meaning, String count, int colorRes) {
        tv_percent.setText(val + "%");
        tv_division.setText(meaning);
        if (SharedPrefsHelper.getSharedPreferences(itemView.getContext(),SharedKeys.SelectedLanguage,"").equals("nepali")) {
            // The count is printed exactly as given, followed by the days word in the chosen
            // language.
            tv_student_count.setText(count + " " + NepaliLanguage. days);
        } else {
            tv_student_count.setText(count + " days");
        }
        tv_percent.setTextColor(ContextCompat.getColor(rv.getContext(),colorRes));
        card_indicator.setCardBackgroundColor(ContextCompat.getColor(rv.getContext(),colorRes));
        // The percentage is filled in and tinted but then hidden, so each row shows only its
        // label, day count and colored card.
        tv_percent.setVisibility(View.GONE);
    }
}
