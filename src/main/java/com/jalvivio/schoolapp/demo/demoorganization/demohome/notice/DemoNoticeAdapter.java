/*
 * Feeds the horizontal notice list: each row inflates the notice layout into a DemoView, which
 * runs its own presenter on bind to fill its texts.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.notice;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.notice.demonotice.DemoView;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.notice.demonotice.NoticeObject;

public class DemoNoticeAdapter extends BaseAdapter<NoticeObject> {
    public DemoNoticeAdapter(Activity a) {
        // The activity is kept so that onBindViewHolder can pass it to each DemoView.
        this.a=a;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        View view=layoutInflater.inflate(R.layout.demo_row_notice_basic_horizontal,parent,false);
        return new DemoView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type check skips any holder that is not a DemoView, though onCreateViewHolder
        // creates only DemoViews.
        if (holder instanceof DemoView){
            ((DemoView) holder).setupviews(a);
        }
    }

    @Override
    public int getItemCount() {
        // The count reads no list; it is always five.
        return 5;
    }
}
