package com.dratalia.location.core;

import android.location.Location;
import android.util.Log;
import android.util.Xml;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reports the track points of a PlaybackDevice's GPX file one by one, m_minimumTime apart (one
 * second when no interval was asked for), as many times as the device's replay count says.
 */
public class PlaybackProvider extends AbstractLocationProvider
{
    private static final String LOG_TAG = PlaybackProvider.class.getName();

    public PlaybackProvider(LocationManager locMgr, LocationDevice device)
    {
        super(locMgr, device);
    }

    /** The track file is picked from the file list. */
    public static ConfigurationMethod GetConfigurationMethod(LocationDevice device)
    {
        return ConfigurationMethod.FILENAME;
    }

    /** The trkpt/wpt/rtept points of a GPX file, in file order. */
    public static List<Location> readTrack(InputStream in)
        throws Exception
    {
        List<Location> points = new ArrayList<Location>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        Location point = null;
        String text = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next())
        {
            if (event == XmlPullParser.START_TAG && parser.getName().matches("trkpt|wpt|rtept"))
            {
                point = new Location(PlaybackDevice.PROVIDER_NAME);
                point.setLatitude(Double.parseDouble(parser.getAttributeValue(null, "lat")));
                point.setLongitude(Double.parseDouble(parser.getAttributeValue(null, "lon")));
                points.add(point);
            }
            else if (event == XmlPullParser.TEXT)
            {
                text = parser.getText().trim();
            }
            else if (event == XmlPullParser.END_TAG && point != null)
            {
                if (parser.getName().equals("ele"))
                {
                    point.setAltitude(Double.parseDouble(text));
                }
                else if (parser.getName().matches("trkpt|wpt|rtept"))
                {
                    point = null;
                }
            }
        }
        return points;
    }

    @Override
    public void run()
    {
        m_runState = State.Streaming;
        try (InputStream in = new FileInputStream(m_device.getName()))
        {
            List<Location> points = readTrack(in);
            reportStatusChanged(GPSProviderStatus.RUNNING);
            int rounds = ((PlaybackDevice) m_device).getReplayCount();
            for (int round = 0; round < rounds && m_runState != State.Stopped; round++)
            {
                for (Location point : points)
                {
                    if (m_runState == State.Stopped)
                    {
                        break;
                    }
                    if (m_runState == State.Streaming)
                    {
                        Location fix = new Location(point);
                        fix.setTime(System.currentTimeMillis());
                        m_locMgr.reportPosition(this, fix);
                    }
                    Thread.sleep(m_minimumTime > 0 ? m_minimumTime : 1000L);
                }
            }
        }
        catch (Exception e)
        {
            Log.e(LOG_TAG, "Playback of " + m_device.getName() + " ended", e);
            m_errorText.append(e.getMessage());
            reportStatusChanged(GPSProviderStatus.DISABLED, "Disabled", m_errorText.toString());
        }
        m_runState = State.Stopped;
    }

    @Override
    public void close(boolean disconnect)
    {
        m_runState = State.Stopped;
    }

    @Override
    public void resume()
    {
        if (m_runState != State.Stopped)
        {
            m_runState = State.Streaming;
        }
    }

    @Override
    public void suspend()
    {
        if (m_runState != State.Stopped)
        {
            m_runState = State.Idle;
        }
    }
}
