// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the chart's
// description text; the app only passes null to switch it off.
package com.github.mikephil.charting.components;

public class Description {
}
