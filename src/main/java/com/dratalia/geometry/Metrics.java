package com.dratalia.geometry;

public final class Metrics
{
    /**
     * Opaque black in RGBA order; final, so the array cannot be replaced, though its elements can
     * change.
     */
    public final float[] kluge = new float[]{0.f, 0.f, 0.f, 1.f};
    
    public String name = "";
    /**
     * Every bound and center starts at Double.MAX_VALUE, including the maxima, so an unset value
     * reads as the largest double rather than as an empty range.
     */
    public double minX = Double.MAX_VALUE;
    public double minY = Double.MAX_VALUE;
    public double minZ = Double.MAX_VALUE;
    public double maxX = Double.MAX_VALUE;
    public double maxY = Double.MAX_VALUE;
    public double maxZ = Double.MAX_VALUE;
    public double centerX = Double.MAX_VALUE;
    public double centerY = Double.MAX_VALUE;
    public double centerZ = Double.MAX_VALUE;

    /**
     * The X-coordinate of the center
     * @param cx The X-coordinate of the center
     */
    public void setCenterX(double cx) {centerX = cx;}
    
    /**
     * The Y-coordinate of the center
     * @param cy The Y-coordinate of the center
     */
    public void setCenterY(double cy) {centerY = cy;}
    
    /**
     * The Z-coordinate of the center
     * @param cz The Z-coordinate of the center
     */
    public void setCenterZ(double cz) {centerZ = cz;}
    
    /**
     * Identifies the minimum X-coordinate associated with this object
     * @param nx The minimum X-coordinate 
     */
    public void setMinX(double nx) {minX = nx;}
    
    /**
     * Identifies the maximum X-coordinate associated with this object
     * @param mx The maximum X-coordinate 
     */
    public void setMaxX(double mx) {maxX = mx;}
    
    /**
     * Identifies the minimum Y-coordinate associated with this object
     * @param ny The minimum Y-coordinate 
     */
    public void setMinY(double ny) {minY = ny;}
    
    /**
     * Identifies the maximum Y-coordinate associated with this object
     * @param my The maximum Y-coordinate 
     */
    public void setMaxY(double my) {maxY = my;}
    
    /**
     * Identifies the minimum Z-coordinate associated with this object
     * @param nz The minimum Z-coordinate 
     */
    public void setMinZ(double nz) {minZ = nz;}
    
    /**
     * Identifies the maximum Z-coordinate associated with this object
     * @param mz The maximum Z-coordinate 
     */
    public void setMaxZ(double mz) {maxZ = mz;}
    
    /**
     * Sets the name.
     * @param nam The name assigned.
     */
    public void setName(String nam) {name = nam;}

}
