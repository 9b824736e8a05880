package com.jalvivio.schoolapp.parent.marksheet.marksheetdetailedview;

/**
 * Element type of an unused list in MarksheetDetailedAdapter; the rows use StudentMarks.
 */
public class MarksObject {
}
