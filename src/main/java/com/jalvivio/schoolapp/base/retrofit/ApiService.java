/*
 * Declares the Retrofit endpoints the app calls on its school server, one abstract method per
 * request shape. Each method returns an unexecuted Call whose response body is parsed into a Gson
 * JsonObject, and Retrofit builds the implementation at runtime from the annotations. Most methods
 * post form-encoded fields; a few use GET, multipart parts, a raw body or a caller-supplied URL.
 * Several server paths are declared by more than one method with different field sets, so which
 * fields arrive is what sets such requests apart. Paths without a leading slash resolve against
 * the base URL's path, while paths that start with a slash are resolved from the host root.
 */
package com.jalvivio.schoolapp.base.retrofit;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Holds no state of its own. Each Call it returns can be executed or enqueued only once, and no
 * request is sent until that happens, so a retry needs clone() or a fresh method call.
 */
public interface ApiService {

    /**
     * The value passed as username is posted under the field name mobilenumber. The device token
     * goes in the same devicetoken field that logout and updateDeviceToken send later.
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    Call<JsonObject> loginRequest(@Field("mobilenumber") String username, @Field("password") String password, @Field("devicetoken") String token);


    @FormUrlEncoded
    @POST("api/v1/changepassword")
    Call<JsonObject> changePassword(@Field("oldpassword") String oldPassword, @Field("newpassword") String newPassword);


    @FormUrlEncoded
    @POST("api/v1/notificationlist")
    Call<JsonObject> getNotifications(@Field("page") String page);

    @FormUrlEncoded
    @POST("api/v1/organizationprofile")
    Call<JsonObject> getOrganizationProfile(@Field("khali") String khali);

    /**
     * Sends the device token in the same devicetoken field that loginRequest used.
     */
    @FormUrlEncoded
    @POST("api/v1/logoutapp")
    Call<JsonObject> logout(@Field("devicetoken") String token);


    /**
     * The leading slash means any path segment in the base URL is discarded and the request goes
     * to /api/v1 at the host root. The two path styles reach the same place only when the base URL
     * has no path.
     */
    @FormUrlEncoded
    @POST("/api/v1/attendancedata")
    Call<JsonObject> requestAttendanceData(@Field("staffid") String staffid);


    /**
     * Posts to the same noticelist path as getNotices below. The other method only adds a token
     * field, so a change to the path has to be made in both.
     */
    @FormUrlEncoded
    @POST("api/v1/noticelist")
    Call<JsonObject> getNoticeList(@Field("nextpage") String nextpage);

    /**
     * Adds an explicit token form field on top of whatever headers the HTTP client adds. Passing
     * null leaves the field out, and the request is then identical to getNoticeList.
     */
    @FormUrlEncoded
    @POST("api/v1/noticelist")
    Call<JsonObject> getNotices(@Field("nextpage") String nextpage, @Field("token") String token);


    /**
     * A single endpoint for profile edits: key names the attribute to change and changeData
     * carries its new value, both as plain strings.
     */
    @FormUrlEncoded
    @POST("api/v1/changemyprofile")
    Call<JsonObject> changeMyProfile(@Field("key") String key, @Field("changedata") String changeData);


    /**
     * The month arrives as a string in whatever format the caller builds; nothing here parses or
     * checks it.
     */
    @FormUrlEncoded
    @POST("api/v1/eventlist")
    Call<JsonObject> getEvents(@Field("eventmonth") String eventmonth);

    /**
     * Shares the classroutine path with getTeacherRoutine. This variant adds class, section and
     * batch filters, while the teacher one sends only the weekday.
     */
    @FormUrlEncoded
    @POST("api/v1/classroutine")
    Call<JsonObject> getClassRoutine(@Field("weekday") String weekday, @Field("classid") String classID, @Field("sectionid") String sectionID, @Field("batchid") String batchID);

    @FormUrlEncoded
    @POST("api/v1/classroutine")
    Call<JsonObject> getTeacherRoutine(@Field("weekday") String weekday);

