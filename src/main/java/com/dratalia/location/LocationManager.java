package com.dratalia.location;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import app.model.survey.Logger2;

import com.dratalia.location.core.BuiltInGPSDevice;
import com.dratalia.location.core.PlaybackDevice;
import com.dratalia.location.core.ZenoDevice;
import com.dratalia.location.nmea.BluetoothNMEADevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;

/**
 * The one place that holds the current location device and its provider. Positions and status
 * changes that the current provider reports go on to every registered listener, on the main
 * thread, whichever thread the provider reports from; a provider that is no longer current is told
 * so with an InactiveProviderException.
 */
public final class LocationManager
{
    private static final String LOG_TAG = LocationManager.class.getName();

    private static LocationManager s_instance;

    private final ArrayList m_listeners = new ArrayList();

    /** Hands the reports of a provider's own thread to the listeners on the main thread. */
    private final Handler m_mainThread = new Handler(Looper.getMainLooper());

    private final ArrayList<LocationDevice> m_knownDevices = new ArrayList<LocationDevice>();

    {
        // The GPX playback device is always offered; choosing its track file configures it.
        m_knownDevices.add(new PlaybackDevice());
    }

    private LocationDevice m_currentDevice;

    private LocationDevice m_lastUsedDevice;

    private AbstractLocationProvider m_provider;

    private Context m_context;

    /** The GPX track being written, or null while not recording. */
    private PrintWriter m_recorder;

    /** Told of the errors logged here, once the activity has set it up. */
    private Logger2 m_crashHelper;

    /** Hears the nearby devices of the Bluetooth search, for the listener of the last search. */
    private BroadcastReceiver m_discoveryReceiver;

    private volatile DiscoveryListener m_discoveryListener;

    /** Drops the fixes it refuses before any listener hears them; null keeps every fix. */
    private volatile SpeedFilter m_filter;

    /** How a device search ended. */
    public enum DiscoveryStatus
    {
        COMPLETE,
        UNAVAILABLE
    }

    /** Told the devices a search found. */
    public interface DiscoveryListener
    {
        void discoveryComplete(DiscoveryStatus status, List<LocationDevice> devices);
    }

    public void setLocationFilter(SpeedFilter filter)
    {
        m_filter = filter;
    }

    public void setCrashHelper(Logger2 crashHelper)
    {
        m_crashHelper = crashHelper;
    }

    public static synchronized LocationManager GetInstance(Context context)
    {
        boolean made = s_instance == null;
        if (made)
        {
            s_instance = new LocationManager();
        }
        if (context != null)
        {
            s_instance.m_context = context.getApplicationContext();
        }
        if (made)
        {
            s_instance.loadProperties();
        }
        return s_instance;
    }

    /**
     * The instance made by GetInstance(Context), or null before that has run.
     */
    public static synchronized LocationManager GetInstance()
    {
        return s_instance;
    }

    public void addLocationListener(LocationListener listener)
    {
        synchronized (m_listeners)
        {
            if (!m_listeners.contains(listener))
            {
                m_listeners.add(listener);
            }
        }
    }

    /**
     * Removes the listener; when none is left, the provider is told that no one needs its updates.
     */
    public void removeUpdates(LocationListener listener)
    {
        boolean none;
        synchronized (m_listeners)
        {
            m_listeners.remove(listener);
            none = m_listeners.isEmpty();
        }
        AbstractLocationProvider provider = m_provider;
        if (none && provider != null)
        {
            provider.removeUpdates();
        }
    }

    /**
     * Adds the listener and starts the current provider, if there is one, with the given intervals.
     */
    public void requestLocationUpdates(int minimumTime, int minimumDistance, LocationListener listener)
        throws DeviceConfigurationException
    {
        addLocationListener(listener);
        AbstractLocationProvider provider = m_provider;
        if (provider != null)
        {
            provider.requestLocationUpdates(minimumTime, minimumDistance);
        }
    }

    /**
     * As the three-argument form with no minimum interval; a provider that cannot be configured is
     * logged and reported DISABLED.
     */
    public void requestLocationUpdates(LocationListener listener) throws DeviceException
    {
        try
        {
            requestLocationUpdates(0, 0, listener);
        }
        catch (DeviceConfigurationException e)
        {
            Log.e(LOG_TAG, "Error starting the location provider", e);
            if (m_crashHelper != null) m_crashHelper.logException(e);
            m_provider.reportStatusChanged(GPSProviderStatus.DISABLED, "Disabled", e.getMessage());
        }
    }

