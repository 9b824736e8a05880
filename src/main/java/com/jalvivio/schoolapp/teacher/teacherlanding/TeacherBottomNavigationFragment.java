/*
 * Shows a bottom sheet that lists navigation entries supplied by TeacherLandingPresenter.
 * onCreateView inflates and binds the layout, creates the presenter, builds the adapter over mlist
 * and only then asks the presenter for tabs. The presenter answers through
 * navigationItemsResponse, which refills mlist in place and tells the adapter to redraw. The other
 * view callbacks are accepted but do nothing in this sheet.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.landing.NavigationObject;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.ArrayList;
import java.util.List;

public class TeacherBottomNavigationFragment extends BottomSheetDialogFragment implements TeacherLandingContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.img_school)
    ImageView img_school;
    TeacherLandingPresenter presenter;
    TeacherLandingAdapter adapter;
    /**
     * Handed to the adapter in setupViews, so later updates change this same list object rather
     * than assign a new one.
     */
    List<NavigationObject> mlist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_bottom_navigation, container, false);
        ButterKnife.bind(this, view);
        presenter = new TeacherLandingPresenter(getActivity(), this);
        // Runs before requestTabs so the adapter already exists if the navigation response comes
        // back at once; the other order could reach adapter.notifyDataSetChanged while adapter is
        // still null.
        setupViews();
        presenter.requestTabs();
        return view;
    }

    public void setupViews() {
        // Built over mlist itself, which is empty at this point and is filled later by
        // navigationItemsResponse.
        adapter = new TeacherLandingAdapter(getActivity(), mlist);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void navigationItemsResponse(List<NavigationObject> list) {
        // Clears and refills rather than reassigning mlist, so the list the adapter was given
        // holds the new entries; an empty response leaves the sheet empty.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Logout errors, tab menus, closing and birthday events have no effect in this bottom sheet.
     */
    @Override
    public void onLogoutError(String message) {

    }

    @Override
    public void tabMenuResponse(List<TablandingObject> list) {

    }


    @Override
    public void closeActivity() {

    }

    @Override
    public void todayIsBirthday() {

    }
}
