/*
 * Converts between WGS84 geodetic positions and a site's plan coordinates. buildTransform fixes an
 * earth-centered origin and east/north/up axes at end.orientation. geodeticToGrid turns a position
 * into offsets along those axes, in meters or US survey feet, and adds a height term that grows
 * with squared horizontal distance. transformToLocal then rotates, scales and shifts the offsets
 * onto plan coordinates, and projectPoint runs the chain backwards through gridToLocal and
 * gridToGeodetic. initialize makes a one-point placement, while alignPoints fits the rotation and
 * shift from two benchmarks and reports the misfit left at the second; each must run
 * buildTransform before any conversion.
 */
package com.dratalia.geometry;

import app.model.survey.Flagged;

public final class SurveyModel extends Flagged
{
    public Vertex3D vertexA;
    public int count;
    public int index;
    /**
     * Written by alignPoints: the horizontal distance, in both x and y, and the height difference
     * between a benchmark's plan point and where its geodetic position maps.
     */
    public Vertex3D localPoint;
    public Pose lastPlacement;
    public boolean active;
    public boolean metric;
    public double elapsed;
    /**
     * Turns squared horizontal distance into height in geodeticToGrid. The per-foot value 2.4E-8
     * is about 7.85E-8 ÷ 3.2808, so both units give the same physical height; at 1000 m the term
     * is 0.0785 m.
     */
    public double heightFactor;
    public Annotation start;
    /**
     * Its orientation places the origin and axes in buildTransform, and its point is where
     * transformToLocal sends a zero grid offset.
     */
    public Annotation end;
    public Annotation anchorA;
    public Annotation anchorB;
    public Vertex3D origin;
    public Vertex3D vertexB;
    /**
     * localMatrix is the inverse of enuMatrix, which maps an earth-centered offset to
     * east/north/up. It stays null until buildTransform runs; while it is null, gridToGeodetic
     * reads its input as earth-centered.
     */
    public Matrix4 localMatrix;
    public Matrix4 enuMatrix;
    /**
     * gridRotation turns by −rotation for gridToLocal, and inverseRotation turns by rotation for
     * transformToLocal.
     */
    public Matrix4 gridRotation;
    public Matrix4 inverseRotation;
    /**
     * In radians: the grid-offset bearing from A to B minus the plan bearing, both as TanDxDy
     * returns them. It is zero after initialize.
     */
    public double rotation;
    /** How the plan was placed on the site, as the recovery data records it. */
    public int transformMode;
    /** The plan's unit code, as the recovery data records it. */
    public int unitsCode;
    /** A third benchmark the placement is checked against, or null. */
    public Annotation checkBenchmark;
    public boolean settingsFlag;
    public double offsetX;
    public double offsetY;
    public double deltaX;
    public double deltaY;
    public double deltaZ;
    public double tolerance;
    public double offsetZ;
    public double elevationCorrection;
    public double scale;
    /**
     * Multiplies offsets in transformToLocal and divides them in gridToLocal, so it must not be
     * zero. It starts at 1 and setScale leaves it alone, since setScale writes scale.
     */
    public double scaleFactor;

    public SurveyModel()
    {
        metric = true;
        start = new Annotation();
        end = new Annotation();
        heightFactor = 7.85E-08D;
        vertexA = new Vertex3D();
        anchorA = new Annotation();
        anchorB = new Annotation();
        origin = new Vertex3D();
        vertexB = new Vertex3D();
        localPoint = new Vertex3D();
        enuMatrix = new Matrix4();
        inverseRotation = new Matrix4();
        scaleFactor = 1.0D;
        lastPlacement = new Pose();
    }

    /**
     * Creates an instance whose fields are left uninitialized.
     */
    public SurveyModel(int i)
    {
    }
    
