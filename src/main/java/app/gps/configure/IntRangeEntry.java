/*
 * Setting item that accepts only integers from minValue to maxValue inclusive and rejects others
 * with a RangeException.
 */
package app.gps.configure;

public final class IntRangeEntry extends SettingItem
{
    public String errorMessage;
    public int minValue;
    public int maxValue;

    @Override
    public final void setValue(Object val) throws RangeException
    {
        int inNumber = ((Integer) val).intValue();
        int minValue = this.minValue;
        RangeException except;
        if (inNumber < minValue || inNumber > maxValue)
        {
            Object params[] = {minValue, maxValue};
            String message = String.format(errorMessage, params);
            except = new RangeException(message);
            throw except;
        }

        this.value = val;
    }
}
