/*
 * Describes, as plain Gson models, the JSON bodies the school server returns, with one static
 * nested class per reply shape plus the payload classes some replies need. Gson fills the private
 * fields by matching each JSON key to a field name, or to an @SerializedName value, so the classes
 * need no setters or constructors and are read through their getters. Keys with no matching field,
 * such as the envelope's "status" and "message", are skipped, and a field whose key is absent
 * keeps its Java default: null for objects and lists, 0 for numbers. The classes are static so
 * Gson can create them without an enclosing ResponseClass instance.
 */
package com.jalvivio.schoolapp.base.retrofit;

import com.google.gson.annotations.SerializedName;
import com.jalvivio.schoolapp.checkupdate.AppVersionObject;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.login.objects.LoginObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortoflioMarksEntryObject;
import com.jalvivio.schoolapp.management.managementhomework.ManagementHomeworkObject;
import com.jalvivio.schoolapp.management.noticepublish.noticeforparent.StudentObject;
import com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.RoleObject;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.management.home.ManagementAttendanceObject;
import com.jalvivio.schoolapp.management.landing.CheckUpdateTokenObject;
import com.jalvivio.schoolapp.management.sendsms.SendSmsObject;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;
import com.jalvivio.schoolapp.management.updateschoollocation.SchoolLocationObject;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.organizationlisting.OrganizationObject;
import com.jalvivio.schoolapp.parent.attendance.object.AttendanceDetailResponse;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.parent.home.greetings.QuotationObject;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.object.FinalResultResponse;
import com.jalvivio.schoolapp.stafflisting.StaffObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.teacher.ledger.ExamtypeLedgerObject;
import com.jalvivio.schoolapp.teacher.ledger.FinalLedgerObject;
import com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherTitleClassSectionObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.teacher.teacherledger.ClassSectionsObject;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.objects.UpdateAttendaceObject;

import java.util.List;

/**
 * Gson models of the server's replies: each nested type is the whole envelope
 * {"status":"success","message":...,"response":<payload>} with getResponse() typed as its callers
 * use it (NoticeResponse and QuotationResponse also carry the module "token").
 */
public class ResponseClass {

    // ---- parent area (full names, so the import list stays untouched) ----

    /** Reply of attendacestudentssummary with type "today" (home attendance card). */
    public static class ParentHomeAttendanceResponse {
        /**
         * Filled from the object under the "response" key; null when the reply lacks that key or
         * sets it to JSON null, so callers check before use.
         */
        private com.jalvivio.schoolapp.parent.home.AttendanceParentResponse response;

        public com.jalvivio.schoolapp.parent.home.AttendanceParentResponse getResponse() {
            return response;
        }
    }

    /** Reply of classroutine. */
    public static class ClassRoutineResponse {
        /**
         * Gson builds this as an ArrayList of ClassRoutineObject in the JSON array's order:
         * "response": [] gives an empty list, while a reply without the key leaves null.
         */
        private List<com.jalvivio.schoolapp.objects.ClassRoutineObject> response;

        public List<com.jalvivio.schoolapp.objects.ClassRoutineObject> getResponse() {
            return response;
        }
    }

    /** Reply of examroutine. */
    public static class ExamRoutineResponse {
        private List<com.jalvivio.schoolapp.objects.ExamRoutineObject> response;

        /**
         * Returns the field itself, not a copy, so a caller that sorts or edits the list changes
         * it for anyone else holding this reply.
         */
        public List<com.jalvivio.schoolapp.objects.ExamRoutineObject> getResponse() {
            return response;
        }
    }

    /** Reply of studentbillsummary (the fee account lines). */
    public static class ParentBillingResponse {
        /**
         * Same endpoint as PendingFeesResponse with another element class: Gson fills only the
         * keys each element class declares and skips the rest, so one body can be read through
         * either model without errors.
         */
        private List<com.jalvivio.schoolapp.parent.billing.ParentBIllingSummaryObject> response;

        public List<com.jalvivio.schoolapp.parent.billing.ParentBIllingSummaryObject> getResponse() {
            return response;
        }
    }

