/*
 * Each option forwards to the presenter when one is set, then removes the sheet through the host
 * activity's fragment manager. onCreateView inflates the layout, binds the two click handlers and
 * stores the fragment in me for those removals.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;

/**
 * Bottom sheet offering check-in or check-out verification. setPresenter is called before it is
 * shown; a sheet recreated without a presenter only closes when an option is tapped.
 */
public class StaffAttendanceVerifyOptionsFragment extends BottomSheetDialogFragment {

    Fragment me;
    StaffAttendancePresenter presenter;

    public void setPresenter(StaffAttendancePresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the dialog adds the returned view itself.
        View view=inflater.inflate(R.layout.fragment_staff_attendance_verify_options,container,false);
        ButterKnife.bind(this,view);
        me=this;
        return view;

    }

    @OnClick(R.id.v_checkins)
    public void verifyCheckins()
    {
        if (presenter != null) presenter.verifyCheckins();
        // Removal needs getActivity(), which is non-null only while the sheet is attached. The
        // presenter call comes first, so the action runs even as the sheet closes.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

    @OnClick(R.id.v_checkouts)
    public void verifyCheckouts()
    {
        if (presenter != null) presenter.verifyCheckouts();
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
