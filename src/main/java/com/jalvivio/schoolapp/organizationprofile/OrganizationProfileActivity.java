/*
 * Shows the school's profile and loads it through a presenter. On creation it sets the page title
 * from the saved language, builds the presenter, wires the error view's retry button and starts
 * the first load. Each load hides everything behind the loader. The presenter then answers either
 * with a profile, which fills every field, or with a message and icon, which replace the loader
 * with the error view.
 */
package com.jalvivio.schoolapp.organizationprofile;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The school's profile: logo, name, address, contacts, principal and year of establishment.
 */
public class OrganizationProfileActivity extends BaseActivity implements OrganizationProfileContractor.View {

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.layout_profile)
    LinearLayout layout_profile;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_website)
    TextView tv_website;
    @BindView(R.id.tv_principal)
    TextView tv_principal;
    @BindView(R.id.tv_established)
    TextView tv_established;

    OrganizationProfilePresenter presenter;

    @Override
    public int myLayout() {
        return R.layout.activity_organization_profile;
    }

    @Override
    protected void activityCreated() {
        // Only the exact saved value "nepali" picks the Nepali title; any other language falls
        // back to the English one.
        pageTitle(getPref(SharedKeys.SelectedLanguage).equals("nepali") ? NepaliLanguage.profile : "School Profile", true);
        presenter = new OrganizationProfilePresenter(this, getApplicationContext());
        // Retry reruns the full load, so visibility is reset before asking again.
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        requestData();
    }

    /**
     * Hiding the error view and the profile first leaves only one area visible once a callback
     * arrives.
     */
    private void requestData() {
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        layout_profile.setVisibility(View.GONE);
        presenter.requestProfile();
    }

    @Override
    public void onProfileResponse(OrganizationProfileObject profile) {
        loader.setVisibility(View.GONE);
        layout_profile.setVisibility(View.VISIBLE);
        // Glide shows the school icon while the logo loads.
        Glide.with(this).load(profile.getLogo()).apply(RequestOptions.placeholderOf(R.drawable.ic_school)).into(img_logo);
        tv_org_name.setText(profile.getOrganizationname());
        // Builds two lines: address "A" with municipality M, district D and province P becomes
        // "A", then "M, D, P".
        tv_address.setText(profile.getAddress() + "\n" + profile.getMunicipalityname() + ", " + profile.getDistrictname()
                + ", " + profile.getProvincename());
        // Optional fields fall back to a fixed text instead of a blank line.
        tv_phone.setText(orNotAvailable(profile.getPhone()));
        tv_email.setText(orNotAvailable(profile.getEmail()));
        tv_website.setText(orNotAvailable(profile.getWebsite()));
        tv_principal.setText(orNotAvailable(profile.getPrincipalname()));
        tv_established.setText(orNotAvailable(profile.getEstablishedyear()));
    }

    @Override
    public void onProfileError(String message, int icon) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        // The button label is fixed English text; its click handler was set in activityCreated.
        error_view.setupViewWithButton(icon, message, true, "Try Again");
    }

    private static String orNotAvailable(String value) {
        return value == null || value.length() == 0 ? "Not Available" : value;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
