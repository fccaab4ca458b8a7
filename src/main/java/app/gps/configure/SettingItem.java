/*
 * Holds one setting row: its views, label format, offset and current value. Here setValue stores
 * any value without checks.
 */
package app.gps.configure;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class SettingItem
{
	public ArrayList rows;
    public TextView label;
    public String tag;
    public String format;
    public View container;
    public Object value;
    
    public int offset;

    public void setValue(Object value) throws RangeException
    {
    	this.value = value;
    }
}
