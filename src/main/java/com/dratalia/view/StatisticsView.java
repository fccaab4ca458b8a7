/*
 * Builds an HTML diagnostic report and sets it as its text each time it is made visible, before
 * the visibility change is applied. The report covers the user position, latitude, longitude,
 * magnetic declination and model rotation when a design and position exist. It then lists
 * environment details, the design file with line and point counts and bounding-box ranges, and
 * event counters and stopwatch timings. It ends with license information. Other visibility values
 * pass straight through without a rebuild. design is public and is never assigned in this class;
 * while it is null, the position section is omitted and the design section prints a placeholder.
 */
package com.dratalia.view;

import app.survey.FormatUtils;
import app.survey.EventCounters;
import app.survey.StopWatch;

import app.align.ShapeEditor;

import app.model.project.TerrainSceneBase;

import app.util.AppInfo;

import licensecheck.LicenseManager;

import license.LicenseInfo;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.os.Build;
import android.os.Debug;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dratalia.geometry.Assembly;
import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.Document;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.SurveyModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

public class StatisticsView extends TextView {

    public TerrainSceneBase design;

    public StatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The padding of 10 on each side is in pixels, not dp.
        this.setPadding(10, 10, 10, 10);
    }

    @Override
    public final void setVisibility(int visibility) {
        // The report is rebuilt on every call with VISIBLE, even when the view is already visible,
        // so it shows the state at that moment.
        if (visibility == VISIBLE) {
            StringBuffer buffer = new StringBuffer();

            buffer.append("------------<br>");

            if (this.design != null) {
                Point2D gpsPosition = this.design.getPosition();
                // Rotation stays 0 when the design has no model; the declination is always
                // overwritten before it is printed.
                double gpsRotation = 0;
                float gpsDeclination = 0;

                //Do we have gps data?
                GeoPoint currentLatLong = null;

                ShapeEditor editor = design.geometry;
                // A live projected position is used only when the editor is unmodified, its target
                // is an active survey model, and its state is 2 or 3. Every other case falls back
                // to coordinateSystem2.
                if (editor.notModified) {
                    SurveyModel model = (SurveyModel) editor.target;
                    if (model != null) {
                        if (model.active && (editor.state == 3 || editor.state == 2)) {
                            // A fresh GeoPoint is filled by projecting the design's current
                            // position through its model.
                            currentLatLong =  new GeoPoint();
                            design.getModel().projectPoint(design.getPosition(), currentLatLong);
                        } else {
                            currentLatLong = design.coordinateSystem2;
                        }
                    } else
                        currentLatLong = design.coordinateSystem2;
                } else {
                    currentLatLong = design.coordinateSystem2;
                }

                if (design.getModel() != null) {
                    // Model rotation is in radians; for example, π/2 prints as 90.
                    gpsRotation = Math.toDegrees(design.getModel().rotation);
                }

                if (gpsPosition != null && currentLatLong != null) {

                    // Each of x, y and z goes through toDegrees before reaching GeomagneticField,
                    // and the current time serves as the date.
                    GeomagneticField geomagneticField = new GeomagneticField(Double.valueOf(Math.toDegrees(currentLatLong.x)).floatValue(),           // Lat
                            Double.valueOf(Math.toDegrees(currentLatLong.y)).floatValue(),            // Lon
                            Double.valueOf(Math.toDegrees(currentLatLong.z)).floatValue(),            // Ele
                            System.currentTimeMillis());
                    // GeomagneticField gives declination in degrees, positive east of true north.
                    gpsDeclination = geomagneticField.getDeclination();

                    buffer.append("<b>User Location:</b> <br>");
                    buffer.append("N: ");
                    // Northing prints the Y coordinate and easting the X, each truncated to an
                    // int.
                    buffer.append((int) gpsPosition.getY());
                    buffer.append(", ");
                    buffer.append("E: ");
                    buffer.append((int) gpsPosition.getX());
                    buffer.append("<br>");

                    buffer.append("Lat: ");
                    buffer.append(currentLatLong.x);
                    buffer.append(", ");
                    buffer.append("Lon: ");
                    buffer.append(currentLatLong.y);
                    buffer.append("<br>");

                    buffer.append("Decl: ");
                    buffer.append(gpsDeclination);
                    buffer.append(", ");
                    buffer.append("Rot: ");
                    buffer.append(gpsRotation);
                    buffer.append("<br>");

                    buffer.append("------------<br>");
                }

            }

            buffer.append("<b>Environment:</b> <br>");
            buffer.append("  APP version: " + AppInfo.getVersionName(this.getContext()));
            buffer.append("<br>");
            buffer.append("  android SN: "
                    + AppInfo.getSerialNumber());
            buffer.append("<br>");
            buffer.append("  android version: " + Build.VERSION.RELEASE);
            buffer.append("<br>");
            buffer.append("  model: " + Build.MODEL);
            buffer.append("<br>");

            buffer.append("  processors available: "
                    + Runtime.getRuntime().availableProcessors());

            buffer.append("<br>  native heap size: ");
            buffer.append(FormatUtils.formatBytes(false,
                    Debug.getNativeHeapSize()));
            buffer.append("<br>  native heap free: ");
            buffer.append(FormatUtils.formatBytes(false,
                    Debug.getNativeHeapFreeSize()));

            buffer.append("<br><br><b>Design:</b> ");
            if (this.design == null)
                buffer.append("No design file read\n");
            else {
                File designFile = this.design.file;
                // A design without a file prints an empty path.
                buffer.append(designFile != null ? designFile.getAbsolutePath() : "");
                buffer.append("<br>");
                {
                    Document cadDrawing = this.design.model2;
                    // Lines are the sum of each assembly's style size, skipping null styles; for
                    // example, styles of 3 and 5 give 8, and no drawing gives 0.
                    int lines = 0;
                    if (cadDrawing != null) {
                        ArrayList<Assembly> assemblies = cadDrawing.components;
                        for (Assembly a : assemblies) {
                            if (a.style != null) lines += a.style.size();
                        }
                    }
                    buffer.append("    Lines: ");
                    buffer.append(lines);
                    buffer.append("<br>");
                }

                // Any exception from this count is swallowed, and the Free Points line is left
                // out.
                try {
                    int freePtCount = this.design.countAllPoints();
                    buffer.append("    ");
                    buffer.append("Free Points: ");
                    buffer.append(freePtCount);
                    buffer.append("<br>");
                } catch (Exception e) {
                }

                buffer.append("    Total points: ");
                buffer.append(this.design.countAllPoints());
                buffer.append("<br>    X Range: ");
                // Each axis prints its truncated min and max and the truncated span; for example,
                // min 10.7 and max 25.2 print 10, 25: 14.
                BoundingBox box = this.design.getBounds();
                buffer.append((int) box.min.getX());
                buffer.append(", ");
                buffer.append((int) box.max.getX());
                buffer.append(": ");
                buffer.append((int) (box.max.getX() - box.min.getX()));
                buffer.append("<br>    Y Range: ");
                buffer.append((int) box.min.getY());
                buffer.append(", ");
                buffer.append((int) box.max.getY());
                buffer.append(": ");
                buffer.append((int) (box.max.getY() - box.min.getY()));
                buffer.append("<br>    Z Range: ");
                buffer.append((int) box.min.getZ());
                buffer.append(", ");
                buffer.append((int) box.max.getZ());
                buffer.append(": ");
                buffer.append((int) (box.max.getZ() - box.min.getZ()));
                buffer.append("<br>");
            }
            buffer.append("<br><b>Counters:</b><br>");
            Vector counters;
            synchronized (EventCounters.LOCK) {
                counters = EventCounters.ENTRIES;
            }
            // Each counter entry prints through its toString, one per line; the timings below
            // follow the same pattern.
            for (Object o : counters) {
                buffer.append(o);
                buffer.append("<br>");
            }
            buffer.append("<br><b>Timings:</b><br>");
            Vector watches;
            synchronized (StopWatch.LOCK) {
                watches = StopWatch.watches;
            }
            for (Object o : watches) {
                buffer.append(o);
                buffer.append("<br>");
            }


            buffer.append("------------<br>");

            try {
                // Exceptions from the license lookup become report text instead of propagating,
                // and a null result prints No License.
                LicenseInfo licInfo = LicenseManager.getInstance().getCheckedOutLicense(
                        false);
                if (licInfo == null)
                    buffer.append("No License<br> ");
                else {
                    buffer.append("License: ");
                    buffer.append(licInfo);
                    buffer.append("<br>");
                }
            } catch (Exception e) {
                buffer.append("Error getting license information:<br>   ");
                buffer.append(e.getMessage());
            }

            buffer.append("------------<br>");
            buffer.append("End of report\n");

            // Html.fromHtml turns the br and b tags into line breaks and bold spans.
            this.setText(Html.fromHtml(buffer.toString()));
        }
        // The text is set before the view becomes visible, so the first frame shown already holds
        // the new report.
        super.setVisibility(visibility);
    }

}
