/*
 * Pools byte arrays so callers can reuse them, keeping at most sizeLimit bytes in the pool. Each
 * returned buffer is kept in two lists: buffersByTime in the order buffers came back, used to
 * evict the oldest, and buffersBySize in SIZE_COMPARATOR order, which getBuf scans. currentSize
 * sums the lengths of the pooled buffers, and both lists must hold the same arrays.
 */
package app.cache;

import app.survey.MultiComparator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class ByteArrayPool
{
	public static final MultiComparator SIZE_COMPARATOR = new MultiComparator(2);

	public final ArrayList buffersByTime;
	public final Object buffersBySize;
	public final int sizeLimit;
	public int currentSize;

	public ByteArrayPool()
	{
		buffersByTime = new ArrayList();
		buffersBySize = new ArrayList(64);
		currentSize = 0;
		sizeLimit = 4096;
	}

	public ByteArrayPool(int currentSize, ArrayList arrayList, int sizeLimit, InputStream buffersBySize) {
		this.currentSize = currentSize;
		buffersByTime = arrayList;
		this.sizeLimit = sizeLimit;
		this.buffersBySize = buffersBySize;
	}

	public synchronized byte[] getBuf(int len)
	{
		// Takes the first pooled buffer, in comparator order, that has at least len bytes, so the
		// result may be longer than asked for. It is removed from both lists and from currentSize.
		// When none is large enough, a new array of exactly len bytes is returned and the pool is
		// left unchanged.
		for (int i = 0; i < ((ArrayList) buffersBySize).size(); i++) {
			byte[] buf = (byte[]) ((ArrayList) buffersBySize).get(i);
			if (buf.length >= len) {
				currentSize -= buf.length;
				((ArrayList) buffersBySize).remove(i);
				buffersByTime.remove(buf);
				return buf;
			}
		}
		return new byte[len];
	}

	public void returnBuf(byte[] buf)
	{
		int pos;
		synchronized (this) {
			// A buffer larger than sizeLimit could never fit, so it is not kept; neither is null.
			if ((buf == null) || (buf.length > sizeLimit)) {
				return;
			}
			buffersByTime.add(buf);
			pos = Collections.binarySearch((ArrayList) buffersBySize, buf, SIZE_COMPARATOR);
			// binarySearch returns -(insertion point) - 1 when no equal element exists, so -3
			// means insert at index 2. Either branch keeps the list in comparator order.
			if (pos < 0) {
				((ArrayList) buffersBySize).add(-pos - 1, buf);
			}
			else {
				((ArrayList) buffersBySize).add(pos, buf);
			}
			currentSize += buf.length;
			// drop the oldest buffers until the pool fits its limit
			synchronized (this) {
				while (currentSize > sizeLimit) {
					byte[] buf1 = (byte[]) buffersByTime.remove(0);
					((ArrayList) buffersBySize).remove(buf1);
					currentSize -= buf1.length;
				}
			}
		}
	}
}