    /** Reply of studentbillsummary read for the amounts still due. */
    public static class PendingFeesResponse {
        /**
         * Elements read as BillingIndividualItemObject from the same array that
         * ParentBillingResponse reads.
         */
        private List<com.jalvivio.schoolapp.billing.BillingIndividualItemObject> response;

        public List<com.jalvivio.schoolapp.billing.BillingIndividualItemObject> getResponse() {
            return response;
        }
    }

    /** Reply of studentbilldetail. */
    public static class ParentBillDetailResponse {
        /**
         * A single object: if "response" held an array here, Gson would throw a
         * JsonSyntaxException (expected BEGIN_OBJECT) instead of returning null.
         */
        private BillDetailObject response;

        public BillDetailObject getResponse() {
            return response;
        }
    }

    /** Payload of ParentBillDetailResponse: {"billmonth", "total", "billdetail": [...]}. */
    public static class BillDetailObject {
        /**
         * Kept as the server's text; no date parsing happens here, so its format is whatever the
         * server sends.
         */
        private String billmonth;
        /**
         * A float holds about seven significant digits: a sent total of 12345678.9 is stored as
         * 12345679.0, and a reply without "total" reads as 0.0, not null.
         */
        private float total;
        /**
         * Lines keep the JSON order; nothing here sums them, so getTotal() is the server's figure
         * and is not checked against this list.
         */
        private List<com.jalvivio.schoolapp.parent.billing.billdetail.BillDetail> billdetail;

        public String getBillmonth() {
            return billmonth;
        }

        public float getTotal() {
            return total;
        }

        public List<com.jalvivio.schoolapp.parent.billing.billdetail.BillDetail> getBilldetail() {
            return billdetail;
        }
    }

    /** Reply of studentmarksheet. */
    public static class MarksheetResponse {
        private com.jalvivio.schoolapp.parent.marksheet.object.MarksResponseObject response;

        public com.jalvivio.schoolapp.parent.marksheet.object.MarksResponseObject getResponse() {
            return response;
        }
    }

    /** Reply of login, checkupdate. */
    public static class LoginResponse {
        /**
         * Shared by login and checkupdate, so a key that only one of them sends stays null when
         * parsing the other's reply.
         */
        private LoginObject response;

        public LoginObject getResponse() {
            return response;
        }
    }

    /** Reply of checkupdatetoken. */
    public static class CheckUpdatesTokenResponse {
        private CheckUpdateTokenObject response;

        public CheckUpdateTokenObject getResponse() {
            return response;
        }
    }

    /** Reply of checkappversion. */
    public static class AppVersionResponse {
        private AppVersionObject response;

        public AppVersionObject getResponse() {
            return response;
        }
    }

    /** Reply of childlist. */
    public static class ChildListResponse {
        /**
         * One element per array entry; an empty array yields an empty list, so having no children
         * is a valid, non-null result here.
         */
        private List<ChildList> response;

        public List<ChildList> getResponse() {
            return response;
        }
    }

    /** Reply of organizationlist: one page of schools and the next page's token ("" = last page). */
    public static class OrganizationListResponse {
        private OrganizationList response;

        public OrganizationList getResponse() {
            return response;
        }
    }

    /** Payload of OrganizationListResponse: {"organizations": [...], "nextpage": "..."}. */
    public static class OrganizationList {
        /**
         * This page's schools only; the model keeps nothing between calls, so a caller showing
         * several pages must append each page's list itself.
         */
        private List<OrganizationObject> organizations;
        private String nextpage;

        public List<OrganizationObject> getOrganizations() {
            return organizations;
        }

        /**
         * Returned as sent: unlike NotificationPage.getNextpage(), an absent or null "nextpage"
         * comes back as null, not "", so test for both before treating a page as the last.
         */
        public String getNextpage() {
            return nextpage;
        }
    }

    /** Reply of billsummaryadmin (management1). */
    public static class ManagementAccountSummaryResponse {
        private com.jalvivio.schoolapp.management.home.managementaccountsummary.ManagementAccountSummaryObject response;

