/*
 * Turns seek-bar movement into a setting value shifted by the item's offset, and shows that value
 * in the item's label.
 */
package app.gps.configure;

import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public final class ProgressWatcher implements SeekBar.OnSeekBarChangeListener
{
	public final SettingItem item;
	public final GpsConfigureDialog host;

    public ProgressWatcher(GpsConfigureDialog page, SettingItem item)
	{
		this.host = page;
        this.item = item;
	}

    @Override
	public final void onProgressChanged(SeekBar seekBar, int value, boolean user)
    {
        GpsConfigureDialog host = this.host;
        SettingItem item = this.item;
        int offset = item.offset;
        // With progress 25 and offset -10, the stored value is 15. A format of "%d m" would then
        // show "15 m".
        int display = value + offset;

        Object[] args = { display };

        try
		{
			item.setValue(display);

	        TextView label = item.label;

	        String text = String.format(item.format, args);

			label.setText(text);
		}
		catch(RangeException e)
		{
			 Toast.makeText(host.D(), e.getMessage(), Toast.LENGTH_LONG).show();
		}
    }

	@Override
    public final void onStartTrackingTouch(SeekBar seekBar)
	{
    }

    @Override
	public final void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
