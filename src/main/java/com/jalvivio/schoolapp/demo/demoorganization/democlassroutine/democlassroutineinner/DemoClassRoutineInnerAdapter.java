/*
 * Adapter for a RecyclerView over a caller-supplied list of RoutineObject items. The item count
 * follows that list's size, onCreateViewHolder returns no holder, and binding is left entirely to
 * BaseAdapter.
 */
package com.jalvivio.schoolapp.demo.demoorganization.democlassroutine.democlassroutineinner;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.demo.demoorganization.democlassroutine.democlassroutineinner.classroutinelist.RoutineObject;

import java.util.List;

public class DemoClassRoutineInnerAdapter extends BaseAdapter<RoutineObject> {

    /**
     * Keeps the given list by reference, so later changes to that same list show up in
     * getItemCount.
     */
    public DemoClassRoutineInnerAdapter(Activity activity, List<RoutineObject> mItemList) {
        this.mItemList=mItemList;
        this.a=activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