        public com.jalvivio.schoolapp.management.home.managementaccountsummary.ManagementAccountSummaryObject getResponse() {
            return response;
        }
    }

    /** Reply of attendacesummaryclasswise (management1). */
    public static class AttendanceClassWiseResponse {
        private List<com.jalvivio.schoolapp.management.home.attendanceclasslistings.AttendanceClassListingObject> response;

        public List<com.jalvivio.schoolapp.management.home.attendanceclasslistings.AttendanceClassListingObject> getResponse() {
            return response;
        }
    }

    /** Reply of attendacelist (management1). */
    public static class StudentAttendanceListResponse {
        private List<com.jalvivio.schoolapp.management.home.attendancestudentlistings.StudentAttendaneObject> response;

        public List<com.jalvivio.schoolapp.management.home.attendancestudentlistings.StudentAttendaneObject> getResponse() {
            return response;
        }
    }

    /** Reply of teacherlist with isclassteacher "Y" (management1). */
    public static class ClassTeacherListResponse {
        /**
         * Same element type as TeacherListResponse; the two classes differ only in name, so either
         * can parse a teacherlist reply.
         */
        private List<com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject> response;

        public List<com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject> getResponse() {
            return response;
        }
    }

    /** Reply of allattendancerecord (management1). */
    public static class StaffAttendanceManagementResponse {
        private List<com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject> response;

        public List<com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject> getResponse() {
            return response;
        }
    }

    /** Reply of mapdisplay. */
    public static class SchoolLocationResponse {
        private SchoolLocationObject response;

        public SchoolLocationObject getResponse() {
            return response;
        }
    }

    /** Reply of stafflist. */
    public static class StaffResponse {
        private List<StaffObject> response;

        public List<StaffObject> getResponse() {
            return response;
        }
    }

    /** Reply of noticelist. */
    public static class NoticeResponse {
        private List<NoticeObject> response;
        /**
         * Read from the top level of the body, beside "response" and not inside it: {"response":
         * [...], "token": "..."} fills both fields of this class.
         */
        private String token;

        public List<NoticeObject> getResponse() {
            return response;
        }

        public String getToken() {
            return token;
        }
    }

    /** Reply of getquotation. */
    public static class QuotationResponse {
        private List<QuotationObject> response;
        /**
         * Top-level key beside "response", read the same way as NoticeResponse's token.
         */
        private String token;

        public List<QuotationObject> getResponse() {
            return response;
        }

        public String getToken() {
            return token;
        }
    }

    /** Reply of attendance summary of a student. */
    public static class AttendanceParentDetailResponse {
        private AttendanceDetailResponse response;

        public AttendanceDetailResponse getResponse() {
            return response;
        }
    }

    /** Reply of class names. */
    public static class ClassListingResponse {
        /**
         * Each array element must be a JSON string; Gson turns a number or boolean into its text
         * (7 becomes "7"), and parsing fails on an object element.
         */
        private List<String> response;

        public List<String> getResponse() {
            return response;
        }
    }

    /** Reply of classlist. */
    public static class ClassOnlyResponse {
        private List<ClassOnlyFilterObject> response;

        public List<ClassOnlyFilterObject> getResponse() {
            return response;
        }
    }

    /** Reply of class sections. */
    public static class ClassSectionsResponse {
        private List<ClassSectionObject> response;

        public List<ClassSectionObject> getResponse() {
            return response;
        }
    }

    /** Reply of a teacher's class subjects. */
    public static class ClassSelectResponse {
        private List<ClassSubjectObject> response;

        public List<ClassSubjectObject> getResponse() {
            return response;
        }
    }

    /** Reply of exam types for the ledger. */
    public static class ExamAllType {
        /**
         * One ExamtypeLedgerObject, not a list as in ExamTypeResponse, so "response" must be a
         * JSON object here.
         */
        private ExamtypeLedgerObject response;

        public ExamtypeLedgerObject getResponse() {
            return response;
        }
    }

