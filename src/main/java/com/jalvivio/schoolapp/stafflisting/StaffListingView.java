/*
 * Row holder for one staff member: binds the photo, name, designation and contact-icon views and
 * fills them in setupView. A non-null image URL shows the photo card, loaded through Glide with a
 * staff placeholder. A null URL hides the card and shows the name's first character instead. Call
 * and email icons appear only when the matching value is non-null, and hideIcons hides both
 * afterwards.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffListingView extends RecyclerView.ViewHolder {
    @BindView(R.id.img_profile)
    CircleImageView img_profile;
    @BindView(R.id.tv_staffname)
    TextView tv_staffname;
    @BindView(R.id.tv_designation)
    TextView tv_designation;



    @BindView(R.id.card_img)
    CardView card_img;

    @BindView(R.id.tv_first_letter)
    TextView tv_first_letter;

    @BindView(R.id.img_call)
    ImageView img_call;
    @BindView(R.id.img_email)
    ImageView img_email;


    /**
     * The row's root view, kept to supply the context for Glide.
     */
    View rv;

    public StaffListingView(@NonNull View itemView) {
        super(itemView);
        rv = itemView;
        ButterKnife.bind(this, itemView);
    }

    public void setupView(String imgUrl, String name, String phone, String email, String address, String designation) {
        if (imgUrl != null) {
            card_img.setVisibility(View.VISIBLE);
            tv_first_letter.setVisibility(View.GONE);
            // Glide ties the load to the row's context, and loading into img_profile replaces any
            // earlier load still pending for that view when the row is reused.
            Glide.with(rv.getContext()).load(imgUrl).apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into(img_profile);
        } else {
            card_img.setVisibility(View.GONE);
            tv_first_letter.setVisibility(View.VISIBLE);
            // substring throws on a null or empty name, and either case falls back to the letter
            // "A".
            try {
                tv_first_letter.setText(name.substring(0, 1));
            } catch (Exception e) {
                Log.d("checker", "setupView: "+e.getMessage());
                tv_first_letter.setText("A");
            }
        }


        tv_staffname.setText(name);


        // Only null hides an icon; an empty string still shows it.
        if(phone != null){
            img_call.setVisibility(View.VISIBLE);
        }else{
            img_call.setVisibility(View.GONE);
        }

        if(email != null){
            img_email.setVisibility(View.VISIBLE);
        }else{
            img_email.setVisibility(View.GONE);
        }
        if (designation != null){
            tv_designation.setText(designation);
        }else{
            // A null designation shows the fixed text "Role not assigned".
            tv_designation.setText("Role not assigned");
        }
    }

    /**
     * Called after setupView to hide both contact icons even when phone or email is present.
     */
    public void hideIcons(){
        img_call.setVisibility(View.GONE);
        img_email.setVisibility(View.GONE);
    }
}
