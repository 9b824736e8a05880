/*
 * Row holder for an attachment picked from local storage. setupViews records the row's position
 * and the create-homework view, then has Glide load the item's local Uri, center-cropped, into the
 * thumbnail. A tap on the delete icon passes the recorded position back to that view's deleteItem.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.NewHomeworkCreateContractor;

public class AttachedFileView extends BaseRecyclerView {
  @BindView(R.id.img_file)
  ImageView img_file;
  @BindView(R.id.img_delete)
  ImageView img_delete;
  @BindView(R.id.card_image)
  public CardView card_image;

  /**
   * Index captured at bind time and reported on delete, so it is only as current as the last
   * setupViews call.
   */
  int myposition=0;
  NewHomeworkCreateContractor.View pv;
  public AttachedFileView(@NonNull View itemView) {
    super(itemView);
  }

  public void setupViews(AttachedFilesObject image_url, NewHomeworkCreateContractor.View pv, int position) {
    this.myposition=position;
    this.pv=pv;
    Glide.with(itemView.getContext())
            .load(image_url.getImage_uri())
            .apply(RequestOptions.centerCropTransform())
            .into(img_file);

  }

  @OnClick(R.id.img_delete)
  public void deleteItem(){
    // Removal is left to the create-homework view; this holder only reports which position was
    // tapped.
    pv.deleteItem(myposition);
  }
}
