/*
 * Picks a row layout for each item from its current status: only "P" gets the pending row, and any
 * other value, null included, gets the assigned row. Pending rows wire Accept and Decline to the
 * holder's feedbackAction with the codes "Y" and "R". Assigned rows show the status, which is
 * hidden when usertype is "teacher". A tap on any row starts ForTeacherFeedbackDetailActivity with
 * the item's fields, its bind-time position and its id.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.forteacherfeedbackdetail.ForTeacherFeedbackDetailActivity;

import java.util.List;

/**
 * Rows of the feedback about teachers: a pending one (view type 0) with Accept and Decline, an
 * approved or declined one (view type 1) with its status. A tap opens the feedback in full.
 */
public class ForTeachersFeedbackAdapter extends BaseAdapter<ReceivedFeedbackObject> {

    /**
     * Stays "management" with the two-argument constructor; it is compared with "teacher" while
     * binding and passed into pending rows.
     */
    private String usertype = "management";

    public ForTeachersFeedbackAdapter(List<ReceivedFeedbackObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    /** usertype "teacher": the teacher reads the feedback about himself, without its status label. */
    public ForTeachersFeedbackAdapter(List<ReceivedFeedbackObject> mItemList, Activity a, String usertype) {
        this(mItemList, a);
        this.usertype = usertype;
    }

    @Override
    public int getItemViewType(int position) {
        // The literal goes first so a null status does not throw; for example "Y", "R" and null
        // all map to 1.
        return "P".equals(mItemList.get(position).getCurrentstatus()) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // These numbers must match getItemViewType: 0 is pending and any other type is assigned.
        if (viewType == 0) {
            return new TeacherFeedbackUnapprovedView(inflater.inflate(R.layout.row_teacher_feedback_unapproved, parent, false));
        }
        return new TeacherFeedbackAssignedView(inflater.inflate(R.layout.row_teacher_feedback_assigned, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ReceivedFeedbackObject feedback = mItemList.get(position);
        // Branching on the holder class instead of the status works because onCreateViewHolder
        // built this holder from this item's view type.
        if (holder instanceof TeacherFeedbackUnapprovedView) {
            final TeacherFeedbackUnapprovedView row = (TeacherFeedbackUnapprovedView) holder;
            row.setupViews(feedback.getStaffname(), feedback.getMessage(), feedback.getPosteddate(),
                    feedback.getSendername(), feedback.getSenderphoto(), feedback.getCurrentstatus(), usertype);
            row.btn_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, together with the activity, into
                    // the holder's action call.
                    row.feedbackAction(feedback, "Y", a, position);
                }
            });
            row.btn_decline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    row.feedbackAction(feedback, "R", a, position);
                }
            });
        } else {
            ((TeacherFeedbackAssignedView) holder).setupViews(feedback.getCurrentstatus(), feedback.getSendername(),
                    feedback.getPosteddate(), feedback.getMessage(), feedback.getSenderphoto());
            // Only the assigned row hides its status for a teacher here; pending rows get usertype
            // through setupViews instead.
            if (usertype.equals("teacher")) {
                ((TeacherFeedbackAssignedView) holder).tv_status.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, ForTeacherFeedbackDetailActivity.class);
                intent.putExtra("sendername", feedback.getSendername());
                intent.putExtra("staffname", feedback.getStaffname());
                intent.putExtra("posteddate", feedback.getPosteddate());
                intent.putExtra("message", feedback.getMessage());
                intent.putExtra("userphoto", feedback.getSenderphoto());
                // Besides the shown fields, the detail screen gets the status, the bind-time
                // position and the record id; the keys differ from the school adapter, for example
                // the photo goes under "userphoto".
                intent.putExtra("status", feedback.getCurrentstatus());
                intent.putExtra("position", position);
                intent.putExtra("id", feedback.getId());
                a.startActivity(intent);
            }
        });
    }
}