    /** Reply of examtype. */
    public static class ExamTypeResponse {
        private List<ExamTypeObject> response;

        public List<ExamTypeObject> getResponse() {
            return response;
        }
    }

    /** Reply of getstudentexternalmarks. */
    public static class ExternalMarksResponse {
        private List<ECAPortoflioMarksEntryObject> response;

        public List<ECAPortoflioMarksEntryObject> getResponse() {
            return response;
        }
    }

    /** Reply of homeworkchecksummary for management. */
    public static class ManagementHomeworkResponse {
        private List<ManagementHomeworkObject> response;

        public List<ManagementHomeworkObject> getResponse() {
            return response;
        }
    }

    /** Reply of roles. */
    public static class RolesResponse {
        private List<RoleObject> response;

        public List<RoleObject> getResponse() {
            return response;
        }
    }

    /** Reply of getclasssectionwisestudent. */
    public static class ClassStudentsResponse {
        private List<StudentObject> response;

        public List<StudentObject> getResponse() {
            return response;
        }
    }

    /** Reply of feedbackreportmanagement. */
    public static class ReceivedFeedbackResponse {
        private List<ReceivedFeedbackObject> response;

        public List<ReceivedFeedbackObject> getResponse() {
            return response;
        }
    }

    /** Reply of getexternaltitle. */
    public static class ExternalTitleResponse {
        /**
         * An object wrapping the array, not the array itself: the titles are reached through
         * getResponse().getExternalTitleObjects().
         */
        private ExternalTitleList response;

        public ExternalTitleList getResponse() {
            return response;
        }
    }

    /** Reply of finalmarksledger. */
    public static class FinalLedgerResponse {
        private FinalLedgerObject response;

        public FinalLedgerObject getResponse() {
            return response;
        }
    }

    /** Reply of final exam marksheet. */
    public static class FinalResultPublishResponse {
        private FinalResultResponse response;

        public FinalResultResponse getResponse() {
            return response;
        }
    }

    /** Reply of saved homework. */
    public static class HomeworkSaveResponse {
        /**
         * A list even for one saved homework: a single object under "response" makes Gson throw a
         * JsonSyntaxException.
         */
        private List<HomeworkSavedObject> response;

        public List<HomeworkSavedObject> getResponse() {
            return response;
        }
    }

    /** Reply of result ledger. */
    public static class LedgerResponse {
        /**
         * The HTML arrives wrapped in an object, read through getResponse().getLedger().
         */
        private LedgerObject response;

        public LedgerObject getResponse() {
            return response;
        }
    }

    /** Reply of attendance summary for management. */
    public static class ManagementHomeAttendanceResponse {
        /**
         * A list here, while ParentHomeAttendanceResponse holds a single object, so the two
         * attendance replies cannot share a model.
         */
        private List<ManagementAttendanceObject> response;

        public List<ManagementAttendanceObject> getResponse() {
            return response;
        }
    }

    /** Reply of savestudentmarks. */
    public static class MarkMasterIdResponse {
        /**
         * Only the id is modelled; read it through getResponse().getMarkmasterid().
         */
        private MarkMasterIdObject response;

        public MarkMasterIdObject getResponse() {
            return response;
        }
    }

    /** Reply of smsmobilenumber. */
    public static class MobileNumbersResponse {
        private SendSmsObject response;

        public SendSmsObject getResponse() {
            return response;
        }
    }

    /** Reply of homework with its files. */
    public static class ParentHomeworkResponse {
        private List<HomeworkParentObject> response;

        public List<HomeworkParentObject> getResponse() {
            return response;
        }
    }

    /** Reply of a staff member's own attendance. */
    public static class SelfAttendanceResponse {
        /**
         * Each SelfAttendanceObject is one array entry; the list keeps the server's order, since
         * nothing here sorts it.
         */
        private List<SelfAttendanceObject> response;

        public List<SelfAttendanceObject> getResponse() {
            return response;
        }
    }

    /** Reply of staff attendance summary. */
    public static class StaffAttendanceReportResponse {
        private List<StaffAttendanceReportObject> response;

