/*
 * Holds an editable vertex path for a plan owned by the host loader, plus a StateBase summary
 * whose values come from the path's outline. addPoints, addPoint, removePoint and clear change the
 * path, stamp lastModified and call host.notifyListeners with code 5. The add methods skip a
 * vertex equal to the current last one. The three point methods mark the summary invalid; clear
 * resets it. attachResult resets a given result and fills it with the outline's area and length,
 * while bindResult only stores it. Every method but iterator is synchronized on the editor.
 */
package app.model.project;

import android.util.Log;

import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Polyline;
import com.dratalia.geometry.StateBase;
import com.dratalia.geometry.Vertex3D;

import java.util.ArrayList;
import java.util.Iterator;

import app.kmz.KmzPlanLoader;

/*
 * Editable polyline with an attached result summary; notifies the host on every change.
 */
public final class PolylineEditor
	implements
		Iterable {

	public final KmzPlanLoader host;
	public String label;
	public String name;
	public String subtitle;
	public Polyline path;
	public Vertex3D anchor;
	public final long startTime;
	public long lastModified;
	public Boolean modified;
	public StateBase summary;
	public String title;
	public double scale;

	public PolylineEditor(
			KmzPlanLoader host,
			String name,
			long time) {

		// The constructor starts lastModified equal to startTime, so an editor that is never
		// edited reports its creation time.
		this.modified = Boolean.valueOf(false);
		this.host = host;
		this.name = name;
		this.title = "";
		this.subtitle = "";
		this.startTime = time;
		this.lastModified = this.startTime;
		path = new Polyline();
		new ArrayList();
		new BoundingBox();
		new Polygon();
		// The summary's flag is the negation of the host's unitsFeet setting.
		summary = new StateBase(!host.unitsFeet);
		this.scale = 1.0;
	}

	/*
	 * Add a polygon of points to the polyline.
	 */
	public synchronized void addPoints(
			Polygon polygon) {

		Vertex3D v0;

		for (Iterator i = polygon.items.iterator(); i.hasNext(); ) {
			v0 = (Vertex3D)i.next();
			// v0 to counter changing original
			Vertex3D v1 = new Vertex3D(v0.getX(), v0.getY(), v0.getZ());
			IndexedVertex v = new IndexedVertex(v1);
			int pointCount = path.items.size();

			// The comparison is against the path's current last vertex, including ones added
			// earlier in this loop. So A, A, B adds A and B, while A, B, A keeps all three.
			if (pointCount <= 0) {
				// Continue
			} else if (((Point2D)((IndexedVertex)path.getAt(pointCount-1)).vertex).samePoint(v1)) {
				continue;
			}

			path.addVertex(v);

			if (summary != null) {
				summary.valid = false;
			}
		}

		// Reindexing runs once after the loop. The timestamp and notification follow even when
		// every vertex was skipped.
		path.reindex();
		lastModified = System.currentTimeMillis();
		host.notifyListeners(5);
	}

	/*
	 * Remove all points.
	 */
	public synchronized void clear() {

		if (summary != null) {
			summary.reset();
		}

		path.clear();
		path.reindex();
		lastModified = System.currentTimeMillis();
		host.notifyListeners(5);
	}

	/* add a point to polyline and polygon */
	public synchronized void addPoint(
			Point2D p,int type) {
		IndexedVertex v;
		Vertex3D v1;
		int pointCount;

		// Z is fixed at 0, so a point added here carries no height.
		v1 = new Vertex3D(p.getX(),p.getY(),0.0);

		v = new IndexedVertex(type, v1);
		pointCount = path.items.size();

		// A rejected duplicate returns before the timestamp and notification, so listeners hear
		// nothing.
		if (pointCount <= 0) {
			// Continue
		} else if (((Point2D)((IndexedVertex)path.getAt(pointCount-1)).vertex).samePoint(v1))
			return; // reject insertion of new point which is same as existing point

		lastModified = System.currentTimeMillis();
		path.addVertex(v);
		path.updateBounds();

		if (summary != null) {
			summary.valid = false;
		}
		path.reindex();
		host.notifyListeners(5);
	}

	/*
	 * Attach calculation result and fill it from the outline.
	 */
	public synchronized void attachResult(
			StateBase result) throws GeometryException {

		// The result is stored and reset before the size check. With fewer than two outline points
		// it stays reset and no notification is sent.
		this.summary = result;
		result.reset();
		path.outline.updateBounds();
		Polygon outline = path.outline;

		host.getClass();

		Polygon p = path.outline;

		if (p != null
				&& p.items.size() > 1) {
			p.updateBounds();

			// Area needs three or more vertices. With exactly two, only endValue (the length) is
			// filled.
			if (p.items.size() > 2) {
				summary.startValue = p.area();
			}

			summary.endValue = p.length;
			summary.valid = true;
			host.notifyListeners(5);
		}
	}

	public synchronized void removePoint(
			int index) {

		// The index must address the same vertex in both the outline and the path items, since
		// both lists are shortened at that position.
		Polygon p = path.outline;
		p.items.remove(index);
		p.updateBounds();
		p.enabled = true;

		IndexedVertex v = (IndexedVertex)path.items.remove(index);

		path.updateBounds();
		path.enabled = true;
		path.reindex();
		lastModified = System.currentTimeMillis();

		// With under three vertices left there is no area, so the summary keeps only the path
		// length.
		if (path.items.size() < 3 && summary != null) {
			summary.reset();
			summary.endValue = path.length;
		}

		if (summary != null) {
			summary.valid = false;
		}

		host.notifyListeners(5);
	}

	/*
	 * Set result summary.
	 */
	public synchronized void bindResult(
			StateBase result) {

		// Unlike attachResult, this neither resets nor fills the result and does not notify the
		// host.
		this.summary = result;

		try {
			Polygon p = path.outline;

			host.getClass();
		} catch (Exception e) {
			Log.w("w1.c", "Error setting result", e);
		}
	}

	/*
	 * Get iterator over the outline points
	 */
	@Override
	public Iterator iterator() {
		// Iterates the outline's live list rather than path.items, without taking the editor's
		// lock.
		return path.outline.items.iterator();
	}
}
