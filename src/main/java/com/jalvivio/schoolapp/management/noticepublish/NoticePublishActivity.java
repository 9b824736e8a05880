/*
 * Lets a user write a notice with a title, a description and an optional picked image, then
 * publish it through NoticePublishPresenter. activityCreated creates the presenter and then reads
 * the audience (role, class, section and role id collection) from intent extras. These are sent
 * together with the typed text when the save card is tapped. Labels and messages are in Nepali
 * when the SelectedLanguage preference is "nepali" and in English otherwise. While a publish is in
 * flight, the save card is unclickable and a progress dialog shows; both callbacks restore the
 * card, and success closes the screen after the user taps OK.
 */
package com.jalvivio.schoolapp.management.noticepublish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.FileUtilities;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class NoticePublishActivity extends BaseActivity implements NoticePublishContractor.View

{

    @BindView(R.id.et_title)
    EditText et_title;

    @BindView(R.id.et_description)
    EditText et_description;

    @BindView(R.id.btn_addimage)
    FloatingActionButton fab_addimage;

    @BindView(R.id.uploaded_image)
    ImageView uploaded_image;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.card_save)
    CardView card_save;

    /**
     * Request code sent with the gallery pick and matched again in onActivityResult.
     */
    private static final int selected_image = 1;

    /**
     * file holds the local path of the picked image and stays null until a pick succeeds. The
     * audience fields come from intent extras, and any extra that was not sent stays null.
     */
    String roleid, rolename, sectionid, classid, role_id_collection, file,previousfile;
    String noticeid = "";


    NoticePublishPresenter presenter;


    @Override
    protected void activityCreated() {
        // Only the exact value "nepali" switches to Nepali. The English branch leaves tv_save with
        // the text it has from the layout.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {

            pageTitle(NepaliLanguage.createNotice, true);
            tv_save.setText(NepaliLanguage.publish);

        } else {
            pageTitle("Create new notice", true);
        }
        hideShadow();

        presenter = new NoticePublishPresenter(this, getActivityContext().getApplicationContext());
        receivingIntents();
    }


    /**
     * Any extra the caller did not send is read as null and passed on to publishNotice as null.
     */
    private void receivingIntents() {
        roleid = getIntent().getStringExtra("roleid");
        rolename = getIntent().getStringExtra("rolename");
        classid = getIntent().getStringExtra("classid");
        sectionid = getIntent().getStringExtra("sectionid");

        role_id_collection = getIntent().getStringExtra("idcollection");

    }

    @OnClick(R.id.card_save)
    public void saveNotice() {

        // Only the first empty field is reported, with both a dialog and an inline error. The
        // image is not checked, so a notice can be published without one, in which case file is
        // null.
        if (et_title.getText().toString().length() == 0) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                new OkDialog(NepaliLanguage.pleaseEnterYourTitle, getActivityContext());
                et_title.setError(NepaliLanguage.enterTitle);
            } else {
                new OkDialog("Please enter your title", getActivityContext());
                et_title.setError("Enter title");
            }
        } else if (et_description.getText().toString().length() == 0) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                new OkDialog(NepaliLanguage.pleaseEnterYourDscription, getActivityContext());
                et_description.setError(NepaliLanguage.enterDescription);
            } else {
                new OkDialog("Please enter your description", getActivityContext());
                et_description.setError("Enter description");
            }
        } else {
            // Disabling the card before the request keeps a second tap from starting a duplicate
            // publish until a callback enables it again.
            card_save.setClickable(false);
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                CustomProgressDialog.showDialog(NepaliLanguage.publishingNotice, NepaliLanguage.notice, getActivityContext());
            } else {
                CustomProgressDialog.showDialog("Publishing notice", "Notice", getActivityContext());
            }
            presenter.publishNotice(roleid,
                    classid,
                    sectionid,
                    et_title.getText().toString(),
                    et_description.getText().toString(),
                    file,previousfile,
                    noticeid,
                    rolename,
                    role_id_collection);
        }
    }


    @OnClick(R.id.btn_addimage)
    public void addImage() {

        Log.d("checker", "addImage:I  am BATMAAN");
        // ACTION_PICK on the external image store opens a gallery chooser. Its result comes back
        // in onActivityResult under the selected_image request code.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, selected_image);

    }

    @Override
    public void onNoticePublished(String message) {
        // The card is enabled again in both outcomes. On success a fixed text is shown instead of
        // the message received.
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Notice has been published.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onNoticePublishError(String message) {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        // Unlike success, the screen stays open, so the user can retry with the same entries and
        // image.
        new OkDialog(message, getActivityContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick that carries data updates the preview and the file to upload; a
        // cancelled pick leaves the current image.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            uploaded_image.setImageURI(imageUri);
            // FileUtilities turns the content URI into the path the presenter uploads. A later
            // pick replaces both the preview and this path.
            file = FileUtilities.getPath(imageUri, getActivityContext());
        }
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_publish_notice;
    }

}
