package com.dratalia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import app.model.project.AppApplication;

import com.dratalia.view.StatisticsView;

import ui.HostActivity;

/**
 * Shows the statistics report of the open plan (the about screen offers it on devices with the
 * marker files).
 */
public class StatisticsActivity extends HostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsView report = new StatisticsView(this, null);
        report.design = ((AppApplication) getApplication()).project;
        ScrollView scroll = new ScrollView(this);
        scroll.addView(report);
        setContentView(scroll);
        // The report is built when the view becomes visible.
        report.setVisibility(View.VISIBLE);
    }
}
