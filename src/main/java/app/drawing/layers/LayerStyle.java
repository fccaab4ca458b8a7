/*
 * Holds a layer's display settings: name, RGBA color, visibility, type, entries and description.
 * The no-argument constructor gives opaque black {0,0,0,1} and visible true, leaving name, type,
 * entries and description null.
 */
package app.drawing.layers;

import com.dratalia.geometry.Assembly;

import java.util.ArrayList;

public final class LayerStyle {
    public float[] color;
    public boolean visible;
    public String name = null;
    public LayerType type = null;
    public ArrayList entries = null;
    public String description = null;

    public LayerStyle(String str, float[] fArr, boolean z, LayerType layerType, Assembly assembly) {
        this.name = str;
        this.color = fArr;
        this.visible = z;
        this.type = layerType;
        this.entries = null;
        this.description = null;
    }

    public LayerStyle() {
        float[] fArr = new float[4];
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 0.0f;
        fArr[3] = 1.0f;
        this.color = fArr;
        this.visible = true;
        this.entries = null;
        this.description = null;
    }
}
