/*
 * Holds the string keys under which the app's preferences are written and read through
 * SharedPrefsHelper. Each constant's value is exactly its own name, case included, so changing a
 * value would leave data saved under the old string unreachable. Since SharedPreferences keys are
 * case-sensitive, two constants differing only in letter case point at separate entries in the
 * same file.
 */
package com.jalvivio.schoolapp.utils;

/**
 * Names of the stored preferences (SharedPrefsHelper). Names that differ only by case are distinct
 * keys: the MobileNumber/DOBAD/DOBBS forms hold the logged-in user, Mobilenumber/Dobad/Dobbs the
 * selected child of a parent login.
 */
public class SharedKeys {
    public static final String ApiToken = "ApiToken";
    /**
     * Like every key here, erased by SharedPrefsHelper.clearAll together with all the others.
     */
    public static final String AttendanceNotificationStatus = "AttendanceNotificationStatus";
    public static final String BatchId = "BatchId";
    public static final String Bloodgroup = "Bloodgroup";
    public static final String CheckinReminderTime = "CheckinReminderTime";
    public static final String CheckoutReminderTime = "CheckoutReminderTime";
    public static final String ClassIdAttendance = "ClassIdAttendance";
    public static final String ClassRoutineClassId = "ClassRoutineClassId";
    public static final String ClassRoutineClassSectionName = "ClassRoutineClassSectionName";
    public static final String ClassRoutineSectionId = "ClassRoutineSectionId";
    public static final String ClassTeacherClassName = "ClassTeacherClassName";
    public static final String ClassTeacherSectionName = "ClassTeacherSectionName";
    public static final String Classname = "Classname";
    public static final String CurrentLocationToken = "CurrentLocationToken";
    public static final String CurrentUserType = "CurrentUserType";
    /**
     * DOBAD and Dobad, like DOBBS and Dobbs, are separate entries; reading with the wrong case
     * returns the caller's default, not the other entry's value.
     */
    public static final String DOBAD = "DOBAD";
    public static final String DOBBS = "DOBBS";
    /**
     * RequestDeviceID writes the Firebase token here each time one is fetched; fcmToken is a
     * separate entry that this write leaves untouched.
     */
    public static final String DeviceIdFCM = "DeviceIdFCM";
    public static final String Dobad = "Dobad";
    public static final String Dobbs = "Dobbs";
    public static final String Email = "Email";
    public static final String ExamId = "ExamId";
    public static final String ExamName = "ExamName";
    public static final String ExamRoutineClassId = "ExamRoutineClassId";
    public static final String ExamRoutineClassName = "ExamRoutineClassName";
    public static final String ExamRoutineSectionId = "ExamRoutineSectionId";
    public static final String FeeAccessManagement = "FeeAccessManagement";
    public static final String FeeAccessParent = "FeeAccessParent";
    public static final String FirstName = "FirstName";
    public static final String Gender = "Gender";
    /**
     * RequestDeviceID treats exactly "y" as logged in; any other value, including an unset key,
     * counts as not logged in.
     */
    public static final String HasLoggedIn = "HasLoggedIn";
    public static final String HasMultipleChildren = "HasMultipleChildren";
    public static final String IsClassTeacher = "IsClassTeacher";
    public static final String IsLanguageSelected = "IsLanguageSelected";
    public static final String IsMultipleLogin = "IsMultipleLogin";
    public static final String LastName = "LastName";
    public static final String LoginMobile = "LoginMobile";
    public static final String LoginPassword = "LoginPassword";
    public static final String MiddleName = "MiddleName";
    /**
     * MobileNumber and Mobilenumber differ only in the case of one letter and therefore hold
     * independent values.
     */
    public static final String MobileNumber = "MobileNumber";
    public static final String Mobilenumber = "Mobilenumber";
    public static final String OrganizationDistrict = "OrganizationDistrict";
    public static final String OrganizationLogo = "OrganizationLogo";
    public static final String OrganizationMunicipality = "OrganizationMunicipality";
    public static final String OrganizationName = "OrganizationName";
    public static final String Pfulladdress = "Pfulladdress";
    /**
     * A separate key from ProfilePhoto; storing one leaves the other unchanged.
     */
    public static final String Photo = "Photo";
    public static final String ProfilePhoto = "ProfilePhoto";
    public static final String RemindUpdateLocationLater = "RemindUpdateLocationLater";
    public static final String SchoolLatitude = "SchoolLatitude";
    public static final String SchoolLongitude = "SchoolLongitude";
    public static final String SchoolRadius = "SchoolRadius";
    public static final String Schoolname = "Schoolname";
    public static final String SectionIdAttendance = "SectionIdAttendance";
    public static final String Sectionname = "Sectionname";
    /**
     * Writing a non-empty string here through SharedPrefsHelper also sets
     * AppController.current_language; DatePickerActivity compares the stored value with "nepali".
     */
    public static final String SelectedLanguage = "SelectedLanguage";
    public static final String StaffID = "StaffID";
    public static final String StudentBatchid = "StudentBatchid";
    /**
     * The capital L is part of the stored key, so a lookup with any other casing finds nothing;
     * use this constant.
     */
    public static final String StudentCLassID = "StudentCLassID";
    public static final String StudentId = "StudentId";
    public static final String StudentSectionId = "StudentSectionId";
    public static final String Studentname = "Studentname";
    public static final String TeachingMasterId = "TeachingMasterId";
    /**
     * A separate key from Bloodgroup; writing one does not update the other.
     */
    public static final String UserBloodGroup = "UserBloodGroup";
    public static final String UserId = "UserId";
    public static final String UserLocalAddress = "UserLocalAddress";
    public static final String Walkthrough = "Walkthrough";
    /**
     * Lower-case first letter, unlike most keys here; the exact case is part of the key, and
     * RequestDeviceID stores its token under DeviceIdFCM, not here.
     */
    public static final String fcmToken = "fcmToken";
    public static final String hasNewLocationToken = "hasNewLocationToken";
}
