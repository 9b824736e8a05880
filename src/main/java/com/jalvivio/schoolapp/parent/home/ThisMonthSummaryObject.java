package com.jalvivio.schoolapp.parent.home;

import com.google.gson.annotations.SerializedName;

/**
 * A child's attendance totals for a month: days present, days absent and days attendance was
 * taken (numbers as text).
 */
public class ThisMonthSummaryObject {
    @SerializedName("presenttotal")
    private String presenttotal;
    @SerializedName("totaldays")
    private String totaldays;
    @SerializedName("absenttotal")
    private String absenttotal;

    public String getPresenttotal() {
        return presenttotal;
    }

    public String getTotaldays() {
        return totaldays;
    }

    public String getAbsenttotal() {
        return absenttotal;
    }
}
