package com.dratalia.location;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Encapsulate a location device, this class contains all the needed information to connect a
 * location provider to a location source as well as any parameters needed to create a location
 * provider and connect to that provider.
 */
public abstract class LocationDevice
        implements Comparable
{
    public static final String PARAM_CONFIG_AS_BASE =   "syn.config_as_base";

    private static final String LOG_TAG = LocationDevice.class.getName();
    protected String m_name;

    protected Class m_providerClass;

    protected String m_providerName;

    protected Hashtable m_parameters;

    protected String m_uniqueName;

    /**
     * Constructor for derived LocationDevice types, and this will set the variables for the device.
     *
     * @param id             Unique identifier for the location device
     * @param name           User name for device (null is no name)
     * @param providerName   Provider name ot identify the location provider to use.
     *
     */
    public LocationDevice(String id, String name, String providerName)
    {
        // The table must exist before init runs, because init writes the tag entries into it.
        m_parameters = new Hashtable();

        init(id, name, providerName);
    }

    @Override
    public int compareTo(Object other)
    {
        // An argument that is not a LocationDevice throws ClassCastException.
        return compareTo((LocationDevice) other);
    }

    /**
     * Equals method checking the major pieces of the device; name, provider name and
     * parameters.
     *
     *
     * @param  other LocationDevice to test
     * @return true for equality on all fields, otherwise false for inequality
     */
    public boolean equals(LocationDevice other)
    {
        // This overload is chosen only when the argument's static type is LocationDevice.
        // equals(Object) compares unique names instead, so the two can disagree.
        return m_name.equals(other.m_name) && m_providerName.equals(other.m_providerName)
                && m_parameters.equals(other.m_parameters);
    }

    /**
     * Retrieves the parameter value from this devices parameter Hashtable, or an empty string if
     * the parameter was not found (existed).
     *
     * @param  key The parameter key, fully resolved by component ID.
     *             <blockquote><pre>
     *             e.g. "syn.call"
     *             </pre></blockquote>
     *
     * @return     An empty string if the key did not exist, otherwise the value itself
     */
    public String getParameter(String key)
    {
        return getParameter(key, "");
    }


    /**
     * @see java.lang.Comparable#compareTo(Object o)
     */
    public int compareTo(LocationDevice other)
    {
        // Ordering follows the display string from toString, so devices sort by name and then by
        // provider.
        return toString().compareTo(other.toString());
    }

    /**
     * Retrieves the parameter value from this devices parameter Hashtable.  If the key is not
     * found or its value is null, the second parameter is returned.
     *
     * @param  key             The parameter key, fully resolved by component ID.
     *                         <blockquote><pre>
     *                          e.g. "syn.call"
     *                         </pre></blockquote>
     * @param  defaultValue    The default value to return.  This can be null
     *
     * @return     The default value if the key did not exist, otherwise the value itself
     */
    public String getParameter(String key, String defaultValue)
    {
        // A Hashtable cannot hold null values, so null here means the key is absent.
        String value = (String) m_parameters.get(key);

        if (value == null)
        {
            return defaultValue;
        }

        return value;
    }

    /**
     * @see java.lang.Object#equals(Object object)
     */
    public boolean equals(Object object)
    {
        if (object instanceof LocationDevice)
        {
            LocationDevice device = (LocationDevice) object;
            // Object equality uses only the unique name.
            return m_uniqueName.equals(device.m_uniqueName);
        }
        else
        {
            return false;
        }
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Consistent with equals(Object), which uses only the unique name.
        return m_uniqueName == null ? 0 : m_uniqueName.hashCode();
    }

    /**
     * Get the valid configuration parameters for the device.
     *
     * The returned array specifies (key, name, defaultValue, type, minLength, maxLength constraints
     * necessary to construct configurable objects.
     *
     *
     * @return    2 dimensional string array of configuration parameters
     */
    public String[][] GetConfigurationParameters()
    {
        try
        {
            if (m_providerClass == null)
            {
                return null;
            }

            // The static method is looked up by name and invoked with a null target.
            // getDeclaredMethod finds only methods declared on the provider class itself, so an
            // inherited one is not found and the catch returns null.
            Method method =
                m_providerClass.getDeclaredMethod(
                    "GetConfigurationParameters",
                    LocationDevice.class);
            return (String[][]) method.invoke(null, this);

        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Can this provider operate as a base?
     *
     * Used by the AbstractLocationProvider.BaseSupported() static method to allow device specific
     * configurations based on a devices capabilities.
     *
     * @return      True if this device can operate as a base
     */
    public boolean baseSupported()
    {
        if (m_providerClass != null)
        {
            try
            {
                // A missing or failing method gives false, while a provider class that did not
                // resolve at all gives true.
                Method method = m_providerClass.getDeclaredMethod("BaseSupported");
                return (Boolean) method.invoke(null);
            }
            catch (Exception e)
            {
                return false;
            }
        }

        // Default to true to allow manual editing
        return true;
    }

    /**
     * Return if this device can be automatically connected to.
     *
     * @return Boolean true if this device can be attached to a device with no other information.
     */
    public boolean canBeAutoConnected()
    {
        // when not supported set the default true for manual creation.
        return true;
    }

    /**
     * Return if this device can be persisted to the configuration or not.
     *
     *
     * @return boolean true if it can be, otherwise false.
     */
    public boolean canBeSaved()
    {
        return m_providerClass != null;
    }

    /**
     * Does this provider support DownloadTracks method?
     *
     * @return      True if this device supports download of tracks
     */
    public boolean canDownloadTracks()
    {
        try
        {
            if (m_providerClass == null)
            {
                return false;
            }

            Method method =
                m_providerClass.getDeclaredMethod("CanDownloadTracks");
            // Like the other lookups, this finds only a method the provider class itself declares.
            // Failures are logged and give false.
            return (Boolean) method.invoke(null);

        }
        catch (Exception e)
        {
            Log.e(
                LOG_TAG,
                "Error determining CanDownloadTracks from " + m_providerName,
                e);
        }

        return false;
    }

    /**
     * Decides the configuration
     *
     * @return    ConfigurationMethod for the provider
     */
    public ConfigurationMethod getConfigurationMethod()
    {
        try
        {
            if (m_providerClass == null)
            {
                // With no provider class the result is STANDARD, but a failed lookup falls through
                // to NONE.
                return ConfigurationMethod.STANDARD;
            }

            Method method =
                m_providerClass.getDeclaredMethod(
                    "GetConfigurationMethod",
                    LocationDevice.class);
            return (ConfigurationMethod) method.invoke(null, this);

        }
        catch (Exception e)
        {
            Log.e(
                LOG_TAG,
                "Error getting configuration method from " + m_providerName,
                e);
        }

        return ConfigurationMethod.NONE;
    }

    /**
     * Return the conduit used to communication to this device.
     *
     * @return      The conduit for initial configuration of the device
     */
    public DeviceInterface getInterface()
    {
        return null;
    }

    /**
     * Returns the name of this device, which may be used to display to the user.
     *
     * @return The name of this device, which may be used to display to the user.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Construct and return a new provider, configured and ready for use.
     *
     *
     * @param locMgr   The location manager to obtain facilities from for things like logging, etc.
     *
     * @return      A location provider associated with this device.
     *
     * @throws LocationException Thrown for generic location exceptions
     */
    public abstract AbstractLocationProvider getNewProviderInstance(LocationManager locMgr)
        throws LocationException;

    /**
     * This returns the parameter list of the device.
     *
     * @return     The list of parameters for the device
     */
    public Hashtable getParameterList()
    {
        return m_parameters;
    }

    /**
     * This returns the providerName of the device.
     *
     * @return      The CommandProvider name for this device
     */
    public String getProviderName()
    {
        return m_providerName;
    }

    /**
     * Get the unique name for this device.
     *
     * @return      The unique name of the device
     */
    public String getUniqueName()
    {
        return m_uniqueName;
    }

    /**
     * Initialization for the devices, this will be called from the constructor of LocationDevice,
     * and may be called again to re-init this device with the correct name and provider.
     *
     * @param uniqueName       Unique identifier for the location device
     * @param name             User name for device (null is no name)
     * @param providerName     Provider name ot identify the location provider to use.
     *
     */
    public void init(String uniqueName, String name, String providerName)
    {
        m_uniqueName = uniqueName;
        m_name = name;

        // Hashtable rejects null keys and values, so uniqueName must be non-null here. The name is
        // stored only when present.
        m_parameters.put("tag.id", m_uniqueName);

        if (m_name != null)
        {
            m_parameters.put("tag.name", m_name);
        }

        // This also writes providerName under "tag.key", so providerName must be non-null as well.
        setProviderName(providerName);
    }

    /**
     * Is this device properly configured?.  Parameter checking is the responsibility of the
     * concrete implmentation of this class.
     *
     * @return true when the device is ready for use, otherwise false
     */
    public abstract boolean isConfigured();

    /**
     * Is this provider possibly a base station?
     *
     * @return      True if this device can be a base station or rover.
     */
    public boolean mightBeBase()
    {
        if (m_providerClass != null)
        {
            try
            {
                Method method = m_providerClass.getDeclaredMethod("MightBeBase");
                return (Boolean) method.invoke(null);
            }
            catch (Exception e)
            {
                return false;
            }
        }

        // Default to true to allow manual editing
        return true;
    }

    /**
     * Put a key, value pair into the parameter list.
     *
     * @param key    Parameter key
     * @param value  Parameter value
     */
    public  void putParameter(String key, String value)
    {
        m_parameters.put(key, value);
    }


    /**
     * Sets the name of the device.
     *
     * @param name Device user name (the name displayed in the configuration mangager).
     */
    public void setName(String name)
    {
        // Unlike init, this method has no null check, so a null name throws NullPointerException
        // from the Hashtable.
        m_parameters.put("tag.name", name);
        m_name = name;
    }

    /**
     * Merges the given parameters into the device parameters (or uses them if there are none).
     *
     * @param newParameters     The new list of parameters to set for the device
     */
    public void setParameters(Hashtable newParameters)
    {
        if (m_parameters == null)
        {
            // The caller's table is adopted by reference rather than copied.
            m_parameters = newParameters;
        }
        else
        {
            Iterator iter = newParameters.keySet().iterator();
            String key = null;

            while (iter.hasNext())
            {
                key = (String) iter.next();
                // Incoming entries overwrite equal keys, and existing keys not in the new table
                // are kept.
                m_parameters.put(key, (String) newParameters.get(key));
            }
        }

        // The tag entries are rewritten after the merge, so incoming parameters cannot override
        // the id or name.
        m_parameters.put("tag.id", m_uniqueName);

        if (m_name != null)
        {
            m_parameters.put("tag.name", m_name);
        }

        // This re-resolves the provider class and rewrites "tag.key" from the current provider
        // name.
        setProviderName(m_providerName);
    }

    /**
     * Set the providerName used to create the device
     *
     * @param providerName  The name of the provider to associate with this device
     */
    public void setProviderName(String providerName)
    {
        this.m_providerName = providerName;

        // m_providerClass stays null when the factory cannot resolve the name, which disables
        // saving and makes the reflective lookups fall back to their defaults.
        m_providerClass = ProviderFactory.GetProviderClass(providerName);

        m_parameters.put("tag.key", providerName);
    }


    /**
     * Sets the unique name.
     *
     * @param name A unique name
     */
    public void setUniqueName(String name)
    {
        // Only the field changes. The "tag.id" parameter keeps the old value until init or
        // setParameters runs.
        m_uniqueName = name;
    }


    /**
     * Override Object.toString().  In general, this defaults to <name> (<provider>).  But that is
     * listed in the order of precedence: 1) The name of the device, 2) The unique name of the
     * device, 3) The provider name
     */
    public String toString()
    {
        // An empty name is not replaced by the unique name; it falls through to the provider name
        // alone. For example, name "Rover" with provider "P" gives "Rover (P)".
        String name = m_name == null ? m_uniqueName : m_name;

        if (name == null || name.equals(""))
        {
            return m_providerName;
        }

        return name + " (" + m_providerName + ")";
    }

}
