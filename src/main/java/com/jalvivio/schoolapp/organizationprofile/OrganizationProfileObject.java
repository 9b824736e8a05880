/*
 * Read-only record of the school's profile as parsed from the server reply. Nothing in the class
 * assigns its eleven fields, and every getter returns the stored string unchanged, null included.
 */
package com.jalvivio.schoolapp.organizationprofile;

/**
 * The school's profile as sent by api/v1/organizationprofile.
 */
public class OrganizationProfileObject {
    private String organizationname;
    private String address;
    private String municipalityname;
    private String districtname;
    private String provincename;
    /**
     * Phone, email and website may be null or empty; the profile screen shows "Not Available" in
     * that case.
     */
    private String phone;
    private String email;
    private String website;
    private String principalname;
    /**
     * The year is kept as text, so no date or number parsing happens here.
     */
    private String establishedyear;
    private String logo;

    public String getOrganizationname() {
        return organizationname;
    }

    public String getAddress() {
        return address;
    }

    public String getMunicipalityname() {
        return municipalityname;
    }

    public String getDistrictname() {
        return districtname;
    }

    public String getProvincename() {
        return provincename;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getPrincipalname() {
        return principalname;
    }

    public String getEstablishedyear() {
        return establishedyear;
    }

    public String getLogo() {
        return logo;
    }
}
