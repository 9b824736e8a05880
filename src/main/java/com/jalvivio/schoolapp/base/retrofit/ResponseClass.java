package com.jalvivio.schoolapp.base.retrofit;

import com.google.gson.annotations.SerializedName;
import com.jalvivio.schoolapp.login.objects.LoginObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.management.home.ManagementAttendanceObject;
import com.jalvivio.schoolapp.management.landing.CheckUpdateTokenObject;
import com.jalvivio.schoolapp.management.sendsms.SendSmsObject;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;
import com.jalvivio.schoolapp.management.updateschoollocation.SchoolLocationObject;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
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

    /** Reply of login, checkupdate. */
    public static class LoginResponse {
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

    /** Reply of getexternaltitle. */
    public static class ExternalTitleResponse {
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
        private List<HomeworkSavedObject> response;

        public List<HomeworkSavedObject> getResponse() {
            return response;
        }
    }

    /** Reply of result ledger. */
    public static class LedgerResponse {
        private LedgerObject response;

        public LedgerObject getResponse() {
            return response;
        }
    }

    /** Reply of attendance summary for management. */
    public static class ManagementHomeAttendanceResponse {
        private List<ManagementAttendanceObject> response;

        public List<ManagementAttendanceObject> getResponse() {
            return response;
        }
    }

    /** Reply of savestudentmarks. */
    public static class MarkMasterIdResponse {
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
        private List<ClassSectionsObject> response;

        public List<ClassSectionsObject> getResponse() {
            return response;
        }
    }

    /** Reply of getstaffexternalsubject. */
    public static class TeacherTitleClassSectionResponse {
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
        @SerializedName("externaltitles")
        private List<ExternalTitleObject> externalTitleObjects;

        public List<ExternalTitleObject> getExternalTitleObjects() {
            return externalTitleObjects;
        }
    }

    /** Payload of TeacherTitleClassSectionResponse: {"mlist": [...]}. */
    public static class TeacherTitleClassSectionList {
        private List<TeacherTitleClassSectionObject> mlist;

        public List<TeacherTitleClassSectionObject> getMlist() {
            return mlist;
        }
    }

    /** Payload of LedgerResponse: {"ledger": "<html>"}. */
    public static class LedgerObject {
        private String ledger;

        public String getLedger() {
            return ledger;
        }
    }

    /** Payload of MarkMasterIdResponse: {"markmasterid": "..."}. */
    public static class MarkMasterIdObject {
        private String markmasterid;

        public String getMarkmasterid() {
            return markmasterid;
        }
    }
}
