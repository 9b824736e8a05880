/*
 * Fills one bound row from a ChildList and a selected flag that the adapter works out; the holder
 * keeps no state of its own between binds.
 */
package com.jalvivio.schoolapp.childselection;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.login.objects.ChildList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Row of one child: photo, name, class and roll number; a tick on the child now chosen.
 */
public class ChildSelectionView extends BaseRecyclerView {

    @BindView(R.id.img_child)
    CircleImageView img_child;
    @BindView(R.id.img_selected)
    ImageView img_selected;
    @BindView(R.id.tv_childname)
    TextView tv_childname;
    @BindView(R.id.tv_child_class)
    TextView tv_child_class;
    @BindView(R.id.tv_child_roll)
    TextView tv_child_roll;
    @BindView(R.id.background)
    RelativeLayout background;

    public ChildSelectionView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(ChildList child, boolean selected) {
        tv_childname.setText(child.getStudentname());
        // Builds e.g. "Class 5 (A)" from class 5 and section A; a null part shows as "null".
        tv_child_class.setText("Class " + child.getClassname() + " (" + child.getSectionname() + ")");
        tv_child_roll.setText("Roll No. " + child.getRolenumber());
        // Set in both directions because rows are recycled; otherwise a reused row could keep
        // another child's tick.
        img_selected.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Glide ties the request to the target view, so a load still pending for a recycled row is
        // replaced by this one. The placeholder shows while the photo loads.
        Glide.with(rv.getContext()).load(child.getPhoto())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_child);
    }
}
