package app.align;

import app.graphql.NameValuePair;
import com.dratalia.geometry.Annotation;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Vertex3D;
import com.seisw.util.geom.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Shape editor state. The same fields also carry a response with its
 * status code, data and headers, or the two ends of a vertex chain.
 */
public class ShapeEditor
{
    /**
     * Editing state, or the response status code.
     */
    public int state;

    /**
     * Response data, or the first and last node of a vertex chain.
     */
    public Object coords;

    /**
     * Model being edited, or the response headers by name.
     */
    public Object target;

    /**
     * Anchor vertex, the response header list, or the chain holder.
     */
    public Object payload;

    public boolean notModified;

    /**
     * The anchor vertex starts at the origin and the model starts out as the edited one; state 1
     * marks a fresh editor with nothing attached yet.
     */
    public ShapeEditor(SurveyModel model)
    {
        state = 1;
        payload = new Vertex3D(0.0, 0.0, 0.0);
        notModified = false;
        this.target = model;
    }

    /**
     * A null header list leaves payload null; any other list is wrapped read-only, so later
     * changes must go through a new object.
     */
    public ShapeEditor(int statusCode, byte[] data, Map headers, List allHeaders, boolean notModified)
    {
        this.state = statusCode;
        this.coords = data;
        this.target = headers;
        if (allHeaders == null)
        {
            payload = null;
        }
        else
        {
            payload = Collections.unmodifiableList(allHeaders);
        }
        this.notModified = notModified;
    }

    public ShapeEditor(int statusCode, byte[] data, boolean notModified, List allHeaders)
    {
        // The header map is derived from the list, so both views always hold the same headers;
        // with duplicate names the map keeps the last value.
        this(statusCode, data, toHeaderMap(allHeaders), allHeaders, notModified);
    }

    public ShapeEditor(byte[] data, Map headers)
    {
        // Status is fixed at 200 and notModified at false; the header list is rebuilt from the
        // map, so map order decides list order.
        this(200, data, headers, toHeaderList(headers), false);
    }

    public ShapeEditor()
    {
    }

    /**
     * Builds a case-insensitive name to value map from a header list.
     */
    private static Map toHeaderMap(List allHeaders)
    {
        if (allHeaders == null)
        {
            return null;
        }
        // An empty list yields the shared immutable empty map rather than a fresh one, so callers
        // must not write into the result.
        if (allHeaders.isEmpty())
        {
            return Collections.EMPTY_MAP;
        }
        // Names compare without case, so "Content-Type" and "content-type" land on one key and the
        // later entry wins.
        TreeMap map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (NameValuePair header : (List<NameValuePair>) allHeaders)
        {
            map.put(header.name, header.value);
        }
        return map;
    }

    /**
     * Builds a header list from a name to value map.
     */
    private static List toHeaderList(Map headers)
    {
        if (headers == null)
        {
            return null;
        }
        // An empty map yields the shared immutable empty list, so callers must not add to it.
        if (headers.isEmpty())
        {
            return Collections.EMPTY_LIST;
        }
        ArrayList list = new ArrayList(headers.size());
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet())
        {
            list.add(new NameValuePair((String) entry.getKey(), (String) entry.getValue()));
        }
        return list;
    }

    /**
     * Payload must be a ShapeEditor whose data is a two-slot array of chain ends; the new node
     * becomes the head and links to the old head.
     */
    public void prependVertex(double x, double y)
    {
        g_2 node = new g_2(x, y);
        g_2[] ends = (g_2[]) ((ShapeEditor) payload).coords;
        node.c = ends[0];
        ends[0] = node;
    }

    /**
     * Slot 1 must already hold a node, or this throws; the old tail links to the new node, which
     * then becomes the tail.
     */
    public void appendVertex(double x, double y)
    {
        g_2 node = new g_2(x, y);
        g_2[] ends = (g_2[]) ((ShapeEditor) payload).coords;
        ends[1].c = node;
        ends[1] = node;
    }

    public void draw(boolean flag, Vertex3D vertex, GeoPoint origin)
    {
        SurveyModel model = (SurveyModel) this.target;
        if (model == null)
        {
            return;
        }
        // The model is disabled around the move so the change is applied as one step and then
        // re-enabled.
        model.setActive(false);
        ((SurveyModel) this.target).initialize(flag, vertex, origin);
        ((SurveyModel) this.target).setActive(true);
    }

    public void setActive(boolean active)
    {
        SurveyModel model = (SurveyModel) this.target;
        if (model != null)
        {
            model.setActive(active);
            if (active)
            {
                state = 3;
            }
            // Deactivating after a completed attach (state 2) re-enables the model and clears its
            // dirty mark instead of leaving it disabled.
            if (!active && state == 2)
            {
                ((SurveyModel) this.target).setActive(true);
                ((SurveyModel) this.target).enabled = false;
            }
        }
    }

    /**
     * The model is stored even when null or active, so later calls see the new model but no
     * computation runs.
     */
    public void attachTo(SurveyModel model, Annotation start, Annotation end, boolean flag)
    {
        this.target = model;
        if (model == null)
        {
            return;
        }
        if (model.active)
        {
            return;
        }
        try
        {
            // The model is left disabled after this call; a later setActive or draw re-enables
            // it.
            model.setActive(false);
            if (start != null && end != null)
            {
                Vertex3D result = new Vertex3D();
                ((SurveyModel) this.target).alignPoints(flag, start.orientation, start, end, result);
                // State 2 records a completed attach, and the computation leaves the model
                // unmarked as dirty.
                state = 2;
                ((SurveyModel) this.target).enabled = false;
            }
        }
        catch (GeometryException e)
        {
            e.printStackTrace();
        }
    }
}
