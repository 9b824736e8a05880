/*
 * Shows attendance records (check-in and check-out times) for a chosen date range, and gives a way
 * to start taking attendance. On creation it builds the presenter and wires up the list and
 * pull-to-refresh, then asks the presenter for an initial interval. onInitialDateResponse stores
 * that interval and calls requestData, and the results come back through onResponseSuccess or
 * onErrorResponse. A date-range dialog keeps its choices in separate pending fields, which are
 * filled from the DatePickerActivity result; they are copied into the active range only when Set
 * passes the ordering check. The attendance card opens a location-enabling screen or the school
 * location finder, depending on whether GPS is on.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SelfAttendanceFragment extends BaseFragment implements SelfAttendanceContractor.View {

    SelfAttendanceAdapter adapter;
    SelfAttendancePresenter presenter;
    /**
     * Active range passed to the presenter on every fetch. Both strings stay empty until
     * onInitialDateResponse fills them, and the dialog copies them as the starting point for its
     * pending dates.
     */
    String CurrentStartDate = "";
    String CurrentEndDate = "";

    /**
     * Pending range edited inside the dialog. It is reset from the active range each time the
     * dialog opens and committed only by updateDialogDates, so closing the dialog without Set
     * discards it.
     */
    String CurrentStartDialogDate = "";
    String CurrentEndDialogDate = "";
    /**
     * Records which dialog field launched the date picker. Both fields use request code 100, so
     * onActivityResult needs this flag to know which date to replace.
     */
    Boolean isStartDate = false;


    /**
     * References to the currently open dialog's date fields, kept so onActivityResult can update
     * their text after the picker returns.
     */
    TextView tv_dialog_start;
    TextView tv_dialog_end;

    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;


    /**
     * Backing list handed to the adapter at setup; onResponseSuccess clears and refills this same
     * instance rather than assigning a new list.
     */
    List<SelfAttendanceObject> mlist = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.fragment_self_attendance;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * The order matters: views and the adapter must exist before the initial interval arrives,
     * because onInitialDateResponse leads straight to requestData and later to adapter updates.
     */
    @Override
    public void activityCreated() {
        presenter = new SelfAttendancePresenter(this, getActivity().getApplicationContext());
        setupViews();
        presenter.requestInitialInterval();
    }



    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SelfAttendanceAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    /**
     * During a pull-to-refresh the swipe spinner already shows progress, so the full-screen loader
     * and the hiding of the list are skipped; the error view is hidden in both cases.
     * onResponseSuccess and onErrorResponse undo this loading state.
     */
    public void requestData() {
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(CurrentStartDate, CurrentEndDate);
    }

    @OnClick(R.id.layout_date_filter)
    public void openDateFilter() {
        // A fresh dialog is built on every open, seeded with the active range.
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_start_end_date_dialog);
        TextView tv_dialog_start_date = dialog.findViewById(R.id.tv_start_date);
        TextView tv_dialog_end_date = dialog.findViewById(R.id.tv_end_date);
        Button btn_set_date = dialog.findViewById(R.id.btn_set_date);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        tv_dialog_start = tv_dialog_start_date;
        tv_dialog_end = tv_dialog_end_date;

        tv_dialog_start_date.setText(CurrentStartDate);
        tv_dialog_end_date.setText(CurrentEndDate);

        CurrentStartDialogDate = CurrentStartDate;
        CurrentEndDialogDate = CurrentEndDate;


        tv_dialog_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartDate = true;
                Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        tv_dialog_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartDate = false;
                Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        btn_set_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The split happens before the emptiness check, but the parts are only indexed and
                // parsed once both dates are non-empty. Example: start parts 10, 5, 3 against end
                // parts 10, 5, 3 give 0, 0, 0 and are accepted, so a single-day range is allowed.
                // Start parts 10, 6, 1 against end parts 10, 5, 30 give yearDiff 0 and monthDiff
                // 1, so the ordering message is shown instead.
                String[] start_date_list = CurrentStartDialogDate.split("-");
                String[] end_date_list = CurrentEndDialogDate.split("-");

                if (CurrentStartDialogDate.length() > 0 && CurrentEndDialogDate.length() > 0) {
                    int yearDiff = Integer.parseInt(start_date_list[0]) - Integer.parseInt(end_date_list[0]);
                    int monthDiff = Integer.parseInt(start_date_list[1]) - Integer.parseInt(end_date_list[1]);
                    int dayDiff = Integer.parseInt(start_date_list[2]) - Integer.parseInt(end_date_list[2]);

                    // year decides first, then month, then day
                    if (yearDiff < 0 || (yearDiff == 0 && (monthDiff < 0 || (monthDiff == 0 && dayDiff <= 0)))) {
                        updateDialogDates();
                        dialog.dismiss();
                    } else {
                        new OkDialog("Starting date should be smaller than the ending date.", getActivityContext());
                    }
                } else {
                    new OkDialog("Please set your dates first.", getActivityContext());
                }


            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without Set leaves the active range untouched; the pending values are
                // overwritten on the next open.
                dialog.dismiss();
            }
        });


        dialog.show();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String date = data.getStringExtra("date");
            if (isStartDate) {
                CurrentStartDialogDate = date;
                tv_dialog_start.setText(CurrentStartDialogDate);
            } else {
                CurrentEndDialogDate = date;
                tv_dialog_end.setText(CurrentEndDialogDate);
            }
        }
    }

    @Override
    public void onInitialDateResponse(String startDate,String endDate) {
        CurrentEndDate = endDate;
        CurrentStartDate = startDate;
        updateDates();
    }

    @Override
    public void onErrorResponse(int typeOfError, String message) {

        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(typeOfError, message, true);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    @Override
    public void onResponseSuccess(List<SelfAttendanceObject> list) {
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the active range in readable form and then fetches records for it.
     */
    public void updateDates() {
        tv_start_date.setText(DateRoundOff.convertToReadableNepali(CurrentStartDate));
        tv_end_date.setText(DateRoundOff.convertToReadableNepali(CurrentEndDate));

        requestData();
    }

    /**
     * Commits the dialog's pending range to the active range before displaying and fetching it,
     * which is why Set calls this only after the ordering check passes.
     */
    public void updateDialogDates() {
        CurrentStartDate = CurrentStartDialogDate;
        CurrentEndDate = CurrentEndDialogDate;

        tv_start_date.setText(DateRoundOff.convertToReadableNepali(CurrentStartDate));
        tv_end_date.setText(DateRoundOff.convertToReadableNepali(CurrentEndDate));

        requestData();
    }

    @OnClick(R.id.card_take_attendance)
    public void takeMyAttendance() {
        LocationManager locationManager = (LocationManager) getActivityContext().getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent = new Intent(getActivityContext(), TurnOnLocationActivity.class);
            intent.putExtra("caller", TurnOnLocationActivity.teacher_my_attendance);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivityContext(), SchoolLocationFinderActivity.class));
        }
    }

}
