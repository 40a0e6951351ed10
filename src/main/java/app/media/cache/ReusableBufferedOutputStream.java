/*
 * A buffered output stream that, once closed, can be pointed at a new target through reset and
 * used again with the same buffer.
 */
package app.media.cache;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {
	public boolean closed;

	public ReusableBufferedOutputStream(OutputStream out) {
		super(out);
	}

	public ReusableBufferedOutputStream(OutputStream out, int size) {
		super(out, size);
	}

	public void reset(OutputStream out) {
		Assertions.checkState(closed);
		this.out = out;
		// Drops any buffered bytes left from the previous target; reset throws unless close has
		// run.
		this.count = 0;
		closed = false;
	}

	@Override
	public void close() throws IOException {
		closed = true;
		// The underlying stream is closed even when flush fails, and the first failure is rethrown
		// unchanged.
		Throwable pending = null;
		try {
			flush();
		} catch (Throwable e) {
			pending = e;
		}
		try {
			out.close();
		} catch (Throwable e) {
			if (pending == null) {
				pending = e;
			}
		}
		if (pending != null) {
			Util.sneakyThrow(pending);
		}
	}
}
