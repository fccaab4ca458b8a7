/*
 * Streams a KML document into a zip entry. The constructor writes the XML header, the kml root and
 * an opened Document with name, optional description and a LookAt camera. After that, startFolder
 * and writePlacemark append content in call order. currentFolder, set by startFolder, both closes
 * the previous folder and sets how deep placemarks are indented. Each polyline becomes a Polygon
 * placemark, and its description is an HTML table of length and area inside a CDATA section.
 */
package dratalia.export;

import android.content.Context;
import com.dratalia.beltedor.R;
import android.location.Location;
import android.text.TextUtils;

import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.StateBase;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Vertex3D;

import strings.StringUtil;

import app.model.project.PolylineEditor;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

public final class KmlWriter
{
	public final SimpleDateFormat isoTimeFormat 		= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
	public final String metricLengthUnit;
	public final String imperialLengthUnit;
	public final String metricAreaUnit;
	public final String imperialAreaUnit;
	public final long beginTime;
	public final long endTime;
	public PrintStream out;
	public String pendingName, sourceLabel, sourceNotes, sourceName;
	public boolean hasDescription;
	public String currentFolder;
	public DateFormat dateFormat 	= DateFormat.getDateInstance();
	public DateFormat timeFormat 	= DateFormat.getTimeInstance();

	/**
	 * The constructor must run before any other write, since it opens the Document element that
	 * later folders and placemarks sit inside. The title and description are HTML-encoded; the
	 * generator text goes into an XML comment as given.
	 */
	public KmlWriter(final Context context, final String title, final String description, final String generator, final Location location, final long beginTime, final long endTime, final ZipOutputStream outputStream)
	{
		this.beginTime 			= beginTime;
		this.endTime 			= endTime;  

		this.metricLengthUnit 	= context.getString(R.string.unit_meters);
		this.imperialLengthUnit = context.getString(R.string.unit_feet);
		this.metricAreaUnit 	= context.getString(R.string.unit_square_meters);
		this.imperialAreaUnit 	= context.getString(R.string.unit_square_feet);
		context.getString(R.string.unit_cubic_meters);
		context.getString(R.string.unit_cubic_yards);

		out = new PrintStream(outputStream);
		out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		out.print("<kml xmlns=\"http://www.opengis.net/kml/2.2\" ");
		out.print("xmlns:gx=\"http://www.google.com/kml/ext/2.2\" ");
		out.print("xmlns:kml=\"http://www.opengis.net/kml/2.2\" ");
		out.println("xmlns:atom=\"http://www.w3.org/2005/Atom\"> ");
		out.print("<!-- ");
		out.print(generator);
		out.println(" -->");
		out.println("<Document>");

		writeElement("   ", "name", 			TextUtils.htmlEncode(title));
		writeLine("   ",    "<open>1</open>");
		if (description != null)
			writeElement("   ", "description", TextUtils.htmlEncode(description));

		writeLookAt("   ", location);
	}

	/**
	 * Projects each path vertex to a GeoPoint. For a path that isClosed() does not report as
	 * closed, vertex 0 is appended again so the ring ends where it starts, as KML LinearRing
	 * requires. Calling this with an empty path fails on getAt(0).
	 */
	public static ArrayList<GeoPoint> buildVertices(final SurveyModel projectModel, final PolylineEditor polyline)
	{
		final  ArrayList<GeoPoint> unclosedVertices = new ArrayList<GeoPoint>();

		for (final IndexedVertex indexedVertex : (ArrayList<IndexedVertex>) polyline.path.items)
		{
			final GeoPoint geoPoint = new GeoPoint();
			projectModel.projectPoint((Vertex3D)indexedVertex.vertex, geoPoint);
			unclosedVertices.add(geoPoint);
		}

		if (!polyline.path.isClosed())
		{
			final GeoPoint geoPoint = new GeoPoint();
			projectModel.projectPoint((Vertex3D)((IndexedVertex) polyline.path.getAt(0)).vertex, geoPoint);
			unclosedVertices.add(geoPoint);
		}

		return unclosedVertices;
	}

	/**
	 * lastPos is two characters before the end, so the colon lands before the last two digits of
	 * the Z offset.
	 */
	public String formatTimestamp(long timeInMillis)
	{
		// Insert a colon into the zone offset, e.g. +0100 -> +01:00.
		String val 	= isoTimeFormat.format(timeInMillis);
		int lastPos = val.length() -2;
		return StringUtil.concat(val.substring(0, lastPos),":",val.substring(lastPos));
	}  

	/**
	 * A gx:TimeSpan is written only when endTime is nonzero; beginTime is used only inside it. The
	 * camera is fixed at altitude 0, heading 0, tilt 0 and range 500 over the location.
	 */
	public void writeLookAt(final String indent, final Location location)
	{
		final String dIndent = indent + "   ";
		writeLine(indent, "<LookAt>");
		if (endTime != 0)
		{
			writeLine(dIndent, "<gx:TimeSpan>");
			writeElement(dIndent + "   ", "begin", formatTimestamp(beginTime));
			writeElement(dIndent + "   ", "end", formatTimestamp(endTime));
			writeLine(dIndent, "</gx:TimeSpan>");
		}
		writeElement(dIndent, "longitude", 	String.valueOf(location.getLongitude()));
		writeElement(dIndent, "latitude", 	String.valueOf(location.getLatitude()));
		writeLine(dIndent, "<altitude>0</altitude>");
		writeLine(dIndent, "<heading>0</heading>");
		writeElement(dIndent, "tilt", 		String.valueOf(0.0));
		writeElement(dIndent, "range", 		String.valueOf(500.0));
		writeLine(indent, "</LookAt>");
	}

