/*
 * Loads a list of teachers through SelectTeacherPresenter, shows it in a RecyclerView and lets the
 * user filter it by typing. mlist is the single list shared with SelectTeacherAdapter; each data
 * response replaces its contents in place and notifies the adapter. Loading starts on creation, on
 * swipe-to-refresh and on the error view's retry button, always through requestData. The presenter
 * reports back through onDataResponse or onErrorResponse, and labels follow the saved language
 * preference.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SelectTeacherActivity extends BaseActivity implements SelectTeacherContractor.View {

    @BindView(R.id.swiper) SwipeRefreshLayout swiper;
    @BindView(R.id.selectteachertxt)TextView selectteachertxt;
    @BindView(R.id.recyclerview)RecyclerView recyclerview;
    @BindView(R.id.error_view)CustomErrorView error_view;
    @BindView(R.id.loader)AVLoadingIndicatorView loader;
    @BindView(R.id.et_query)EditText et_query ;
    @BindView(R.id.teacherfeedbacktitle)TextView teacherfeedbacktitle;
    SelectTeacherPresenter presenter;
    /**
     * The adapter holds this same list, so it must be cleared and refilled, never reassigned, for
     * updates to appear.
     */
    List<TeacherListingObject> mlist = new ArrayList<>();
    SelectTeacherAdapter adapter;

    @Override
    protected void activityCreated() {
        pageTitle("Select a teacher",true);
        presenter = new SelectTeacherPresenter(this,getActivityContext());
        // setupViews must come before requestData so the adapter exists when a response calls
        // notifyDataSetChanged.
        setupViews();
        requestData();
        // A pull-to-refresh keeps the current list on screen, because requestData then finds
        // swiper refreshing and skips the full-screen loader.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        searchInList();
    }

    private void searchInList() {
        et_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Filtering is done by the presenter; every change to the text, deletions included,
            // sends the whole current query.
            presenter.filterList(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setupViews() {
        // Only the stored value "nepali" selects Nepali labels; a missing preference reads as an
        // empty string and gives English.
        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
          teacherfeedbacktitle.setText(NepaliLanguage.teachers);;
            et_query.setHint(NepaliLanguage.searchHere);
            selectteachertxt.setText(NepaliLanguage.selectATeacherToGiveFeedback);
        }else {
            teacherfeedbacktitle.setText("Teachers");
            et_query.setHint("Search here");
            selectteachertxt.setText("Select a teacher to give feedback");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new  SelectTeacherAdapter(mlist,getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void requestData() {
        // During a swipe refresh the swiper's own spinner is showing, so the loader replaces the
        // list only on first load and on retry.
        if(!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        // Any earlier error view is hidden before the new request starts.
        error_view.setVisibility(View.GONE);
        presenter.requestTeachers();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_teacher;
    }

    @Override
    public void onDataResponse(List<TeacherListingObject> list) {
        // Stops whichever indicator was in use, since a response may follow either a swipe refresh
        // or a full-screen load.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Replaces rather than appends, so a refresh returning fewer teachers drops the old rows;
        // an empty response shows an empty list.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int errorcode, boolean isShowRetry) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        // With nothing loaded yet, the error fills the screen with the code, message and retry
        // flag; if rows are already shown, as after a failed pull-to-refresh, they stay and the
        // message appears in a snackbar.
        if(mlist.size()==0) {
            recyclerview.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.setupViewWithButton(errorcode,message,isShowRetry,"Try Again");
        }else {
            CustomSnackBar.showSnackBar(recyclerview,message);
        }
    }


    @Override
    @OnClick(R.id.img_back2)public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return SelectTeacherActivity.this;
    }

    @Override
    public void onItemClick(TeacherListingObject teacherListingObject) {

    }
}
