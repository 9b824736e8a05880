/*
 * Labelled dropdown built from layout_custom_spinner_with_label. Callers supply the label and the
 * string choices and read selections from the public spinner. Each call to setupView or
 * setArrayList replaces the adapter instead of updating it in place.
 */
package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinnerWithLabel extends RelativeLayout {

    public Spinner spinner;
    TextView label;
    View view;
    List<String> options = new ArrayList<>();
    ArrayAdapter adapter;

    public CustomSpinnerWithLabel(Context context) {
        super(context);
        init(context);
    }

    public CustomSpinnerWithLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context){
        view = inflate(context, R.layout.layout_custom_spinner_with_label,this);
        label = view.findViewById(R.id.label);
        spinner = view.findViewById(R.id.spinner);
    }

    public void setupView(String labelText,List<String> list){
        this.label.setText(labelText);

        // Clearing first makes a repeated call replace the stored choices instead of appending to
        // them.
        this.options.clear();
        options.addAll(list);

        // The adapter gets the caller's list, not the options copy, so later edits to that list
        // appear after notifyDataSetChanged while options keeps the snapshot taken here.
        adapter = new ArrayAdapter(view.getContext(), android.R.layout.simple_spinner_dropdown_item, list);
        spinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setLabel(String labelText){
        this.label.setText(labelText);
    }

    /**
     * Works like setupView but leaves the label unchanged.
     */
    public void setArrayList(List<String> list){
        this.options.clear();
        options.addAll(list);

        adapter = new ArrayAdapter(view.getContext(), android.R.layout.simple_spinner_dropdown_item, list);
        spinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
