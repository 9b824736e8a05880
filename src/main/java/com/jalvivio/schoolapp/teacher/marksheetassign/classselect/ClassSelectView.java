/*
 * Row holder for the class list. Its constructor binds the class, subject and verified-badge
 * views, and setupView fills them for one item.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class ClassSelectView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_classname)
    TextView tv_classname;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.card_verified)
    CardView card_verified;

    public ClassSelectView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * For example, classname "8" and cls_secid "A" display as "8 (A)"; with a null cls_secid only
     * "8" is shown.
     */
    public void setupView(String classname, String cls_secid,String subjectname,String isverified){
        if(cls_secid!=null) {
            tv_classname.setText(classname +" ("+ cls_secid+")");
        }
        else {
            tv_classname.setText(classname);
        }
        tv_subjectname.setText(subjectname);

        // Only "V" shows the badge; any other value or null hides it. Hiding explicitly matters
        // because RecyclerView reuses holders that may still show a badge from an earlier row.
        if(isverified!=null) {
            switch (isverified) {
                case "V":
                    showVerifiedView();
                    break;
                default:
                    card_verified.setVisibility(View.GONE);
                    break;
            }
        }
        else {
            card_verified.setVisibility(View.GONE);
        }
    }


    public void showVerifiedView(){
        card_verified.setVisibility(View.VISIBLE);
    }



}
