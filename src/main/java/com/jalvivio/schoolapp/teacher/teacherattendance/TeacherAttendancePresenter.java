/*
 * Holds the most recently loaded student list in current, so select all and unselect all can
 * rewrite it and hand it back without a new request. The class-teacher and management paths share
 * one load method and one save helper; the class-teacher path fills class and section from
 * preferences. A save reports a Summary and an attendancemasterid, and verifiyAttendance takes
 * such an id.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Loads a class's students with the day's attendance (attendacewithstudentlist), saves it
 * (attendancesave) and verifies it (verifyattendance). The class teacher's own class comes from
 * the class-teacher preferences; management passes class, section and date. An empty date means
 * today.
 */
public class TeacherAttendancePresenter implements TeacherAttendanceContractor.Presenter {
    Context context;
    TeacherAttendanceContractor.View view;
    /** The list last given to the view; select all / unselect all change it and give it again. */
    List<AttendanceObject> current = new ArrayList<>();

    public TeacherAttendancePresenter(Context context, TeacherAttendanceContractor.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * All preference reads use the same default, so a missing batch, class or section id is still
     * sent to the service rather than stopping the request.
     */
    private String pref(String key) {
        return SharedPrefsHelper.getSharedPreferences(context, key, "");
    }

    /**
     * Only null or empty is replaced, by today's Nepali date; any other string is sent unchanged.
     */
    private static String dateOrToday(String date) {
        return date == null || date.isEmpty() ? DateRoundOff.getTodayNepaliDate() : date;
    }

    @Override
    public void requestData(String date) {
        // Reuses the management load with class and section read from the attendance preference
        // keys, so both paths share parsing and error handling.
        requestDataManagement(date, pref(SharedKeys.ClassIdAttendance), pref(SharedKeys.SectionIdAttendance));
    }

    @Override
    public void requestDataManagement(String date, String classid, String sectionid) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getAttendanceWithStudentList(pref(SharedKeys.BatchId), classid, sectionid, dateOrToday(date)))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.AttendanceStudentResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.AttendanceStudentResponse.class);
                        // Empty replies and failures both offer retry (true). current is left
                        // untouched, so select all afterwards still acts on the previous list.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onDataResponseError("No students found", R.drawable.ic_student, true);
                            return;
                        }
                        // Replaced, not merged, so select all and unselect all touch only the
                        // latest successful load.
                        current = response.getResponse();
                        view.onDataResponse(current);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onDataResponseError(message, imageRes, true);
                    }
                });
    }

    @Override
    public void saveAttendance(List<AttendanceObject> list) {
        // The list goes to the service as one JSON string made by the app's Gson. The time is read
        // from the device clock now, and the date passed here is today's Nepali date, unlike the
        // management save, which accepts another date.
        save(AppController.get(context).getService().saveAttendance(AppController.get(context).getGson().toJson(list),
                pref(SharedKeys.BatchId), pref(SharedKeys.ClassIdAttendance), pref(SharedKeys.SectionIdAttendance),
                now(), DateRoundOff.getTodayNepaliDate()));
    }

    @Override
    public void saveAttendanceManagement(List<AttendanceObject> list, String classid, String sectionid, String staffid, String date) {
        // staffid is passed explicitly and the date goes through dateOrToday, so a management save
        // for a given day keeps that day while the time is still now().
        save(AppController.get(context).getService().saveAttendanceManagement(AppController.get(context).getGson().toJson(list),
                pref(SharedKeys.BatchId), classid, sectionid, now(), dateOrToday(date), staffid));
    }

    private static String now() {
        // Locale.US keeps ASCII digits whatever the device locale, and HH gives a 24-hour clock,
        // e.g. "14:05:09" for 2:05:09 pm.
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * The caller builds the call and this helper only starts it, so both save paths report through
     * the same onSavedSuccess and onSaveError.
     */
    private void save(Call<JsonObject> call) {
        new SetRequest().get(context).set(call).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.AttendanceSaveResponse response = AppController.get(context).getGson()
                        .fromJson(object.toString(), ResponseClass.AttendanceSaveResponse.class);
                view.onSavedSuccess(response.getResponse().getSummary(), response.getResponse().getAttendancemasterid());
            }

            @Override
            public void OnError(String message, String code, int status, int imageRes) {
                view.onSaveError(message);
            }
        });
    }

    @Override
    public void verifiyAttendance(String attendancemasterid) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().verifyAttendance(attendancemasterid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The reply body is not read; any successful response counts as verified.
                        view.onAttendanceVerified();
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onAttendanceVerifyFailure(message);
                    }
                });
    }

    @Override
    public void selectAll() {
        mark(true);
    }

    @Override
    public void unSelectAll() {
        mark(false);
    }

    /**
     * Sets every student in current and returns the same list to the view. Before any load current
     * is an empty list, so the view receives an empty list.
     */
    private void mark(boolean present) {
        for (AttendanceObject student : current) {
            student.setAttendancestatus(present);
        }
        view.onDataResponse(current);
    }
}
