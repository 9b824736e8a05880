/*
 * Shows a growing list of schools in which a null entry marks the loading row at the end. Binding
 * that loading row asks the view for the next page, so loading starts when the row is bound.
 * Choosing a school saves its details to shared preferences, writes it to the Realm table of
 * signed-in schools, then opens the login screen with its organization id.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import io.realm.Realm;

import java.util.List;

/**
 * Schools of the directory, plus a trailing loading row (a null item) that asks for the next page
 * when shown. A tap on a school stores it as the school to sign in to and opens the login.
 */
public class OrganizationListingAdapter extends BaseAdapter<OrganizationObject> {

    /**
     * View type codes; getItemViewType derives them from whether the item is null.
     */
    static final int VIEW_TYPE_SCHOOL = 0;
    static final int VIEW_TYPE_LOADING = 1;
    /**
     * Receives the requestMoreData call when the loading row is bound.
     */
    OrganizationListingContractor.View view;

    public OrganizationListingAdapter(List<OrganizationObject> list, Activity activity, OrganizationListingContractor.View view) {
        mItemList = list;
        a = activity;
        this.view = view;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_SCHOOL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the
            // loading layout.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_organization_loading, parent, false)) {
            };
        }
        return new OrganizationListView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_organization_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final OrganizationObject school = mItemList.get(position);
        if (school == null) {
            // Fires on every bind of the loading row, so binding it again after scrolling away
            // calls requestMoreData again; this row gets no click listener.
            view.requestMoreData();
            return;
        }
        ((OrganizationListView) holder).setupViews(school);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSchool(school);
            }
        });
    }

    private void chooseSchool(OrganizationObject school) {
        SharedPrefsHelper.setSharedPreferences(a, SharedKeys.OrganizationLogo, school.getLogo());
        SharedPrefsHelper.setSharedPreferences(a, SharedKeys.OrganizationName, school.getOrganizationname());
        SharedPrefsHelper.setSharedPreferences(a, SharedKeys.OrganizationDistrict, school.getDistrictname());
        SharedPrefsHelper.setSharedPreferences(a, SharedKeys.OrganizationMunicipality, school.getMunicipalityname());
        // The Realm row is built outside the transaction so the anonymous Transaction can capture
        // it as a final variable.
        final LoggedInSchoolsDb row = new LoggedInSchoolsDb(school.getOrganizationid(), school.getLogo(),
                school.getOrganizationname(), school.getDistrictname(), school.getMunicipalityname());
        Realm db = Realm.getDefaultInstance();
        try {
            db.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // copyToRealmOrUpdate replaces a stored row that has the same primary key, so
                    // choosing one school twice leaves a single entry.
                    realm.copyToRealmOrUpdate(row);
                }
            });
        } finally {
            // Closing in finally releases the Realm instance even when the transaction throws.
            db.close();
        }
        a.startActivity(new Intent(a, LoginActivity.class).putExtra("orgid", school.getOrganizationid()));
    }
}
