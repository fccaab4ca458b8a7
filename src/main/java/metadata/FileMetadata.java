package metadata;

import app.cache.CacheInfo;

/**
 * A project as the device keeps it: the server's project fields, the account it was listed for,
 * and its id in the project cache (the store id that names its folder of stored data).
 */
public class FileMetadata extends CacheInfo
{
	public int accountId;
	// Store id of the project in the cache; 0 until the cache has stored it.
	public int id;

	/**
	 * The default project: handle 0 and no name.
	 */
	public FileMetadata()
	{
		super(0);
	}

	/**
	 * The project that the server returned, kept for the given account.
	 */
	public FileMetadata(CacheInfo info, int accountId)
	{
		super(info.handle);
		this.name = info.name;
		this.description = info.description;
		this.minX = info.minX;
		this.minY = info.minY;
		this.maxX = info.maxX;
		this.maxY = info.maxY;
		this.start = info.start;
		this.status = info.status;
		this.timezone = info.timezone;
		this.codeList = info.codeList;
		this.folderId = info.folderId;
		this.accountId = accountId;
	}

	public int getStoreId()
	{
		return id;
	}
}
