/*
 * Binds class-section names into row_class_filter cells and sends taps through
 * ClassFIlterPresenter to the view.
 */
package com.jalvivio.schoolapp.teacher.classfilter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Class-section cells of the class filter; the selected one is highlighted and a tap goes to the
 * presenter.
 */
public class ClassFilterAdapter extends BaseAdapter<ClassSectionObject> {
    ClassFIlterPresenter presenter;

    public ClassFilterAdapter(Activity a, List<ClassSectionObject> list, ClassFIlterPresenter presenter) {
        this.a = a;
        this.mItemList = list;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassFilterView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ClassFilterView row = (ClassFilterView) holder;
        final ClassSectionObject item = mItemList.get(position);
        row.setupView(item.getClasssectionname());
        // Both branches are needed because holders are reused. Without setNotSelected, a recycled
        // cell would keep an earlier row's highlight.
        if (item.isSelectedStatus()) {
            row.setSelected();
        } else {
            row.setNotSelected();
        }
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is the class id and section id joined by "-": class "5" and section "2"
                // give "5-2". The position is the index captured at bind time.
                presenter.onItemSelected(position, item.getClassid() + "-" + item.getSectionid());
            }
        });
    }
}
