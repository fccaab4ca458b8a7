package com.dratalia.location;

/**
 * How a device is set up before use: not at all, with the standard settings, with a form, or from
 * a file.
 */
public enum ConfigurationMethod
{
    NONE,
    STANDARD,
    FORM,
    FILENAME
}
