/*
 * Builds the fixed four-row teacher home list for a RecyclerView. Position picks a view type, and
 * the view type picks a layout and holder class. Binding hands the stored activity to that holder
 * so it can fill itself. Rows run greeting, event, notice, schedule, and getItemCount caps the
 * list at those four. Each holder runs its own presenter on bind, so the adapter keeps no row
 * data.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.event.DemoEventView;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.notice.DemoNoticeView;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demogreeting.DemoGreetingView;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demoshedule.DemoTeacherSheduleView;

public class DemoTeacherHomeAdapter extends BaseAdapter {

    /**
     * Keeps the activity in the inherited field a, which onBindViewHolder later passes to every
     * holder's setup method.
     */
    public DemoTeacherHomeAdapter(Activity activity) {
        this.a=activity;
    }

    /**
     * These ids link getItemViewType to onCreateViewHolder. The four values must stay distinct,
     * since the branches compare with == and the first match wins.
     */
    public static int VIEW_TYPE_GREETING = 0;
    public static int VIEW_TYPE_EVENT = 1;
    public static int VIEW_TYPE_NOTICE = 2;
    public static int VIEW_TYPE_SCHEDULE = 3;

    @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            if(viewType == VIEW_TYPE_GREETING)
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_row_parent_home_greeting, parent, false);
                return new DemoGreetingView(view);
            }
            else if (viewType == VIEW_TYPE_EVENT)
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_row_special_events, parent, false);
                return new DemoEventView(view);
            }
            else  if (viewType == VIEW_TYPE_NOTICE)
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_row_notice_rv, parent, false);
                return new DemoNoticeView(view);
            }
            else  if (viewType == VIEW_TYPE_SCHEDULE)
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_teacher_shedule_home, parent, false);
                return new DemoTeacherSheduleView(view);
            }


            return null;
        }
    /**
     * Fades a view in from fully transparent to opaque over 1000 milliseconds.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000);
        view.startAnimation(anim);
    }

    @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            // Dispatches on the holder's class rather than on position. Only notice rows get the
            // fade, and it replays each time such a row is bound again, for example after
            // scrolling back to it.
            if(holder instanceof DemoGreetingView)
                ((DemoGreetingView)holder).setupView(a);
            else if (holder instanceof DemoEventView)
                ((DemoEventView)holder).setUpView(a);
            else if (holder instanceof DemoNoticeView)
            {
                DemoNoticeView noticeView =((DemoNoticeView)holder);
                noticeView.setUpView(a);
                setFadeAnimation(noticeView.itemView);
            }
            else if (holder instanceof DemoTeacherSheduleView)
                ((DemoTeacherSheduleView)holder).setupView(a);
        }
        @Override
        public int getItemViewType(int position) {
            // Maps position straight to row type, e.g. position 2 gives VIEW_TYPE_NOTICE. Any
            // position above 3 falls back to the schedule type, though getItemCount keeps
            // positions within 0 to 3.
            switch (position) {
                case 0:
                    return VIEW_TYPE_GREETING;
                case 1:
                    return VIEW_TYPE_EVENT;
                case 2:
                    return VIEW_TYPE_NOTICE;
                case 3:
                    return VIEW_TYPE_SCHEDULE;

                default:
                    return VIEW_TYPE_SCHEDULE;

            }

        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }
