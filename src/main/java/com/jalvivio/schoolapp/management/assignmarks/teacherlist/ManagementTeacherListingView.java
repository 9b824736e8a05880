/*
 * Holds the teacher row's bound photo and name views and fills them on each bind. Glide loads the
 * photo URL into the circular image, showing the unknown-user placeholder until the load finishes,
 * and the name text is set directly.
 */
package com.jalvivio.schoolapp.management.assignmarks.teacherlist;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

import butterknife.BindView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One teacher row: photo and name.
 */
public class ManagementTeacherListingView extends BaseRecyclerView {

    @BindView(R.id.img_teacher)
    CircleImageView img_teacher;
    @BindView(R.id.tv_teachername)
    TextView tv_teachername;

    public ManagementTeacherListingView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(String photo, String name) {
        Glide.with(rv.getContext()).load(photo)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_unknown_user))
                .into(img_teacher);
        tv_teachername.setText(name);
    }
}
