/*
 * Declares one getter and setter pair for each stored field of a notice record, the accessors
 * through which Realm reads and writes it. posteddatetime and modifieddatetime are longs beside
 * the posteddate string, and backgroundtype is an int. noticetitle, description, image,
 * noticeviewtype, id and token are strings.
 */
package io.realm;

public interface NoticeDatabaseRealmProxyInterface {
    public int realmGet$backgroundtype();
    public void realmSet$backgroundtype(int value);
    public String realmGet$posteddate();
    public void realmSet$posteddate(String value);
    public long realmGet$posteddatetime();
    public void realmSet$posteddatetime(long value);
    public String realmGet$noticeviewtype();
    public void realmSet$noticeviewtype(String value);
    public long realmGet$modifieddatetime();
    public void realmSet$modifieddatetime(long value);
    public String realmGet$noticetitle();
    public void realmSet$noticetitle(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
}
