/*
 * Holds one list row that shows a topic and its grade, with the row background cycling through
 * three colors by position. Views are bound in the constructor, and setUpViews fills them in for
 * each position.
 */
package com.jalvivio.schoolapp.parent.marksheet.eca;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class MarksheetECAItemView extends RecyclerView.ViewHolder {
    @BindView(R.id.ecagrade)
    TextView ecagrade;
    @BindView(R.id.ecatopictxt)
    TextView ecatopictxt;
    @BindView(R.id.ecaliearlayout)
    LinearLayout ecaliearlayout;
    public MarksheetECAItemView(@NonNull View itemView) {
        super(itemView);
        // Binding here sets the fields before setUpViews can use them.
        ButterKnife.bind(this,itemView);
    }
    public void setUpViews(String topic, String grade,int pos){

        // pos modulo 3 picks the color: positions 0, 3 and 6 get ecacolor1, 1 and 4 get ecacolor2,
        // 2 and 5 get ecacolor3. A negative pos gives a negative remainder, matches no branch and
        // keeps the earlier background.
        if(pos%3==0)
        {
            ecaliearlayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.ecacolor1));
        }
        else if(pos%3==1)
        {
            ecaliearlayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.ecacolor2));

        }
        else if(pos%3==2)
        {
            ecaliearlayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.ecacolor3));
        }

        ecatopictxt.setText(topic);
        ecagrade.setText(grade);
    }
}