	public void writeLine(final String tab, final String text)
	{
		out.print(tab);
		out.println(text);
	}

	public void writeElement(final String tab, final String tag, final String content)
	{
		out.print(tab);
		out.print("<");
		out.print(tag);
		out.print(">");
		out.print(content);
		out.print("</");
		out.print(tag);
		out.println(">");
	}

	/**
	 * Closes the previous folder first, if one is open, so at most one Folder element is open at a
	 * time.
	 */
	public void startFolder(final String title) 
	{
		if (currentFolder != null) writeLine("   ", "</Folder>");

		currentFolder = title;
		writeLine("   ", "<Folder>");
		writeElement("      ", "name", TextUtils.htmlEncode(title));
		writeElement("      ", "open", "1");		
	}

	public void writePlacemark(final SurveyModel projectModel, final PolylineEditor polyline) 
	{
		// Skips paths with zero or one vertex.
		if (polyline.path.items.size() <= 1) return;

		final  ArrayList<GeoPoint> geoPoints = buildVertices(projectModel, polyline);

		final String iindent = currentFolder == null? "   " : "      ";
		final String indent  = iindent 					+ "   ";
		final String dIndent = indent 					+ "   "; 
		writeLine(iindent, "<Placemark>");
		writeElement(indent, "name", TextUtils.htmlEncode(polyline.name));

		String extras = null;
		{
			String s = polyline.label;
			boolean hasLabel = (s != null && !s.trim().isEmpty());

			if (hasLabel)
				extras = s + " - null";
		}

		final StringBuilder desc = new StringBuilder("<![CDATA["); 
		{
			final StateBase summary = polyline.summary;

			// summary.locked selects metric units for both lines. Otherwise feet and square feet
			// are used. Length comes from endValue and area from startValue.
			final String lengthUnit 	= (summary.locked? metricLengthUnit : imperialLengthUnit);
			final String areaUnit 		= (summary.locked? metricAreaUnit 	: imperialAreaUnit);

			// With these settings, 1234.5 prints as "1,234.5" and 3 as "3.0", since at least one
			// fraction digit and the separator are always shown.
			DecimalFormat decimalFormat = new DecimalFormat("##,###,###.#");
			decimalFormat.setDecimalSeparatorAlwaysShown(true);
			decimalFormat.setMinimumFractionDigits(1);

			DecimalFormat slopeFormat = new DecimalFormat("##,###,###.##");
			slopeFormat.setDecimalSeparatorAlwaysShown(true);
			slopeFormat.setMinimumFractionDigits(2);

			desc.append(
					"<table style=\"margin-left:20px\">"
							+ "<tr style=\"border-bottom:1px; border-bottom-color:#666666\">");

			if (summary.enabled)
			{
				String.format(Locale.getDefault(), "%.2f", 0.0);
			}

			desc.append(
					"</tr><tr height=\"2px\"><td  nowrap align=\"right\" style=\"padding-right: 10px;\"><strong>Length:</strong></td>"
							+ "<td nowrap align=\"right\">");
			desc.append(decimalFormat.format(summary.endValue));
			desc.append(
					"</td>"
							+ "<td nowrap align=\"left\">");
			desc.append(lengthUnit);
			desc.append(
					"</td></tr>"
							+ "<tr height=\"2px\"><td nowrap align=\"right\" style=\"padding-right: 10px;\"><strong>Area:</strong></td>"
							+ "<td nowrap align=\"right\">");
			desc.append(decimalFormat.format(summary.startValue));
			desc.append(
					"</td>"
							+ "<td nowrap align=\"left\">");
			desc.append(areaUnit);
			desc.append(
					"</td></tr>"
							+ "</table>"
							+ "<br>");
		}

		String notes = polyline.title; 
		if (!notes.isEmpty() && notes.length() > 0)
		{
			desc.append("<strong>Notes:&emsp;<span>");
			while(notes.contains("]]")) notes = notes.replace("]]", "]");
			notes = notes.replace("<", "&lt;");
			notes = notes.replace(">", "&gt;");
			// Line breaks in the notes become HTML breaks, since the description is shown as HTML.
			notes = notes.replace("\n", "<br>");
			desc.append(notes);
			desc.append("</span></strong><br>");
		}

		if (extras != null)
		{
			desc.append("<br>");
			desc.append(TextUtils.htmlEncode(extras));
		}

		desc.append("<br>");
		// The subtitle is appended as given, with no escaping.
		desc.append(polyline.subtitle);
		desc.append("]]>");

		writeElement(indent, "description", desc.toString());

		writeElement(indent, "styleUrl", "#measureStyle");
		writeLine(indent, "<Polygon>");
		writeElement(dIndent, "tessellate", "1");
		writeLine(dIndent, "<outerBoundaryIs>");
		writeLine(dIndent, "<LinearRing>");
		writeLine(dIndent, "<coordinates>");
		for(final GeoPoint geoPoint : geoPoints)
		{
			// Points are printed as y then x, converted from radians to degrees, with a space
			// after each pair.
			out.print(Math.toDegrees(geoPoint.y));
			out.print(",");
			out.print(Math.toDegrees(geoPoint.x));
			out.print(" ");
		}
		writeLine(dIndent, "</coordinates>");
		writeLine(dIndent, "</LinearRing>");
		writeLine(dIndent, "</outerBoundaryIs>");
		writeLine(indent, "</Polygon>");
		writeLine(iindent, "</Placemark>");
	}            
}
