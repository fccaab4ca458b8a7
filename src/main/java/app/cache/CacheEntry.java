/*
 * Holds the metadata of one cached response and moves it between a CacheInfo, a binary stream and
 * back. readHeader and writeTo share one layout through AppContext helpers: a fixed marker int,
 * key, etag, serverDate, ttl, softTtl, lastAccessed, a header count, then each header's name and
 * value. Any change to one side must be mirrored in the other. toResponse rebuilds a CacheInfo
 * from the stored fields plus body bytes given by the caller.
 */
package app.cache;

import app.align.CacheInfo;
import app.align.LogUtils;
import app.graphql.NameValuePair;
import strings.StringUtil;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class CacheEntry
{
	public final String key;
	public final String etag;
	public final long serverDate;
	public final long ttl;
	public final long softTtl;
	public final List headers;
	public final long lastAccessed;
	public long lastModified;

	public CacheEntry(String key, String etag, long serverDate, long ttl, long softTtl, long lastAccessed, List headers)
	{
		this.key = key;
		// An empty etag is stored as null, and writeTo writes null back as an empty string, so
		// both forms round-trip to the same value.
		this.etag = ("".equals(etag) ? null : etag);
		this.serverDate = serverDate;
		this.ttl = ttl;
		this.softTtl = softTtl;
		this.lastAccessed = lastAccessed;
		this.headers = headers;
	}

	public CacheEntry(String key, CacheInfo cacheInfo)
	{
		this(key, cacheInfo.etag, cacheInfo.serverDate, cacheInfo.ttl, cacheInfo.softTtl,
				cacheInfo.lastAccessed, toHeaderList(cacheInfo));
	}

	// falls back to the response header map when no header list is present
	private static List toHeaderList(CacheInfo cacheInfo)
	{
		// A header list that is present is used as given. Otherwise each responseHeaders entry
		// becomes one NameValuePair, in the map's iteration order.
		List headerList = cacheInfo.headerList;
		if (headerList != null) {
			return headerList;
		}
		Map responseHeaders = cacheInfo.responseHeaders;
		ArrayList list = new ArrayList(responseHeaders.size());
		for (Map.Entry entry : (Set<Map.Entry>) responseHeaders.entrySet()) {
			list.add(new NameValuePair((String) entry.getKey(), (String) entry.getValue()));
		}
		return list;
	}

	public static CacheEntry readHeader(CountingInputStream stream)
			throws IOException
	{
		// A stream that does not start with the marker writeTo emits is rejected before any other
		// field is read.
		if (AppContext.readInt(stream) != 538247942) {
			throw new IOException();
		}
		String key = AppContext.readString(stream);
		String etag = AppContext.readString(stream);
		long serverDate = AppContext.readLong(stream);
		long ttl = AppContext.readLong(stream);
		long softTtl = AppContext.readLong(stream);
		long lastAccessed = AppContext.readLong(stream);
		int count = AppContext.readInt(stream);
		// A negative count is rejected. A count of zero yields an immutable empty list, which
		// works because the loop below then adds nothing.
		if (count < 0) {
			throw new IOException(StringUtil.concat("readHeaderList size=", count));
		}
		List headers;
		if (count == 0) {
			headers = Collections.emptyList();
		}
		else {
			headers = new ArrayList();
		}
		for (int j = 0; j < count; j++) {
			// Names and values are interned, so header strings that repeat across entries share
			// one instance.
			String name = AppContext.readString(stream).intern();
			String value = AppContext.readString(stream).intern();
			headers.add(new NameValuePair(name, value));
		}
		return new CacheEntry(key, etag, serverDate, ttl, softTtl, lastAccessed, headers);
	}

	public final CacheInfo toResponse(byte[] data)
	{
		CacheInfo cacheInfo = new CacheInfo();
		cacheInfo.data = data;
		cacheInfo.etag = this.etag;
		cacheInfo.serverDate = this.serverDate;
		cacheInfo.ttl = this.ttl;
		cacheInfo.softTtl = this.softTtl;
		cacheInfo.lastAccessed = this.lastAccessed;
		// Map lookups ignore case, so a name repeated in any case keeps only its last value there,
		// while headerList still holds every pair. For example, "ETag: a" followed by "etag: b"
		// maps to b.
		TreeMap responseHeaders = new TreeMap(String.CASE_INSENSITIVE_ORDER);
		List headerList = this.headers;
		for (NameValuePair header : (List<NameValuePair>) headerList) {
			responseHeaders.put(header.name, header.value);
		}
		cacheInfo.responseHeaders = responseHeaders;
		cacheInfo.headerList = Collections.unmodifiableList(headerList);
		return cacheInfo;
	}

	public final boolean writeTo(BufferedOutputStream stream)
	{
		try
		{
			AppContext.writeInt(stream, 538247942);
			AppContext.writeString(stream, this.key);
			String str = this.etag;
			if (str == null) {
				str = "";
			}
			AppContext.writeString(stream, str);
			AppContext.writeLong(stream, this.serverDate);
			AppContext.writeLong(stream, this.ttl);
			AppContext.writeLong(stream, this.softTtl);
			AppContext.writeLong(stream, this.lastAccessed);
			// A null header list is written as a count of 0, which readHeader turns back into an
			// empty list.
			if (this.headers != null)
			{
				AppContext.writeInt(stream, this.headers.size());
				for (NameValuePair header : (List<NameValuePair>) this.headers)
				{
					AppContext.writeString(stream, header.name);
					AppContext.writeString(stream, header.value);
				}
			} else {
				AppContext.writeInt(stream, 0);
			}
			stream.flush();
			return true;
		}
		catch (IOException e)
		{
			// A write failure is logged and reported as false instead of being thrown. Bytes
			// already written before the failure are not undone.
			LogUtils.log("%s", new Object[] { e.toString() });
		}
		return false;
	}
}
