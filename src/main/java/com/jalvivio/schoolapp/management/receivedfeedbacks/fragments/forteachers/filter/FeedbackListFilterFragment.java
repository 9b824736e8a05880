/*
 * Bottom sheet that lets the user pick one of four feedback filters for the teacher list and
 * reports the choice back. The host calls setFragmentPresenter with the receiving presenter and
 * the current filter code. onCreateView then builds this fragment's own presenter and the adapter
 * over mlist, and fills mlist with All, Approved, Declined and No Action rows, marking the row
 * that matches the code. onItemClick moves the mark, hands the row's name to the host presenter
 * and removes the sheet. Labels are in Nepali when the saved language preference is "nepali" and
 * in English otherwise.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.ForTeachersFeedbackPresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListFilterFragment extends BottomSheetDialogFragment
        implements FeedbackLIstFilterConractor.View {

    FeedbackListFilterPresenter presenter;
    FeedbackListFilterAdapter adapter;
    /**
     * Set only by setFragmentPresenter; onItemClick calls it directly, so that setter must run
     * before any row is clicked.
     */
    ForTeachersFeedbackPresenter forTeachersFeedbackPresenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Rows shown by the adapter. createList refills this same object instead of replacing it, so
     * the instance handed to the adapter in setupViews remains the one being changed.
     */
    List<FeedbackListFilterObject> mlist = new ArrayList<>();
    @BindView(R.id.selectFilterForTeachersTxt)
    TextView selectFilterForTeachersTxt;

    /**
     * Index of the row currently marked as selected; onItemClick uses it to unmark the previous
     * row before marking the new one.
     */
    int current_position = 0;
    /**
     * Reference to this fragment, used by the remove transaction in onItemClick.
     */
    Fragment me;
    /**
     * Filter code chosen before the sheet opens: "" maps to row 0, "Y" to row 1, "R" to row 2 and
     * "P" to row 3. It must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    String current_selection = "";

    public void setFragmentPresenter(ForTeachersFeedbackPresenter forTeachersFeedbackPresenter, String filter) {
        this.forTeachersFeedbackPresenter = forTeachersFeedbackPresenter;
        this.current_selection = filter;
    }

    /**
     * Returns "" when the fragment has no context, so the language checks fall through to the
     * English text instead of failing.
     */
    public String getPref(String key) {
        if (getContext() != null)
            return SharedPrefsHelper.getSharedPreferences(getContext(), key, "");
        return "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_filter, container, false);
        ButterKnife.bind(this, view);
        me = this;
        // The presenter is built before setupViews because the adapter is constructed with it.
        // setupViews runs before createList because createList notifies the adapter.
        presenter = new FeedbackListFilterPresenter(this, getActivity().getApplicationContext());
        setupViews();
        createList();
        return view;
    }

    private void createList() {
        // Clearing first means a repeated call replaces the rows rather than appending a second
        // set of four.
        mlist.clear();
        // Exactly one row gets status true, matching current_position. For example, "R" sets
        // current_position to 2 and marks only the Declined row. Any other code leaves mlist empty
        // and current_position unchanged.
        switch (current_selection) {
            case "":
                current_position = 0;
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.all, NepaliLanguage.showUnApprovedApprovedDeclinedTeacherList, true));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.approved, NepaliLanguage.showsFeedbackofApprovedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.declined, NepaliLanguage.showsFeedbackofDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.noAction, NepaliLanguage.showsFeedbackofUnapprovedTeacherList, false));
                } else {
                    mlist.add(new FeedbackListFilterObject("All", "Shows unapproved, approved & declined taecher list.", true));
                    mlist.add(new FeedbackListFilterObject("Approved", "Shows feedbacks of approved teacher list.", false));
                    mlist.add(new FeedbackListFilterObject("Declined", "Shows feedbacks of declined teacher list.", false));
                    mlist.add(new FeedbackListFilterObject("No Action", "Shows feedbacks for unapproved teacher list.", false));
                }
                break;
            case "Y":
                current_position = 1;
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.all, NepaliLanguage.showUnApprovedApprovedDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.approved, NepaliLanguage.showsFeedbackofApprovedTeacherList, true));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.declined, NepaliLanguage.showsFeedbackofDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.noAction, NepaliLanguage.showsFeedbackofUnapprovedTeacherList, false));
                } else {
                    mlist.add(new FeedbackListFilterObject("All", "Shows unapproved, approved & declined taecher list.", false));
                    mlist.add(new FeedbackListFilterObject("Approved", "Shows feedbacks of approved teacher list.", true));
                    mlist.add(new FeedbackListFilterObject("Declined", "Shows feedbacks of declined teacher list.", false));
                    mlist.add(new FeedbackListFilterObject("No Action", "Shows feedbacks for unapproved teacher list.", false));
                }
                break;
            case "R":
                current_position = 2;
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.all, NepaliLanguage.showUnApprovedApprovedDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.approved, NepaliLanguage.showsFeedbackofApprovedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.declined, NepaliLanguage.showsFeedbackofDeclinedTeacherList, true));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.noAction, NepaliLanguage.showsFeedbackofUnapprovedTeacherList, false));
                } else {
                    mlist.add(new FeedbackListFilterObject("All", "Shows unapproved, approved & declined taecher list.", false));
                    mlist.add(new FeedbackListFilterObject("Approved", "Shows feedbacks of approved teacher list.", false));
                    mlist.add(new FeedbackListFilterObject("Declined", "Shows feedbacks of declined teacher list.", true));
                    mlist.add(new FeedbackListFilterObject("No Action", "Shows feedbacks for unapproved teacher list.", false));
                }
                break;
            case "P":
                current_position = 3;
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.all, NepaliLanguage.showUnApprovedApprovedDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.approved, NepaliLanguage.showsFeedbackofApprovedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.declined, NepaliLanguage.showsFeedbackofDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.noAction, NepaliLanguage.showsFeedbackofUnapprovedTeacherList, true));
                } else {
                    mlist.add(new FeedbackListFilterObject("All", "Shows unapproved, approved & declined taecher list.", false));
                    mlist.add(new FeedbackListFilterObject("Approved", "Shows feedbacks of approved teacher list.", false));
                    mlist.add(new FeedbackListFilterObject("Declined", "Shows feedbacks of declined teacher list.", false));
                    mlist.add(new FeedbackListFilterObject("No Action", "Shows feedbacks for unapproved teacher list.", true));
                }
                break;
        }
        adapter.notifyDataSetChanged();
    }

    private void setupViews() {
        // Only the Nepali case replaces the heading; otherwise the text from the layout stays.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            selectFilterForTeachersTxt.setText(NepaliLanguage.selectAFilterForTeachers);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FeedbackListFilterAdapter(getActivity(), mlist, presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // Worked case: the sheet opens with "Y" (position 1) and the user taps row 3. Row 1
        // becomes false, row 3 becomes true, current_position becomes 3, and "No Action" or its
        // Nepali label is sent on.
        mlist.get(current_position).setStatus(false);
        current_position = position;
        mlist.get(position).setStatus(true);
        adapter.notifyDataSetChanged();

        // The host receives the row's displayed name, which differs by language, rather than the
        // "Y"/"R"/"P" code used to open the sheet.
        forTeachersFeedbackPresenter.onFilterChange(mlist.get(position).getName());
        // Removes the sheet through the activity's fragment manager, using the reference kept in
        // me.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
