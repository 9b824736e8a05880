/*
 * Builds the teacher home screen as a RecyclerView whose rows are fixed sections: greeting,
 * special events, an optional attendance summary, notices and the routine. getItemCount and
 * getItemViewType both read the IsClassTeacher preference. A class teacher gets five rows, with
 * attendance at position 2, and anyone else gets four. onCreateViewHolder maps each type code to a
 * layout and holder class, and onBindViewHolder dispatches on the holder's runtime class, passing
 * the stored activity so each holder fills itself in.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.home.specialevents.SpecialEventsView;
import com.jalvivio.schoolapp.parent.home.greetings.ParentHomeGreetingsView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeViewRv;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailActivity;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutinerv.TeacherRoutineRVView;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

public class TeacherHomeFragmentAdapter extends BaseAdapter {

    /**
     * Home screen view handed to the attendance holder while binding; local variables named view
     * shadow it in onBindViewHolder, which is why it is read there as this.view.
     */
    TeacherHomeInterface.View view;

    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder; they only need to
     * be distinct and do not follow positions, since the greeting at position 0 uses 4.
     */
    public static int VIEW_TYPE_HELLOSECTION = 4;


    public static int VIEW_TYPE_EVENTS = 1;
    public static int VIEW_TYPE_ATTENDANCE = 2;
    public static int VIEW_TYPE_SCHEDULE = 3;

    public static int VIEW_TYPE_NOTICE = 0;


    /**
     * The activity goes into the inherited field a, which later serves preference reads, holder
     * setup and starting the routine detail screen.
     */
    public TeacherHomeFragmentAdapter(Activity a, TeacherHomeInterface.View view) {
        this.a = a;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Each branch inflates its row without attaching it to parent, because RecyclerView
        // attaches the returned holder's view itself.
        if (viewType == VIEW_TYPE_HELLOSECTION) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_home_greeting, parent, false);
            return new ParentHomeGreetingsView(v);
        } else if (viewType == VIEW_TYPE_EVENTS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_special_events1, parent, false);
            return new SpecialEventsView(v);
        } else if (viewType == VIEW_TYPE_NOTICE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_rv, parent, false);
            return new NoticeViewRv(v);
        } else if (viewType == VIEW_TYPE_ATTENDANCE) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_management_summary, parent, false);
            return new TeacherAttendanceView(mView);
        } else if (viewType == VIEW_TYPE_SCHEDULE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_routine_home, parent, false);
            return new TeacherRoutineRVView(v);
        }


        // A type code other than the five constants yields no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class rather than position, so a section is bound correctly at
        // whichever position the type mapping placed it.
        if (holder instanceof NoticeViewRv) {
            Log.d("checker", "onCreateViewHolder: i am here");
            NoticeViewRv rv = (NoticeViewRv) holder;
            rv.initViews(a);
            setFadeAnimation(rv.itemView);
        } else if (holder instanceof TeacherAttendanceView) {
            TeacherAttendanceView view = (TeacherAttendanceView) holder;
            view.setUpViews(a, this.view);
            setFadeAnimation(view.itemView);
        } else if (holder instanceof TeacherRoutineRVView) {
            TeacherRoutineRVView view = (TeacherRoutineRVView) holder;
            view.setupViews(a);
            // The listener is set again on every bind, so a recycled holder always carries one;
            // tapping the view-all card opens TeacherRoutineDetailActivity.
            view.card_view_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    a.startActivity(new Intent(a, TeacherRoutineDetailActivity.class));
                }
            });
            setFadeAnimation(view.itemView);

        } else if (holder instanceof ParentHomeGreetingsView) {
            // Greeting and events rows are bound without the fade-in used for the other sections.
            ParentHomeGreetingsView view = (ParentHomeGreetingsView) holder;
            view.setUpViews(a);
        } else if (holder instanceof SpecialEventsView) {
            SpecialEventsView view = (SpecialEventsView) holder;
            view.setupViews(a);
        }

    }

    /**
     * Fades the row from fully transparent to opaque over 1000 ms; starting a new animation on the
     * view replaces one still running.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000);
        view.startAnimation(anim);
    }

    @Override
    public int getItemViewType(int position) {
        // For a class teacher, positions 0 to 4 give greeting, events, attendance, notice and
        // schedule; otherwise positions 0 to 3 give greeting, events, notice and schedule.
        switch (position) {
            case 0:
                return VIEW_TYPE_HELLOSECTION;
            case 1:
                return VIEW_TYPE_EVENTS;
            case 2:
                // The preference is lowercased before comparing, so "Y" also counts; any other
                // value, including the "n" passed as default, means not a class teacher.
                if ((SharedPrefsHelper.getSharedPreferences(a, SharedKeys.IsClassTeacher, "n")).toLowerCase().equals("y")) {
                    return VIEW_TYPE_ATTENDANCE;
                } else {
                    return VIEW_TYPE_NOTICE;
                }
            // A class teacher's attendance row pushes notices down to position 3; without it,
            // position 3 is the routine.
            case 3:
                if ((SharedPrefsHelper.getSharedPreferences(a, SharedKeys.IsClassTeacher, "n")).toLowerCase().equals("y")) {
                    return VIEW_TYPE_NOTICE;
                }
                else{
                    return VIEW_TYPE_SCHEDULE;
                }

            // Position 4 only exists when getItemCount returns 5, that is, for a class teacher.
            case 4:
                return VIEW_TYPE_SCHEDULE;
        }
        // Reached only for positions past 4, which getItemCount never produces.
        return VIEW_TYPE_NOTICE;
    }

    @Override
    public int getItemCount() {
        // Must agree with getItemViewType: 5 rows when the lowercased preference is "y", and 4 for
        // "n" or any other value.
        switch ((SharedPrefsHelper.getSharedPreferences(a, SharedKeys.IsClassTeacher, "n")).toLowerCase()) {
            case "y":
                return 5;
            case "n":
                return 4;
        }
        return 4;
    }
}
