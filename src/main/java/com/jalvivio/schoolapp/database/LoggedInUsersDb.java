package com.jalvivio.schoolapp.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm record of an account that signed in on this device, keyed by userid (the student id for
 * parent and student logins); rememberPassword tells whether the password may be used for one-tap
 * login.
 */
public class LoggedInUsersDb extends RealmObject {

    @PrimaryKey
    private String userid;

    private String usertype;

    private String userfullname;

    private String userimage;

    private String userorgid;

    private String mobile_number;

    private String password;

    private boolean rememberPassword;

    /**
     * Realm needs a public no-argument constructor to create and load instances.
     */
    public LoggedInUsersDb() {

    }

    public LoggedInUsersDb(String userid, String usertype, String userfullname, String userimage, String userorgid, String mobile_number, String password) {
        this.userid = userid;
        this.usertype = usertype;
        this.userfullname = userfullname;
        this.userimage = userimage;
        this.userorgid = userorgid;
        this.mobile_number = mobile_number;
        this.password = password;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getUserfullname() {
        return userfullname;
    }

    public String getUserimage() {
        return userimage;
    }

    public String getUserorgid() {
        return userorgid;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getPassword() {
        return password;
    }

    public boolean isRememberPassword() {
        return rememberPassword;
    }

    public void setRememberPassword(boolean rememberPassword) {
        this.rememberPassword = rememberPassword;
    }
}
