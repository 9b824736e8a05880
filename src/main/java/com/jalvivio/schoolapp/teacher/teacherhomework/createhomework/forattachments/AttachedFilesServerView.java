/*
 * Row holder for a file already on the server. setupViews records the position and the
 * create-homework view, then has Glide load the file URL, center-cropped, into the thumbnail. Its
 * delete icon calls removeFileFromServer with the recorded position rather than deleteItem, so
 * removal goes through the server path.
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

public class AttachedFilesServerView extends BaseRecyclerView {
  @BindView(R.id.img_file)
  ImageView img_file;
  @BindView(R.id.img_delete)
  ImageView img_delete;
  @BindView(R.id.card_image)
  public CardView card_image;

  /**
   * Set only in setupViews; the delete click reports this index.
   */
  int myposition=0;
  NewHomeworkCreateContractor.View pv;
  public AttachedFilesServerView(@NonNull View itemView) {
    super(itemView);
  }

  public void setupViews(AttachedFilesObject image_url, NewHomeworkCreateContractor.View pv, int position) {
    this.myposition=position;
    this.pv=pv;
    Glide.with(itemView.getContext())
            .load(image_url.getFile_url())
            .apply(RequestOptions.centerCropTransform())
            .into(img_file);

  }

  @OnClick(R.id.img_delete)
  public void deleteProcess(){
    pv.removeFileFromServer(myposition);
  }
}
