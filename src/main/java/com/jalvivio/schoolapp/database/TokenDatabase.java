/*
 * A Realm-stored record pairing an id, its primary key, with a module name, a local token and a
 * server token. The empty constructor serves Realm, which needs one; the other constructors fill
 * subsets of the fields and leave the rest null.
 */
package com.jalvivio.schoolapp.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TokenDatabase extends RealmObject {

    /**
     * As the primary key, each id value can belong to at most one stored record.
     */
    @PrimaryKey
    private String id ;

    private String modulename ;
    
    private String localtoken ;

    private String servertoken ;


    public TokenDatabase() {

    }

    public TokenDatabase(String id, String modulename, String localtoken, String servertoken) {
        this.id = id;
        this.modulename = modulename;
        this.localtoken = localtoken;
        this.servertoken = servertoken;
    }

    /**
     * Leaves localtoken null.
     */
    public TokenDatabase(String id, String modulename, String servertoken) {
        this.id = id;
        this.modulename = modulename;
        this.servertoken = servertoken;
    }

    /**
     * Sets only id and localtoken; modulename and servertoken stay null.
     */
    public TokenDatabase(String id, String localtoken) {
        this.id = id;
        this.localtoken = localtoken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public String getLocaltoken() {
        return localtoken;
    }

    public void setLocaltoken(String localtoken) {
        this.localtoken = localtoken;
    }

    public String getServertoken() {
        return servertoken;
    }

    public void setServertoken(String servertoken) {
        this.servertoken = servertoken;
    }


}
