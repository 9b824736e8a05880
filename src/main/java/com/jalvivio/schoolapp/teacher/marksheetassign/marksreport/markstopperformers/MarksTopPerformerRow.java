/*
 * Shows one row of the top-performers list. setupPosition loads the avatar through Glide, writes
 * the name, address and score through setupDetails, and then marks the rank. Positions 0, 1 and 2
 * get the ic_first, ic_second or ic_third image with the number hidden; later rows hide the image
 * and show the 1-based rank as text.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarksTopPerformerRow extends BaseRecyclerView {
    @BindView(R.id.img_medal)
    ImageView img_medal;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_school_address)
    TextView tv_school_address;
    @BindView(R.id.tv_score)
    TextView tv_score;

    @BindView(R.id.tv_position)
    TextView tv_position;

    @BindView(R.id.img_school)
    CircleImageView img_school;


    public MarksTopPerformerRow(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * position is the 0-based index in the ranking, and img_url is passed to Glide as given.
     */
    public void setupPosition(int position,String school_name,String address,String score,String img_url) {

      // Shows ic_student while the image is loading.
      Glide.with(rv.getContext())
              .load(img_url)
              .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
             .into(img_school);

        setupDetails(school_name,address,score);
        // Every branch sets the visibility of both tv_position and img_medal, so a recycled row
        // never keeps the previous row's rank display.
        switch (position) {
            case 0:
                hidePosition();
                img_medal.setImageResource(R.drawable.ic_first);
                break;
            case 1:
                hidePosition();
                img_medal.setImageResource(R.drawable.ic_second);
                break;
            case 2:
                hidePosition();
                img_medal.setImageResource(R.drawable.ic_third);
                break;
            default:
                // Position 4 displays as "5".
                tv_position.setText((position + 1) + "");
                tv_position.setVisibility(View.VISIBLE);
                img_medal.setVisibility(View.GONE);
                break;
        }
    }

    public void hidePosition() {
        tv_position.setVisibility(View.GONE);
        img_medal.setVisibility(View.VISIBLE);
    }

    public void setupDetails(String school_name,String address,String score) {
        tv_school_name.setText(school_name);
        tv_school_address.setText(address);
        tv_score.setText(score);
    }
}
