package com.dratalia.geometry;

import org.json.JSONObject;

public final class Options 
{
    public String name = "";
    /**
     * Visible by default, and limit defaults to no practical limit.
     */
    public Boolean visible = true;
    /**
     * Default color is opaque black in RGBA order.
     */
    public float[] color = new float[]{0.f, 0.f, 0.f, 1.f};
    public double limit = Double.MAX_VALUE;
    /**
     * Null means no non-spatial attributes were given.
     */
    public JSONObject attributes = null;

    public void setLimit(double length) {limit = length;}
    
    /**
     * Defines the color
     * @param color A 4-element array representing an RGBA color
     */
    public void setColor(float[] color) {this.color = color;}
    
    /**
     * Specifies any non-spatial attributes
     * @param attrs Any non-spatial attributes
     */
    public void setAttributes(JSONObject attrs) {this.attributes = attrs;}
    
    public void setVisible(Boolean visible) {this.visible = visible;}
    
    public void setName(String name) {this.name = name;}
}
