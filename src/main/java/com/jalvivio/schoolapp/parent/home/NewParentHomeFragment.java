/*
 * Parent home screen built on BaseFragment. It shows the toolbar with the user's photo, fills a
 * list with NewParentHomeAdapter's five sections, and opens NewParentMenuFragment when the nav
 * icon is tapped.
 */
package com.jalvivio.schoolapp.parent.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.parent.landing.newmenu.NewParentMenuFragment;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SpeedyLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewParentHomeFragment extends BaseFragment {

    NewParentHomeAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.img_user)
    CircleImageView img_user;

    @Override
    public int myLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupViews();
    }

    private void setupViews() {
        // The photo address comes from shared preferences, and the student icon shows while the
        // image loads.
        Glide.with(getActivityContext()).load(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.Photo, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_user);
        toolbar.setVisibility(View.VISIBLE);
        adapter = new NewParentHomeAdapter(getActivity());
        recyclerview.setLayoutManager(new SpeedyLinearLayoutManager(getActivityContext()));
        // The adapter needs no data from here, because its five rows set themselves up from the
        // activity.
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.img_nav)
    public void showMenu(){
        NewParentMenuFragment newParentMenuFragment = new NewParentMenuFragment();
        // The menu is shown through the activity's fragment manager, not this fragment's child
        // manager.
        newParentMenuFragment.show(getActivity().getSupportFragmentManager(), newParentMenuFragment.getTag());
    }

}
