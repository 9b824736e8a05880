/*
 * Row holder for one class in the selection list. The constructor binds its views itself.
 * setupView fills the subject and the class, with an optional section in brackets, and shows the
 * homework-assigned label only when datastatus is non-null. setSelected and setUnSelected swap the
 * background and text colours to mark the chosen row.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class ClassSelectView extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_item)
    RelativeLayout layout_item;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_homework_assigned)
    TextView tv_homework_assigned;
    /**
     * Kept to reach a Context for the colour lookups in the selection methods.
     */
    View rv;

    public ClassSelectView(@NonNull View itemView) {
        super(itemView);
        this.rv=itemView;
        ButterKnife.bind(this,rv);
    }

    public void setupView(String subject_name, String class_name, String section, String datastatus) {
       tv_subjectname.setText(subject_name);
       // E.g. class "5" with section "A" shows "5 (A)"; with a null section it shows just "5".
       if(section!=null){
           tv_class.setText(class_name+" ("+section+")");
       }else {
           tv_class.setText(class_name);
       }


       if(datastatus!=null){
           tv_homework_assigned.setVisibility(View.VISIBLE);
       }else {
           tv_homework_assigned.setVisibility(View.GONE);
       }

    }

    /**
     * On the highlighted background every text turns white, the assigned label included.
     */
    public void setSelected() {
        layout_item.setBackgroundColor(ContextCompat.getColor(rv.getContext(), R.color.active_color));
        tv_subjectname.setTextColor(ContextCompat.getColor(rv.getContext(), android.R.color.white));
        tv_class.setTextColor(ContextCompat.getColor(rv.getContext(), android.R.color.white));
        tv_homework_assigned.setTextColor(ContextCompat.getColor(rv.getContext(), R.color.white_color));
    }

    public void setUnSelected() {
        layout_item.setBackgroundColor(ContextCompat.getColor(rv.getContext(), R.color.white_color));
        tv_subjectname.setTextColor(ContextCompat.getColor(rv.getContext(), android.R.color.black));
        tv_class.setTextColor(ContextCompat.getColor(rv.getContext(), android.R.color.black));
        // On the white background the assigned label takes the highlight colour, so it still
        // stands out.
        tv_homework_assigned.setTextColor(ContextCompat.getColor(rv.getContext(), R.color.active_color));
    }

}