    @FormUrlEncoded
    @POST("api/v1/examroutine")
    Call<JsonObject> getExamRoutine(@Field("classid") String classID, @Field("sectionid") String sectionID, @Field("examtypeid") String examTypeID);

    /**
     * The path string is the URL exactly as written, including the attendace spelling shared by
     * the paths below, so only the method name can be changed without altering the request.
     */
    @FormUrlEncoded
    @POST("api/v1/attendacelist")
    Call<JsonObject> getAttendanceList(@Field("batchid") String batchID, @Field("classid") String classID, @Field("sectionid") String sectionID, @Field("attendancedate") String date);


    /**
     * Six filters go in one form body. Any argument passed as null is left out of the form instead
     * of being sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/v1/attendacestudentssummary")
    Call<JsonObject> getAttendanceStudentSummary(@Field("batchid") String batchID, @Field("classid") String classID, @Field("sectionid") String sectionID, @Field("attendancedate") String date, @Field("type") String type, @Field("studentid") String studentid);

    @FormUrlEncoded
    @POST("api/v1/smsmobilenumber")
    Call<JsonObject> smsmobilenumber(@Field("sendgroup") String sendGroup);


    /**
     * A GET with no parameters. Unlike the form methods it carries no request body, only the
     * headers added by the client.
     */
    @GET("api/v1/classlisting")
    Call<JsonObject> getClassListing();

    @FormUrlEncoded
    @POST("api/v1/classlist")
    Call<JsonObject> getClassOnly(@Field("khali") String khali);

    /**
     * Expects class and section ids as strings. Passing a null section removes that field from the
     * form rather than sending it blank.
     */
    @FormUrlEncoded
    @POST("api/v1/getclasssectionwisestudent")
    Call<JsonObject> getclasssectionwisestudent(@Field("classid") String classid, @Field("sectionid") String sectionid);


    @GET("api/v1/classsectionlist")
    Call<JsonObject> getClassSectionList();

    @FormUrlEncoded
    @POST("api/v1/feedbackreport")
    Call<JsonObject> feedbackReport(@Field("khali") String khali);

    @FormUrlEncoded
    @POST("api/v1/organizationlist")
    Call<JsonObject> getOrganizationListings(@Field("searchkey") String searchKey, @Field("page") String page);

    /**
     * isClassTeacher is a string flag; its accepted values are whatever the caller and server
     * agree on, since nothing here converts a boolean.
     */
    @FormUrlEncoded
    @POST("api/v1/teacherlist")
    Call<JsonObject> getTeacherListings(@Field("classid") String classID, @Field("sectionid") String sectionID, @Field("isclassteacher") String isClassTeacher);


    @FormUrlEncoded
    @POST("api/v1/attendacewithstudentlist")
    Call<JsonObject> getAttendanceWithStudentList(@Field("batchid") String batchID, @Field("classid") String classID, @Field("sectionid") String sectionID, @Field("attendancedate") String attendanceDate);

    @FormUrlEncoded
    @POST("api/v1/attendacesummaryteacher")
    Call<JsonObject> showAttendanceForTeacher(@Field("khali") String khali);

    @FormUrlEncoded
    @POST("api/v1/feedbackreportmanagement")
    Call<JsonObject> getFeedbacksManagement(@Field("recievertype") String receivertype, @Field("currentstatus") String currentStatus);


    /**
     * Five registration details go as separate form fields. Values are URL-encoded by Retrofit, so
     * spaces and non-ASCII names need no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("api/v1/onlineregistration")
    Call<JsonObject> onlineRegistration(@Field("studentname") String studentName, @Field("studentmobilenumber") String studentMobileNumber, @Field("classnames") String classNames, @Field("parentname") String parentName, @Field("parentmobilenumber") String parentMobileNumber);

    @FormUrlEncoded
    @POST("api/v1/registerorganization")
    Call<JsonObject> registerorganization(@Field("organizationname") String organizationname, @Field("address") String address, @Field("principalname") String principalname, @Field("mobilenumber") String mobilenumber);


    @FormUrlEncoded
    @POST("api/v1/childlist")
    Call<JsonObject> getChildList(@Field("khali") String khali);


    @FormUrlEncoded
    @POST("api/v1/attendacesummaryadmin")
    Call<JsonObject> getAttendanceSummaryAdmin(@Field("khali") String khali);


    @FormUrlEncoded
    @POST("api/v1/attendacesummaryclasswise")
    Call<JsonObject> getAttendanceSummaryClassWise(@Field("attendancedate") String attendanceDate);


    /**
     * Single-field form post like the other khali requests; the response JsonObject is handed back
     * to the caller unread.
     */
    @FormUrlEncoded
    @POST("api/v1/checkappversion")
    Call<JsonObject> checkAppVersion(@Field("khali") String khali);


