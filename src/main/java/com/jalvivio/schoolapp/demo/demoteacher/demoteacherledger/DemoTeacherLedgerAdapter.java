/*
 * Shows a single ledger row whatever data exists. Each row is inflated from the ledger row layout
 * into a DemoTeacherLedgerView, and binding hands the activity given to the constructor to
 * setupViews so the row can open its popup menu.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherledger;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

public class DemoTeacherLedgerAdapter extends BaseAdapter {

    public DemoTeacherLedgerAdapter(Activity activity) {
        this.a = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_row_teacher_ledger, viewGroup, false);
        return new DemoTeacherLedgerView(view);


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DemoTeacherLedgerView view = (DemoTeacherLedgerView) viewHolder;
        view.setupViews(a);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 1 because the adapter holds no list, so the row count never grows
        // or shrinks.
        return 1 ;
    }
}
