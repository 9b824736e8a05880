/*
 * Read-only record of one school in the directory: it exposes the id, name, logo, municipality and
 * district through getters, and nothing in the class ever assigns them.
 */
package com.jalvivio.schoolapp.organizationlisting;

/**
 * One school of the directory (organizationlist).
 */
public class OrganizationObject {

    private String organizationid;
    private String organizationname;
    private String logo;
    private String municipalityname;
    private String districtname;

    public String getOrganizationid() {
        return organizationid;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public String getLogo() {
        return logo;
    }

    public String getMunicipalityname() {
        return municipalityname;
    }

    public String getDistrictname() {
        return districtname;
    }
}
