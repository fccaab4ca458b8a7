/*
 * Wraps a buffered stream and adds every byte delivered through either read method to bytesRead,
 * so a reader can tell how far it has got. length is only stored for callers.
 */
package app.cache;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class CountingInputStream extends FilterInputStream
{
	public final long length;
	public long bytesRead;

	public CountingInputStream(BufferedInputStream in, long length)
	{
		super(in);
		this.length = length;
	}

	@Override
	public final int read() throws IOException
	{
		int result = super.read();
		// End of stream (-1) adds nothing to the count.
		if (result != -1) {
			++bytesRead;
		}
		return result;
	}

	@Override
	public final int read(byte[] buffer, int offset, int num) throws IOException
	{
		int result = super.read(buffer, offset, num);
		if (result != -1) {
			bytesRead += result;
		}
		return result;
	}
}
