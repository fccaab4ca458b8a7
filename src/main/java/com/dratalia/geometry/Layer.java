package com.dratalia.geometry;

import java.util.ArrayList;

public final class Layer 
{   
    public String name = "";
    /**
     * Default color is opaque black as a 4-element RGBA array.
     */
    public float[] color = new float[]{0.f, 0.f, 0.f, 1.f};
    /**
     * The lists start empty, never null, so callers may add without checking.
     */
    public ArrayList segments = new ArrayList();
    public ArrayList regions = new ArrayList();
    public ArrayList edges = new ArrayList();
    public ArrayList points = new ArrayList();
    
    /**
     * Sets the color
     * @param color A 4-element array representing an RGBA color
     */
    public void setColor(float[] color) {this.color = color;}
    
    /**
     * Sets the segment collection
     * @param segments The list of segments
     */
    public void setSegments(ArrayList segments) {this.segments = segments;}
    
    /**
     * Sets the name.
     * @param name The name assigned.
     */
    public void setName(String name) {this.name = name;}

}
