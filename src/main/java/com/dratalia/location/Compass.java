package com.dratalia.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.Display;

import com.dratalia.geometry.GeoPoint;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

/**
 * A compass represents a singleton object that can dial into an Android system to calculate the
 * direction the device is pointing.
 *
 * This singleton requires frequent interrupts from the Android system.  Therefore, the
 * suspend/resume bits were added.  Go ahead and use them.  It's OK.
 *
 * The compass returns values in degrees.
 */
public class Compass
        implements SensorEventListener
{

    /**
     * Told the bearing, in degrees, each time the compass reads a new one.
     */
    public interface CompassListener
    {
        void onCompassChanged(float bearing);
    }

    private static final String LOG_TAG = Compass.class.getName();

    /**
     * Only the application context is stored (see GetInstance), so the static instance does not
     * hold on to an activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Compass s_instance;

    /**
     * The minimum change, in degrees, before a new filtered bearing is published to listeners.
     */
    private final float INITIAL_THRESHOLD = 3.0f;
    /**
     * The number of recent bearings kept in the sliding window for the median filter.
     */
    private final int MAX_SAMPLES = 5;


    private final float m_changeThreshold = 3.0f;
    private long m_lastUpdateTime;

    private float m_oldBearing = Float.MIN_VALUE;

    private boolean m_running = true;

    private boolean m_compassReady;

    private final Context m_context;

    private final float[] orientation = new float[3];

    private SensorManager m_sensorMgr;

    private float m_compassValue;

    private Display m_display;

    private final Vector m_listeners = new Vector();
    private final Object m_listener_sync = new Object();

    private final Vector m_filterValues = new Vector();

    /* True North data */
    private double m_declination;
    private GeomagneticField m_geoField;
    private static final float ALPHA = 0.1f;
    private float[] m_accelerometerReadings;
    private float[] m_magneticReadings;


    /**
     * Constructor.
     * @param context An Android context (preferably the application context).
     */
    public Compass(Context context)
    {
        this.m_context = context;

        if (context != null)
        {
            m_sensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
    }

    /**
     * The compass is a singleton object.  Use this method to get access to the single instance.
     *
     * @param context   An android context (preferrably the application context)
     * @return          A singleton Compass object.
     */
    public static synchronized Compass GetInstance(Context context)
    {
        if (null == s_instance)
        {
            // Later calls ignore their context argument. The first caller's application context is
            // kept for the life of the process.
            s_instance = new Compass(context.getApplicationContext());
        }

        return s_instance;
    }

    /* Weak low pass filter implementation */
    private float[] lowPass(float[] values, float[] last_values)
    {
        if (null == last_values)
        {
            // The first reading for a sensor is taken as is, to seed the filter.
            return values;
        }
        for (int i = 0; i < values.length; i++)
        {
            // Each call moves the stored reading 10% of the way toward the new one; for example,
            // last 20 and new 30 gives 21. The stored array is updated in place and returned.
            last_values[i] = last_values[i] + ALPHA * (values[i] - last_values[i]);
        }

        return last_values;
    }


    private void notifyListeners(float bearing)
    {
        synchronized (m_listener_sync)
        {
            for (Iterator i = m_listeners.iterator(); i.hasNext(); )
            {
                CompassListener listener = (CompassListener) (i.next());
                try
                {
                    // A failing listener is logged, and the remaining listeners still get the
                    // bearing.
                    listener.onCompassChanged(bearing);
                }
                catch (Throwable t)
                {
                    Log.e(LOG_TAG, "Error notifying compass listener", t);
                }
            }
        }
    }

    /**
     * Add a new (sync) compass listener.
     *
     * @param listener  The listener to add.  Make sure this listener overrides .equals()
     */
    public void addCompassListener(CompassListener listener)
    {
        synchronized (m_listener_sync)
        {
            // Duplicates are detected with equals, so each listener is held at most once.
            if (!m_listeners.contains(listener))
            {
                m_listeners.add(listener);
            }
        }
    }

    /**
     * Was the compass initialized?
     *
     * @return  True if the compass has initialized.
     */
    public boolean compassIsReady()
    {
        return m_compassReady;
    }

    /**
     * Instead of listening for Android compass values, a bearing (in *degrees*) can be delivered
     * to the listeners directly here.
     *
     * @param bearing The bearing as returned in degrees
     */
    public void deliverBearing(float bearing)
    {
        notifyListeners(bearing);
    }

    /**
     * Return the filtered (smoothed) bearing, suitable for use in pointing icons when the phone
     * may be held a little loosely.
     *
     * @return  The filtered compass value, in degrees.
     */
    public float getFilteredValueDegrees()
    {
        if (m_filterValues.size() == 0)
        {
            return 0;
        }

        // Sorting a copy preserves the arrival order that the sliding window relies on to drop the
        // oldest value.
        Vector sortedVector = (Vector) m_filterValues.clone();
        Collections.sort(sortedVector);

        // This is the median. With 5 samples it takes index 2: {10, 350, 12, 11, 9} sorts to {9,
        // 10, 11, 12, 350} and gives 11, so one stray reading is ignored.
        return (Float)sortedVector.elementAt(sortedVector.size() / 2);
    }

    /**
     * Return the raw (unfiltered) bearing, in degrees.
     *
     * @return  The current bearing in degrees.
     */
    public float getValueDegrees()
    {
        return m_compassValue;
    }

    /**
     * Return the raw (unfiltered) bearing, in radians.
     *
     * @return  The current bearing in radians.
     */
    public float getValueRadians()
    {
        // Converts degrees to radians; for example, 90 becomes π/2.
        return (float) (m_compassValue / 360d * Math.PI * 2d);
    }

    /**
     * Is true north (magnetic declination correction) enabled?
     *
     * @return  True if true north is enabled.
     */
    public boolean isTrueNorth()
    {
        return m_geoField != null;
    }

    /**
     * Turn on true north values by computing the magnetic declination at the given location.
     *
     * To turn off true north values, simply pass a null.
     *
     * @param location  A point in the world to get the magnetic declination from.
     *
     */
    public void setTrueNorthEnabled(GeoPoint location)
    {
        if (null == location)
        {
            m_geoField = null;
            m_declination = 0;
        }
        else
        {
            // The GeoPoint x and y are converted from radians to degrees and passed as latitude
            // and longitude. z is passed as altitude, and the current time selects the field model
            // date.
            m_geoField = new GeomagneticField(
                    (float) Math.toDegrees(location.x),
                    (float) Math.toDegrees(location.y),
                    (float) location.z,
                    System.currentTimeMillis()
            );
            m_declination = m_geoField.getDeclination();
        }
    }

    /**
     * Remove a compass listener.
     *
     * @param listener   The listener to remove (standard equals will be used).
     *
     */
    public void removeCompassListener(CompassListener listener)
    {
        synchronized (m_listener_sync)
        {
            m_listeners.remove(listener);
        }
    }

    /**
     * Compass is resumed.
     *
     */
    public void resume()
    {
        m_running = true;


    }

    /**
     * Sets the display used for orientation correction.
     *
     * @param display   The display object used by client
     */
    public void setDisplayOrientationCorrection(Display display)
    {
        m_display = display;
    }

    /**
     * Compass is suspended.
     *
     */
    public void suspend()
    {
        // Sensors stay registered while suspended, and their events are dropped in
        // onSensorChanged. Only turnOffCompass unregisters them.
        m_running = false;
    }

    /**
     * Turn off the compass sensor and save battery.
     *
     */
    public void turnOffCompass()
    {
        if (m_sensorMgr != null)
        {
            m_sensorMgr.unregisterListener(this);
        }
    }

    /**
     * Turn the compass sensor back on and start collecting data.
     *
     */
    public void turnOnCompass()
    {
        if (m_sensorMgr != null)
        {
            Sensor sensor = m_sensorMgr.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            Sensor gsensor = m_sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            m_sensorMgr.registerListener(
                    this, sensor, SensorManager.SENSOR_DELAY_UI);
            m_sensorMgr.registerListener(
                    this, gsensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {

    }

    // SensorListener Implementation

    @Override
    public void onSensorChanged(SensorEvent sensorEvent)
    {
        if (!m_running)
        {
            return;
        }

        try
        {
            switch (sensorEvent.sensor.getType())
            {
                case Sensor.TYPE_ACCELEROMETER:
                    // The values are copied out of the event before filtering, so the stored
                    // reading is separate from the event's array.
                    m_accelerometerReadings = lowPass(sensorEvent.values.clone(), m_accelerometerReadings);
                    break;

                case Sensor.TYPE_MAGNETIC_FIELD:
                    m_magneticReadings = lowPass(sensorEvent.values.clone(), m_magneticReadings);
                    break;

                default:
                    return;
            }

            // A bearing needs both sensors, so nothing is computed until each sensor has reported
            // at least once.
            if (m_magneticReadings == null || m_accelerometerReadings == null)
            {
                return;
            }

            float R[] = new float[9];
            float I[] = new float[9];
            // getRotationMatrix returns false when the readings cannot give an orientation, for
            // example in free fall. Such samples are skipped.
            if (!SensorManager.getRotationMatrix(R, I, m_accelerometerReadings, m_magneticReadings))
            {
                return;
            }

            float[] angles = new float[3];
            SensorManager.getOrientation(R, angles);
            // angles[0] is the azimuth in radians, from -π to π, so the magnetic bearing ranges
            // from -180 to 180 degrees. The declination is added when true north is enabled.
            float bearing = (float) Math.toDegrees(angles[0]) + (float) m_declination;

            /*
             * We do median filtering to reduce the interference of sudden position change (from
             * disturbed readings.
             */
            m_filterValues.add(bearing);
            int rawCount = m_filterValues.size();

            // No bearing is published until the window holds MAX_SAMPLES values.
            if (rawCount < MAX_SAMPLES)
            {
                return;
            }
            else if (rawCount > MAX_SAMPLES)
            {
                // Dropping the oldest value keeps the window at MAX_SAMPLES entries.
                m_filterValues.remove(0);
            }

            float filterValue = getFilteredValueDegrees();

            // real binning to elimnate constant 1 degree shifts
            if (Math.abs(m_oldBearing - filterValue) < INITIAL_THRESHOLD)
            {
                return;
            }

            // m_oldBearing takes the value being published now, for the next comparison.
            m_oldBearing = filterValue;
            m_compassValue = filterValue;
            m_compassReady = true;

            notifyListeners(m_compassValue);
        }
        catch (OutOfMemoryError e)
        {
            // lets try to give time to garbage collection
            System.gc();            
        }
        catch (Throwable t)
        {
            Log.e(LOG_TAG, "Exception on compass changed, notification may be incomplete", t);
        }

    }

}