    /**
     * Closes the current provider and makes a new one for the device, which becomes the current
     * and last used device and joins the known devices.
     */
    public synchronized void setProvider(LocationDevice device)
        throws LocationException
    {
        closeProvider();
        m_provider = device.getNewProviderInstance(this);
        m_currentDevice = device;
        m_lastUsedDevice = device;
        addDevice(device);
    }

    public synchronized void closeProvider()
    {
        AbstractLocationProvider provider = m_provider;
        // Cleared first, so reports the closing provider still sends are refused.
        m_provider = null;
        if (provider != null)
        {
            provider.close(true);
        }
    }

    public void resumeProvider()
    {
        AbstractLocationProvider provider = m_provider;
        if (provider != null)
        {
            provider.resume();
        }
    }

    public AbstractLocationProvider getCurrentProvider()
    {
        return m_provider;
    }

    public LocationDevice getCurrentDevice()
    {
        return m_currentDevice;
    }

    public LocationDevice getLastUsedDevice()
    {
        return m_lastUsedDevice;
    }

    /**
     * OFF while there is no provider.
     */
    public GPSProviderStatus getProviderStatus()
    {
        AbstractLocationProvider provider = m_provider;
        return provider == null ? GPSProviderStatus.OFF : provider.getStatus();
    }

    public ArrayList<LocationDevice> getKnownDevices()
    {
        return m_knownDevices;
    }

    public LocationDevice[] getDevices()
    {
        return m_knownDevices.toArray(new LocationDevice[0]);
    }

    /**
     * A device equal to one already known (same unique name) is not added again.
     */
    public void addDevice(LocationDevice device)
    {
        if (!m_knownDevices.contains(device))
        {
            m_knownDevices.add(device);
        }
    }

    /**
     * The known devices that a device list of the given mode offers: 2 only the built-in
     * provider, 3 only those that might be a base, any other mode all of them.
     */
    public List<LocationDevice> getKnownDeviceType(int filter)
    {
        ArrayList<LocationDevice> list = new ArrayList<LocationDevice>();
        for (LocationDevice device : m_knownDevices)
        {
            if ((filter == 2 && !ProviderFactory.PROVIDER_BUILTIN.equals(device.getProviderName()))
                || (filter == 3 && !device.mightBeBase()))
            {
                continue;
            }
            list.add(device);
        }
        return list;
    }

    /**
     * Writes every known device's parameters, and the last used device's unique name, to
     * location.properties in the app's files folder.
     */
    public void saveProperties()
    {
        if (m_context == null)
        {
            return;
        }
        Properties properties = new Properties();
        int index = 0;
        for (LocationDevice device : m_knownDevices)
        {
            for (Object key : device.getParameterList().keySet())
            {
                properties.setProperty("device." + index + "." + key, (String) device.getParameterList().get(key));
            }
            index++;
        }
        if (m_lastUsedDevice != null)
        {
            properties.setProperty("lastUsed", m_lastUsedDevice.getUniqueName());
        }
        try (FileOutputStream out = new FileOutputStream(new File(m_context.getFilesDir(), "location.properties")))
        {
            properties.store(out, null);
        }
        catch (IOException e)
        {
            Log.e(LOG_TAG, "Error saving the location devices", e);
            if (m_crashHelper != null) m_crashHelper.logException(e);
        }
    }

