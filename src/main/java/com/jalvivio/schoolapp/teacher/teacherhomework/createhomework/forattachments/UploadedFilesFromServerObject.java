package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments;

/**
 * A file already attached to a saved homework: its URL, server file id and extension (from an
 * "url#fileid$extension" entry of the homework's file field).
 */
public class UploadedFilesFromServerObject {
    private String url;
    private String fileid;
    private String fileExtension;

    public UploadedFilesFromServerObject(String url, String fileid, String fileExtension) {
        this.url = url;
        this.fileid = fileid;
        this.fileExtension = fileExtension;
    }

    public String getUrl() {
        return url;
    }

    public String getFileid() {
        return fileid;
    }

    public String getFileExtension() {
        return fileExtension;
    }
}
