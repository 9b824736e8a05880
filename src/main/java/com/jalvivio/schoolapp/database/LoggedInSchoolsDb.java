/*
 * Holds a school's key, logo, name, district and municipality for storage in Realm, with getters
 * for every field except orgid.
 */
package com.jalvivio.schoolapp.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm record of a school that an account of this device belongs to, keyed by orgid.
 */
public class LoggedInSchoolsDb extends RealmObject {

    /**
     * Realm allows at most one record for each orgid value.
     */
    @PrimaryKey
    private String orgid;

    private String orglogo;

    private String organizationname;

    private String orgdistrict;

    private String orgmunicipality;

    /**
     * Realm needs a public no-argument constructor to build instances when it reads records back.
     */
    public LoggedInSchoolsDb() {

    }

    /**
     * Fills every field, including the orgid key.
     */
    public LoggedInSchoolsDb(String orgid, String orglogo, String organizationname, String orgdistrict, String orgmunicipality) {
        this.orgid = orgid;
        this.orglogo = orglogo;
        this.organizationname = organizationname;
        this.orgdistrict = orgdistrict;
        this.orgmunicipality = orgmunicipality;
    }

    public String getOrglogo() {
        return orglogo;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public String getOrgdistrict() {
        return orgdistrict;
    }

    public String getOrgmunicipality() {
        return orgmunicipality;
    }
}