    /**
     * Reads back what saveProperties wrote: the known devices with their parameters, and the last
     * used device.
     */
    private void loadProperties()
    {
        File file = m_context == null ? null : new File(m_context.getFilesDir(), "location.properties");
        if (file == null || !file.isFile())
        {
            return;
        }
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream(file))
        {
            properties.load(in);
        }
        catch (IOException e)
        {
            Log.e(LOG_TAG, "Error reading the location devices", e);
            return;
        }
        for (int index = 0; properties.getProperty("device." + index + ".tag.id") != null; index++)
        {
            String prefix = "device." + index + ".";
            Hashtable parameters = new Hashtable();
            for (String key : properties.stringPropertyNames())
            {
                if (key.startsWith(prefix))
                {
                    parameters.put(key.substring(prefix.length()), properties.getProperty(key));
                }
            }
            String id = (String) parameters.get("tag.id");
            String name = (String) parameters.get("tag.name");
            String provider = (String) parameters.get("tag.key");
            LocationDevice device;
            if (ProviderFactory.PROVIDER_BUILTIN.equals(provider))
            {
                device = new BuiltInGPSDevice();
            }
            else if (PlaybackDevice.PROVIDER_NAME.equals(provider))
            {
                device = new PlaybackDevice();
            }
            else if (ZenoDevice.PROVIDER_NAME.equals(provider))
            {
                device = new ZenoDevice();
            }
            else
            {
                device = new BluetoothNMEADevice(id, name, ProviderFactory.PROVIDER_NMEA.equals(provider));
            }
            if (name != null)
            {
                device.setName(name);
            }
            device.setParameters(parameters);
            int known = m_knownDevices.indexOf(device);
            if (known >= 0)
            {
                m_knownDevices.set(known, device);
            }
            else
            {
                m_knownDevices.add(device);
            }
            if (id.equals(properties.getProperty("lastUsed")))
            {
                m_lastUsedDevice = device;
            }
        }
    }

    /**
     * Whether the system lets an app feed mock locations, as a receiver app does.
     */
    public boolean usingMockLocation()
    {
        return m_context != null
            && "1".equals(Settings.Secure.getString(m_context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION));
    }

    public boolean getBluetoothAvailable()
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Offers the Bluetooth devices as NMEA receivers: the bonded ones at once, the nearby ones as
     * the adapter's search finds them. A device whose class names the positioning service is a
     * receiver, any other is unidentified. The found devices join the known devices, so they can
     * be configured.
     */
    public void startDiscovery(Context context, DiscoveryListener listener)
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        List<LocationDevice> found = new ArrayList<LocationDevice>();
        DiscoveryStatus status = DiscoveryStatus.UNAVAILABLE;
        try
        {
            if (adapter != null && adapter.isEnabled())
            {
                Set<BluetoothDevice> bonded = adapter.getBondedDevices();
                for (BluetoothDevice device : bonded != null ? bonded : new HashSet<BluetoothDevice>())
                {
                    found.add(addBluetoothDevice(device));
                }
                m_discoveryListener = listener;
                if (m_discoveryReceiver == null)
                {
                    m_discoveryReceiver = new BroadcastReceiver()
                    {
                        @Override
                        public void onReceive(Context context, Intent intent)
                        {
                            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                            List<LocationDevice> nearby = new ArrayList<LocationDevice>();
                            nearby.add(addBluetoothDevice(device));
                            m_discoveryListener.discoveryComplete(DiscoveryStatus.COMPLETE, nearby);
                        }
                    };
                    IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    {
                        context.getApplicationContext().registerReceiver(m_discoveryReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                    }
                    else
                    {
                        context.getApplicationContext().registerReceiver(m_discoveryReceiver, filter);
                    }
                }
                if (!adapter.isDiscovering())
                {
                    adapter.startDiscovery();
                }
                status = DiscoveryStatus.COMPLETE;
            }
        }
        catch (SecurityException e)
        {
            Log.e(LOG_TAG, "Bluetooth search refused", e);
        }
        listener.discoveryComplete(status, found);
    }

    /**
     * The known device of that Bluetooth device's address, or a new one that joins them.
     */
    private synchronized LocationDevice addBluetoothDevice(BluetoothDevice device)
    {
        BluetoothClass type = device.getBluetoothClass();
        LocationDevice receiver = new BluetoothNMEADevice(device.getAddress(), device.getName(),
            type != null && type.hasService(BluetoothClass.Service.POSITIONING));
        int known = m_knownDevices.indexOf(receiver);
        if (known >= 0)
        {
            return m_knownDevices.get(known);
        }
        m_knownDevices.add(receiver);
        return receiver;
    }

    public void cancelDiscovery()
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isDiscovering())
        {
            adapter.cancelDiscovery();
        }
        if (m_discoveryReceiver != null && m_context != null)
        {
            m_context.unregisterReceiver(m_discoveryReceiver);
            m_discoveryReceiver = null;
        }
    }

    /** The application context that GetInstance(Context) was given, or null before that. */
    public Context getContext()
    {
        return m_context;
    }

    public synchronized boolean isRecording()
    {
        return m_recorder != null;
    }

    /**
     * Starts writing the positions that follow to a GPX file, as one track of the given name.
     */
    public synchronized void record(File file, String trackName)
        throws IOException
    {
        stopRecording();
        m_recorder = new PrintWriter(file, "UTF-8");
        m_recorder.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        m_recorder.println("<gpx version=\"1.1\" creator=\"" + LocationManager.class.getName() + "\" xmlns=\"http://www.topografix.com/GPX/1/1\">");
        m_recorder.println("<trk><name>" + trackName.replace("&", "&amp;").replace("<", "&lt;") + "</name><trkseg>");
        m_recorder.flush();
    }

    public synchronized void stopRecording()
    {
        if (m_recorder != null)
        {
            m_recorder.println("</trkseg></trk>");
            m_recorder.println("</gpx>");
            m_recorder.close();
            m_recorder = null;
        }
    }

    private synchronized void recordPosition(Location location)
    {
        if (m_recorder == null)
        {
            return;
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        m_recorder.println(String.format(Locale.US, "<trkpt lat=\"%.8f\" lon=\"%.8f\"><ele>%.3f</ele><time>%s</time></trkpt>",
            location.getLatitude(), location.getLongitude(), location.getAltitude(), time.format(new Date(location.getTime()))));
        m_recorder.flush();
    }

    /**
     * Hands a fix from the current provider, unless the filter drops it, to every listener (on the
     * main thread), and to the GPX track while recording.
     */
    public void reportPosition(AbstractLocationProvider provider, Location location)
        throws InactiveProviderException
    {
        checkCurrent(provider);
        SpeedFilter filter = m_filter;
        if (filter != null && !filter.accept(location))
        {
            return;
        }
        fillExtras(provider, location);
        recordPosition(location);
        onMainThread(provider, () -> {
            for (Object listener : listeners())
            {
                ((LocationListener) listener).onLocationChanged(location);
            }
        });
    }

    /**
     * Hands a status change (a GPSProviderStatus int value) from the current provider to every
     * listener, under the provider's name.
     */
    public void reportStatusChanged(AbstractLocationProvider provider, int status, Bundle extras)
        throws InactiveProviderException
    {
        checkCurrent(provider);
        if (extras != null && status == GPSProviderStatus.INITIALIZING.getIntValue() && extras.getString("InitComplete") == null)
        {
            extras.putString("InitComplete", String.format(Locale.getDefault(), "%d%%", (int) provider.getInitializationProgress()));
        }
        onMainThread(provider, () -> {
            for (Object listener : listeners())
            {
                ((LocationListener) listener).onStatusChanged(provider.getName(), status, extras);
            }
        });
    }

    /**
     * Runs the telling of the listeners at once on the main thread; from another thread it is
     * posted there, and dropped if the provider is no longer current by then.
     */
    private void onMainThread(final AbstractLocationProvider provider, final Runnable telling)
    {
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            telling.run();
            return;
        }
        m_mainThread.post(() -> {
            if (provider == m_provider)
            {
                telling.run();
            }
        });
    }

    /**
     * Gives a fix the extras that the listeners read where its provider left them out, as the NMEA
     * provider's fixes carry them: "FixType" (a GPSDataStatus name, AUTONOMOUS while the provider
     * runs) and "Satellites" as text (the system's int "satellites" extra, or 0).
     */
    private static void fillExtras(AbstractLocationProvider provider, Location location)
    {
        Bundle extras = location.getExtras() != null ? location.getExtras() : new Bundle();
        if (extras.getString("FixType") == null)
        {
            GPSDataStatus type = provider.getStatus() == GPSProviderStatus.RUNNING ? GPSDataStatus.AUTONOMOUS : GPSDataStatus.UNKNOWN;
            extras.putString("FixType", type.name());
        }
        if (!(extras.get("Satellites") instanceof String))
        {
            extras.putString("Satellites", Integer.toString(extras.getInt("satellites", extras.getInt("Satellites"))));
        }
        location.setExtras(extras);
    }

    private void checkCurrent(AbstractLocationProvider provider)
        throws InactiveProviderException
    {
        if (provider == null || provider != m_provider)
        {
            throw new InactiveProviderException("The provider is not the current provider");
        }
    }

    /**
     * A copy, so a listener may remove itself while being told.
     */
    private Object[] listeners()
    {
        synchronized (m_listeners)
        {
            return m_listeners.toArray();
        }
    }
}
