/*
 * Contract for the update-check presenter; its View declares no callbacks.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

public interface TeacherCheckUpdateContractor {

    interface View {

    }

    interface Presenter {

        void checkUpdate();
    }
}
