/*
 * Shows a keypad dialog for typing an obtained mark and checks it against the full and pass marks.
 * The constructor binds the views and creates the presenter with this object as its view. It then
 * hands that presenter to the adapter, and this class implements the contract callbacks addValue,
 * removeValue, onOkay and onResponse. The entered value exists only as the text of
 * tv_entered_values, where 0.0 means nothing entered yet. A valid value is returned through
 * OnNumberPicked together with a pass flag.
 */
package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;

import java.util.ArrayList;
import java.util.List;

public class NumberPickerDialog implements NumberPickerContractor.View{

    Dialog dialog;
    /**
     * The adapter is built on this same list object, so onResponse refills it in place instead of
     * assigning a new list.
     */
    List<NumberPickerObject> mlist = new ArrayList<>();
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_fm)
    TextView tv_fm;
    @BindView(R.id.tv_pm)
    TextView tv_pm;
    @BindView(R.id.tv_entered_values)
    TextView tv_entered_values;
    NumberPickerAdapter adapter;
    NumberPickerPresenter presenter;
    String fullmarks,passmarks;
    OnNumberPicked onNumberPicked;
    Activity activity;

    public NumberPickerDialog(Activity activity, String title, String fullmarks, String passmarks,OnNumberPicked onNumberPicked) {
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_number_picker);
        // Binding must come first, because every @BindView field is null until this call.
        ButterKnife.bind(this, dialog);
        presenter = new NumberPickerPresenter(activity, this);
        this.fullmarks=fullmarks;
        this.passmarks=passmarks;
        tv_title.setText(title);
        tv_fm.setText("F.M : " + fullmarks);
        tv_pm.setText("P.M : " + passmarks);
        this.onNumberPicked=onNumberPicked;
        this.activity=activity;
        recylerview.setLayoutManager(new GridLayoutManager(activity,3));
        adapter = new NumberPickerAdapter(mlist,activity,presenter);
        recylerview.setAdapter(adapter);
        // Numbers are requested only after the adapter is attached, so the list they fill already
        // has a view.
        presenter.setupNumbers();
        dialog.show();
    }


    @Override
    public void onResponse(List<NumberPickerObject> mlist) {
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addValue(String number) {
        tv_error.setVisibility(android.view.View.GONE);
        // Starting from 0.0, a digit replaces the placeholder and a dot gives 0. instead. After
        // that, digits are appended and a second dot is ignored: 0.0, then 5, then 5., then 5.2.
        if(tv_entered_values.getText().equals("0.0")){
            tv_entered_values.setText(number.equals(".") ? "0." : number);
        }else{
            if(number.equals(".")){
                if(!tv_entered_values.getText().toString().contains(".")){
                    tv_entered_values.setText(tv_entered_values.getText().toString()+number);
                }
            }else{
                tv_entered_values.setText(tv_entered_values.getText().toString()+number);
            }

        }
    }

    @Override
    public void removeValue() {
        tv_error.setVisibility(android.view.View.GONE);
        // Backspace drops the last character and falls back to 0.0 when only one is left, for
        // example 5.2, then 5., then 5, then 0.0. At 0.0 it does nothing.
        if(!tv_entered_values.getText().toString().equals("0.0")){
            if(tv_entered_values.getText().toString().length()==1){
                tv_entered_values.setText("0.0");
            }else{
                String text=tv_entered_values.getText().toString();
                text=  text.substring(0,text.length() - 1);
                tv_entered_values.setText(text);
            }
        }

    }

    @Override
    public void onOkay() {
        // The marks are parsed as floats, so non-numeric text throws NumberFormatException here.
        // Text such as 5. parses as 5.0.
        float fullmarks=Float.parseFloat(this.fullmarks);
        float passmarks=Float.parseFloat(this.passmarks);
        float entered=Float.parseFloat(tv_entered_values.getText().toString());
        // The over-limit test runs before the placeholder test. With full 100 and pass 40,
        // entering 120 shows an error, 35 returns pass false, and 40 returns true because the pass
        // comparison is inclusive.
        if(entered>fullmarks){
            showError("Entered marks is greater than full marks!");
        }else if(tv_entered_values.getText().toString().equals("0.0")){
            showError("Please enter obtained marks.");
        }else{
            boolean check=entered>=passmarks;
            onNumberPicked.onSelected(tv_entered_values.getText().toString(),check);
            dialog.dismiss();
        }
    }
    public void showError(String error) {
        tv_error.setVisibility(android.view.View.VISIBLE);
        tv_error.setText(error);
    }
    @OnClick(R.id.img_close)
    public void closeDialog(){
        dialog.dismiss();
    }
}
