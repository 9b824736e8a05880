/*
 * Lets the user choose who receives a notice and, for some receivers, a class section, then passes
 * those choices to the next screen as intent extras. On creation the presenter is asked for roles
 * and class sections. Its callbacks fill two spinners, and each spinner selection is copied into
 * current_receiver, roleid, current_class_section, classid and sectionid. Every selection change
 * rewrites the detail text, and forward reads the same fields to choose the destination activity.
 * If loading roles fails, the user is offered retries before the screen closes.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.noticepublish.NoticePublishActivity;
import com.jalvivio.schoolapp.management.noticepublish.noticeforparent.NoticeForParentSelectActivity;
import com.jalvivio.schoolapp.management.noticepublish.tspfornotice.TSPForNoticeActivity;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customviews.CustomSpinnerWithLabel;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.ArrayList;
import java.util.List;

public class NoticeReceiverSelectionActivity extends BaseActivity implements NoticeReceiverSelectionContractor.View{
    NoticeReceiverSelectionPresenter presenter;
    @BindView(R.id.appbar_layout)
    RelativeLayout appbar_layout;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.createNoticetxt)
    TextView createNoticetxt;
    @BindView(R.id.spinner_audience)
    CustomSpinnerWithLabel spinner_audience;
    @BindView(R.id.spinner_class)
    CustomSpinnerWithLabel spinner_class;

    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.tv_detail)
    TextView tv_detail;

    /**
     * Holds the display names with a placeholder at index 0, so it is one longer than
     * classSectionObjectList; a class spinner position minus one indexes the object list.
     */
    List<String> classsection_list = new ArrayList<>();
    List<ClassSectionObject> classSectionObjectList = new ArrayList<>();
    /**
     * rolesObjects and audience_list are read at the same spinner position, so the presenter must
     * deliver them in matching order and length.
     */
    List<RoleObject> rolesObjects = new ArrayList<>();
    List<String> audience_list = new ArrayList<>();
    /**
     * current_receiver stays null until the audience spinner first reports a selection. An empty
     * current_class_section means no class section applies, and classid and sectionid are empty in
     * that case too.
     */
    String current_receiver, current_class_section = "",classid = "",sectionid = "",roleid;
    /**
     * Counts the retry dialogs shown after failed role requests.
     */
    int error_count = 0;
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notice_receiver_selection;
    }

    @Override
    protected void activityCreated() {
        pageTitle("",true);
        hideShadow();
        language();
        // The presenter has to exist before requestForDatas runs, because that method calls it.
        presenter = new NoticeReceiverSelectionPresenter(this,getApplicationContext());
        requestForDatas();
        presenter.requestClassSectionList();
        spinnerClicks();
        // The screen starts with the class spinner hidden and the class fields cleared; they stay
        // that way until a receiver that uses a class section is chosen.
        hideClassSection();
    }

    private void language() {
        // The English branch sets only the spinner labels, so the title and continue button keep
        // the text from the layout.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            createNoticetxt.setText(NepaliLanguage.createNotice);
            spinner_audience.setLabel(NepaliLanguage.whoWillRecieveNotice);
            spinner_class.setLabel(NepaliLanguage.classSelectionOptional);
            tv_continue.setText(NepaliLanguage.continue_);
        }else{
            spinner_class.setLabel("Class Section (Optional)");
            spinner_audience.setLabel("Who will receive notice?");
        }
    }

    public void requestForDatas(){
        appbar_layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.active_color));
        img_back.setColorFilter(ContextCompat.getColor(getActivityContext(),R.color.white_color));
        // Either onRolesResponse or onRolesResponseError dismisses this dialog.
        CustomProgressDialog.showDialog("Setting up data...","Please wait",getActivityContext());
        presenter.requestRolesList();
    }

    private void spinnerClicks() {
        spinner_audience.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes both audience_list and rolesObjects.
                current_receiver = audience_list.get(position);
                roleid = rolesObjects.get(position).getRoleid();
                setDetail(current_receiver,current_class_section);
                // Only these three receiver names show the class spinner. Any other receiver hides
                // it, which clears a class section chosen earlier so it is not carried over.
                if(current_receiver.equals("Teacher") || current_receiver.equals("Parent") || current_receiver.equals("Student")){
                    showClassSection();
                }else{
                    hideClassSection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_class.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so the list index is shifted by one; for example,
                // position 3 reads classSectionObjectList index 2.
                if(position != 0){
                    current_class_section = classSectionObjectList.get(position - 1).getClasssectionname();
                    classid = classSectionObjectList.get(position - 1).getClassid();
                    sectionid = classSectionObjectList.get(position - 1).getSectionid();
                }else{
                    classid = "";
                    sectionid = "";
                    current_class_section = "";
                }
                setDetail(current_receiver,current_class_section);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.tv_continue)
    public void forward(){
        // Nothing happens until a receiver has been selected, for example while roles are still
        // loading.
        if(current_receiver == null){
            return;
        }
        // With a class section, Teacher goes to TSPForNoticeActivity and Student or Parent go to
        // NoticeForParentSelectActivity, each with the class and section ids. Any other receiver
        // goes straight to publishing.
        if(current_class_section.length() != 0) {
            switch (current_receiver) {
                case "Teacher":
                    openStudentParentSelector(TSPForNoticeActivity.class);
                    break;
                case "Student":
                    openStudentParentSelector(NoticeForParentSelectActivity.class);
                    break;
                case "Parent":
                    openStudentParentSelector(NoticeForParentSelectActivity.class);
                    break;
                default:
                    openPublishActivity();
            }
        }else{
            // With no class section, the "All" receiver replaces roleid with the literal "All"
            // before publishing.
            if(current_receiver.equals("All")){
                roleid = "All";
            }
            openPublishActivity();
        }
    }

    public void openPublishActivity(){
        Intent inp = new Intent(getActivityContext(), NoticePublishActivity.class);
        inp.putExtra("roleid",roleid);
        inp.putExtra("rolename",current_receiver);
        inp.putExtra("classid",classid);
        inp.putExtra("sectionid",sectionid);
        // idcollection is always sent empty on this path.
        inp.putExtra("idcollection","");
        startActivity(inp);
    }

    /**
     * Sends the same ids and role as openPublishActivity but no idcollection extra.
     */
    public void openStudentParentSelector(Class<?> destination){
        Intent inp = new Intent(getActivityContext(), destination);
        inp.putExtra("classid",classid);
        inp.putExtra("sectionid",sectionid);
        inp.putExtra("roleid",roleid);
        inp.putExtra("rolename",current_receiver);
        startActivity(inp);
    }


    public void hideClassSection(){
        spinner_class.setVisibility(View.GONE);
        // A hidden class section no longer applies to the notice.
        spinner_class.spinner.setSelection(0);
        // The fields are cleared here directly as well, so forward and setDetail see no class
        // section without waiting for the class spinner's listener.
        classid = "";
        sectionid = "";
        current_class_section = "";
    }

    public void showClassSection(){
        spinner_class.setVisibility(View.VISIBLE);
        // The list is fetched again only when it is empty, for example after an earlier error or
        // an empty response.
        if(classSectionObjectList.size() == 0){
            presenter.requestClassSectionList();
        }
    }

    @Override
    public void onClassSectionListResponse(List<ClassSectionObject> classSectionObjectList1) {
        // Both lists are cleared first, so a repeated response replaces the entries instead of
        // appending to them.
        classSectionObjectList.clear();
        classsection_list.clear();
        classSectionObjectList.addAll(classSectionObjectList1);
        classsection_list.add("Select a class section");
        for(int i = 0; i < classSectionObjectList.size(); i++){
            classsection_list.add(classSectionObjectList.get(i).getClasssectionname());
        }
        spinner_class.setArrayList(classsection_list);
    }

    @Override
    public void onClassSectionListError(String message) {
        // The class list is left as it was; showClassSection requests it again while it is still
        // empty.
        CustomSnackBar.showSnackBar(spinner_audience,message);
    }

    @Override
    public void onRolesResponse(List<RoleObject> rolesObjects1,List<String> audience_list1) {
        CustomProgressDialog.dismissDialog();
        rolesObjects.clear();
        rolesObjects.addAll(rolesObjects1);
        audience_list.clear();
        audience_list.addAll(audience_list1);
        spinner_audience.setArrayList(audience_list);
    }

    @Override
    public void onRolesResponseError(String message) {
        CustomProgressDialog.dismissDialog();
        // With error_count going 0→1, 1→2 and 2→3, the first three failures each offer a retry.
        // The fourth failure, with the count at 3, falls through to the closing dialog.
        if(error_count != 3){
            error_count++;
            new ClickableOkDialog(message,getActivityContext(), new OkInterface() {
                @Override
                public void onOK() {
                    presenter.requestRolesList();
                }
            });
        }else{
            // After the retries are used up, pressing OK closes the screen.
            new ClickableOkDialog("There seems to be problem setting up your notice, Please try again later.",getActivityContext(), new OkInterface() {
                @Override
                public void onOK() {
                    finish();
                }
            });
        }
    }

    /**
     * Uses organization-wide wording when classSection is empty and class-specific wording with
     * the section in bold otherwise. receiver must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    public void setDetail(String receiver, String classSection){
        if(classSection.length() == 0){
            switch (receiver) {
                case "All":
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                        tv_detail.setText( NepaliLanguage.noticeSentToEveryoneRelatedToOrg);
                    }else {
                        tv_detail.setText("Notice will be sent to everyone associated with the organization.");
                    }
                    break;
                case "Teacher":
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                        tv_detail.setText( NepaliLanguage.noticeSentToEveryTeacherRelatedToOrg);
                    }else {
                        tv_detail.setText("Notice will be sent to all teachers associated with the organization.");
                    }
                    break;
                case "Student":
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                        tv_detail.setText( NepaliLanguage.noticeSentToEveryStudentRelatedToOrg);
                    }else {
                        tv_detail.setText("Notice will be sent to all students associated with the organization.");
                    }
                    break;
                case "Parent":
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                        tv_detail.setText( NepaliLanguage.noticeSentToEveryParentRelatedToOrg);
                    }else {
                        tv_detail.setText("Notice will be sent to all parents associated with the organization.");
                    }
                    break;
                default:
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                        tv_detail.setText(receiver + " "+NepaliLanguage.sendNoticeToRelated);
                    }else{
                        tv_detail.setText("Notice will be sent to all " + receiver + " associated with the organization.");
                    }
            }
        }else{
            switch (receiver) {
                // "All" gets the same text whether or not a class section is set.
                case "All":
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                        tv_detail.setText( NepaliLanguage.noticeSentToEveryoneRelatedToOrg);
                    }else {
                        tv_detail.setText("Notice will be sent to everyone associated with the organization.");
                    }
                    break;
                case "Teacher":
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                        setModifiedTextNepali(NepaliLanguage.noticeWillBeSentToAllTeachersOfGivenClass,classSection);
                    }else {
                        setModifiedText("Notice will be sent to all the teachers of class ", classSection);
                    }
                    break;
                case "Student":
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                        setModifiedTextNepali(NepaliLanguage.noticeWillBeSentToAllStudentsOfGivenClass,classSection);
                    }else {
                        setModifiedText("Notice will be sent to all the students of class ", classSection);
                    }
                    break;
                case "Parent":
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                        setModifiedTextNepali(NepaliLanguage.noticeWillBeSentToAllParentsOfGivenClass,classSection);
                    }else {
                        setModifiedText("Notice will be sent to all the parents of class ", classSection);
                    }
                    break;
                default:
                    // Unknown receivers get English wording here regardless of the selected
                    // language.
                    setModifiedText("Notice will be sent to all the " + receiver + " of class ", classSection);
            }
        }
    }

    public void setModifiedText(String text, String classSection){
        String innerText = text + classSection;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text + classSection);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The bold span covers only the appended class section; for a text of length 3 and section
        // "5A", it runs from 3 to 5.
        int startIndex = text.length();
        int endIndex = innerText.length();
        spannableStringBuilder.setSpan(styleSpan, startIndex, endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_detail.setText(spannableStringBuilder);
    }

    public void setModifiedTextNepali(String text, String classSection){
        // The prefix is seven characters long: five escaped characters followed by two spaces.
        String preNepaliText = "\u0915\u0915\u094d\u0937\u093e  ";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(preNepaliText+classSection+" "+text);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // bold the "class <section>" prefix
        int startIndex = 0;
        // The bold span stops before the space that separates the section from the text; for
        // section "5A" it runs from 0 to 9, the space sits at index 9 and the text starts at 10.
        int endIndex = preNepaliText.length() + classSection.length();
        spannableStringBuilder.setSpan(styleSpan, startIndex, endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_detail.setText(spannableStringBuilder);
    }
}
