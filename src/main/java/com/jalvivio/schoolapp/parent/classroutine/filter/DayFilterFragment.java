/*
 * Bottom-sheet dialog that lets the user pick one day from a three-column grid and reports it
 * back. onCreateView binds the views, creates DayFilterPresenter, preselects today's position and
 * requests the day list. onDataResponse fills the list and marks that position, and onItemSelect
 * moves the single mark. okPressed sends the marked title to the DayInterface receiver, which is
 * set from outside through setFragment or setActivity, and then removes the sheet.
 */
package com.jalvivio.schoolapp.parent.classroutine.filter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.objects.DayFilterObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayFilterFragment extends BottomSheetDialogFragment implements DayFilterContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    @BindView(R.id.tv_day_filter)
    TextView tv_day_filter;

    @BindView(R.id.tv_tap_on_any_one_day)
    TextView tv_tap_on_any_one_day;

    Fragment me;
    Fragment fragment;
    Activity activity;
    DayInterface dayInterface;

    /**
     * Casts the fragment to DayInterface, so a fragment that does not implement it throws
     * ClassCastException here; whichever of setFragment and setActivity runs last decides the
     * receiver.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        dayInterface = (DayInterface) fragment;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        dayInterface = (DayInterface) activity;
    }

    List<DayFilterObject> mlist = new ArrayList<>();

    DayFilterAdapter adapter;
    DayFilterPresenter presenter;

    /**
     * Index of the marked entry; onItemSelect unmarks the entry at the old index before marking
     * the new one.
     */
    int current_position = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day_filter, container, false);
        ButterKnife.bind(this, view);

        me = this;

        // Created before setupViews because the adapter is given the presenter.
        presenter = new DayFilterPresenter(getActivity(), this);
        current_position = getTodaysDayOfWeek();
        setupViews();
        presenter.requestData();
        return view;
    }

    private void setupViews() {
        String SelectedLanguage = SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.SelectedLanguage, "");
        // Any other stored value, including the empty default, keeps the layout's own texts.
        if (SelectedLanguage.equals("nepali")) {
            btn_ok.setText(NepaliLanguage.ok);
            tv_day_filter.setText(NepaliLanguage.dayFilter);
            tv_tap_on_any_one_day.setText(NepaliLanguage.tapOnAnyOneDay);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new DayFilterAdapter(mlist, getActivity(), presenter);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public interface DayInterface {
        void OnDaySelected(String day);
    }

    @Override
    public void onDataResponse(List<DayFilterObject> overallData) {
        mlist.clear();
        mlist.addAll(overallData);
        // Expects the returned list to hold at least current_position + 1 entries; today's
        // position can be as high as 5, so a list of fewer than six days throws
        // IndexOutOfBoundsException.
        mlist.get(current_position).setSelected_status(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelect(int position) {
        mlist.get(current_position).setSelected_status(false);
        current_position = position;
        mlist.get(current_position).setSelected_status(true);
        adapter.notifyDataSetChanged();
    }

    public int getTodaysDayOfWeek() {
        // Calendar.getInstance uses the device's default time zone and locale, so "today" follows
        // the device clock.
        Calendar calendar = Calendar.getInstance();
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

        // Sunday and Saturday both map to the first position
        int position = 0;

        // Example: on a Wednesday DAY_OF_WEEK is Calendar.WEDNESDAY, so position becomes 3, the
        // fourth grid cell.
        switch (weekDay) {
            case Calendar.SUNDAY:
                // Current day is Sunday

                position = 0;
                break;

            case Calendar.MONDAY:
                // Current day is Monday

                position = 1;
                break;

            case Calendar.TUESDAY:
                position = 2;
                break;

            case Calendar.WEDNESDAY:
                position = 3;

                break;

            case Calendar.THURSDAY:
                position = 4;
                break;

            case Calendar.FRIDAY:
                position = 5;
                break;
        }

        return position;
    }

    @OnClick(R.id.btn_ok)
    public void okPressed(){
        // The null check lets OK simply close the sheet when no receiver was set.
        if (dayInterface != null) dayInterface.OnDaySelected(mlist.get(current_position).getTitle());
        // Removes this sheet through the hosting activity's fragment manager, using the reference
        // saved in me.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
