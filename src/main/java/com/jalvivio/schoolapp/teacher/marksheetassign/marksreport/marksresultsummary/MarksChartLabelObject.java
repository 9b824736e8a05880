/*
 * Holds the immutable values of one chart legend line.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.marksresultsummary;

/**
 * One legend line of the result chart: label, count, colour and whole percent.
 */
public class MarksChartLabelObject {
    private String label;
    private String count;
    /**
     * The colour is a plain int that is passed to the row unchanged.
     */
    private int color;
    /**
     * The percentage is kept as a whole number, so any rounding happens where the object is built.
     */
    private int percentage;

    public MarksChartLabelObject(String label, String count, int color, int percentage) {
        this.label = label;
        this.count = count;
        this.color = color;
        this.percentage = percentage;
    }

    public String getLabel() {
        return label;
    }

    public String getCount() {
        return count;
    }

    public int getColor() {
        return color;
    }

    public int getPercentage() {
        return percentage;
    }
}
