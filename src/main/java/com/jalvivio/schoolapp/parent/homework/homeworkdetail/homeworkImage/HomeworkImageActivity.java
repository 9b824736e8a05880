/*
 * Shows one homework image, loaded with Glide from the launching intent's "url" extra, and lets
 * the user save it to the device. Tapping the download button opens a yes/no dialog. Confirming
 * starts a background task that fetches the URL, decodes it to a Bitmap, writes it as PNG into a
 * "Smart School" folder on external storage and asks the media scanner to index it. The task's
 * Boolean result comes back to the main thread, where a toast reports success or failure. The
 * imageUrl field is set once in activityCreated(), and every later step reads it.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail.homeworkImage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class HomeworkImageActivity extends BaseActivity {
    @BindView(R.id.homework_image)
    ImageView imageView;
    /**
     * Starts empty and is replaced in activityCreated() by the intent extra, which is null if the
     * launcher supplied no "url".
     */
    String imageUrl = "";

    @Override
    protected void activityCreated() {
        pageTitle("",true);
        imageUrl = getIntent().getStringExtra("url");
        setupViews(imageUrl);

    }
    private void setupViews(String url){
        Glide.with(getActivityContext()).load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_error))
                .into(imageView);
    }
    /**
     * Bound to the download button; it only asks for confirmation, and the private String overload
     * does the actual save.
     */
    @OnClick(R.id.img_download)
    public void downloadImage(){
        confirmExportDialog(imageUrl);
    }
    /**
     * The parameter shadows the field and the Yes listener captures the parameter;
     * setCancelable(true) lets the back key close the dialog without downloading.
     */
    public void confirmExportDialog(String imageUrl){
        final Dialog dialog = new Dialog(HomeworkImageActivity.this.getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_yes_no);
        dialog.setCancelable(true);

        TextView tvMessage = dialog.findViewById(R.id.tv_message);
        TextView tvYes = dialog.findViewById(R.id.tv_yes);
        TextView tvNo = dialog.findViewById(R.id.tv_no);
        tvMessage.setText("Do you want to download this file?");
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("checking", "onClick: clicked");
                downloadImage(imageUrl);
                dialog.dismiss();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    private void downloadImage(String imageUrl) {
        // doInBackground does the network and file work off the main thread, and its return value,
        // the saved flag, is handed to onPostExecute on the main thread.
        new AsyncTask() {

            @Override
            protected Object doInBackground(Object[] params) {

                URL url = null;
                try {
                    url = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Bitmap bmp = null;
                try (InputStream in = url.openConnection().getInputStream()) {
                    bmp = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // mkdir creates only this one folder, so it depends on the external storage root
                // already existing.
                File direct = new File(Environment.getExternalStorageDirectory(), "Smart School");

                if (!direct.exists()) {
                    direct.mkdir();
                }
                // The name is the last URL path segment, e.g. .../uploads/hw1.jpg gives hw1.jpg;
                // split drops a trailing empty piece, so .../uploads/ gives uploads. An existing
                // file of that name is overwritten.
                String path[] = imageUrl.split("/");
                String image_name =path[path.length-1];
                File file = new File(direct, image_name);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    String msg = e.getLocalizedMessage();
                }
                // saved turns true only after compress, flush and close all succeed; while it is
                // false, the finally block closes the stream and deletes the partly written file.
                boolean saved = false;
                try {

                    // PNG is lossless, so the quality value 100 is ignored, and the bytes are PNG
                    // whatever extension the file name carries.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                    saved = true;
                    // Registers the new file with the media store so gallery apps can list it; the
                    // completion callback does nothing.
                    MediaScannerConnection.scanFile(getActivityContext(), new String[]{file.getAbsolutePath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {

                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                } catch (Exception e) {
                    String msg = e.getLocalizedMessage();
                } finally {
                    if (!saved) {
                        try {
                            if (out != null) out.close();
                        } catch (IOException ignored) {
                        }
                        file.delete();
                    }
                }
                return saved;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                // The toast reports whether doInBackground saved the file.
                Toast toast = Toast.makeText(HomeworkImageActivity.this.getActivityContext(),
                        Boolean.TRUE.equals(o) ? "Downloaded..." : "Download failed", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
                toast.setMargin(0, 50);

                toast.show();
            }
        }.execute();

    }
    @Override
    @OnClick(R.id.go_back)
    public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_homework_image;
    }
}
