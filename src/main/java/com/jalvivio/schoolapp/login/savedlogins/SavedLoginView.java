/*
 * Fills one list row for a saved user account. The user's number and name come from the stored
 * record, along with a role label picked from the user type. The user's picture is loaded through
 * Glide with a role-based placeholder, and the school logo is found by looking up the user's
 * organization in Realm. The child views are bound once in the constructor, and setupViews then
 * fills them for a given record.
 */
package com.jalvivio.schoolapp.login.savedlogins;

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
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;

import de.hdodenhof.circleimageview.CircleImageView;

public class SavedLoginView extends RecyclerView.ViewHolder {

    View view;

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_loginname)
    TextView tv_loginname;
    @BindView(R.id.tv_logintype)
    TextView tv_logintype;

    @BindView(R.id.img_login)
    CircleImageView img_login;

    @BindView(R.id.img_org)
    CircleImageView img_org;

    /**
     * Kept as a field, so for a user type that matches no case the holder reuses the placeholder
     * from its previous bind, or 0 on a new holder.
     */
    int placeholder_image = 0;

    public SavedLoginView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        view=itemView;
    }

    public void setupViews(LoggedInUsersDb db, Activity activity) {
        tv_mobile.setText(db.getMobile_number());
        tv_loginname.setText(db.getUserfullname());
        // A switch on a String calls methods on the value, so a null user type throws
        // NullPointerException here.
        switch (db.getUsertype()) {
            case "p":
                tv_logintype.setText("Parent");
                placeholder_image = R.drawable.ic_student;
                break;
            case "c":
                tv_logintype.setText("Student");
                placeholder_image = R.drawable.ic_student;
                break;
            case "t":
                tv_logintype.setText("Teacher");
                placeholder_image = R.drawable.ic_teacher;
                break;
            case "s":
                tv_logintype.setText("Management");
                placeholder_image = R.drawable.ic_school;
                break;
        }
        Glide.with(view.getContext())
                .load(db.getUserimage())
                .apply(RequestOptions.placeholderOf(placeholder_image))
                .into(img_login);

        // Looks up the school saved under the user's orgid; findFirst takes the first matching
        // record.
        LoggedInSchoolsDb schoolsDb= RealmController.with(activity).getRealm().where(LoggedInSchoolsDb.class)
                .equalTo("orgid",db.getUserorgid()).findFirst();

        Glide.with(view.getContext())
                .load(schoolsDb.getOrglogo())
                .apply(RequestOptions.placeholderOf(R.drawable.logo_smartschool))
                .into(img_org);
    }
}
