/*
 * Holds one row of the homework list: a class-name heading over a three-column grid of that
 * class's entries. setupviews runs on every bind. Each time, it sets the heading, attaches a fresh
 * DemoClassAdapter to the holder's own list, and then refills that list from the bound object.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework.DemoClassHomeworkObject;
import com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework.DemoClassObject;

import java.util.ArrayList;
import java.util.List;

public class DemoClassView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_classname)
    TextView classname;

    Activity activity;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    DemoClassAdapter adapter;

    /**
     * Reused across binds of this holder, so it must be emptied before each refill.
     */
    List<DemoClassObject> demoClassObjects = new ArrayList<>();
    public DemoClassView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    public void setupviews(DemoClassHomeworkObject demoClassHomeworkObject, Activity a){
        classname.setText(demoClassHomeworkObject.getClassname());
        activity=a;
        recyclerView.setLayoutManager(new GridLayoutManager(a.getApplicationContext(),3));
        adapter = new DemoClassAdapter(demoClassObjects,a);
        recyclerView.setAdapter(adapter);
        // Without this clear, a recycled holder would show the previous row's entries followed by
        // the new ones.
        demoClassObjects.clear();
        demoClassObjects.addAll(demoClassHomeworkObject.getClassdetail());
        adapter.notifyDataSetChanged();
    }
}
