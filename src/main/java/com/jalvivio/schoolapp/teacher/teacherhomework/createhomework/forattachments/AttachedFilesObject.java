/*
 * Serializable record of one homework attachment: either a local file held by its Uri, or a file
 * already on the server held by URL, id and extension. The two constructors that take arguments
 * set FileType to 0 and 1 respectively, and the adapter reads that value to choose the row type
 * and the delete path.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments;

import android.net.Uri;

import java.io.Serializable;

public class AttachedFilesObject implements Serializable {

    private Uri image_uri;
    private String file_url;
    private String fileExtension;
    private String fileId;

    private int FileType;
    //0-newFromLocal
    //1-OldFromServer

    public AttachedFilesObject() {
    }

    /**
     * Local file: file_url, fileId and fileExtension stay null.
     */
    public AttachedFilesObject(Uri image_uri) {
        this.image_uri = image_uri;
        this.FileType=0;
    }

    /**
     * Server file: image_uri stays null, and the adapter's viewer list relies on that null to fall
     * back to file_url.
     */
    public AttachedFilesObject(String file_url,String fileId,String fileExtension) {
        this.FileType=1;
        this.file_url = file_url;
        this.fileId=fileId;
        this.fileExtension=fileExtension;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getFileType() {
        return FileType;
    }
    //0-fromLocal
    //1-fromServer

    public void setFileType(int fileType) {
        FileType = fileType;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public Uri getImage_uri() {
        return image_uri;
    }

    public void setImage_uri(Uri image_uri) {
        this.image_uri = image_uri;
    }
}
