package com.jalvivio.schoolapp.parent.marksheet.markscategory;

/**
 * Element type of an unused list in MarksheetOverviewView; the scale rows use GradeLists.
 */
public class MarksCategoryObject {
}
