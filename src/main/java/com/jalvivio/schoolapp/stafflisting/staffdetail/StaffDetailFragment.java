/*
 * Shows one staff member's details in a bottom sheet, using a StaffObject passed in the fragment
 * arguments under the key "obj". onCreateView inflates the layout, binds the annotated views
 * through ButterKnife, reads the record and hands off to setupViews, which fills each text view
 * and falls back to "Not Available" for missing values. The profile area shows either a
 * Glide-loaded photo or the first letter of the name. Three click handlers act on the same stored
 * record: close removes the sheet, makeCall opens the dialer and sendEmail opens an email chooser.
 */
package com.jalvivio.schoolapp.stafflisting.staffdetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.stafflisting.StaffObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffDetailFragment extends BottomSheetDialogFragment{
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_staff_detail, container, false);
        // Binding must come before setupViews, which writes straight into the bound fields;
        // ButterKnife throws if the layout lacks any required id.
        ButterKnife.bind(this, view);
        // Kept so close() can remove this exact instance through the activity's fragment manager.
        fragment = StaffDetailFragment.this;
        Bundle bundle = new Bundle();
        // The caller must put a StaffObject under "obj" before showing the sheet, because
        // setupViews and both contact handlers dereference it without a check.
        obj = (StaffObject) getArguments().getSerializable("obj");
        setupViews();
        return view;
    }

    /**
     * Most fields fall back only on null, so an empty string shows as blank text. Phone and email
     * also treat length 0 as missing, so a mobile number of "" shows "Not Available".
     */
    private void setupViews() {
        if(obj.getStaffname()!=null)  tv_staffname.setText(obj.getStaffname());
        else tv_staffname.setText("Not Available");
        if(obj.getDesignationname()!=null)  tv_designation.setText(obj.getDesignationname());
        else tv_designation.setText("Not Available");
        if(obj.getMobilenumber()!=null && obj.getMobilenumber().length()!=0)
            tv_phone.setText(obj.getMobilenumber());
        else tv_phone.setText("Not Available");
        if(obj.getEmail()!=null && obj.getEmail().length()!=0)
            tv_email.setText(obj.getEmail());
        else tv_email.setText("Not Available");
        if(obj.getGender()!=null)  tv_gender.setText(obj.getGender());
        else tv_gender.setText("Not Available");
        if(obj.getEmployeetype()!=null)  tv_employeetype.setText(obj.getEmployeetype());
        else tv_employeetype.setText("Not Available");
        if(obj.getLocaladdress()!=null)  tv_locationaddress.setText(obj.getLocaladdress());
        else tv_locationaddress.setText("Not Available");
        if(obj.getDepartmentname()!=null)  tv_department_name.setText(obj.getDepartmentname());
        else tv_department_name.setText("Not Available");
        // With a photo, the card is shown and the letter hidden. Glide shows the ic_staff
        // placeholder until the image loads into img_profile.
        if(obj.getProfilephoto()!= null){
            card_img.setVisibility(View.VISIBLE);
            tv_first_letter.setVisibility(View.GONE);
            Glide.with(this.getContext())
                    .load(obj.getProfilephoto())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                    .into(img_profile);
        }else{
            card_img.setVisibility(View.GONE);
            tv_first_letter.setVisibility(View.VISIBLE);
            // The monogram is the first character of the name, so this branch needs a non-null,
            // non-empty staff name.
            tv_first_letter.setText(obj.getStaffname().substring(0,1));
        }

    }

    @BindView(R.id.img_profile)
    CircleImageView img_profile;
    @BindView(R.id.tv_staffname)
    TextView tv_staffname;
    @BindView(R.id.tv_designation)
    TextView tv_designation;
    @BindView(R.id.tv_first_letter)
    TextView tv_first_letter;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_employeetype)
    TextView tv_employeetype;
    @BindView(R.id.tv_locationaddress)
    TextView tv_locationaddress;
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;
    @BindView(R.id.img_call)
    ImageView img_call;
    @BindView(R.id.img_email)
    ImageView img_email;
    @BindView(R.id.card_img)
    CardView card_img;


    /**
     * Set once in onCreateView and read again by makeCall and sendEmail when the user taps.
     */
    StaffObject obj;

    Fragment fragment;

    @OnClick(R.id.img_close)
    public void close(){
        // commit() only schedules the removal, so the sheet disappears after the transaction runs,
        // not during this call.
        getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }
    @OnClick(R.id.img_call)
    public void makeCall() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // The number comes from the staff record; without one the dialer opens empty.
        Intent phone_intent = new Intent(Intent.ACTION_DIAL);
        if(obj.getMobilenumber()!=null && obj.getMobilenumber().length()!=0) {
            String phone_number= "tel:" + obj.getMobilenumber();
            phone_intent.setData(Uri.parse(phone_number));
        }
        // ActivityNotFoundException occurs when no installed app handles ACTION_DIAL, and the user
        // then sees a toast instead of a crash.
        try {
            startActivity(phone_intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(),"No dialer app installed.",Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.img_email)
    public void sendEmail() {
        // With no usable address, the intent goes out with no recipient, and the user fills one in
        // the mail app.
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        // EXTRA_EMAIL takes a String array of recipients, even for a single address.
        if(obj.getEmail()!=null && obj.getEmail().length()!=0)
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{obj.getEmail()});
        // This second setType replaces "text/plain", so the final MIME type is message/rfc822,
        // which limits the chooser to apps that accept that type.
        email.setType("message/rfc822");
        try {
            // The chooser lets the user pick a mail app on each tap. The catch covers devices
            // where nothing can handle the intent.
            startActivity(Intent.createChooser(email, "Send email using..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getContext(),"No email clients installed.",Toast.LENGTH_SHORT).show();

        }
    }
}
