/*
 * Connects CreateParentAppointmentActivity's annotated fields and click handlers to the views in
 * its layout. The constructor looks up each view by id and casts it into the matching target
 * field. For clickable views it also attaches a DebouncingOnClickListener that forwards to
 * openDatePicker, openTimePicker or goBack. Each clickable view is kept in a private field so
 * unbind can remove its listener. unbind clears every field it set and may run only once.
 */
package com.jalvivio.schoolapp.parent.appointment.createappointment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreateParentAppointmentActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    private CreateParentAppointmentActivity target;

    /**
     * Each of these five holds one view that received a click listener, so unbind can detach it
     * later.
     */
    private View view2131231384;
    private View view2131231431;
    private View view2131231144;
    private View view2131231143;
    private View view2131231232;

    @UiThread
    public CreateParentAppointmentActivity_ViewBinding(CreateParentAppointmentActivity target) {
        // With only the activity given, lookups start from the window's decor view, which contains
        // the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateParentAppointmentActivity_ViewBinding(final CreateParentAppointmentActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException if the id is absent. The text names the
        // field and method so that the message points at what failed.
        view = Utils.findRequiredView(source, R.id.et_select_date, "field 'et_select_date' and method 'openDatePicker'");
        target.et_select_date = Utils.castView(view, R.id.et_select_date, "field 'et_select_date'", EditText.class);
        view2131231143 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDatePicker();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_select_time, "field 'et_select_time' and method 'openTimePicker'");
        target.et_select_time = Utils.castView(view, R.id.et_select_time, "field 'et_select_time'", EditText.class);
        view2131231144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTimePicker();
            }
        });
        target.tv_class_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher_name, "field 'tv_class_teacher_name'", TextView.class);
        target.img_class_teacher = Utils.findRequiredViewAsType(source, R.id.img_class_teacher, "field 'img_class_teacher'", CircleImageView.class);
        // The layout around the date field routes to the same openDatePicker as the field itself.
        view = Utils.findRequiredView(source, R.id.layout_date_picker, "method 'openDatePicker'");
        view2131231384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDatePicker();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_time_picker, "method 'openTimePicker'");
        view2131231431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTimePicker();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back2, "method 'goBack'");
        view2131231232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });

    }

    @Override
    public void unbind() {
        CreateParentAppointmentActivity target = this.target;
        // A second unbind fails loudly instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_select_date = null;
        target.et_select_time = null;
        target.tv_class_teacher_name = null;
        target.img_class_teacher = null;

        // Removing the listeners means the views no longer reference the activity through the
        // anonymous listeners.
        view2131231143.setOnClickListener(null);
        view2131231143 = null;
        view2131231144.setOnClickListener(null);
        view2131231144 = null;
        view2131231384.setOnClickListener(null);
        view2131231384 = null;
        view2131231431.setOnClickListener(null);
        view2131231431 = null;
        view2131231232.setOnClickListener(null);
        view2131231232 = null;

        // The base class releases its own bindings last, after this class's fields are cleared.
        super.unbind();
    }
}