        public List<StaffAttendanceReportObject> getResponse() {
            return response;
        }
    }

    /** Reply of a teacher's class sections. */
    public static class TeacherClassSecResponse {
        /**
         * ClassSectionsObject from the teacherledger package, a different class from the
         * ClassSectionObject used by ClassSectionsResponse despite the similar names.
         */
        private List<ClassSectionsObject> response;

        public List<ClassSectionsObject> getResponse() {
            return response;
        }
    }

    /** Reply of getstaffexternalsubject. */
    public static class TeacherTitleClassSectionResponse {
        /**
         * Wrapped like ExternalTitleResponse: the entries are reached through
         * getResponse().getMlist().
         */
        private TeacherTitleClassSectionList response;

        public TeacherTitleClassSectionList getResponse() {
            return response;
        }
    }

    /** Reply of getstudentattendance. */
    public static class UpdateAttendanceResponse {
        private UpdateAttendaceObject response;

        public UpdateAttendaceObject getResponse() {
            return response;
        }
    }

    /** Payload of ExternalTitleResponse: {"externaltitles": [...]}. */
    public static class ExternalTitleList {
        /**
         * The JSON key "externaltitles" differs from the field name, so this annotation alone
         * links them; without it the list would stay null.
         */
        @SerializedName("externaltitles")
        private List<ExternalTitleObject> externalTitleObjects;

        public List<ExternalTitleObject> getExternalTitleObjects() {
            return externalTitleObjects;
        }
    }

    /** Payload of TeacherTitleClassSectionResponse: {"mlist": [...]}. */
    public static class TeacherTitleClassSectionList {
        /**
         * No annotation, so the field name must equal the JSON key "mlist" exactly; renaming it
         * leaves the list null.
         */
        private List<TeacherTitleClassSectionObject> mlist;

        public List<TeacherTitleClassSectionObject> getMlist() {
            return mlist;
        }
    }

    /** Payload of LedgerResponse: {"ledger": "<html>"}. */
    public static class LedgerObject {
        /**
         * Held as raw text; nothing here parses, escapes or checks the markup.
         */
        private String ledger;

        public String getLedger() {
            return ledger;
        }
    }

    /** Reply of notificationlist (core-common). */
    public static class NotificationResponse {
        private NotificationPage response;

        public NotificationPage getResponse() {
            return response;
        }
    }

    /** Payload of NotificationResponse: {"notifications": [groups], "nextpage": "" = last page}. */
    public static class NotificationPage {
        /**
         * One element per group as sent; groups are not flattened or merged across pages here.
         */
        private List<com.jalvivio.schoolapp.notification.NotificationObject> notifications;
        private String nextpage;

        public List<com.jalvivio.schoolapp.notification.NotificationObject> getNotifications() {
            return notifications;
        }

        /**
         * An absent or null "nextpage" becomes "", so an empty string is the single end-of-list
         * signal callers test: {"nextpage": null} and a body without the key both return "".
         */
        public String getNextpage() {
            return nextpage == null ? "" : nextpage;
        }
    }

    /** Reply of eventlist (core-common). */
    public static class EventsResponse {
        private List<com.jalvivio.schoolapp.events.EventsObject> response;

        public List<com.jalvivio.schoolapp.events.EventsObject> getResponse() {
            return response;
        }
    }

    /** Reply of feedbackreport as the sender's history (core-common). */
    public static class FeedbackReportResponse {
        private List<com.jalvivio.schoolapp.rating.landing.hitoricalfeedback.FeedbackObject> response;

        public List<com.jalvivio.schoolapp.rating.landing.hitoricalfeedback.FeedbackObject> getResponse() {
            return response;
        }
    }

    /** Reply of teacherlist (core-common). */
    public static class TeacherListResponse {
        /**
         * Same element type as ClassTeacherListResponse, parsed the same way.
         */
        private List<com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject> response;

        public List<com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject> getResponse() {
            return response;
        }
    }

