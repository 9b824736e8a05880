/*
 * Item holder for the number picker list that shows one value in its tv_number label through
 * setupNumber. The label is assigned by NumberView_ViewBinding.
 */
package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class NumberView extends BaseRecyclerView {

    @BindView(R.id.tv_number)
    TextView tv_number;

    public NumberView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupNumber(String value) {
        this.tv_number.setText(value);
    }
}
