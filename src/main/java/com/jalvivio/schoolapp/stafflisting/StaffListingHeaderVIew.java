/*
 * Row holder for the letter headers the presenter inserts between staff groups: it binds the
 * letter text and a spacer view, and setupView shows the letter and hides the spacer only when
 * position is 0, so that header has no gap above it.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class StaffListingHeaderVIew extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_initial)
    TextView tv_initial;


    @BindView(R.id.margin)
    View margin;

    public StaffListingHeaderVIew(@NonNull View itemView) {
        super(itemView);
        // Binding in the constructor sets the fields before setupView can be called.
        ButterKnife.bind(this,itemView);
    }

    public void setupView(String letter,int position){
        tv_initial.setText(letter);
        if(position ==0){
          margin.setVisibility(View.GONE);
        }else{
            margin.setVisibility(View.VISIBLE);
        }
    }

}
