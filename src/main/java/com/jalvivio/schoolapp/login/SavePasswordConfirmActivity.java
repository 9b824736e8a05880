/*
 * Asks a user who has just logged in whether to remember the password, then sends them to the
 * landing screen for their role. On creation it fills the card from preferences according to
 * CurrentUserType and wires Yes to turnOnOnetap() and No straight to openNextActivity().
 * turnOnOnetap() finds the user's saved row in Realm, writes a copy with rememberPassword set in
 * an asynchronous transaction, and opens the next screen whether the write succeeds or fails.
 * openNextActivity() always finishes this activity, so Back never returns to this prompt.
 */
package com.jalvivio.schoolapp.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class SavePasswordConfirmActivity extends BaseActivity {

    @BindView(R.id.btn_yes)
    Button btn_yes;
    @BindView(R.id.btn_no)
    Button btn_no;
    @BindView(R.id.img_org)
    CircleImageView img_org;
    @BindView(R.id.img_login)
    CircleImageView img_login;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_loginname)
    TextView tv_loginname;
    @BindView(R.id.tv_logintype)
    TextView tv_logintype;

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        setupViews();
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnOnOnetap();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNextActivity();
            }
        });
    }

    public void turnOnOnetap() {
        // Both transaction callbacks below dismiss this dialog.
        CustomProgressDialog.showDialog("Please wait..", "Loading..", getActivityContext());
        String userid;
        // parent and student logins are stored under the student id
        if (getPref(SharedKeys.CurrentUserType).equals("p")
                || getPref(SharedKeys.CurrentUserType).equals("c")) {
            userid = getPref(SharedKeys.StudentId);
        } else {
            userid = getPref(SharedKeys.UserId);
        }
        final LoggedInUsersDb loggedInUsersDb = RealmController.with(getActivityContext()).getRealm().
                where(LoggedInUsersDb.class).
                equalTo("userid", userid).
                findFirst();
        // An unmanaged copy is built because managed Realm objects are tied to their thread and
        // could not be used inside the background transaction.
        LoggedInUsersDb modify_obj = new LoggedInUsersDb(loggedInUsersDb.getUserid(),
                loggedInUsersDb.getUsertype(),
                loggedInUsersDb.getUserfullname(),
                loggedInUsersDb.getUserimage(),
                loggedInUsersDb.getUserorgid(),
                loggedInUsersDb.getMobile_number(),
                loggedInUsersDb.getPassword());
        modify_obj.setRememberPassword(true);
        // A separate default Realm is opened for the write and closed in both the success and the
        // error callback, so it never stays open.
        final Realm asyncRealm = Realm.getDefaultInstance();
        asyncRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate overwrites the stored row with the same primary key, so this
                // updates the existing user rather than adding a second one.
                realm.copyToRealmOrUpdate(modify_obj);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                asyncRealm.close();
                CustomProgressDialog.dismissDialog();
                openNextActivity();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                asyncRealm.close();
                CustomProgressDialog.dismissDialog();
                openNextActivity();
            }
        });
    }

    public void openNextActivity() {
        // Maps the role code to its landing screen: 't' teacher, 'c' and 'p' the parent landing,
        // 'r' regular, 's' management; an unknown code opens nothing, but the activity still
        // finishes.
        switch (getPref(SharedKeys.CurrentUserType)) {
            case "t":
                startActivity(new Intent(getActivityContext(), TeacherLandingActivity.class));
                break;
            case "c":
            case "p":
                startActivity(new Intent(getActivityContext(), ParentLandingActivity.class));
                break;
            case "r":
                startActivity(new Intent(getActivityContext(), RegularLandingActivity.class));
                break;
            case "s":
                startActivity(new Intent(getActivityContext(), ManagementLandingActivity.class));
                break;
        }
        finish();
    }

    private void setupViews() {
        if ("152".equals("32")) {
            Glide.with(getActivityContext())
                    .load(getPref(SharedKeys.OrganizationLogo))
                    .into(img_org);
        }
        // Management, teacher and regular users show first and last name with ProfilePhoto, while
        // parent and student show Studentname with Photo; an unknown code leaves the views as laid
        // out.
        switch (getPref(SharedKeys.CurrentUserType)) {
            case "s":
                fillTexts(getPref(SharedKeys.LoginMobile), getPref(SharedKeys.FirstName) + " " + getPref(SharedKeys.LastName), "Management", getPref(SharedKeys.ProfilePhoto), R.drawable.ic_student);
                break;
            case "p":
                fillTexts(getPref(SharedKeys.LoginMobile), getPref(SharedKeys.Studentname), "Parent", getPref(SharedKeys.Photo), R.drawable.parent_login);
                break;
            case "t":
                fillTexts(getPref(SharedKeys.LoginMobile), getPref(SharedKeys.FirstName) + " " + getPref(SharedKeys.LastName), "Teacher", getPref(SharedKeys.ProfilePhoto), R.drawable.teacher_login);
                break;
            case "c":
                fillTexts(getPref(SharedKeys.LoginMobile), getPref(SharedKeys.Studentname), "Student", getPref(SharedKeys.Photo), R.drawable.ic_student);
                break;
            case "r":
                fillTexts(getPref(SharedKeys.LoginMobile), getPref(SharedKeys.FirstName) + " " + getPref(SharedKeys.LastName), "Regular", getPref(SharedKeys.ProfilePhoto), R.drawable.ic_staff);
                break;
        }
    }

    /**
     * Loads the photo center-cropped into the circular view, with the role placeholder shown until
     * it arrives.
     */
    public void fillTexts(String mobile, String loginname, String logintype, String image, int placeholder) {
        tv_mobile.setText(mobile);
        tv_loginname.setText(loginname);
        tv_logintype.setText(logintype);
        Glide.with(getActivityContext()).load(image).apply(RequestOptions.placeholderOf(placeholder)).apply(RequestOptions.centerCropTransform()).into(img_login);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_save_password_confirm;
    }

    @Override
    public Activity getActivityContext() {
        return SavePasswordConfirmActivity.this;
    }
}
