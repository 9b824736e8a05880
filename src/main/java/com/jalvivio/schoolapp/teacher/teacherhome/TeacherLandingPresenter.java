package com.jalvivio.schoolapp.teacher.teacherhome;

import android.content.Context;

/**
 * The home fragment's presenter as the fragment creates it; the fragment hands every request to
 * its rows, so this only keeps the view and context.
 */
public class TeacherLandingPresenter {
    TeacherHomeInterface.View view;
    Context context;

    public TeacherLandingPresenter(TeacherHomeInterface.View view, Context context) {
        this.view = view;
        this.context = context;
    }
}
