/*
 * Feeds the attachment strip of the homework-creation screen from a shared list of
 * AttachedFilesObject. getItemViewType maps each item's file type to one of two holders, both
 * inflated from the same row layout: local files get AttachedFileView and server files get
 * AttachedFilesServerView. Only local rows get a card tap, which opens the image viewer with the
 * whole list and the tapped position. Deletes from either holder go back to the create-homework
 * view by position.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.NewHomeworkCreateContractor;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.imageviewer.UploadedFilesImageViewerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttachedFilesAdapter extends BaseAdapter<AttachedFilesObject> {
  /**
   * View type constants. getItemViewType returns these and onCreateViewHolder compares against
   * them, so both must keep the same values.
   */
  public static int VIEW_TYPE_URI = 0;
  public static int VIEW_TYPE_SERVER = 1;
  NewHomeworkCreateContractor.View pv;

  public AttachedFilesAdapter(ArrayList<AttachedFilesObject> mItemList, Activity a, NewHomeworkCreateContractor.View pv) {
    // The list is held by reference, so items added or removed elsewhere show up after a notify
    // call.
    this.mItemList = mItemList;
    this.a = a;
    this.pv = pv;
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int      viewType) {
    if (viewType == VIEW_TYPE_URI) {
      View v1 = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.row_attached_file_view, parent, false);
      return new AttachedFileView(v1);
    } else if (viewType == VIEW_TYPE_SERVER) {
      View v2 = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.row_attached_file_view, parent, false);
      return new AttachedFilesServerView(v2);

    }
    return null;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof AttachedFileView) {
      ((AttachedFileView) holder).setupViews(mItemList.get(position), pv, position);
      ((AttachedFileView) holder).card_image.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The list is built from every item in list order (local uri, or the URL of a file
          // already on the server), so "position" indexes into it.
          List<String> image_url_list = new ArrayList<>();
          for (int count = 0; count < mItemList.size(); count++) {
            // A server item has no Uri, so its file_url is used instead; e.g. a local item
            // followed by a server item gives [uri string, file url].
            image_url_list.add(mItemList.get(count).getImage_uri() != null ? mItemList.get(count).getImage_uri().toString() : mItemList.get(count).getFile_url());
          }

          Intent i = new Intent(a, UploadedFilesImageViewerActivity.class);
          i.putExtra("list", (Serializable) image_url_list);
          i.putExtra("position", position);
          a.startActivity(i);
        }
      });
    } else if(holder instanceof AttachedFilesServerView){
      ((AttachedFilesServerView) holder).setupViews(mItemList.get(position),pv,position);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // 0 - new file from local storage, 1 - file already on the server
    switch (mItemList.get(position).getFileType()) {
      case 0:
        return VIEW_TYPE_URI;
      case 1:
        return VIEW_TYPE_SERVER;
      // Any unknown file type falls back to the local-file row, so it is loaded from its Uri.
      default:
        return VIEW_TYPE_URI;
    }
  }

  @Override
  public int getItemCount() {
    return this.mItemList.size();
  }
}
