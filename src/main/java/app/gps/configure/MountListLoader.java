/*
 * Fetches a mount-point source table from the given server and port, and builds the spinner list
 * string marking the field's current mount point. It stores that string as the device's
 * "ntrip.mountlist" parameter, records the item as the page's current group, then posts a kind-0
 * DeferredAction to open the selection dialog.
 */
package app.gps.configure;

import android.widget.TextView;

import com.dratalia.location.NTRIPUtil;
import com.dratalia.location.instrument.GenericGPSProvider;

import java.util.List;

public final class MountListLoader implements Runnable
{
	public final SettingItem item;
	public final TextView view;
	public final GpsConfigureDialog page;
	
	public final String address;
	public final String port;

	public MountListLoader(GpsConfigureDialog page, String server, String port, TextView view, SettingItem item)
	{
		this.page = page;
		this.address = server;
		this.port = port;
		this.view = view;
		this.item = item;
	}

	@Override
	public final void run()
	{
		GpsConfigureDialog page = this.page;
		String port = this.port;
		// parseInt throws NumberFormatException for a non-numeric port, ending run before anything
		// is stored or posted.
		int number = Integer.parseInt(port);
		String address = this.address;
		String data = NTRIPUtil.GetSourcetable(address, number);
		List mounts = NTRIPUtil.ParseSourcetable(data);
		TextView view = this.view;
		String mount = view.getText().toString();
		String list = GenericGPSProvider.makeMountListString(mounts, mount);
		
		page.device.putParameter("ntrip.mountlist", list);
		page.currentGroup = this.item;
		
		// View.post queues the view work on the main thread, where Android requires views to be
		// changed.
		this.item.container.post(new DeferredAction(page, mount, item, view, 0));
	};
}
