package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.content.Context;

import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

/**
 * Presenter for HomeworkCreateFragment; the overload that also takes a HomeworkSavedObject is the
 * one the fragment calls for updates.
 */
public class HomeworkCreatePresenter implements HomeworkCreateContractor.Presenter {

    HomeworkCreateContractor.View view;
    Context activity;

    /**
     * The fragment passes the application context here.
     */
    public HomeworkCreatePresenter(HomeworkCreateContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void createHomework(ClassSubjectObject obj, String submissionDate, String homeworkDetail,
                               String extra, String todayNepaliDate) {
    }

    @Override
    public void createHomework(ClassSubjectObject obj, HomeworkSavedObject homeworkSavedObject,
                               String submissionDate, String homeworkDetail, String extra, String todayNepaliDate) {
    }
}
