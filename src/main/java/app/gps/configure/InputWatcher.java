/*
 * Copies the text of a setting field into its SettingItem after each edit. Kind 0 parses the text
 * as an integer; any other kind stores the raw string. Empty text is skipped, so clearing the
 * field keeps the previous value. A value that is rejected is shown in a short toast and is not
 * stored.
 */
package app.gps.configure;

import com.dratalia.beltedor.R;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

public final class InputWatcher implements TextWatcher
{
	public final SettingItem item;
	public final GpsConfigureDialog host;

	public final int kind;

    public InputWatcher(GpsConfigureDialog host, SettingItem item, int type)
	{
		this.kind = type;
		this.host = host;
        this.item = item;
	}

	private final void onEditBegin(int start, int count, int chunk, CharSequence source)
	{
	}

	private final void onTextBegin(int start, int count, int chunk, CharSequence source)
	{
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int chunk, int extra)
	{
		int type = this.kind;
	}    

	@Override
	public final void onTextChanged(CharSequence text, int start, int ahead, int count)
	{
		int type = this.kind;
	}

	private final void onEditChange(int start, int count, int chunk, CharSequence source)
	{
	}

	private final void onTextChange(int start, int count, int chunk, CharSequence source)
	{
	}

    @Override
	public final void afterTextChanged(Editable editable)
    {
		int type = this.kind;

		// Only afterTextChanged acts on kind; the before and on-change callbacks leave the item
		// alone, so a value is stored once the edit has been applied.
		switch (type)
		{
			default :
		    	{
			    	String data = editable.toString();
					
	            	if (!data.equals(""))
	            	{
	            		try
	            		{
	            			item.setValue(data);
		            	}
		            	catch(RangeException e)
		            	{
		            		 // The RangeException message raised by the item's setValue becomes
		            		 // the toast text.
		            		 Toast.makeText(host.D(), e.getMessage(), Toast.LENGTH_SHORT).show();
		            	}
	            	}
		    	}
				break;
			case 0 :
				{
                	GpsConfigureDialog page = this.host;
                	String data = editable.toString();
					
                	if (!data.equals(""))
                	{
                		try
                		{
                			// Integer.valueOf stores "42" as Integer 42. It throws
                			// NumberFormatException for text like "12a" or an out-of-range number
                			// like "3000000000", and those cases show the field_error string
                			// instead.
                			item.setValue(Integer.valueOf(data));
                    	}
                    	catch(RangeException e)
                    	{
                    		 Toast.makeText(host.D(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    	} 
                    	catch (NumberFormatException ex)
                    	{
                    		Context context = page.D();
                    		String text = context.getString(R.string.field_error);

                            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                    	}
                	}
	        	}
		}
    }
}
