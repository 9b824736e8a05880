/*
 * Holds one row of the exported-file list and paints it from an ExportAttendanceObject. setupviews
 * sets the file name and date, then applies one of two styles. A selected row gets the active
 * background, a tick in place of the file icon and white text. An unselected row gets the white
 * background, the file icon and black text. The six widget fields are filled by the generated
 * binding class before any call here.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class ExportAttendanceView extends BaseRecyclerView {
    @BindView(R.id.tv_filename)
    TextView filename;
    @BindView(R.id.tv_updatedDate)
    TextView updatedDate;
    @BindView(R.id.update_text)
    TextView updatedText;
    @BindView(R.id.row_filelist)
    LinearLayout rv_file;
    @BindView(R.id.img_file)
    ImageView list_image;
    @BindView(R.id.circle_tick)
    ImageView circle_tick;


    public ExportAttendanceView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Both styles set every property they change, so a recycled holder never keeps the look of the
     * row it showed before.
     */
    public void setupviews(ExportAttendanceObject object) {
        filename.setText(object.fileName);
        updatedDate.setText(object.lastUpdated);
        if(object.isSelected())
        {
            setSelected();
        }else{
            notSelected();
        }

    }

    private void notSelected(){
        rv_file.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.white_color));
        list_image.setVisibility(View.VISIBLE);
        circle_tick.setVisibility(View.GONE);
        filename.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
        updatedDate.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
        updatedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
    }
    /**
     * Public, unlike notSelected, so a caller can highlight this row without rebinding it.
     */
    public void setSelected() {
        rv_file.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.active_color));
        list_image.setVisibility(View.GONE);
        circle_tick.setVisibility(View.VISIBLE);
        filename.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white_color));
        updatedDate.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white_color));
        updatedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white_color));
    }
}
