/*
 * Declares the student summary presenter class, which has no fields or methods.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary;

public class StudentSummaryPresenter {
}
