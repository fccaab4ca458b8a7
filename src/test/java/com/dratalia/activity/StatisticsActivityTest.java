package com.dratalia.activity;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dratalia.view.StatisticsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The statistics report, as the about screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {
    @Test
    public void theReportWithoutAPlanOrLicenceSaysSo() {
        StatisticsActivity screen = Robolectric.setupActivity(StatisticsActivity.class);
        ViewGroup content = screen.findViewById(android.R.id.content);
        String report = ((StatisticsView) ((ScrollView) content.getChildAt(0)).getChildAt(0)).getText().toString();
        assertTrue(report, report.contains("No design file read"));
        assertTrue(report, report.contains("No License"));
    }
}
