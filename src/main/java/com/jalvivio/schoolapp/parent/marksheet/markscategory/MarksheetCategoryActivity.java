/*
 * Screen showing a grading scale and, when present, a division scale. activityCreated reads both
 * lists from the launching intent's serializable extras and gives each its own vertical
 * RecyclerView and adapter. It hides the division title and list when the division list is empty.
 * The field initialisers only supply empty lists until the extras replace them, and myLayout names
 * the layout whose ids the binding class looks up.
 */
package com.jalvivio.schoolapp.parent.marksheet.markscategory;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.marksheet.object.DivisionLists;
import com.jalvivio.schoolapp.parent.marksheet.object.GradeLists;

import java.util.ArrayList;
import java.util.List;

public class MarksheetCategoryActivity extends BaseActivity {

    @BindView(R.id.markscategoryrecycler)
    RecyclerView rec;
    @BindView(R.id.divisionsystemrecycler)
    RecyclerView divrec;
    @BindView(R.id.divtitle)
    LinearLayout divtitle;
    List<GradeLists> markslist = new ArrayList<>();
    List<DivisionLists> divlist = new ArrayList<>();

    MarksCategoryAdapter catadapter1;
    MarksDivisionSystemAdapter catadapter2;

    @Override
    protected void activityCreated() {

        pageTitle("Marks pop", false);

        // clear() empties only the field's initial list; the next line replaces the reference, so
        // the cleared list is dropped and the intent's list is left untouched.
        markslist.clear();
        // The extra under the key gradelist is cast without checking its element type.
        markslist = (List<GradeLists>) getIntent().getSerializableExtra("gradelist");
        divlist.clear();
        divlist = (List<DivisionLists>) getIntent().getSerializableExtra("divisionlist");



        rec.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        catadapter1 = new MarksCategoryAdapter(markslist, getActivityContext());
        rec.setAdapter(catadapter1);
        catadapter1.notifyDataSetChanged();


        // With an empty division list, the title and recycler are set to GONE. The adapter below
        // is still attached and simply has zero rows.
        if(divlist.size()==0){
            divtitle.setVisibility(View.GONE);
            divrec.setVisibility(View.GONE);
        }
        else{
            divtitle.setVisibility(View.VISIBLE);
            divrec.setVisibility(View.VISIBLE);
        }

        divrec.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        catadapter2 = new MarksDivisionSystemAdapter(divlist, getActivityContext());
        divrec.setAdapter(catadapter2);
        catadapter2.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_marks_detail_pop;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
