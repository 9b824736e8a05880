/*
 * A bottom sheet that offers two actions over the parent-notice student list: mark every student
 * selected or mark every student not selected. A tap on either bound layout forwards the action to
 * the presenter set through setPresenter, if there is one, and then removes the sheet through the
 * hosting activity's fragment manager. The same transaction path is used whether or not a
 * presenter is present.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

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

public class NoticeForParentFilter extends BottomSheetDialogFragment {

    /**
     * Call this before show(). If the sheet is recreated without a presenter, the click handlers only remove the sheet.
     */
    public void setPresenter(NoticeForParentSelectPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Package-private and null until setPresenter runs, so each click handler checks it before
     * use.
     */
    NoticeForParentSelectPresenter presenter;

    @BindView(R.id.tv_caption1)
    TextView caption1;

    @BindView(R.id.tv_caption2)
    TextView caption2;

    /**
     * Holds this fragment so the click handlers can name it in the remove transaction.
     */
    Fragment me;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_attendance_filter, container, false);
        ButterKnife.bind(this, view);
        // The inflated layout's captions are overwritten here, so the text shown comes from these
        // calls rather than from the layout resource.
        caption2.setText("Tap to set all as NOT SELECTED");
        caption1.setText("Tap to set all as  SELECTED");
        me = this;
        return view;
    }

    @OnClick(R.id.layout_select_all)
    public void selectAll() {
        if (presenter != null) presenter.selectAll();
        // Removal goes through the activity's support fragment manager, which is the one
        // NoticeForParentSelectActivity passes to show().
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

    @OnClick(R.id.layout_unselect_all)
    public void unSelectAll() {
        if (presenter != null) presenter.unSelectAll();
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

}
