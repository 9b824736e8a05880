/*
 * Shows a list of ECA marks in a vertical RecyclerView through ECAAdapter. After construction,
 * initViews must be called with an activity and the list; it creates the presenter, the layout
 * manager and the adapter.
 */
package com.jalvivio.schoolapp.parent.marksheet.eca;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.marksheet.object.ExternalEcaMarks;

import java.util.ArrayList;
import java.util.List;

public class MarksheetEcaView extends BaseRecyclerView implements ECAContractor.View {
    //view
    @BindView(R.id.ecarecyclerview)
    RecyclerView ecarecyclerView;
    //objects
    List<ExternalEcaMarks> ecalist = new ArrayList<>();
    ECAPresenter presenter;
    ECAAdapter adapter;

    public MarksheetEcaView(@NonNull View itemView) {
        super(itemView);
    }

    public void initViews(Activity ctx,List<ExternalEcaMarks> list) {
        presenter = new ECAPresenter(ctx,this);
        // LinearLayoutManager lays the rows out in a single vertical column.
        ecarecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // Calling initViews again builds a new presenter and a new adapter, replacing the earlier
        // ones.
        adapter = new ECAAdapter(list,ctx);
        ecarecyclerView.setAdapter(adapter);
    }
}