    /**
     * Sends the receiver and sender types alongside the message. These are the same recievertype
     * values that getFeedbacksManagement filters on.
     */
    @FormUrlEncoded
    @POST("api/v1/savestudentfeedback")
    Call<JsonObject> sendFeedback(@Field("recievertype") String receivertype, @Field("recieverid") String recieverid, @Field("sendertype") String sendertype, @Field("message") String message);


    /**
     * Sends the exam type and staff id, the same examtypeid field that the marks endpoints below
     * take.
     */
    @FormUrlEncoded
    @POST("api/v1/examtypewisesubject")
    Call<JsonObject> examtypewisesubject(@Field("examtypeid") String examTypeID, @Field("staffid") String staffID);


    /**
     * The closing isoptional field is a string flag that is passed through unchanged along with
     * the class, subject, section and exam type ids.
     */
    @FormUrlEncoded
    @POST("api/v1/getstudentmarks")
    Call<JsonObject> requestStudentList(@Field("classid") String classID, @Field("subjectid") String subjectID, @Field("sectionid") String sectionID, @Field("examtypeid") String examTypeID
            , @Field("isoptional") String isOptional);


    /**
     * Posts to the same attendancesave path as saveAttendanceManagement, which adds a staffid
     * field. postData must already hold the per-student entries serialized into one string.
     */
    @FormUrlEncoded
    @POST("api/v1/attendancesave")
    Call<JsonObject> saveAttendance(@Field("postdata") String postData, @Field("batchid") String batchid, @Field("classid") String classid
            , @Field("sectionid") String sectionid, @Field("presenttime") String presentTime, @Field("attendancedate") String attendancedate);

    @FormUrlEncoded
    @POST("api/v1/approvedfeedback")
    Call<JsonObject> approveFeedback(@Field("currentstatus") String currentstatus, @Field("id") String id);

    /**
     * saveApprovedAttendance and ApproveAttendance both post to approvedattendance with disjoint
     * field sets, so the fields sent are what tell the two requests apart.
     */
    @FormUrlEncoded
    @POST("/api/v1/approvedattendance")
    Call<JsonObject> saveApprovedAttendance(@Field("attendancedata") String attendancedata, @Field("attendancedatebs") String attendancedatebs);

    @FormUrlEncoded
    @POST("/api/v1/approvedattendance")
    Call<JsonObject> ApproveAttendance(@Field("attendancemode") String attendancemode, @Field("staffattendanceid") String staffattendanceid, @Field("status") String status);


    /**
     * Uses the same devicetoken field as loginRequest and logout.
     */
    @FormUrlEncoded
    @POST("/api/v1/updatedevicetoken")
    Call<JsonObject> updateDeviceToken(@Field("devicetoken") String token);


    /**
     * Identical to saveAttendance apart from the extra staffid field.
     */
    @FormUrlEncoded
    @POST("api/v1/attendancesave")
    Call<JsonObject> saveAttendanceManagement(@Field("postdata") String postData, @Field("batchid") String batchid, @Field("classid") String classid
            , @Field("sectionid") String sectionid, @Field("presenttime") String presentTime, @Field("attendancedate") String attendancedate,
                                              @Field("staffid") String staffid);

    @FormUrlEncoded
    @POST("api/v1/verifyattendance")
    Call<JsonObject> verifyAttendance(@Field("attendancemasterid") String attendanceMasterId);


