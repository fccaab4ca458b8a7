package app.cache;

/**
 * A project as the server lists it and the project cache keeps it: the fields of the journal
 * project message. A handle of 0 is the default project (the storage root's plans) or a project
 * folder the server hasn't listed; negative handles (-100 down to -200) are projects made on the
 * device that the server doesn't know yet.
 */
public class CacheInfo
{
	public int handle;
	public String name;
	public String description;
	// Corner coordinates of the project bounds.
	public double minX;
	public double minY;
	public double maxX;
	public double maxY;
	// Start time in seconds.
	public long start;
	public int status;
	public String timezone;
	// Cost code list of the project; 0 means every code of the customer.
	public int codeList;
	// Handle of the project's folder in the file store.
	public int folderId;

	public CacheInfo(int handle)
	{
		this.handle = handle;
	}

	/**
	 * True for a project the server doesn't hold: the default project, or one made on the device
	 * and not yet created on the server.
	 */
	public boolean isLocalOnly()
	{
		return handle <= 0;
	}

	/**
	 * Spinners list projects by name.
	 */
	@Override
	public String toString()
	{
		return name;
	}
}
