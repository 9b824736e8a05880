/*
 * Connects ExportAttendanceView's annotated fields to the widgets of its row layout and clears
 * them again. The constructor looks up each required view in the source by id and casts it to the
 * field's type; Butter Knife's lookup throws when an id is missing or has the wrong type. unbind
 * sets every field back to null.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ExportAttendanceView_ViewBinding implements Unbinder {
  private ExportAttendanceView target;

  @UiThread
  public ExportAttendanceView_ViewBinding(ExportAttendanceView target, View source) {
    this.target = target;

    target.filename = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'filename'", TextView.class);
    target.updatedDate = Utils.findRequiredViewAsType(source, R.id.tv_updatedDate, "field 'updatedDate'", TextView.class);
    target.updatedText = Utils.findRequiredViewAsType(source, R.id.update_text, "field 'updatedText'", TextView.class);
    target.rv_file = Utils.findRequiredViewAsType(source, R.id.row_filelist, "field 'rv_file'", LinearLayout.class);
    target.list_image = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'list_image'", ImageView.class);
    target.circle_tick = Utils.findRequiredViewAsType(source, R.id.circle_tick, "field 'circle_tick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind fails with an exception instead of running
    // silently.
    ExportAttendanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filename = null;
    target.updatedDate = null;
    target.updatedText = null;
    target.rv_file = null;
    target.list_image = null;
    target.circle_tick = null;
  }
}
