/*
 * Shows portfolio marks in a vertical RecyclerView through PortfolioAdapter, using the same
 * recycler id as the ECA view. After construction, initViews must be called with an activity and
 * the list; it sets the layout manager and the adapter.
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
import com.jalvivio.schoolapp.parent.marksheet.object.ExternalPortfolioMarks;

import java.util.List;

public class MarksheetPortfolioView extends BaseRecyclerView {
      //view
    @BindView(R.id.ecarecyclerview)
    RecyclerView ecarecyclerView;
    //objects
    PortfolioAdapter adapter;
    public MarksheetPortfolioView(@NonNull View itemView) {
        super(itemView);
    }
    public void initViews(Activity ctx,List<ExternalPortfolioMarks> list) {
        ecarecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new PortfolioAdapter(list,ctx);
        ecarecyclerView.setAdapter(adapter);
        // Asks the newly attached adapter to redraw all its rows.
        adapter.notifyDataSetChanged();
    }
}
