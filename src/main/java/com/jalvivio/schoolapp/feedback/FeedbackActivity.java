/*
 * Collects a feedback topic from a spinner and free text, and checks both when the send button is
 * pressed. activityCreated sets the page title and fills the spinner. The spinner's selection
 * listener keeps selected_topic in step with the spinner. sendFeedback then reads that field
 * together with the text box and shows a prompt dialog for the first input that is missing; when
 * both are present it takes no further action.
 */
package com.jalvivio.schoolapp.feedback;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements FeedbackContractor.View{
    ArrayAdapter<String> adapter ;
    @BindView(R.id.sp_topics) Spinner sp_topics;
    @BindView(R.id.et_feedback) EditText et_feedback;
    List<String> topic_list = new ArrayList<>();
    /**
     * Stays empty until the selection listener first fires, and while it is empty the topic check
     * in sendFeedback does not trip.
     */
    String selected_topic="";
    @Override
    protected void activityCreated() {
        pageTitle("Feedback",true);
        setupViews();
    }

    private void setupViews() {
        // Clearing first stops the entries from doubling if setupViews runs more than once.
        topic_list.clear();
        // Position 0 is a placeholder that sendFeedback rejects by exact string comparison, so
        // changing this text means changing that check too.
        topic_list.add("Select a topic");
        topic_list.add("App Features");
        topic_list.add("Errors");
        topic_list.add("New features to be added");
        topic_list.add("Problem accessing in app");
        topic_list.add("Others");
        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,topic_list);
        sp_topics.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        sp_topics.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes topic_list directly, because the adapter was built on this
                // same list in the same order.
                selected_topic = topic_list.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public int myLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.btn_send)
    public void sendFeedback(){
        // The topic is checked before the text, so when both are missing only the topic prompt
        // appears; both dialogs' OK callbacks are empty and just close the prompt.
        if(selected_topic.equals("Select a topic")){
            new ClickableOkDialog("Please Select a topic",getActivityContext(),new OkInterface() {
                @Override
                public void onOK() {

                }
            });
        }else if(et_feedback.getText().toString().length()==0){
            new ClickableOkDialog("Enter your feedback",getActivityContext(),new OkInterface() {
                @Override
                public void onOK() {

                }
            });
        }
    }

    @OnClick(R.id.img_back)
    @Override
    public void goBack() {
        // Closing the activity is the whole of the back action, wired to the back image through
        // the binding.
        finish();
    }
}
