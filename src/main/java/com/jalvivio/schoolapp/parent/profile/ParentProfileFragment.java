/*
 * Shows the parent profile screen inflated from myLayout and writes a fixed name into its header.
 * activityCreated writes through the bound tv_profile_head, so it can only run after the view
 * binding has set that field.
 */
package com.jalvivio.schoolapp.parent.profile;

import android.app.Activity;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;

public class ParentProfileFragment extends BaseFragment {

    @BindView(R.id.tv_profile_head)
    NewHeaderTextView tv_profile_head;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // textView is the inner TextView of the custom header view.
        tv_profile_head.textView.setText("Alex Parker");
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_parent_profile;
    }
}
