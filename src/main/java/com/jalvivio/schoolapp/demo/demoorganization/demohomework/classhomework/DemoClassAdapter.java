/*
 * Feeds the inner grid of one class row: each DemoClassObject becomes a cell inflated from
 * demo_row_management_hw_view and filled by DemoClassHomeworkView with its title and checked
 * state.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework.DemoClassHomeworkView;
import com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework.DemoClassObject;

import java.util.List;

public class DemoClassAdapter extends BaseAdapter<DemoClassObject> {

    /**
     * Keeps the list by reference; DemoClassView refills that same list and then calls
     * notifyDataSetChanged.
     */
    public DemoClassAdapter(List<DemoClassObject> list, Activity a){
        this.mItemList=list;
        this.a=a;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_row_management_hw_view,viewGroup,false);
        return new DemoClassHomeworkView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Note the argument order: the Activity goes first and the item second, the reverse of
        // DemoClassView.setupviews.
        if (holder instanceof DemoClassHomeworkView)
            ((DemoClassHomeworkView)holder).setupviews(a,mItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