    /**
     * Converts WGS84 earth-centered coordinates to latitude, longitude (radians) and ellipsoid height.
     */
    public static void ecefToGeodetic(Vertex3D v, GeoPoint out)
	{
		double x = v.getX();
		double y = v.getY();
		double z = v.getZ();

		double a = 6378137.0D;

		double e = 0.081819190842622D;

		// b is the semi-minor axis and ep the second eccentricity. theta is an auxiliary angle
		// that gives latitude in one closed-form step, with no iteration.
		double b = Math.sqrt(Math.pow(a, 2.0D) * (1.0D - Math.pow(e, 2.0D)));

		double ep = Math.sqrt((Math.pow(a, 2.0D) - Math.pow(b, 2.0D)) / Math.pow(b, 2.0D));

		double p = Math.sqrt(Math.pow(x, 2.0D) + Math.pow(y, 2.0D));

		double theta = Math.atan2(a * z, b * p);

		double lng = Math.atan2(y, x);

		double lat = Math.atan2(z + Math.pow(ep, 2.0D) * b * Math.pow(Math.sin(theta), 3.0D), p - Math.pow(e, 2.0D) * a * Math.pow(Math.cos(theta), 3.0D));

		double N = a / Math.sqrt(1.0D - Math.pow(e, 2.0D) * Math.pow(Math.sin(lat), 2.0D));

		// Worked case at x = a, y = z = 0: p = a, theta = 0, lat = atan2(0, a(1 − e²)) = 0 and N =
		// a, so alt = a − a = 0.
		double alt = p / Math.cos(lat) - N;
		out.set(lat, lng, alt);
	}
    
    public static void distanceVector(Coordinate coordinate1, Vertex3D coordinate2, Vertex3D out)
	{
		// Both x and y of out receive the horizontal distance h. For example, (3, 4, 10) against
		// (0, 0, 2) gives (5, 5, 8).
		double x = coordinate1.getX() - coordinate2.getX();
		double y = coordinate1.getY() - coordinate2.getY();
		double h = Math.sqrt(x * x + y * y);
		out.setVertex(h, h, coordinate1.getZ() - coordinate2.getZ());
	}
    
    /**
     * Converts latitude, longitude (radians) and ellipsoid height to WGS84 earth-centered coordinates.
     */
    public static void geodeticToEcef(double lat, double lng, double alt, Vertex3D out)
	{
		double a = 6378137.0D;
		// f plays the role that e² plays in ecefToGeodetic, so the two conversions undo each
		// other. For example, lat = lng = alt = 0 gives (6378137, 0, 0).
		double f = 6.694380004260835E-3D;

		double cosLat = Math.cos(lat);
		double cosLng = Math.cos(lng);
		double sinLng = Math.sin(lng);
		double sinLat = Math.sin(lat);
		double N = a / Math.sqrt(1.0D - sinLat * sinLat * f);

		double x = (N + alt) * cosLat * cosLng;
		double y = (N + alt) * cosLat * sinLng;
		double z = (N * (1.0D - f) + alt) * sinLat;

		out.setVertex(x, y, z);
	}
    
    public final void gridToGeodetic(Vertex3D gridPoint, GeoPoint out)
    {
        Vertex3D vec = new Vertex3D();
        Vertex3D dst = new Vertex3D(gridPoint);
        // Removes the curvature term that geodeticToGrid added: the squared horizontal length,
        // less elevationCorrection.
        double corr = heightFactor * (dst.getX() * dst.getX() + dst.getY() * dst.getY()) - elevationCorrection;
        dst.setZ(gridPoint.getZ() - corr);
        // US survey feet to meters
        if (!metric) dst.multiply(0.30480060961D);
        // With localMatrix built, the east/north/up offset is turned back into an earth-centered
        // offset and origin is added.
        if (localMatrix == null)
            vec.setVertex(dst);
        else
        {
            vec.setVertex(localMatrix.transform(dst));
            vec.add(origin);
        }
        ecefToGeodetic(vec, out);
    }
    
    public final void transformToLocal(Vertex3D src, Vertex3D out)
    {
        // Rotates, scales, then shifts by end.point. gridToLocal takes these steps in reverse
        // order, so with unchanged state the two round-trip a point.
        out.setVertex(inverseRotation.transform(src));
        out.multiply(scaleFactor);
        out.add(end.point);
        out.setZ(out.getZ() + 0.0D);
    }
    