    /**
     * Marks arrive pre-serialized in postdata. The status string travels next to the ids that
     * select the class, exam type, subject and section.
     */
    @FormUrlEncoded
    @POST("api/v1/savestudentmarks")
    Call<JsonObject> saveStudentMarks(@Field("postdata") String postdata, @Field("classid") String classid
            , @Field("examtypeid") String examtypeid, @Field("subjectid") String subjectid, @Field("sectionid") String sectionid
            , @Field("status") String status);


    /**
     * Identifies the saved marks by markmasterid and also sends the ids used when they were saved.
     */
    @FormUrlEncoded
    @POST("api/v1/verifymark")
    Call<JsonObject> verifyStudentMarks(@Field("markmasterid") String markMasterId, @Field("classid") String classId
            , @Field("examtypeid") String examTypeId, @Field("sectionid") String sectionId, @Field("subjectid") String subjectId);

    @FormUrlEncoded
    @POST("/api/v1/getstudentattendance")
    Call<JsonObject> getstudentattendance(@Field("classid") String classid
            , @Field("sectionid") String sectionid, @Field("examtypeid") String examtypeid);


    /**
     * Writes back attendance for the same class, section and exam type triple that
     * getstudentattendance reads.
     */
    @FormUrlEncoded
    @POST("/api/v1/savestudentattendance")
    Call<JsonObject> saveStudentAttendance(@Field("classid") String classid
            , @Field("sectionid") String sectionid, @Field("examtypeid") String examtypeid, @Field("postdata") String postdata);


    @FormUrlEncoded
    @POST("/api/v1/mapdisplay")
    Call<JsonObject> requestSchoolLocation(@Field("khali") String khali);



    /**
     * Latitude, longitude and radius are all sent as text, so their number formatting is whatever
     * the caller produces.
     */
    @FormUrlEncoded
    @POST("/api/v1/mapsave")
    Call<JsonObject> saveSchoolLocation(@Field("latitude") String latitude, @Field("longitude") String logitude
            , @Field("radius") String radius);


    /**
     * The date range and staff id are plain strings; nothing here checks that fromdate precedes
     * todate.
     */
    @FormUrlEncoded
    @POST("/api/v1/myattendancerecord")
    Call<JsonObject> getMyAttendanceRecord(@Field("fromdate") String fromdate, @Field("todate") String todate
            , @Field("staffid") String staffid);


    @FormUrlEncoded
    @POST("/api/v1/allattendancerecord")
    Call<JsonObject> getAllAttendanceRecord(@Field("fromdate") String fromdate, @Field("todate") String todate);



    @FormUrlEncoded
    @POST("api/v1/homeworkcreated")
    Call<JsonObject> getHomeworkSummaryReport(@Field("homeworkdate") String homeworkdate,
                                   @Field("homeworkstatus") String homeworkstatus);


    @FormUrlEncoded
    @POST("api/v1/homeworkreport")
    Call<JsonObject> getHomeworkReportsParent(@Field("batchid") String batchid,
                                        @Field("classid") String classid, @Field("sectionid") String sectionid
            , @Field("homeworkdate") String homeworkdate, @Field("studentid") String studentid);



    /**
     * Form-encoded homeworksave with no attachment. The overloads below post to the same path as
     * multipart so that files can be added.
     */
    @FormUrlEncoded
    @POST("api/v1/homeworksave")
    Call<JsonObject> homeworkSave(@Field("homeworkdate") String homeworkdate, @Field("batchid") String batchid,
                                  @Field("classid") String classid, @Field("sectionid") String sectionid, @Field("subjectid") String subjectid,
                                  @Field("homeworkmasterid") String homeworkmasterid, @Field("homeworkdetailid") String homeworkdetailid,
                                  @Field("homeworksubmissiondate") String homeworksubmissiondate, @Field("homeworkdetail") String homeworkdetail,
                                  @Field("remarks") String remarks);

