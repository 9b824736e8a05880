/*
 * Declares a class in the summary views package with no fields, methods or supertype.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views;

public class StudentAttendanceSummaryView  {
}
