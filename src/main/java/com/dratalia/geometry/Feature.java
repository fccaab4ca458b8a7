package com.dratalia.geometry;

import java.util.ArrayList;

/* A Feature is a special Assembly that holds unique attributes not found in Assemblies in general.
* For instance a Feature includes attributes like "nodes" and "edges" which would be silly to include for an Assembly
* designed to represent only linear features.
*/
public final class Feature extends Assembly
{
    public int level;
    public final ArrayList nodes;
    public final ArrayList edges;
    public final ArrayList faces;
    public float[] color;
    public String tag;
    public String title;
    public final ArrayList annotations;
    public final ArrayList attachments;

    public Feature(String nam)
    {
        name = nam;
        loops = new ArrayList();
        // The resolution is set again to 8 below; that later value is the one kept.
        resolution = 10;
        reset();
        // A feature starts with no point list; Assembly.update skips the points step while it is
        // null.
        points = null;
        style = new SegmentCollection();
        level = 1;
        nodes = new ArrayList();
        edges = new ArrayList();
        faces = new ArrayList();
        color = new float[]{0.5f, 0.5f, 0.5f, 1.0f};
        tag = "";
        resolution = 8;
        enabled = true;
        annotations = new ArrayList();
        attachments = new ArrayList();
    }
    
    public void setAnnotations(ArrayList list)
    {
        annotations.clear();
        // Each element is cast, so a list holding any other type throws ClassCastException after
        // the old entries were already cleared.
        for (Object next: list) annotations.add((TrenchReport)next);
    }
 
    public void  setAttachments(ArrayList list)
    {
        attachments.clear();
        // As with annotations, the old attachments are cleared before the casts, so a wrong
        // element type leaves the list partly filled.
        for (Object next: list) attachments.add((ElevationReport)next);
   }
      
}
