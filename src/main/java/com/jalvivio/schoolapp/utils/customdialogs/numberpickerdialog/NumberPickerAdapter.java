/*
 * Shows the number-pad keys built by NumberPickerPresenter in a RecyclerView, inflating
 * row_number_picker for each key and labelling it through NumberView. Taps do no work here: each
 * row's listener passes its key object back to the presenter, which chooses between adding,
 * deleting and confirming.
 */
package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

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
 * The keys of the number pad, each a NumberView; a tap goes to the presenter.
 */
public class NumberPickerAdapter extends BaseAdapter<NumberPickerObject> {

    private final NumberPickerPresenter presenter;

    public NumberPickerAdapter(List<NumberPickerObject> list, Activity activity, NumberPickerPresenter presenter) {
        // mItemList and a are inherited from BaseAdapter. The list is used as given, so the item
        // count follows whatever list the presenter built.
        this.mItemList = list;
        this.a = activity;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_number_picker, viewGroup, false);
        return new NumberView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final NumberPickerObject key = mItemList.get(i);
        ((NumberView) viewHolder).setupNumber(key.getLabel());
        // The listener is set again on every bind, so a recycled row always reports the key now at
        // its position, not the one it first showed.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onKeyPressed(key);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
