/*
 * Holds one row of an organization list: ButterKnife binds the logo and two text views, the row
 * view is kept for its Context, and setupViews fills them from an OrganizationObject. Glide loads
 * the logo asynchronously into the circular image.
 */
package com.jalvivio.schoolapp.organizationlisting;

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

public class OrganizationListView extends RecyclerView.ViewHolder {
    /**
     * Kept only to give Glide a Context from the row.
     */
    View view;
    @BindView(R.id.img_school_logo)
    CircleImageView img_school_logo;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_address)
    TextView tv_address;


    public OrganizationListView(@NonNull View itemView) {

        super(itemView);
        ButterKnife.bind(this, itemView);
        this.view = itemView;

    }


    public void setupViews(OrganizationObject object) {
        // The placeholder drawable shows while the logo loads and stays if nothing is loaded.
        Glide.with(view.getContext()
        )
                .load(object.getLogo())
                .apply(RequestOptions.placeholderOf(R.drawable.logo_smartschool))

                .into(img_school_logo);
        tv_org_name.setText(object.getOrganizationname());
        // Joins two fields with a comma, e.g. "Northtown" and "Westdale" give "Northtown,
        // Westdale"; a null part prints as the text "null".
        tv_address.setText(object.getMunicipalityname() + ", " + object.getDistrictname());


    }
}
