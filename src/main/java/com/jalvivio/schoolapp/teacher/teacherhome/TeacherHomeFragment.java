/*
 * Hosts the teacher home screen as a list of cards from TeacherHomeFragmentAdapter, which is given
 * this fragment as its TeacherHomeInterface.View. When openTakeAttendance is called, a class
 * teacher either starts TeacherAttendanceActivity for result or, if today's attendance is
 * verified, gets a dialog offering to open ViewTeacherAttendanceActivity. A successful result from
 * the take-attendance screen rebinds the attendance card in the list.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceActivity;
import com.jalvivio.schoolapp.teacher.viewteacherattendance.ViewTeacherAttendanceActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;

public class TeacherHomeFragment extends BaseFragment implements TeacherHomeInterface.View {
    TeacherLandingPresenter presenter;
    @BindView(R.id.teacherhomerecycler)
    RecyclerView teacherhomerecycler;
    TeacherHomeFragmentAdapter teacherHomeFragmentAdapter;

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_home2;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setUpViews();

    }

    private void setUpViews() {
        presenter = new TeacherLandingPresenter(this, getActivityContext());
        teacherhomerecycler.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        teacherHomeFragmentAdapter = new TeacherHomeFragmentAdapter(getActivityContext(), this);
        teacherhomerecycler.setAdapter(teacherHomeFragmentAdapter);
        teacherHomeFragmentAdapter.notifyDataSetChanged();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 101 is the request code used when starting TeacherAttendanceActivity in
            // openTakeAttendance; a cancelled result leaves the card as it is.
            if (requestCode == 101) {
                Log.d("checker", "onActivityResult: im here");
                // Rebinds only adapter position 2 (the class attendance card), so this index must
                // stay in step with the adapter's row order.
                teacherHomeFragmentAdapter.notifyItemChanged(2);
            }
        }

    }

    @Override
    public void openTakeAttendance(Boolean isverified) {
        // Only the exact value "y" counts; for anyone else the request is ignored and nothing
        // opens.
        if (getPref(SharedKeys.IsClassTeacher).equals("y")) {
            // Unboxing the Boolean would throw on null; the caller in TeacherAttendanceView passes
            // a primitive, so it is never null on that path.
            if (!isverified) {
                Intent intent = new Intent(getActivityContext(), TeacherAttendanceActivity.class);
                // Started from the fragment so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent, 101);
            }
            else{
                showVerifiedDialog();
            }

        }
    }

    private void showVerifiedDialog() {
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_verified);
        Button cancel = dialog.findViewById(R.id.btn_cancel);
        Button ok = dialog.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with startActivity, not for result, so returning from it does not refresh
                // the card.
                getActivityContext().startActivity(new Intent(getActivityContext(),ViewTeacherAttendanceActivity.class));
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }
}
