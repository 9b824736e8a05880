/*
 * Shows one attendance-entry page per student in a ViewPager, built from a list of student records
 * that the pages edit in place. Each page fills photo, name, roll number and a present-days field
 * from its record. Edits to that field are checked against the working-day total held statically
 * on UpdateAttendanceActivity, and when within range they are written back into the same record.
 * Pressing enter or done on the field asks the view passed in as presenter to move the pager on.
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce.viewpager;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.UpdateAttendanceActivity;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.UpdateAttendanceContractor;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.objects.UpdateAttendanceStudentList;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AssignAttendanceVPAdapter extends PagerAdapter {

    /**
     * Records backing the pages. The constructor replaces this default with the caller's list, so
     * writes made by the page listeners are visible to whoever holds that list.
     */
    List<UpdateAttendanceStudentList> mItemList = new ArrayList<>();
    Activity activity;
    UpdateAttendanceContractor.View pview;

    public AssignAttendanceVPAdapter(List<UpdateAttendanceStudentList> mItemList, Activity activity, UpdateAttendanceContractor.View presenter) {
        this.mItemList = mItemList;
        this.activity = activity;
        this.pview = presenter;
    }

    @Override
    public int getCount() {
        // One page per student, so the pager's page count follows the list size.
        return mItemList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key returned by instantiateItem is the inflated root view itself, so a page matches
        // its key by identity.
        return view == (RelativeLayout) o;
    }

    /**
     * Detaches the page's view, which is the same object instantiateItem returned as the key.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added to the pager by hand, so the view stays in the
        // pager until destroyItem removes it.
        final View view = layoutInflater.inflate(R.layout.row_attendance_update, null);
        ((ViewPager) container).addView(view);
        CircleImageView student_photo = (CircleImageView) view.findViewById(R.id.img_student);
        TextView student_name = (TextView) view.findViewById(R.id.tv_studentname);
        TextView roll_no = (TextView) view.findViewById(R.id.tv_rollno);
        EditText workingDays = (EditText) view.findViewById(R.id.et_workings_days);

        student_name.setText(mItemList.get(position).getStudentname());
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.ic_student);
        // Glide shows the student placeholder drawable until the photo loads.
        Glide.with(view.getContext()).load(mItemList.get(position).getPhoto()).apply(options).into(student_photo);
        roll_no.setText("Roll no: " + mItemList.get(position).getRolenumber());
        // A record with no present-days value shows 0, but the record itself stays null until the
        // user edits the field.
        if(mItemList.get(position).getTotalpresentdays()!=null){
            workingDays.setText(mItemList.get(position).getTotalpresentdays());
        }else {
            workingDays.setText("0");
        }
        // Added after the initial setText, so filling the field does not write back into the
        // record or open a dialog.
        workingDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, and an empty field is skipped so the record keeps its last
                // stored value. With 22 working days, typing 2 then 0 stores 2 and then 20. Typing
                // 2 then 5 stores 2, then raises the dialog for 25 and leaves 2 stored.
                if (s.length() > 0) {
                    if (UpdateAttendanceActivity.totalWorkingDays >= Integer.parseInt(s.toString())) {
                        mItemList.get(position).setTotalpresentdays(s.toString());
                    } else {
                        // The rejected value stays visible in the field even though the record is
                        // not updated.
                        new OkDialog(s.toString() + " is greater than total working days " + UpdateAttendanceActivity.totalWorkingDays + "\nPlease fix the issue and try again.", activity);
                    }
                }
            }
        });
        workingDays.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either an enter key event or the done action moves on. The event is null for IME
                // actions, hence the null check.
                if (((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE))) {
                    pview.moveToNextItem();
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after the move is requested.
                return false;
            }
        });
        return view;
    }
}
