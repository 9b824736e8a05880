/*
 * Turns the teacher's drawer list into tappable rows and sends each tap to a screen chosen by the
 * row's title. Every row is inflated from the same navigation item layout, filled through
 * NavigationItemView, and given a click listener that reads the title at its position and starts
 * the matching activity. The "My Attendance" row first checks whether GPS is on, and goes to the
 * location prompt instead when it is off. A title with no matching case does nothing, so these
 * strings must stay in step with the titles the landing presenter puts in the list.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingAdapter;
import com.jalvivio.schoolapp.management.landing.NavigationHeaderView;
import com.jalvivio.schoolapp.management.landing.NavigationItemView;
import com.jalvivio.schoolapp.management.landing.NavigationObject;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksassignoptionsforclassteachers.MarksAssignOptionsTeacherActivity;
import com.jalvivio.schoolapp.teacher.teacherfeedbacks.TeacherFeedbacksActivity;
import com.jalvivio.schoolapp.updateattendance.examlist.ChooseExamTypeActivity;

import java.util.List;

public class TeacherLandingAdapter extends ManagementLandingAdapter {

    /**
     * Kept so click handlers can start activities from the hosting screen. It is the same activity
     * that is handed to the base adapter.
     */
    Activity activity;

    public TeacherLandingAdapter(Activity activity, List<NavigationObject> itemList) {
        super(activity, itemList);
        this.activity = activity;
    }


    /**
     * Ignores viewType and always builds a NavigationItemView from the navigation item layout, so
     * every position is bound as an item row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_navigation_item_view, parent, false);
        return new NavigationItemView(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The base adapter's binding runs first. This override then fills the row and attaches its
        // click handler.
        super.onBindViewHolder(holder, position);

        if (holder instanceof NavigationItemView) {
            NavigationItemView navHolder = (NavigationItemView) holder;
            navHolder.setupViews(mItemList.get(position));

            // The listener captures the bound position and reads the title from mItemList only
            // when the row is tapped. It acts on whatever item sits at that position at click
            // time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Matching uses the English title text, which the presenter gives drawer items
                    // in either language. An unmatched title falls through without starting
                    // anything.
                    switch (mItemList.get(position).getTitle()) {
                        case "Notices":
                            activity.startActivity(new Intent(activity, NoticeActivity.class));
                            break;

                        case "Staff":
                            activity.startActivity(new Intent(activity, StaffListingActivity.class));
                            break;

                        case "School Profile":
                            activity.startActivity(new Intent(activity, OrganizationProfileActivity.class));
                            break;

                        case "School Events":
                            activity.startActivity(new Intent(activity, EventsActivity.class));
                            break;

                        case "My Attendance":
                            // With GPS off, the teacher goes to TurnOnLocationActivity, tagged
                            // through the "caller" extra as the my-attendance flow. With GPS on,
                            // the teacher goes straight to SchoolLocationFinderActivity. The
                            // presenter's drawer menu runs the same check.
                            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                Intent intent = new Intent(activity, TurnOnLocationActivity.class);
                                intent.putExtra("caller", TurnOnLocationActivity.teacher_my_attendance);
                                activity.startActivity(intent);
                            } else {
                                activity.startActivity(new Intent(activity, SchoolLocationFinderActivity.class));
                            }
                            break;

                        case "Assign Marks":
                            activity.startActivity(new Intent(activity, MarksAssignOptionsTeacherActivity.class));
                            break;

                        case "Update Attendance":
                            activity.startActivity(new Intent(activity, ChooseExamTypeActivity.class));
                            break;

                        case "Feedbacks":
                            activity.startActivity(new Intent(activity, TeacherFeedbacksActivity.class));
                            break;
                    }
                }
            });
        } else if (holder instanceof NavigationHeaderView) {

        }
    }
}