    @FormUrlEncoded
    @POST("api/v1/homeworkcheckstatus")
    Call<JsonObject> getHomeworkCheckList(@Field("batchid") String batchid,
                                         @Field("classid") String classid, @Field("sectionid") String sectionid
            , @Field("subjectid") String subjectid, @Field("homeworkcheckeddate") String homeworkcheckeddate);

    @FormUrlEncoded
    @POST("api/v1/homeworkedit")
    Call<JsonObject> checkHomeworkList(@Field("homeworkdate") String homeworkdate,
                                          @Field("batchid") String batchid,
                                          @Field("classid") String classid, @Field("sectionid") String sectionid
            , @Field("subjectid") String subjectid);

    /**
     * Shares the homeworkedit path with checkHomeworkList but looks the record up only by its
     * master id.
     */
    @FormUrlEncoded
    @POST("api/v1/homeworkedit")
    Call<JsonObject> checkHomeworkListWithMasterId(@Field("homeworkmasterid") String homeworkmasterid);

    @POST("api/v1/homeworksave")
    Call<JsonObject> homeworkSaveNew(@Body RequestBody body);

    @Multipart
    @POST("api/v1/homeworksave")
    Call<JsonObject> homeworkSaveNew(@Part("homeworkdate") String homeworkdate, @Part("batchid") String batchid,
                                     @Part("classid") String classid, @Part("sectionid") String sectionid, @Part("subjectid") String subjectid,
                                     @Part("homeworkmasterid") String homeworkmasterid, @Part("homeworkdetailid") String homeworkdetailid,
                                     @Part("homeworksubmissiondate") String homeworksubmissiondate, @Part("homeworkdetail") String homeworkdetail,
                                     @Part("remarks") String remarks, @Part MultipartBody.Part file);


    /**
     * Takes the same parts as the single-file overload, but each array element becomes its own
     * part. An empty array adds no file parts.
     */
    @Multipart
    @POST("api/v1/homeworksave")
    Call<JsonObject> homeworkSaveNew(@Part("homeworkdate") String homeworkdate, @Part("batchid") String batchid,
                                     @Part("classid") String classid, @Part("sectionid") String sectionid, @Part("subjectid") String subjectid,
                                     @Part("homeworkmasterid") String homeworkmasterid, @Part("homeworkdetailid") String homeworkdetailid,
                                     @Part("homeworksubmissiondate") String homeworksubmissiondate, @Part("homeworkdetail") String homeworkdetail,
                                     @Part("remarks") String remarks, @Part MultipartBody.Part[] file);

    /**
     * Expands both files and newFiles element by element into the same multipart body, files
     * first. Within it, the two groups differ only by the names each Part was created with.
     */
    @Multipart
    @POST("api/v1/homeworksave")
    Call<JsonObject> updateHomework(@Part("homeworkdate") String homeworkdate, @Part("batchid") String batchid,
                                    @Part("classid") String classid, @Part("sectionid") String sectionid, @Part("subjectid") String subjectid,
                                    @Part("homeworkmasterid") String homeworkmasterid, @Part("homeworkdetailid") String homeworkdetailid,
                                    @Part("homeworksubmissiondate") String homeworksubmissiondate, @Part("homeworkdetail") String homeworkdetail,
                                    @Part("remarks") String remarks, @Part List<MultipartBody.Part> files, @Part MultipartBody.Part[] newFiles);


    @FormUrlEncoded
    @POST("/api/v1/checkupdatetoken")
    Call<JsonObject> checkUpdatesTokens(@Field("khali") String khali);

    @FormUrlEncoded
    @POST("/api/v1/checkupdate")
    Call<JsonObject> checkupdate(@Field("khali") String khali);


    @FormUrlEncoded
    @POST("api/v1/homeworkchecksummary")
    Call<JsonObject> homeworkCheckSummary(@Field("homeworkcheckdate") String homeworkcheckdate);

    @FormUrlEncoded
    @POST("api/v1/homeworkcheckverify")
    Call<JsonObject> verifyHomework(@Field("classid") String classid,
                                   @Field("sectionid") String sectionid, @Field("subjectid") String subjectid
            , @Field("homeworkcheckeddate") String homeworkcheckeddate);

