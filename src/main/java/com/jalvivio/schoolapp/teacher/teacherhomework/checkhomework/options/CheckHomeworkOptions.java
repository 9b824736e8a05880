/*
 * A bottom sheet with two bulk actions, select all and unselect all, for the homework-checking
 * screen. onCreateView inflates the layout, binds the views and click handlers with ButterKnife,
 * keeps a reference to itself in me, and switches the four labels to Nepali text when the saved
 * language is "nepali". Each tap calls the presenter given through setPresenter, if there is one,
 * and then removes this sheet through the activity's fragment manager.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.options;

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
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkPresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class CheckHomeworkOptions extends BottomSheetDialogFragment {


    @BindView(R.id.tv_select_all)
    TextView tv_select_all;

    @BindView(R.id.tv_select_all_caption)
    TextView tv_select_all_caption;

    @BindView(R.id.tv_unselect_all)
    TextView tv_unselect_all;

    @BindView(R.id.tv_unselect_all_caption)
    TextView tv_unselect_all_caption;

    /**
     * Holds this fragment so the click handlers can pass it to the removal transaction; it is set
     * in onCreateView, so it is null until the view exists.
     */
    Fragment me;

    CheckHomeworkPresenter presenter;

    /**
     * Called before the sheet is shown. A sheet recreated without a presenter only closes when an
     * option is tapped.
     */
    public void setPresenter(CheckHomeworkPresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_check_homework_options, container, false);
        ButterKnife.bind(this,view);
        me = this;
        setupViews();
        return view;
    }

    private void setupViews() {
        // Any other stored value keeps the layout's own texts, including the empty default when no
        // language was saved.
        if(SharedPrefsHelper.getSharedPreferences(getActivity(),SharedKeys.SelectedLanguage,"")
                .equals("nepali")){
            tv_select_all.setText(NepaliLanguage.selectAll);
            tv_select_all_caption.setText(NepaliLanguage.selectAllCaption);
            tv_unselect_all.setText(NepaliLanguage.unselectAll);
            tv_unselect_all_caption.setText(NepaliLanguage.unselectAllCaption);
        }
    }

    @OnClick(R.id.layout_select_all)
    public void selectAll(){
        if (presenter != null) presenter.selectAll();
        // The presenter is called before the sheet is removed, and commit() schedules the removal
        // rather than running it at once.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

    @OnClick(R.id.layout_unselect_all)
    public void unSelectAll(){
        if (presenter != null) presenter.unSelectAll();
        // Same order as selectAll: presenter first, then removal of the sheet.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
