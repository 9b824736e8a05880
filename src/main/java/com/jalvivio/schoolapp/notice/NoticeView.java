/*
 * Row holder for a text-only notice. The constructor binds the title, description, posted time and
 * margin views from the row, and setupView writes the three texts. Unlike NoticeImageView it has
 * no image view.
 */
package com.jalvivio.schoolapp.notice;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class NoticeView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_description)
    TextView tv_desription;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_posted_time)
    TextView tv_posted_time;
    public boolean isAnimated = false;
    @BindView(R.id.margin)
    View margin;
    View view;

    public NoticeView(@NonNull View itemView) {
        super(itemView);
        view = itemView;
        // Binding in the constructor means every field is set before setupView can run.
        ButterKnife.bind(this, itemView);

    }


    /**
     * Each call overwrites all three texts, so a recycled row keeps no text from its previous
     * notice.
     */
    public void setupView(String title, String description, String posted_time) {
        tv_title.setText(title);
        tv_desription.setText(description);
        tv_posted_time.setText(posted_time);
    }
}
