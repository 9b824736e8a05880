/*
 * Lists a parent's homework for one date under an "ASSIGNMENTS" header, starting from today and
 * letting the user pick another. activityCreated creates the presenter, sets up the header, list
 * and date label, sends the first request, and sends pull-to-refresh and taps on the error view to
 * the same requestData. The presenter answers through onHomeworkResponse, which shows the new
 * list, or onHomeworkError, which hides the list and shows the error view; both stop the refresh
 * spinner.
 */
package com.jalvivio.schoolapp.parent.homework;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkTodayAdapter;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;
import com.hornet.dateconverter.DatePicker.DatePickerDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NewParentHomeworkFragment extends BaseFragment implements HomeworkContractor.View {

    public static String homework_masterid = "";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.tv_hw_date)
    TextView tv_hw_date;
    @BindView(R.id.tv_assignment_header)
    NewHeaderTextView tv_assignment_header;

    List<HomeworkParentObject> mlist = new ArrayList<>();
    HomeworkTodayAdapter homeworkTodayAdapter;
    HomeworkPresenter presenter;
    /**
     * The date sent with every request and shown in tv_hw_date; empty until setupViews sets it,
     * and changed later only by the date picker.
     */
    String hw_date = "";


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter must exist and setupViews must have set hw_date before the first
        // requestData, so these steps must keep this order.
        presenter = new HomeworkPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    public void requestData() {
        // A pull-to-refresh already shows the swipe spinner, so the centre loader is shown, and
        // the old list hidden, only for other requests.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestHomeworks(hw_date);
    }

    private void setupViews() {
        // NewHeaderTextView exposes its inner TextView as the field textView, and the header label
        // is set there.
        tv_assignment_header.textView.setText("ASSIGNMENTS");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        homeworkTodayAdapter = new HomeworkTodayAdapter(mlist, getActivity());
        recyclerview.setAdapter(homeworkTodayAdapter);
        homeworkTodayAdapter.notifyDataSetChanged();
        hw_date = DateRoundOff.getTodayNepaliDate();
        tv_hw_date.setText(hw_date);

    }

    @OnClick(R.id.layout_datepicker)
    public void openFilter() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, hence the +1: year 2076, month index 3, day 5
                // joins 2076, 4 and 5 with dashes, with the month and day passed through
                // DateRoundOff.sendFormattedNumber.
                hw_date = year + "-" + DateRoundOff.sendFormattedNumber(monthOfYear + 1) + "-" + DateRoundOff.sendFormattedNumber(dayOfMonth);
                tv_hw_date.setText(hw_date);
                requestData();
            }
        });
        datePickerDialog.show(getChildFragmentManager(), "dpd");
    }

    @Override
    public void onHomeworkResponse(List<HomeworkParentObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Refilled in place, keeping the same list instance that was handed to the adapter.
        mlist.clear();
        mlist.addAll(list);
        homeworkTodayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHomeworkError(String msg, int errorCode, boolean isOnline) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        // The error view shows a "Try Again." button; the click listener set in activityCreated
        // sends the request again.
        error_view.setupViewWithButton(errorCode, msg, isOnline, "Try Again.");
    }

    @Override
    public int myLayout() {
        // This layout must hold the assignment header as well as the list, loader, error view,
        // swipe layout, date label and date-picker area, or binding fails.
        return R.layout.fragment_new_parent_homework;
    }
}
