/*
 * Renders a homework's resources as a list. Entries typed "file" show their title, and every other
 * entry, including unknown types, shows a picture with view and download actions. getItemViewType
 * picks a row kind from each item's type string, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills the row and attaches click listeners. A download goes through a
 * permission check, a yes/no dialog and a background task. That task fetches the image, stores it
 * as PNG data in a Smart School folder on external storage, registers it with the media scanner
 * and reports the outcome in a snackbar.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.HomeworkResourceObject;
import com.jalvivio.schoolapp.parent.homework.homeworkdetail.homeworkImage.HomeworkImageActivity;
import com.jalvivio.schoolapp.utils.CustomSnackBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class HomeworkResourceAdapter extends BaseAdapter<HomeworkResourceObject> {

    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static int VIEW_TYPE_IMAGE = 0;
    public static int VIEW_TYPE_FILE = 1;

    public HomeworkResourceAdapter(Activity a, List<HomeworkResourceObject> mItemList) {
        this.a = a;
        // Keeps the caller's list itself, not a copy, in the inherited mItemList; a is the
        // activity used for permissions, dialogs and starting screens.
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_IMAGE){
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_homework_image,
                    parent,
                    false
            );
            return new HomeworkImageView(view);
        } else if (viewType == VIEW_TYPE_FILE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_homework_file,
                    parent,
                    false);
            return new HomeworkFileView(view);
        }
        // Not reached for types from getItemViewType, which returns only the two kinds above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Listeners are set on every bind because holders are reused for other positions; each
        // listener reads the item at the position it was bound with.
        if (holder instanceof HomeworkImageView){
            HomeworkImageView hwimg = (HomeworkImageView) holder;
            hwimg.loadImage(mItemList.get(position).getImg_url());
            hwimg.itemView.findViewById(R.id.img_download).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The prompt appears when either read or write is denied; only when both are
                    // granted does the dialog open instead.
                    if (ContextCompat.checkSelfPermission(a.getApplicationContext(), READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(a.getApplicationContext(), WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // This tap stops after asking for both permissions; the dialog opens on a
                        // later tap once both are granted.
                        ActivityCompat.requestPermissions(a, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 100);
                    } else {
                        String img_url = mItemList.get(position).getImg_url();
                        confirmExportDialog(img_url, hwimg.itemView);
                    }
                }
            });

            // Opens HomeworkImageActivity with the item's image URL under the "url" extra.
            hwimg.itemView.findViewById(R.id.img_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("done", "onClick:Clicked ");
                    Intent i = new Intent(a, HomeworkImageActivity.class);
                    i.putExtra("url",mItemList.get(position).getImg_url());
                    a.startActivity(i);
                }
            });
        } else if (holder instanceof HomeworkFileView){
            HomeworkFileView hwf = (HomeworkFileView) holder;
            hwf.setupHomeworkFile(mItemList.get(position).getTitle());
        }
    }

    /**
     * Asks before downloading: yes starts downloadImage and closes the dialog, and no only closes
     * it. Because the dialog is cancelable, back or a tap outside also closes it without
     * downloading.
     */
    public void confirmExportDialog(final String imageUrl, final View itemView) {
        final Dialog dialog = new Dialog(a, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_yes_no);
        dialog.setCancelable(true);
        TextView message = dialog.findViewById(R.id.tv_message);
        TextView yes = dialog.findViewById(R.id.tv_yes);
        TextView no = dialog.findViewById(R.id.tv_no);
        message.setText("Do you want to download this file?");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("checking", "onClick: clicked");
                downloadImage(imageUrl, itemView);
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void downloadImage(final String imageUrl, final View itemView) {
        // The background step returns Boolean.TRUE only after the bitmap is written and handed to
        // the media scanner. Caught failures end in null, and onPostExecute turns the result into
        // a snackbar message on the main thread.
        AsyncTask mTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                URL url = null;
                try {
                    url = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Bitmap bmp = null;
                try {
                    // If the connection or the decoding fails, bmp stays null; compress then
                    // throws below, the exception is caught, and the task reports failure.
                    InputStream in = url.openConnection().getInputStream();
                    try {
                        bmp = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                //create a file to write bitmap data
                File dir = new File(Environment.getExternalStorageDirectory(), "Smart School");
                // Creates the Smart School folder under the external storage root on first use.
                if (!dir.exists()) {
                    dir.mkdir();
                }
                // The saved file takes the URL's last path segment as its name; for example,
                // "uploads/hw/page1.jpg" gives "page1.jpg". An existing file of that name is
                // overwritten.
                String[] arr = imageUrl.split("/");
                String filename = arr[arr.length-1];
                File file = new File(dir, filename);

                //write the bitmap to the file as PNG
                FileOutputStream fileOutputStream = null;
                try {
                    // If the file cannot be opened, the stream stays null, which makes the writes
                    // below throw and the task report failure.
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    String errorMessage = e.getLocalizedMessage();
                }

                try {
                    // PNG is lossless, so the quality value 100 is ignored.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    String[] paths = {file.getAbsolutePath()};
                    // Scanning adds the new file to the media store so that gallery apps can list
                    // it; nothing is done when the scan finishes.
                    MediaScannerConnection.scanFile(a, paths, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String s, Uri uri) {}
                    });
                    // The finally block still runs after this return and closes the stream again,
                    // which has no effect on an already closed FileOutputStream.
                    return Boolean.TRUE;

                } catch (Exception e) {
                    String errorMessage = e.getLocalizedMessage();
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // Calling equals on Boolean.TRUE also handles the null returned on failure.
                if (Boolean.TRUE.equals(o)) {
                    CustomSnackBar.showSnackBar(itemView, "Your file has been downloaded");
                } else {
                    CustomSnackBar.showSnackBar(itemView, "The file could not be downloaded");
                }
            }
        };

        mTask.execute();
    }

    @Override
    public int getItemViewType(int position) {
        // "image" gives 0 and "file" gives 1, while any other string, such as "pdf", gives 0 and
        // is shown as an image row loaded from its URL.
        switch (mItemList.get(position).getType()){
            case "image":
                return VIEW_TYPE_IMAGE;
            case "file":
                return VIEW_TYPE_FILE;
            default:
                return VIEW_TYPE_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
