/*
 * Checked exception carrying a formatted message for an out-of-range setting value.
 */
package app.gps.configure;

public final class RangeException extends Exception
{
    public RangeException(String s)
    {
        super(s);
    }
}
