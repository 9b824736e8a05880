/*
 * A bottom sheet that offers two actions, mark every teacher as selected or as not selected, and
 * passes the tapped choice to the presenter given through setPresenter. After the presenter is
 * called, the sheet removes itself through the hosting activity's fragment manager. onCreateView
 * picks the caption language from the stored language preference: Nepali strings when it equals
 * "nepali", English text otherwise.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class TSPBottomFilter extends BottomSheetDialogFragment {
    TSPForNoticePresenter presenter;

    @BindView(R.id.tv_caption1)
    TextView caption1;

    @BindView(R.id.tv_caption2)
    TextView caption2;

    /**
     * Call this before showing the sheet. A sheet recreated without a presenter only closes when
     * an option is tapped.
     */
    public void setPresenter(TSPForNoticePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Set in onCreateView. The click handlers need it because they only run after the view exists,
     * and they remove this instance with a new transaction.
     */
    Fragment me;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_attendance_filter, container, false);
        ButterKnife.bind(this, view);
        // The preference is read with "" as the default, so any value other than "nepali",
        // including an unset one, falls back to English.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            caption2.setText(NepaliLanguage.tapToSetAllAsNotSelected);
            caption1.setText(NepaliLanguage.tapToSetAllAsSelected);
        }else {
            caption2.setText("Tap to set all as NOT SELECTED");
            caption1.setText("Tap to set all as  SELECTED");
        }
        me = this;
        return view;
    }

    @OnClick(R.id.layout_select_all)
    public void selectAll() {
        if (presenter != null) presenter.selectAll();
        // Removal goes through the activity's support fragment manager, the same one the activity
        // passes to show(). getActivity() must still be attached when the tap arrives.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

    @OnClick(R.id.layout_unselect_all)
    public void unSelectAll() {
        if (presenter != null) presenter.unSelectAll();
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

    /**
     * Reads a string preference for the given key through the helper, using the fragment's context
     * and "" as the default.
     */
    public String getPref(String parameter) {
        return SharedPrefsHelper.getSharedPreferences(getContext(), parameter,"");
    }
}
