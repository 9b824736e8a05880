/*
 * Binds one student row of a RecyclerView list: setUpViews fills the photo, name, a
 * current-student marker and a seen icon from an ECAPortoflioMarksEntryObject, using the four
 * views that ECAAssignRVView_ViewBinding looks up.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.recyclerview;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortoflioMarksEntryObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class ECAAssignRVView extends BaseRecyclerView {

    @BindView(R.id.img_student)
    CircleImageView img_student;
    @BindView(R.id.tv_studentname)
    TextView tv_studentname;
    @BindView(R.id.view_current)
    View view_current;
    @BindView(R.id.img_seen)
    ImageView img_seen;

    public ECAAssignRVView(@NonNull View itemView) {
        super(itemView);
    }

    public void setUpViews(ECAPortoflioMarksEntryObject s)
    {
        // Glide shows the ic_student drawable while the student's photo is loading.
        Glide.with(rv.getContext())
                .load(s.getStudentimage())
                .apply(new RequestOptions()
                        .placeholderOf(R.drawable.ic_student))
                .into(img_student);
        tv_studentname.setText(s.getStudentname());
        // The current marker and the seen icon are each set in both directions, since a recycled
        // row otherwise keeps the visibility its previous student left.
        if (s.isCurrent())
        {
            setActive();
        }else  setInactive();

        if (s.isSeen())
        {
            setSeen();
        } else img_seen.setVisibility(View.GONE);

    }

    /**
     * Only shows the seen icon; hiding it is done inline in setUpViews.
     */
    public void setSeen()
    {
        img_seen.setVisibility(View.VISIBLE);
    }

    public void setActive()
    {
        view_current.setVisibility(View.VISIBLE);
    }
    public void setInactive()
    {
        view_current.setVisibility(View.GONE);
    }


}
