/*
 * Pages through students one at a time so a mark can be typed for each: instantiateItem inflates a
 * page, fills photo, name and roll number, and wires the grade field so every edit is written back
 * into the list entry and flips the Present/Absent badge. Pressing Enter or Done asks the contract
 * view to move on through moveToNextItem. The constructor keeps the caller's list reference, so
 * edits made here are visible to whoever else holds it, and destroyItem removes pages the
 * ViewPager drops.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.viewpager;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortoflioMarksEntryObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortofolioMarksEntryContractor;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ECAAssignViewPagerAdapter extends PagerAdapter {
    List<ECAPortoflioMarksEntryObject> mlist = new ArrayList<>();
    Activity activity;
    ECAPortofolioMarksEntryContractor.View pview;

    public ECAAssignViewPagerAdapter(List<ECAPortoflioMarksEntryObject> mlist, Activity activity, ECAPortofolioMarksEntryContractor.View pview) {
        this.mlist = mlist;
        this.activity = activity;
        this.pview = pview;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    /**
     * The page object is the inflated root returned by instantiateItem, so the layout's root must
     * be a RelativeLayout or this cast throws ClassCastException.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == ((RelativeLayout) o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added by hand, so the returned itemView is exactly the
        // child that destroyItem later removes.
        View itemView = inflater.inflate(R.layout.row_eca_marks_assign_signle, null);
        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(itemView);


        CircleImageView img_student = itemView.findViewById(R.id.img_student);
        TextView tv_studentname = itemView.findViewById(R.id.tv_studentname);
        TextView tv_rollno = itemView.findViewById(R.id.tv_rollno);
        CardView card_status = itemView.findViewById(R.id.card_status);
        ImageView img_status = itemView.findViewById(R.id.img_status);
        TextView tv_status = itemView.findViewById(R.id.tv_status);
        EditText et_grades = itemView.findViewById(R.id.et_grades);


        Glide.with(itemView.getContext())
                .load(mlist.get(position).getStudentimage())
                .apply(new RequestOptions()
                        .placeholderOf(R.drawable.ic_student))
                .into(img_student);

        tv_studentname.setText(mlist.get(position).getStudentname());
        tv_rollno.setText("Roll number: " + mlist.get(position).getRolenumber());


        // A null mark shows Absent; any non-null mark, including the empty string stored when the
        // field was cleared earlier, shows Present when the page is rebuilt.
        if (mlist.get(position).getExternalmark() != null) {
            // setText runs before the watcher is attached, so filling in a stored mark does not
            // trigger afterTextChanged or rewrite isparticipate.
            et_grades.setText(mlist.get(position).getExternalmark());
            setPresent(card_status, tv_status, img_status, itemView.getContext());
        } else {
            setAbsent(card_status, tv_status, img_status, itemView.getContext());
        }


        et_grades.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // position is captured when the page is built, so edits always go to that list index;
            // e.g. typing "A" stores "A" with isparticipate "on" and shows Present, while deleting
            // it stores "" with "off" and shows Absent.
            @Override
            public void afterTextChanged(Editable editable) {
                mlist.get(position).setExternalmark(editable.toString());
                if (editable.toString().length() != 0) {
                    mlist.get(position).setIsparticipate("on");
                    setPresent(card_status, tv_status, img_status, itemView.getContext());
                } else {
                    mlist.get(position).setIsparticipate("off");
                    setAbsent(card_status, tv_status, img_status, itemView.getContext());
                }
            }
        });

        et_grades.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Fires on a hardware Enter key event or when the action id passed in as keyCode
                // is IME_ACTION_DONE; returning false lets the editor's default handling run as
                // well.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (keyCode == EditorInfo.IME_ACTION_DONE)) {
                    pview.moveToNextItem();

                }
                return false;
            }
        });

        return itemView;
    }

    /**
     * Shows the active_color badge, "Present" and a tick; setAbsent mirrors this with red_color,
     * "Absent" and a cross, and neither touches the list data.
     */
    public void setPresent(CardView card_status, TextView tv_status, ImageView image_status, Context context) {
        card_status.setCardBackgroundColor(ContextCompat.getColor(context, R.color.active_color));
        tv_status.setText("Present");
        image_status.setImageResource(R.drawable.ic_tick);
    }

    public void setAbsent(CardView card_status, TextView tv_status, ImageView image_status, Context context) {
        card_status.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red_color));
        tv_status.setText("Absent");
        image_status.setImageResource(R.drawable.ic_cross);
    }


    /**
     * Removes the page view returned by instantiateItem; the list entries keep the marks typed on
     * it, so rebuilding the page shows them again.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager viewPager = (ViewPager) container;
        View view = (View) object;
        viewPager.removeView(view);

    }


}
