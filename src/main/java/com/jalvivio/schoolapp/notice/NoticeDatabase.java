/*
 * Realm-stored record of one notice. It has the same ten values as NoticeObject, except that the
 * key is named id. Realm needs the empty constructor so it can create instances itself, and the
 * full constructor copies all ten values. The accessors read and write the fields one to one.
 */
package com.jalvivio.schoolapp.notice;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NoticeDatabase extends RealmObject {
    /**
     * Primary key. Realm keeps no two stored records with the same id, so the value must be set
     * before the object is first written.
     */
    @PrimaryKey
    private String id;


    private String noticeviewtype;
    private String noticetitle, description, image, posteddate;
    /**
     * Two numeric timestamps are stored alongside the text posteddate. Nothing here keeps them
     * consistent with each other.
     */
    private long modifieddatetime, posteddatetime;


    private int backgroundtype;

    private String token;

    /**
     * Realm calls this no-argument constructor when it creates objects on reads, so it must stay
     * public and empty.
     */
    public NoticeDatabase() {
    }

    /**
     * The argument order matches NoticeObject's full constructor, with the key first and the token
     * last.
     */
    public NoticeDatabase(String id, String noticeviewtype, String noticetitle, String description, String image, String posteddate, long modifieddatetime, long posteddatetime, int backgroundtype, String token) {
        this.id = id;
        this.noticeviewtype = noticeviewtype;
        this.noticetitle = noticetitle;
        this.description = description;
        this.image = image;
        this.posteddate = posteddate;
        this.modifieddatetime = modifieddatetime;
        this.posteddatetime = posteddatetime;
        this.backgroundtype = backgroundtype;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    /**
     * Realm does not allow the primary key of a managed object to change, so this setter can only
     * be used on an unmanaged instance.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeviewtype() {
        return noticeviewtype;
    }

    public void setNoticeviewtype(String noticeviewtype) {
        this.noticeviewtype = noticeviewtype;
    }

    public String getNoticetitle() {
        return noticetitle;
    }

    public void setNoticetitle(String noticetitle) {
        this.noticetitle = noticetitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPosteddate() {
        return posteddate;
    }

    public void setPosteddate(String posteddate) {
        this.posteddate = posteddate;
    }

    public long getModifieddatetime() {
        return modifieddatetime;
    }

    public void setModifieddatetime(long modifieddatetime) {
        this.modifieddatetime = modifieddatetime;
    }

    public long getPosteddatetime() {
        return posteddatetime;
    }

    public void setPosteddatetime(long posteddatetime) {
        this.posteddatetime = posteddatetime;
    }

    public int getBackgroundtype() {
        return backgroundtype;
    }

    public void setBackgroundtype(int backgroundtype) {
        this.backgroundtype = backgroundtype;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