    /** Reply of organizationprofile (core-common). */
    public static class OrganizationProfileResponse {
        private com.jalvivio.schoolapp.organizationprofile.OrganizationProfileObject response;

        public com.jalvivio.schoolapp.organizationprofile.OrganizationProfileObject getResponse() {
            return response;
        }
    }

    /** Reply of attendacesummaryteacher (teacher). */
    public static class TeacherAttendanceResponse {
        /**
         * A single object, unlike the list-shaped attendance replies above.
         */
        private com.jalvivio.schoolapp.teacher.teacherhome.TeacherAttendanceObject response;

        public com.jalvivio.schoolapp.teacher.teacherhome.TeacherAttendanceObject getResponse() {
            return response;
        }
    }

    /** Reply of classroutine by weekday alone: the teacher's periods (teacher). */
    public static class TeacherRoutineResponse {
        private List<com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject> response;

        public List<com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject> getResponse() {
            return response;
        }
    }

    /** Reply of attendacewithstudentlist (teacher). */
    public static class AttendanceStudentResponse {
        private List<com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject> response;

        public List<com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject> getResponse() {
            return response;
        }
    }

    /** Reply of attendancesave (teacher): {"summary": {...}, "attendancemasterid": "..."}. */
    public static class AttendanceSaveResponse {
        /**
         * Carries both parts of the save reply in one object, read through getSummary() and
         * getAttendancemasterid().
         */
        private AttendanceSaveObject response;

        public AttendanceSaveObject getResponse() {
            return response;
        }
    }

    /**
     * Payload of AttendanceSaveResponse: the saved attendance summary and the master id as text.
     */
    public static class AttendanceSaveObject {
        private com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary summary;
        /**
         * A String even if the server sends a number: Gson turns a JSON number into its text, so
         * 42 reads as "42", and leading zeros in a quoted id survive.
         */
        private String attendancemasterid;

        public com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary getSummary() {
            return summary;
        }

        public String getAttendancemasterid() {
            return attendancemasterid;
        }
    }

    /** Reply of attendancedata (teacher): today's record or null. */
    public static class CheckInCheckOutResponse {
        /**
         * An absent key and "response": null both give null here, so the two cases cannot be told
         * apart.
         */
        private com.jalvivio.schoolapp.teacher.checkincheckout.CheckInCheckOutObject response;

        public com.jalvivio.schoolapp.teacher.checkincheckout.CheckInCheckOutObject getResponse() {
            return response;
        }
    }

    /** Reply of homeworkcreated and homeworkchecksummary (teacher). */
    public static class TeacherHomeworkResponse {
        /**
         * One model for both endpoints, so elements from either must fit TeacherHomeworkObject;
         * keys it lacks are dropped.
         */
        private List<com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject> response;

        public List<com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject> getResponse() {
            return response;
        }
    }

    /** Reply of homeworkcheckstatus (teacher). */
    public static class CheckHomeworkResponse {
        private List<com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkObject> response;

        public List<com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkObject> getResponse() {
            return response;
        }
    }

    /** Reply of getstudentmarks (teacher): {"studentlist": [...], "exambasics": {...}}. */
    public static class StudentMarksResponse {
        private StudentMarksObject response;

        public StudentMarksObject getResponse() {
            return response;
        }
    }

    /**
     * Payload of StudentMarksResponse; its two fields are filled independently, so either can be
     * null while the other is set.
     */
    public static class StudentMarksObject {
        private List<com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList> studentlist;
        /**
         * One object for the whole reply, unlike the per-student list above it.
         */
        private com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics exambasics;

        public List<com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList> getStudentlist() {
            return studentlist;
        }

        public com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics getExambasics() {
            return exambasics;
        }
    }

    /** Payload of MarkMasterIdResponse: {"markmasterid": "..."}. */
    public static class MarkMasterIdObject {
        /**
         * Typed as String like attendancemasterid, so a numeric id arrives as its text and must be
         * compared with equals, not ==.
         */
        private String markmasterid;

        public String getMarkmasterid() {
            return markmasterid;
        }
    }
}
