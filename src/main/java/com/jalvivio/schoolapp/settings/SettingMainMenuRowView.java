/*
 * Fills a profile header row with a name, a sub-label and a round profile photo loaded through
 * Glide. The user type stored in shared preferences decides which name is shown and which stored
 * photo key and placeholder drawable are used.
 */
package com.jalvivio.schoolapp.settings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingMainMenuRowView extends RecyclerView.ViewHolder {
    View view;

    Context context;

    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;

    @BindView(R.id.settingProfileName)
    TextView settingProfileName;

    @BindView(R.id.settingProfilesubLabel)
    TextView settingProfilesubLabel;
    /**
     * Overwritten on every setUpViews call from the user type, then passed to Glide.
     */
    String imageUrl;
    int image_placeholder;

    public SettingMainMenuRowView(@NonNull View view) {
        super(view);

        ButterKnife.bind(this, view);

        this.view = view;
    }


    public void setUpViews(int icon, String name, String suBlabel) {
        String fname = SharedPrefsHelper.getSharedPreferences(view.getContext(), SharedKeys.FirstName, "");
        String lname = SharedPrefsHelper.getSharedPreferences(view.getContext(), SharedKeys.LastName, "");

        // For user type "r" the name is joined from the stored first and last names, so "A" and
        // "B" give "A B" and two missing names give a single space; every other type shows the
        // name argument.
        if(SharedPrefsHelper.getSharedPreferences(view.getContext(), SharedKeys.CurrentUserType, "").equals("r")) {
            settingProfileName.setText(fname + " " + lname);
        } else {
            settingProfileName.setText(name);
        }

        settingProfilesubLabel.setText(suBlabel);
        // Types "p" and "c" read the Photo key with the student placeholder; every other type,
        // including an empty one, reads ProfilePhoto with the unknown-user placeholder.
        switch (SharedPrefsHelper.getSharedPreferences(view.getContext(), SharedKeys.CurrentUserType, "")){
            case "p":
                imageUrl = SharedPrefsHelper.getSharedPreferences(view.getContext(), SharedKeys.Photo, "");
                image_placeholder = R.drawable.ic_student;
                break;
            case "c":
                imageUrl = SharedPrefsHelper.getSharedPreferences(view.getContext(), SharedKeys.Photo, "");
                image_placeholder = R.drawable.ic_student;
                break;
            default:
                imageUrl = SharedPrefsHelper.getSharedPreferences(view.getContext(), SharedKeys.ProfilePhoto, "");
                image_placeholder = R.drawable.ic_unknown_user;
                break;
        }
        // The image is centre-cropped to fill the circular view, and the placeholder shows until
        // the load completes.
        Glide.with(view.getContext())
                .load(imageUrl)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(image_placeholder))
                .into(img_main_profile);
    }
}
