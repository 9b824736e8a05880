/*
 * Lets a teacher pick a class and subject before writing homework. On activity creation it builds
 * the presenter, sets up the list and requests classes; retry and pull-to-refresh repeat that
 * request. Results arrive through classResponse or onErrorResponse, which switch between loader,
 * list and error view. Choosing a class, by tapping a row or pressing Next, either opens a blank
 * homework form or, when the class's datastatus is set, first asks the presenter whether today's
 * homework exists and opens the edit form from onHomeworkCheckStatus.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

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
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.CreateHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassSelectFragment extends BaseFragment implements ClassSelectContractor.View {
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.class_loader)
  AVLoadingIndicatorView loader;
  @BindView(R.id.error_class_routine)
  CustomErrorView errorView;
  @BindView(R.id.swiper)
  SwipeRefreshLayout swiper;
  @BindView(R.id.tv_next)
  TextView tv_next;
  @BindView(R.id.tv_title)
  TextView tv_title;

  ClassSelectAdapter adapter;
  List<ClassSubjectObject> mlist = new ArrayList<>();
  ClassSelectPresenter presenter;
  /**
   * Starts as an empty object and then keeps the last chosen item; Next reuses it when no row
   * reports isStatus true.
   */
  ClassSubjectObject selected_obj = new ClassSubjectObject();

  @Override
  public Activity getActivityContext() {
    return getActivity();
  }

  @Override
  public void activityCreated() {

    // The presenter must exist before setupViews, which hands it to the adapter, and before
    // requestData uses it.
    presenter = new ClassSelectPresenter(getActivityContext().getApplicationContext(), this);

    setupViews();

    requestData();

    errorView.retry.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        requestData();
      }
    });

    swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        requestData();
      }
    });
  }

  public void requestData() {
    tv_next.setVisibility(View.GONE);
    // During a pull-to-refresh the swipe spinner is already showing, so the list stays visible and
    // the centre loader is skipped.
    if (!swiper.isRefreshing()) {
      loader.setVisibility(View.VISIBLE);
      recyclerview.setVisibility(View.GONE);
    }
    errorView.setVisibility(View.GONE);
    presenter.requestClass();
  }

  private void setupViews() {
    // Only the Nepali setting swaps the texts; otherwise the layout's own strings remain.
    if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
      tv_title.setText(NepaliLanguage.selectClassToAssignHomework);
      tv_next.setText(NepaliLanguage.next);
    }
    recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    adapter = new ClassSelectAdapter(getActivity(), mlist, presenter);
    recyclerview.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void classResponse(List<ClassSubjectObject> classes) {
    swiper.setRefreshing(false);
    loader.setVisibility(View.GONE);
    recyclerview.setVisibility(View.VISIBLE);

    // Clearing and refilling keeps the same list object the adapter holds, so notifyDataSetChanged
    // sees the new data.
    mlist.clear();
    mlist.addAll(classes);
    adapter.notifyDataSetChanged();
    tv_next.setVisibility(View.VISIBLE);
  }

  @Override
  public void onErrorResponse(String error, int errorCode, boolean retryButton) {
    swiper.setRefreshing(false);
    loader.setVisibility(View.GONE);
    recyclerview.setVisibility(View.GONE);
    errorView.setVisibility(View.VISIBLE);
    errorView.setupViewWithButton(errorCode, error, retryButton, "RETRY");
    tv_next.setVisibility(View.GONE);
  }

  @Override
  public void onItemClick(int position) {
    selected_obj = mlist.get(position);

    // A non-null datastatus (the same field that shows the row's homework-assigned label) triggers
    // a check against today's Nepali date under a progress dialog. The answer comes back in
    // onHomeworkCheckStatus or onHomeworkCheckError.
    if (selected_obj.getDatastatus() != null) {
      CustomProgressDialog.showDialog("Checking Homework", "Please wait..", getActivityContext());
      presenter.checkHomeworkExistence(DateRoundOff.getTodayNepaliDate(), selected_obj);
    } else {
      ((CreateHomeworkActivity) getActivity()).replaceHomeworkDetailFragment("bike", selected_obj, "new");
    }
  }

  @Override
  public void onHomeworkCheckError(String error) {
    // Closes the dialog opened before checkHomeworkExistence and shows the error; the fragment
    // stays on the class list.
    CustomProgressDialog.dismissDialog();
    new OkDialog(error, getActivityContext());
  }

  @OnClick(R.id.tv_next)
  public void replaceWithHomeworkDetail() {
    // Scans every row; if several report isStatus, the last one wins.
    for (int i = 0; i < mlist.size(); i++) {
      if (mlist.get(i).isStatus()) {
        selected_obj = mlist.get(i);
      }
    }

    if (selected_obj.getDatastatus() != null) {
      CustomProgressDialog.showDialog("Checking Homework", "Please wait..", getActivityContext());
      presenter.checkHomeworkExistence(DateRoundOff.getTodayNepaliDate(), selected_obj);
    } else {
      ((CreateHomeworkActivity) getActivity()).replaceHomeworkDetailFragment("bike", selected_obj, "new");
    }

  }

  @Override
  public void onHomeworkCheckStatus(String status, HomeworkSavedObject homeworkSavedObject) {
    // Opens the edit form with selected_obj as it was when the check began, together with the
    // saved homework returned.
    CustomProgressDialog.dismissDialog();
    ((CreateHomeworkActivity) getActivity()).replaceHomeworkDetailForEdit("bike", selected_obj, homeworkSavedObject, "edit");
  }

  @Override
  public int myLayout() {
    return R.layout.fragment_class_select;
  }
}
