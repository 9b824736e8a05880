/*
 * Shows the parent menu in a bottom sheet. onCreateView inflates the layout, binds the views with
 * ButterKnife and calls setupViews. setupViews attaches a NewParentMenuAdapter over mlist to the
 * recycler, then fills mlist with the fixed menu entries. Because the adapter shares mlist, the
 * rows appear only once notifyDataSetChanged runs after the list is filled. The close image
 * removes this fragment through the Activity's support fragment manager.
 */
package com.jalvivio.schoolapp.parent.landing.newmenu;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SpeedyLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NewParentMenuFragment extends BottomSheetDialogFragment {

    @BindView(R.id.img_organization)
    CircleImageView img_organization;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_school_address)
    TextView tv_school_address;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Set in onCreateView and passed to remove() when the close image is tapped.
     */
    Fragment me;

    List<NewMenuObject> mlist = new ArrayList<>();
    NewParentMenuAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_parent_new_menu, container, false);
        // Binding must come before setupViews, which uses the bound recyclerview and text views.
        ButterKnife.bind(this, view);
        me = this;

        setupViews();

        return view;
    }

    public void setupViews() {

        String organizationID = "152";
        if (organizationID.equals("32")) {
            tv_school_name.setText(SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.OrganizationName, ""));
            tv_school_address.setText(SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.OrganizationMunicipality, "") + ", " + SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.OrganizationDistrict, ""));

            Glide.with(getActivity()).load(SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.OrganizationLogo, "")).into(img_organization);
        }

        recyclerview.setLayoutManager(new SpeedyLinearLayoutManager(getActivity()));
        adapter = new NewParentMenuAdapter(getActivity(), mlist);
        recyclerview.setAdapter(adapter);

        // mlist is a field that outlives the view, so clearing it keeps a rebuilt view at eight
        // entries instead of sixteen. Each title must equal a string in the adapter's openItem, or
        // tapping that row does nothing.
        mlist.clear();
        mlist.add(new NewMenuObject(R.drawable.noticenormal, "Notice"));
        mlist.add(new NewMenuObject(R.drawable.eventsnormal, "School Events"));
        mlist.add(new NewMenuObject(R.drawable.organizationnormal, "School Profile"));
        mlist.add(new NewMenuObject(R.drawable.staffnormal, "Staff"));
        mlist.add(new NewMenuObject(R.drawable.homenormal, "School Bus"));
        mlist.add(new NewMenuObject(R.drawable.billing1normal, "Billing"));
        mlist.add(new NewMenuObject(R.drawable.feedbacknormal, "Feedback"));
        // The third argument, 1, is the type that NewParentMenuView draws in red_color.
        mlist.add(new NewMenuObject(R.drawable.logoutnormal, "Logout", 1));

        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.img_close)
    public void closeActivity() {
        // commit() schedules the removal rather than running it at once.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
