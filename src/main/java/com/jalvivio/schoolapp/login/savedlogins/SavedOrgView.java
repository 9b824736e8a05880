/*
 * Fills one row of the saved-organizations list from a stored school record. It shows the name, a
 * logo loaded through Glide with the app icon as placeholder, and an address built from the
 * municipality and district. Views are bound once in the constructor, and setupViews can then be
 * called for any record.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;

import de.hdodenhof.circleimageview.CircleImageView;

public class SavedOrgView extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.img_org)
    CircleImageView img_org;

    View view;

    public SavedOrgView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        view=itemView;
    }

    public void setupViews(LoggedInSchoolsDb db) {
        tv_school_name.setText(db.getOrganizationname());
        Glide.with(view.getContext())
                .load(db.getOrglogo())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                .into(img_org);

        // Joined as "municipality, district"; string concatenation renders a null part as the text
        // "null".
        tv_address.setText(db.getOrgmunicipality()+", "+db.getOrgdistrict());
    }
}
