/*
 * Holds one student's card in the check-homework grid and paints it as checked or unchecked. The
 * constructor binds the child views and keeps the item view, whose context is used for image
 * loading and colour lookups. setupViews fills in the name, roll number and photo. setSelected and
 * setUnSelected switch the status icon, card colour and text colours together. A reused holder
 * keeps its last colours, so one of the two states has to be set each time a card is bound.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheckHomeworkView extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_student)
    TextView tv_student;

    @BindView(R.id.tv_rollno)
    TextView tv_rollno;

    @BindView(R.id.img_student)
    CircleImageView img_student;

    @BindView(R.id.img_status)
    ImageView img_status;

    @BindView(R.id.card_bg)
    CardView card_bg;
    /**
     * The item view, used only as the source of a Context.
     */
    View rv;


    public CheckHomeworkView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        rv = itemView;
    }

    /**
     * The roll is prefixed, so "12" shows as "Roll no: 12". The ic_student drawable is shown as a
     * placeholder while Glide loads the photo.
     */
    public void setupViews(String name, String roll, String img){
        tv_student.setText(name);
        tv_rollno.setText("Roll no: "+roll);
        Glide.with(rv.getContext()).load(img).apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_student);
    }

    /**
     * Checked look: tick icon, active_color card, and white name and roll text.
     */
    public void setSelected(){
        img_status.setImageResource(R.drawable.ic_tick);
        card_bg.setCardBackgroundColor(ContextCompat.getColor(rv.getContext(),R.color.active_color));
        tv_student.setTextColor(ContextCompat.getColor(rv.getContext(),android.R.color.white));
        tv_rollno.setTextColor(ContextCompat.getColor(rv.getContext(),android.R.color.white));

    }

    /**
     * Resets every property that setSelected changes, so switching between the two states leaves
     * no leftover styling.
     */
    public void setUnSelected(){
        img_status.setImageResource(R.drawable.ic_cross);
        card_bg.setCardBackgroundColor(ContextCompat.getColor(rv.getContext(),android.R.color.white));
        tv_student.setTextColor(ContextCompat.getColor(rv.getContext(),android.R.color.black));
        tv_rollno.setTextColor(ContextCompat.getColor(rv.getContext(),android.R.color.black));


    }




}