    public final synchronized void initialize(boolean metric, Vertex3D point, GeoPoint orientation)
    {
        // end has to be replaced and oriented before buildTransform, which reads end.orientation.
        setMetric(metric);
        start.setOrientation(orientation);
        end = new Annotation();
        end.setOrientation(orientation);
        end.setPoint(point);
        end.offset.setVertex(0.0D, 0.0D, 0.0D);
        buildTransform();
        anchorA.setPoint(end.point);
        anchorA.setOffset(end.offset);
        anchorA.setOrientation(end.orientation);
        // After these resets, transformToLocal maps a grid offset d to end.point + scaleFactor ×
        // d, with no rotation.
        rotation = 0.0D;
        inverseRotation = new Matrix4();
        gridRotation = null;
        elevationCorrection = 0.0D;
        lastPlacement = new Pose();
        ((Vertex3D) lastPlacement.point).setVertex(point);
        lastPlacement.weight = rotation;
        Math.sin(lastPlacement.weight);
        Math.cos(lastPlacement.weight);
        enabled = true;
    }
    
    public final void setActive(boolean active)
    {
        this.active = active;
        enabled = true;
    }
    
    public final synchronized void setStart(Annotation annotation)
    {
        start.copyFrom(annotation);
    }
    
    /**
     * Updates start, not end. It always stores the orientation, but only while active does it map
     * that orientation through the current transform into start.offset and start.point.
     */
    public final synchronized void refreshEnd(GeoPoint orientation)
    {
        start.setOrientation(orientation);
        if (this.active)
        {
            Vertex3D offset = new Vertex3D();
            geodeticToGrid(offset, orientation);
            start.setOffset(offset);
            Vertex3D point = new Vertex3D();
            transformToLocal(start.offset, point);
            start.setPoint(point);
        }
    }
    
    public final synchronized void setCheckBenchmark(Annotation benchmark)
    {
        this.checkBenchmark = benchmark;
        enabled = true;
    }

    public final synchronized void setSettingsFlag(boolean flag)
    {
        this.settingsFlag = flag;
        enabled = true;
    }

    public final synchronized void setScale(double scale)
    {
        this.scale = scale;
        enabled = true;
    }
    
    public final synchronized void setMetric(boolean metric)
	{
		if (metric)
		{
			this.metric = true;
			this.heightFactor = 7.85E-8D;
		}
		else
		{
			this.metric = false;
			this.heightFactor = 2.4E-8D;
		}
		this.enabled = true;
	}
    
