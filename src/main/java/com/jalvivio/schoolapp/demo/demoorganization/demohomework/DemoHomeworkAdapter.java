/*
 * Feeds the homework screen's outer list: each DemoClassHomeworkObject in the given list becomes
 * one row inflated from demo_row_homework_class_head and filled by a DemoClassView, which then
 * lays out that object's class details in its own grid.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.DemoClassView;
import com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework.DemoClassHomeworkObject;

import java.util.List;

public class DemoHomeworkAdapter extends BaseAdapter<DemoClassHomeworkObject> {

    /**
     * Keeps the caller's list by reference, so the owner can change its contents and call
     * notifyDataSetChanged without building a new adapter.
     */
    public DemoHomeworkAdapter(List<DemoClassHomeworkObject> item, Activity a){
        this.mItemList=item;
        this.a=a;

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Log.d("checking", "onCreateViewHolder: ");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_row_homework_class_head,viewGroup,false);
        return new DemoClassView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only DemoClassView holders are filled, and onCreateViewHolder makes no other kind, so
        // this check always passes here.
        if (holder instanceof DemoClassView){
            ((DemoClassView)holder).setupviews(mItemList.get(position),a);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
