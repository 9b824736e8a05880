/*
 * Shows the header row of a marksheet, with a name, a class, a roll number and a round photo. The
 * constructor binds these four views through ButterKnife. initViews then writes fixed text into
 * the three labels and asks Glide to load a remote image into the photo, showing the student icon
 * until the image arrives.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetchilddescription;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarksheetChildDescriptionView extends RecyclerView.ViewHolder{

    @BindView(R.id.childname)
    TextView childname;

    @BindView(R.id.childclass)
    TextView childclass;

    @BindView(R.id.childroll)
    TextView childroll;

    @BindView(R.id.child_pic)
    CircleImageView child_pic;

    public MarksheetChildDescriptionView(@NonNull View itemView) {
        super(itemView);
        // Must run before initViews, because it fills the four annotated fields from itemView; an
        // id missing from the layout makes binding fail here instead of later.
        ButterKnife.bind(this,itemView);
    }

    public void initViews(Activity activity){
        childname.setText("Jane Doe");
        childclass.setText("Class : 10");
        childroll.setText("Roll : 7");

        // Glide.with(activity) ties the request to that activity's lifecycle, and the placeholder
        // fills the circle while loading.
        Glide.with(activity)
                .load("https://www.abc.net.au/news/image/9936432-3x2-700x467.jpg")
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(child_pic);
    }
}