    public final synchronized void alignPoints(boolean metric, GeoPoint orientation, Annotation alignmentA, Annotation alignmentB, Vertex3D point)
            throws GeometryException
        {
            setMetric(metric);
            // Unless both alignments report a changed orientation, nothing more happens; the unit
            // switch above still stands.
            if (!alignmentA.orientationChanged) return;
            if (!alignmentB.orientationChanged) return;
            // Same position for both, so this falls back to a one-point placement at A.
            // computeLocal maps A's own orientation to grid zero, which lands on end.point, so
            // localPoint is the difference between A's point and end.point.
            if (alignmentA.orientation.almostEquals(alignmentB.orientation))
            {
                initialize(metric, alignmentA.point, alignmentA.orientation);
                Vertex3D offset = new Vertex3D();
                computeLocal(offset, alignmentA.orientation);
                distanceVector(alignmentA.point, offset, this.localPoint);
                point.setVertex(this.localPoint);
                return;
            }
            // start is refreshed under the old transform. Then end moves to the current
            // orientation with zero point and offset, and the axes are rebuilt there.
            refreshEnd(orientation);
            end.setOrientation(orientation);
            end.setOffset(new Vertex3D(0.0D, 0.0D, 0.0D));
            end.setPoint(new Vertex3D(0.0D, 0.0D, 0.0D));
            buildTransform();
            GeoPoint geoA = alignmentA.orientation;
            Vertex3D offsetA = new Vertex3D();
            // First zeroed so A's offset carries the raw height term, then set to heightFactor
            // times A's squared length, so the height term is measured relative to A.
            elevationCorrection = 0.0D;
            geodeticToGrid(offsetA, geoA);
            double len = offsetA.vectorLength();
            elevationCorrection = len * len * heightFactor;
            Vertex3D local = new Vertex3D();
            // This local end shadows the field. From here on, end is B's grid offset, and the
            // field is reached as this.end.
            Vertex3D end = new Vertex3D();
            geodeticToGrid(local, alignmentA.orientation);
            geodeticToGrid(end, alignmentB.orientation);
            Coordinate pA = alignmentA.point;
            Coordinate pB = alignmentB.point;
            pB.distance(pA);
            end.distance(local);
            if (pA.samePoint(pB)) throw new GeometryException("Alignment points the same");
            double gridA = Point2D.TanDxDy(pA, pB);
            double localBearing = Point2D.TanDxDy(local, end);
            rotation = localBearing - gridA;
            inverseRotation = new Matrix4();
            inverseRotation.setRotationZ(rotation);
            gridRotation = null;
            // With end.point still zero, originOffset is A's offset rotated and scaled.
            // Subtracting it from A's plan point gives an end.point at which transformToLocal maps
            // A's offset exactly onto A's plan point.
            Vertex3D originOffset = new Vertex3D();
            transformToLocal(local, originOffset);
            // A copy, so alignmentA.point stays the grid point that anchorA records.
            Vertex3D adjusted = new Vertex3D(alignmentA.point);
            adjusted.subtract(originOffset);
            this.end.setPoint(adjusted);
            anchorA.setPoint(pA);
            anchorA.setOffset(local);
            anchorA.setOrientation(alignmentA.orientation);
            anchorA.setName(alignmentA.name);
            anchorB.setPoint(pB);
            anchorB.setOffset(end);
            anchorB.setOrientation(alignmentB.orientation);
            anchorB.setName(alignmentB.name);
            // Scale is not fitted here, so localPoint holds B's remaining misfit, while A's is
            // zero by construction.
            Vertex3D offsetB = new Vertex3D();
            computeLocal(offsetB, alignmentB.orientation);
            distanceVector(pB, offsetB, this.localPoint);
            point.setVertex(this.localPoint);
            // active is forced on so refreshEnd maps start through the new transform, and then it
            // is restored.
            boolean active = this.active;
            this.active = true;
            refreshEnd(orientation);
            this.active = active;
            this.enabled = true;
        }

    public final void buildTransform()
	{
		GeoPoint orientation = end.orientation;
		double lat = orientation.x;
		double lng = orientation.y;
		double height = orientation.z;
		geodeticToEcef(lat, lng, height, origin);
		double sinLat = Math.sin(lat);
		double cosLat = Math.cos(lat);
		double sinLng = Math.sin(lng);
		double cosLng = Math.cos(lng);

		// The columns of rows 0 to 2 are the east, north and up unit vectors, so transform returns
		// an offset's east, north and up parts. Row 3 stays (0, 0, 0, 1).
		enuMatrix.setRow(0, -sinLng, -sinLat * cosLng, cosLat * cosLng);
		enuMatrix.setRow(1, cosLng, -sinLat * sinLng, cosLat * sinLng);
		enuMatrix.setRow(2, 0.0D, cosLat, sinLat);
		localMatrix = new Matrix4(enuMatrix);

		// Invert by LU decomposition with scaled partial pivoting
		double[][] lu = new Matrix4(localMatrix).elements;
		int size = lu.length;
		double[][] inverse = new double[size][size];
		double[][] identity = new double[size][size];
		int[] perm = new int[size];
		for (int r = 0; r < size; r++)
			identity[r][r] = 1.0D;
		double[] scales = new double[size];
		for (int r = 0; r < size; r++)
			perm[r] = r;
		for (int r = 0; r < size; r++)
		{
			double max = 0.0D;
			for (int c = 0; c < size; c++)
			{
				double abs = Math.abs(lu[r][c]);
				if (abs > max) max = abs;
			}
			scales[r] = max;
		}
		int pivot = 0;
		int last = size - 1;
		// For each column but the last, this picks the unused row whose entry is largest relative
		// to that row's largest magnitude. Its multipliers overwrite the eliminated entries. At
		// lat = lng = 0 the pivots fall on rows 1, 2, 0, then 3.
		for (int col = 0; col < last; col++)
		{
			double max = 0.0D;
			for (int r = col; r < size; r++)
			{
				double ratio = Math.abs(lu[perm[r]][col]) / scales[perm[r]];
				if (ratio > max)
				{
					pivot = r;
					max = ratio;
				}
			}
			int swap = perm[col];
			perm[col] = perm[pivot];
			perm[pivot] = swap;
			for (int r = col + 1; r < size; r++)
			{
				double factor = lu[perm[r]][col] /= lu[perm[col]][col];
				for (int c = col + 1; c < size; c++)
					lu[perm[r]][c] -= lu[perm[col]][c] * factor;
			}
		}
		// Forward substitution on the identity columns
		for (int col = 0; col < last; col++)
			for (int r = col + 1; r < size; r++)
				for (int c = 0; c < size; c++)
				{
					int row = perm[r];
					identity[row][c] -= lu[row][col] * identity[perm[col]][c];
				}
		// Back substitution
		for (int c = 0; c < size; c++)
		{
			inverse[last][c] = identity[perm[last]][c] / lu[perm[last]][last];
			for (int r = size - 2; r >= 0; r--)
			{
				inverse[r][c] = identity[perm[r]][c];
				for (int k = r + 1; k < size; k++)
					inverse[r][c] -= lu[perm[r]][k] * inverse[k][c];
				inverse[r][c] /= lu[perm[r]][r];
			}
		}
		localMatrix.elements = inverse;
	}
    
