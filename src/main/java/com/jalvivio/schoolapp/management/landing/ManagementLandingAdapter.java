/*
 * Fills the management navigation list from NavigationObject entries and draws each entry as a
 * header row or as a clickable item row. getItemViewType reads each entry's VIEW_TYPE,
 * onCreateViewHolder inflates the row layout for that code, and onBindViewHolder fills the row.
 * For item rows, onBindViewHolder also attaches a click handler that chooses the screen to open
 * from the entry's title text. The activity and list given to the constructor go into the
 * inherited fields a and mItemList, which every other method reads.
 */
package com.jalvivio.schoolapp.management.landing;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.MarksAssignOptionsActivity;
import com.jalvivio.schoolapp.management.newadmission.NewAdmissionActivity;
import com.jalvivio.schoolapp.management.newadmission.registerorganization.RegisterOrganizationActivity;
import com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.NoticeReceiverSelectionActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.ReceivedFeedbackActivity;
import com.jalvivio.schoolapp.management.sendsms.SendSmsActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser.AttendanceTypeChooserActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.parent.accouting.AccoutingActivity;
import com.jalvivio.schoolapp.parent.cctv.CctvActivity;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
import com.jalvivio.schoolapp.updateattendance.examlist.ChooseExamTypeActivity;

import java.util.List;

/**
 * -> use for populating navigation view
 */
public class ManagementLandingAdapter extends BaseAdapter<NavigationObject>{
    /**
     * These are the view-type codes that getItemViewType returns and onCreateViewHolder tests.
     * They equal the 0 and 1 codes stored in the entries, so an entry built with 0 becomes an item
     * row and an entry built with 1 becomes a header row.
     */
    public static int VIEW_TYPE_ITEM=0;
    public static int VIEW_TYPE_HEADER=1;

    /**
     * Keeps the list reference, not a copy, so each position is read from the caller's list when
     * the row is bound or clicked. The activity is the context used to start screens from clicks.
     */
    public ManagementLandingAdapter(Activity activity, List<NavigationObject> object){
        this.a = activity;
        this.mItemList = object;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false leaves it to the RecyclerView to attach the row. Code
        // 0 gets the item layout with icon and title, and code 1 gets the header layout with title
        // only.
        if (viewType == VIEW_TYPE_ITEM){
            // Inflate the layout according to the view type
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_navigation_item_view, parent, false);
            return new NavigationItemView(view);
        }else if (viewType==VIEW_TYPE_HEADER){
            View view  = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_head_navigation, parent, false);
            return new NavigationHeaderView(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only item rows get a click handler. Header rows just get their text, so tapping a header
        // opens nothing.
        if (holder instanceof NavigationItemView){
            final NavigationItemView view = (NavigationItemView) holder;
            view.setupViews(mItemList.get(position));

            // setOnClickListener replaces any earlier listener, so a recycled holder never keeps
            // the handler from its previous position.
            view.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target screen is picked by exact title text, so each title must match a
                    // case label character for character. For example, an entry titled "Send SMS"
                    // opens SendSmsActivity. A title with no matching case, or with different
                    // casing or spacing, starts nothing.
                    switch (mItemList.get(position).getTitle()){
                        case "Create Notice":
                            a.startActivity(new Intent(a,NoticeReceiverSelectionActivity.class));
                            break;

                        case "School Events":
                            a.startActivity(new Intent(a,EventsActivity.class));
                            break;

                        case "Take Attendance":
                            a.startActivity(new Intent(a,AttendanceTypeChooserActivity.class));
                            break;

                        case "Assign Marks":
                            a.startActivity(new Intent(a,MarksAssignOptionsActivity.class));
                            break;
                        case "Notices":
                            a.startActivity(new Intent(a,NoticeActivity.class));
                            break;
                        case "All Feedbacks":
                            a.startActivity(new Intent(a,ReceivedFeedbackActivity.class));
                            break;
                        case "School Profile":
                            a.startActivity(new Intent(a,OrganizationProfileActivity.class));
                            break;
                        case "CCTV":
                            a.startActivity(new Intent(a,CctvActivity.class));
                            break;

                        case "Update Attendance":
                            a.startActivity(new Intent(a,ChooseExamTypeActivity.class));
                            break;
                        case "Accounting":
                            a.startActivity(new Intent(a,AccoutingActivity.class));
                            break;
                        case "Staff":
                            a.startActivity(new Intent(a,StaffListingActivity.class));
                            break;
                        case "Send SMS":
                            a.startActivity(new Intent(a,SendSmsActivity.class));
                            break;
                        case "New Admission":
                            a.startActivity(new Intent(a,NewAdmissionActivity.class));
                            break;
                        case "New Registration":
                            a.startActivity(new Intent(a,RegisterOrganizationActivity.class));
                            break;


                    }
                }
            });

        }else if (holder instanceof NavigationHeaderView){
            NavigationHeaderView h = (NavigationHeaderView) holder;
            h.setupViews(mItemList.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any VIEW_TYPE other than 0 or 1 falls back to the header type. For example, a code of 2
        // is drawn as a header row that shows only its title.
        switch (mItemList.get(position).getVIEW_TYPE()){
            case 0:
                return VIEW_TYPE_ITEM;
            case 1:
                return VIEW_TYPE_HEADER;
            default:
                return VIEW_TYPE_HEADER;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is always the current list size, so an empty list shows an empty drawer.
        return mItemList.size();
    }
}
