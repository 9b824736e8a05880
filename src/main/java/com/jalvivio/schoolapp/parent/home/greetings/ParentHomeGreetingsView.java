/*
 * Home screen card that greets the signed-in user by name and shows a quote of the day. setUpViews
 * must run before loadQuotations, because it creates the ParentHomeGreetingPresenter that
 * loadQuotations calls. setUpViews also hides the date label that the constructor filled in. The
 * presenter reports back through onDataResponse, which replaces the loading placeholder with the
 * quote in quotation marks.
 */
package com.jalvivio.schoolapp.parent.home.greetings;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.home.specialevents.SpecialEventsPresenter;
import com.jalvivio.schoolapp.utils.BirthdayChecker;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.Calendar;

public class ParentHomeGreetingsView extends RecyclerView.ViewHolder implements ParentHomeGreetingContractor.View {

    /**
     * greetings is written by getGreetings; name is set in setUpViews from shared preferences.
     */
    String greetings, name;

    SpecialEventsPresenter eventspresenter;
    ParentHomeGreetingPresenter presenter;

    @BindView(R.id.dynamic_time)
    TextView dynamic_time;

    @BindView(R.id.hellouser)
    TextView hellouser;

    @BindView(R.id.tv_quote)
    TextView tv_quote;


    public ParentHomeGreetingsView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

        dynamic_time.setText(DateRoundOff.getReadableTodayNepaliDate());

    }

    public void setUpViews(Activity activity){

        presenter = new ParentHomeGreetingPresenter(this,activity.getApplicationContext());

        dynamic_time.setVisibility(View.GONE);

        // For user type 't', 's' or any other value, the name is first name and last name joined
        // by a space, so a missing last name leaves a trailing space: "X" with no last name gives
        // "X ". For 'p' and 'c', the stored student name is used.
        String s = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentUserType,"");
            switch (s) {
                case "t":
                    name = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.FirstName, "") + " " + SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.LastName, "");
                    break;
                case "p":
                    name = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.Studentname, "");
                    break;
                case "c":
                    name = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.Studentname, "");
                    break;
                case "s":
                    name = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.FirstName, "") + " " + SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.LastName, "");
                    break;
                default:
                    name = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.FirstName, "") + " " + SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.LastName, "");
                    break;
            }


        // The birthday check changes only the prefix; the name is the same in both cases.
        if (BirthdayChecker.isBirthday(activity)){
            hellouser.setText("Happy Birthday, " + name);

        }

        else {
            hellouser.setText("Hello, " + name);

        }

        loadQuotations();
    }

    /**
     * The placeholder is set before the request so it shows until onDataResponse replaces it;
     * presenter stays null until setUpViews has run.
     */
    public void loadQuotations(){
        tv_quote.setText("\"Today's quote is loading..\"");
        presenter.requestData();
    }

    /**
     * Chooses the phrase from the hour of day (0 to 23): before 12 is morning, 12 to 15 is
     * afternoon, 16 to 20 is evening, and 21 or later is night. For example, at 14:00 it returns
     * "Good Afternoon, \n" plus the name. Every hour matches one branch, and the result is also
     * stored in the greetings field.
     */
    private String getGreetings(String username) {
        Calendar now = Calendar.getInstance();
        int timeOfDay = now.get(Calendar.HOUR_OF_DAY);

        if (timeOfDay >= 0 && timeOfDay < 12) {
            greetings = "Good morning, \n" + username;
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            greetings = "Good Afternoon, \n" + username;
        } else if (timeOfDay >= 16 && timeOfDay < 21) {
            greetings = "Good Evening, \n" + username;
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            greetings = "Good Night, \n" + username;
        }

        return greetings;
    }

    @Override
    public void onDataResponse(QuotationObject object) {
        Log.d("We were here", "quote333: ");

        tv_quote.setText("\""+ object.getQuotation()+"\"");
    }

    @Override
    public void onResponseFailure(String message) {

        // Shows a fixed quote instead of an error; the message argument is not displayed.
        tv_quote.setText("\"Think the best do the best and you will be the best of the best.\"");
    }
}