    public final synchronized void computeLocal(Vertex3D out, GeoPoint geoPoint)
    {
        Vertex3D grid = new Vertex3D();
        // Within 1E-10 radians, about 0.6 mm on the ground, in both latitude and longitude, the
        // offset is taken as zero and any height difference is ignored.
        if ((Math.abs(geoPoint.x - end.orientation.x) <= 1.E-10D) && (Math.abs(geoPoint.y - end.orientation.y) <= 1.E-10D))
            grid.setVertex(0.0D, 0.0D, 0.0D);
        else
            geodeticToGrid(grid, geoPoint);
        transformToLocal(grid, out);
    }
    
    public final void geodeticToGrid(Vertex3D out, GeoPoint geoPoint)
    {
        Vertex3D ecef = new Vertex3D();
        geodeticToEcef(geoPoint.x, geoPoint.y, geoPoint.z, ecef);
        ecef.subtract(origin);
        out.setVertex(enuMatrix.transform(ecef));
        // Meters to US survey feet
        if (!metric) out.multiply(3.280833333238818D);
        Point2D horizontal = new Point2D(out.getX(), out.getY());
        // Uses the x and y already converted to the current unit, so heightFactor must match the
        // unit that setMetric chose.
        double d = heightFactor * (horizontal.m_x * horizontal.m_x + horizontal.m_y * horizontal.m_y) - elevationCorrection;
        out.setZ(out.getZ() + d);
    }
    
    public final synchronized void projectPoint(Vertex3D gridPoint, GeoPoint out)
    {
        // When inactive, out is left unchanged. Otherwise this reverses transformToLocal and then
        // geodeticToGrid.
        if (!active) return;
        Vertex3D local = new Vertex3D();
        gridToLocal(gridPoint, local);
        gridToGeodetic(local, out);
    }
    
    public final void gridToLocal(Vertex3D src, Vertex3D out)
    {
        Vertex3D shifted = new Vertex3D(src);
        shifted.setZ(shifted.getZ() - 0.0D);
        shifted.subtract(end.point);
        shifted.multiply(1.0D / scaleFactor);
        // Built from the current rotation and then cached; initialize and alignPoints drop it when
        // they set a new rotation.
        if (gridRotation == null)
        {
            this.gridRotation = new Matrix4();
            this.gridRotation.setRotationZ(-this.rotation);
        }
        out.setVertex(gridRotation.transform(shifted));
    }
}
