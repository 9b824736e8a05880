/*
 * Full-screen chooser that lists the strings passed in through the "list" intent extra and closes
 * when its close button is tapped. Picking a row is handled by the adapter, which returns the
 * chosen index to the caller as the activity result. Closing with the button sets no result, so
 * the caller sees the default cancelled result.
 */
package com.jalvivio.schoolapp.utils.optionschooser;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

import java.util.ArrayList;

public class OptionsChooserGeneralActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    ArrayList<String> options = new ArrayList<>();
    OptionsChooserGeneralAdapter adapter;

    @Override
    public int myLayout() {
        return R.layout.activity_options_chooser_general;
    }

    @Override
    protected void activityCreated() {
        pageTitle("",false);

        // Order matters: the adapter keeps the list reference it is built with, so options must be
        // replaced from the intent before setupViews runs.
        receivingIntents();
        setupViews();

    }


    private void setupViews(){
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new OptionsChooserGeneralAdapter(getActivityContext(),options);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return OptionsChooserGeneralActivity.this;
    }

    public void receivingIntents(){
        options.clear();
        // The extra must be a serialized ArrayList of strings; the clear above only empties the
        // list being replaced.
        options = (ArrayList<String>) getIntent().getSerializableExtra("list");
    }

    @OnClick(R.id.fab_close)
    public void closeActivity(){
        finish();
    }
}
