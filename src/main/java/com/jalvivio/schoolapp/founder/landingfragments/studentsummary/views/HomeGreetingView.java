/*
 * Fills the greeting row at the top of the summary list. It shows a salutation and a user name
 * read from shared preferences, then asks a ParentHomeGreetingPresenter for a quotation. The
 * presenter reports back through the two contract callbacks, which replace the loading text with
 * the quote or a fixed fallback. setupviews must run before loadQuotations, since it creates the
 * presenter that loadQuotations calls.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.home.greetings.ParentHomeGreetingContractor;
import com.jalvivio.schoolapp.parent.home.greetings.ParentHomeGreetingPresenter;
import com.jalvivio.schoolapp.parent.home.greetings.QuotationObject;
import com.jalvivio.schoolapp.utils.BirthdayChecker;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;

public class HomeGreetingView extends RecyclerView.ViewHolder implements ParentHomeGreetingContractor.View{
    @BindView(R.id.tv_username)
    NewHeaderTextView tv_username;
    @BindView(R.id.tv_hello_user)
    NewHeaderTextView tv_hellouser;
    @BindView(R.id.tv_quote)
    TextView tv_quote;
    String name;
    ParentHomeGreetingPresenter presenter;

    public HomeGreetingView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * The texts first set on the two header views are overwritten further down, before this method
     * returns.
     */
    public void setupviews(Activity a){
        presenter = new ParentHomeGreetingPresenter(this,a.getApplicationContext());
        tv_username.textView.setText("Jordan");
        tv_hellouser.textView.setText("Good Morning");
        String userType = SharedPrefsHelper.getSharedPreferences(a, SharedKeys.CurrentUserType,"");
        // User types "p" and "c" both read the student name; any other type, including a missing
        // one, joins the stored first and last names with a space.
        switch (userType) {
            case "p":
                name = SharedPrefsHelper.getSharedPreferences(a, SharedKeys.Studentname,"");
                break;
            case "c":
                name =SharedPrefsHelper.getSharedPreferences(a,SharedKeys.Studentname,"");
                break;
            default:
                name =SharedPrefsHelper.getSharedPreferences(a,SharedKeys.FirstName,"")+" "+SharedPrefsHelper.getSharedPreferences(a,SharedKeys.LastName,"");
                break;
        }
        // The salutation depends only on BirthdayChecker, not on the time of day.
        if (BirthdayChecker.isBirthday(a)) {
            tv_hellouser.textView.setText("Happy Birthday,");
        }else {
            tv_hellouser.textView.setText("Hello, ");
        }

        tv_username.textView.setText(name);
        loadQuotations();
    }

    /**
     * Shows a loading text until the presenter answers through onDataResponse or
     * onResponseFailure.
     */
    public void loadQuotations(){
        tv_quote.setText("\"Today's quote is loading..\"");
        presenter.requestData();
    }

    /**
     * Wraps the quotation in double quotes, matching the loading and fallback texts.
     */
    @Override
    public void onDataResponse(QuotationObject obj) {
        tv_quote.setText("\""+obj.getQuotation()+"\"");
    }

    @Override
    public void onResponseFailure(String message) {
        tv_quote.setText("\"Think the best do the best and you will be the best of the best.\"");
    }
}