    /**
     * The per-student check results go pre-serialized in postData, together with the homework
     * master id they belong to.
     */
    @FormUrlEncoded
    @POST("api/v1/homeworkcheck")
    Call<JsonObject> saveHomeworkList(@Field("postdata") String postData, @Field("batchid") String batchid,
                                      @Field("classid") String classid, @Field("sectionid") String sectionid, @Field("subjectid") String subjectid,
                                      @Field("homeworkcheckeddate") String homeworkcheckeddate, @Field("homeworkmasterid") String homeworkmasterid);


    /**
     * Identifies the homework only by homeworkmasterid; no class or date fields accompany it.
     */
    @FormUrlEncoded
    @POST("api/v1/deletehomework")
    Call<JsonObject> deleteHomework(@Field("homeworkmasterid") String homeworkmasterid);

    @FormUrlEncoded
    @POST("/api/v1/getteacherwiseclasssection")
    Call<JsonObject> getTeacherWiseClassSection(@Field("khali") String khali);


    @FormUrlEncoded
    @POST("/api/v1/allattendancesummary")
    Call<JsonObject> allattendancesummary(@Field("fromdate") String fromdate,@Field("todate") String todate);

    /**
     * receiverId is one string, so a caller targeting several receivers has to join them itself.
     */
    @FormUrlEncoded
    @POST("/api/v1/savenotification")
    Call<JsonObject> savenotification(@Field("modulename") String modulename,@Field("noticetitle") String noticetitle,@Field("receiverid") String receiverId);


    @FormUrlEncoded
    @POST("api/v1/stafflist")
    Call<JsonObject> getStaffList(@Field("khali") String khali);


    /**
     * saveStaffAttendance sends the same staffattendanceid and attendancemode keys as
     * ApproveAttendance, but to a separate path.
     */
    @FormUrlEncoded
    @POST("/api/v1/savestaffattendance")
    Call<JsonObject> saveStaffAttendance(@Field("staffattendanceid") String staffattendanceid,@Field("attendancemode") String attendancemode,@Field("staffid") String staffid);


    @FormUrlEncoded
    @POST("/api/v1/studentbillsummary")
    Call<JsonObject> getStudentBillList(@Field("khali") String khali);

    @FormUrlEncoded
    @POST("/api/v1/billsummaryadmin")
    Call<JsonObject> billsummaryadmin(@Field("todaydate") String todaydate);

    @FormUrlEncoded
    @POST("/api/v1/studentbilldetail")
    Call<JsonObject> getStudentBillDetail(@Field("billnumber") String billnumber);


    @FormUrlEncoded
    @POST("api/v1/classsectionattendance")
    Call<JsonObject> getClassSectionForAttendance(@Field("attendancedate") String attendancedate);


    @FormUrlEncoded
    @POST("/api/v1/getclasssection")
    Call<JsonObject> getClassSection(@Field("classid") String classid);

    @FormUrlEncoded
    @POST("/api/v1/getexternaltitle")
    Call<JsonObject> getexternaltitle(@Field("externalexamtype") String externalexamtype);


    @FormUrlEncoded
    @POST("/api/v1/getstaffexternalsubject")
    Call<JsonObject> getstaffexternalsubject(@Field("staffid") String staffid,@Field("externalexamtype") String externalexamtype);

    @FormUrlEncoded
    @POST("/api/v1/getstudentexternalmarks")
    Call<JsonObject> getstudentexternalmarks(@Field("classid") String classid,@Field("examtypeid") String examtypeid,@Field("sectionid") String sectionid,
                                      @Field("externalmarkssetupid") String externalmarkssetupid);


    @FormUrlEncoded
    @POST("/api/v1/savestudentexternalmarks")
    Call<JsonObject> savestudentexternalmarks(@Field("classid") String classid,@Field("examtypeid") String examtypeid,@Field("externalmarkssetupid") String externalmarkssetupid,
                                              @Field("externalmarksmasterid") String externalmarksmasterid, @Field("sectionid") String sectionid,@Field("postdata") String postdata);


