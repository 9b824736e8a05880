/*
 * Holds one teacher row, whose two views are filled in by SelectTeacherView_ViewBinding, and sets
 * the photo and name when the adapter binds it.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Row of the teacher list: photo and name.
 */
public class SelectTeacherView extends BaseRecyclerView {

    @BindView(R.id.img_teacher)
    CircleImageView img_teacher;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;

    public SelectTeacherView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupView(String photo, String name) {
        // Glide loads the photo URL into the circular image and shows the staff icon as a
        // placeholder until the load completes.
        Glide.with(itemView.getContext()).load(photo)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into(img_teacher);
        tv_teacher_name.setText(name);
    }
}
