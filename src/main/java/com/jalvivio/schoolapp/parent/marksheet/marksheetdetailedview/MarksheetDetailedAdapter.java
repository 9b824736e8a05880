/*
 * Lists one StudentMarks per row and adds a long-press peek dialog with a subject's full marks.
 * onCreateViewHolder inflates a row and builds a new PeekAndPop around it in the shared peekAndPop
 * field. onBindViewHolder fills the row through its holder, then attaches listeners and captures
 * dialog views from whatever instance the field holds at that moment. grade_type decides whether
 * grades or numeric marks are shown.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetdetailedview;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.marksheet.object.StudentMarks;
import com.jalvivio.schoolapp.utils.StaticColor;
import com.peekandpop.shalskar.peekandpop.PeekAndPop;

import java.util.ArrayList;
import java.util.List;

public class MarksheetDetailedAdapter extends BaseAdapter<StudentMarks> {

    /**
     * Reassigned on every onCreateViewHolder call; onBindViewHolder reads the latest value.
     */
    PeekAndPop peekAndPop;
    List<MarksObject> marklist = new ArrayList<>();
    /**
     * Compared case-insensitively with "g": "G" or "g" selects grade strings, and any other value
     * selects marks. A null value would throw inside onPeek.
     */
    String grade_type;

    /**
     * Stores the caller's list itself in mItemList, so later changes to it show up after a notify
     * call.
     */
    public MarksheetDetailedAdapter(Activity activity, List<StudentMarks> itemList, String grade_type){
        super();
        this.a = activity;
        this.mItemList = itemList;
        this.grade_type = grade_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marksheet_detailed_marks1,parent,false);

        // The row view becomes the long-press target, and peekLayout is the dialog whose text
        // views onBindViewHolder fills below.
        peekAndPop = new PeekAndPop.Builder(a)
                .peekLayout(R.layout.marksheetdetaildialog)
                .longClickViews(view)
                .parentViewGroupToDisallowTouchEvents(parent)
                .build();

        return new MarksheetDetailedMarksListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MarksheetDetailedMarksListView view = (MarksheetDetailedMarksListView)holder;
        StudentMarks obj = mItemList.get(position);

        // Row text and color go through the holder; the rest of this method only sets up the peek
        // dialog.
        view.setUpViews(obj,position,grade_type);

        // The dialog views below come from the current peekAndPop instance and are captured by the
        // listener.
        View peekView = peekAndPop.getPeekView();

        // Both hold callbacks are empty, so a long hold only opens and closes the dialog.
        peekAndPop.setOnLongHoldListener(new PeekAndPop.OnLongHoldListener() {
            @Override
            public void onLongHold(View longHoldedView, int longHoldedViewPosition) {
            }

            @Override
            public void onEnter(View longHoldedView, int longHoldedViewPosition) {

            }
        });


        // Declared final so the anonymous listener can capture them.
        final TextView total_obtained_marks = peekView.findViewById(R.id.obtainedmarksvalue);
        final TextView practical_obtained_marks = peekView.findViewById(R.id.practicalmarksvalue);
        final TextView theory_obtained_marks = peekView.findViewById(R.id.theorymarksvalue);
        final TextView passmark_value = peekView.findViewById(R.id.passmarksvalue);
        final TextView full_marks = peekView.findViewById(R.id.fullmarksvalue);
        final TextView subject_name = peekView.findViewById(R.id.subjectname);
        final LinearLayout dialoglinearlayout = peekView.findViewById(R.id.dialoglinearlayout);

        // onPeek looks up the pressed row's adapter position, so the dialog background follows
        // the pressed row rather than this bind's position.
        final int subcolor = StaticColor.getSubjectColor(position);

        // onPeek fills the dialog each time it opens; onPop is empty.
        peekAndPop.setOnGeneralActionListener(new PeekAndPop.OnGeneralActionListener() {
            @Override
            public void onPeek(View peekedView, int peekedViewPosition) {

                // Logs the bind-time position captured by the listener, which can differ from the
                // pressed row.
                Log.d("checker", "onPeek: "+position);

                // Casts the peeked view's parent to RecyclerView to get the row's current adapter
                // position.
                int pressedPosition = ((RecyclerView) peekedView.getParent()).getChildAdapterPosition(peekedView);
                // NO_POSITION means the row has no adapter position right now; the dialog then
                // keeps its previous contents.
                if (pressedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                StudentMarks obj = mItemList.get(pressedPosition);
                // Shadows the bind-time color, so pressing row 9 colors the dialog with
                // getSubjectColor(9) whatever position was bound.
                int subcolor = StaticColor.getSubjectColor(pressedPosition);

                // For example "G" shows the three grade strings, while "m" shows the three mark
                // strings.
                if(grade_type.toLowerCase().equals("g")){
                    total_obtained_marks.setText(obj.getTotalobtaingrade());
                    practical_obtained_marks.setText(obj.getObtainPRgrade());
                    theory_obtained_marks.setText(obj.getObtainTRgrade());
                }
                else {
                    total_obtained_marks.setText(obj.getTotalobtainmarks());
                    practical_obtained_marks.setText(obj.getObtainPRmarks());
                    theory_obtained_marks.setText( obj.getObtainTRmarks());
                }

                // Pass marks, full marks and the subject name are shown in both modes.
                passmark_value.setText(obj.getTpassmarks());
                full_marks.setText(obj.getTfullmarks());
                subject_name.setText(obj.getSubjectname());
                // subcolor is a color resource id, resolved here against the activity.
                dialoglinearlayout.setBackgroundColor(ContextCompat.getColor(a,subcolor));
            }

            @Override
            public void onPop(View poppedView, int poppedViewPosition) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so the list must not be null.
        return mItemList.size();
    }
}