    /**
     * getquotation and getNewQuotations share this path; the second adds a token field.
     */
    @FormUrlEncoded
    @POST("/api/v1/getquotation")
    Call<JsonObject> getquotation(@Field("scheduledatebs") String scheduledatebs);

    @FormUrlEncoded
    @POST("/api/v1/getquotation")
    Call<JsonObject> getNewQuotations(@Field("scheduledatebs") String scheduledatebs, @Field("token") String token);

    /**
     * Sends both the ids and their display texts for class, exam type and section as six
     * independent fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/studentmarksheet")
    Call<JsonObject> getStudentMarksheet(@Field("classid") String classid,@Field("sectionid") String sectionid,@Field("examtypeid") String examtypeid,
    @Field("classtxt") String classTxt,@Field("examtypetxt") String examTypeTxt,@Field("sectiontxt") String sectionTxt);

    @FormUrlEncoded
    @POST("/api/v1/resultpublishexamtype")
    Call<JsonObject> getPublishedExamTypes(@Field("classid") String classid, @Field("sectionid") String sectionid);

    @FormUrlEncoded
    @POST("/api/v1/finalstudentmarksheet")
    Call<JsonObject> getFinalExamMarksheet(@Field("classid") String classid, @Field("sectionid") String sectionid, @Field("studentid") String studentid);

    @FormUrlEncoded
    @POST("/api/v1/finalmarksledger")
    Call<JsonObject> getFinalMarksLedger(@Field("classid") String classid, @Field("sectionid") String sectionid, @Field("examtypeid") String examtypeid);



    /**
     * Takes the same six fields as getStudentMarksheet but posts to a different path.
     */
    @FormUrlEncoded
    @POST("/api/v1/getresultledger")
    Call<JsonObject> getLedger(@Field("classid") String classid,@Field("sectionid") String sectionid,@Field("examtypeid") String examtypeid,
            @Field("classtxt") String classTxt,@Field("examtypetxt") String examTypeTxt,@Field("sectiontxt") String sectionTxt);

    @FormUrlEncoded
    @POST("/api/v1/getteacherresultpublish")
    Call<JsonObject> getLedgerForTeacher(@Field("classid") String classid,@Field("sectionid") String sectionid,@Field("examtypeid") String examtypeid);

    @POST
    Call<JsonObject> sendNotification(@Url String url,@HeaderMap Map<String,String> headers , @Body JsonObject jsonObject);

    /**
     * GET to a caller-supplied URL: a relative string resolves against the base URL and an
     * absolute one is used as is.
     */
    @GET
    Call<JsonObject> requestGeneralEvents(@Url String url);

    @FormUrlEncoded
    @POST("api/v1/roles")
    Call<JsonObject> requestRoles(@Field("khali") String khali);


    /**
     * Parameterless GET whose path adds an examtype segment under finalmarksledger, the path
     * getFinalMarksLedger posts to.
     */
    @GET("api/v1/finalmarksledger/examtype")
    Call<JsonObject> getExamTypeLedger();

    @FormUrlEncoded
    @POST("api/v1/examtype")
    Call<JsonObject> getExamTypes(@Field("khali") String khali);

    /**
     * Like the khali methods, posts a single form field, here named sample.
     */
    @FormUrlEncoded
    @POST("api/v1/teacherwisesubject")
    Call<JsonObject> getTeacherSubjectsList(@Field("sample") String sample);

    /**
     * Every text field is a String part, so lists such as roles, teachers or students must already
     * be joined into one string by the caller. The picked image goes as its own named part. A null
     * part is omitted, not sent empty.
     */
    @Multipart
    @POST("api/v1/savenotice")
    Call<JsonObject> saveNotice( @Part("roleid") String roles,@Part("classid") String classId, @Part("sectionid") String sectionId,@Part("noticetitle") String noticeTitle,@Part("description") String description
            ,@Part("previousfile") String previousFileLink,@Part("noticeid") String noticeid,@Part("teachers") String teachers,@Part("students") String students,@Part("datafrom") String datafrom, @Part MultipartBody.Part image);
}
