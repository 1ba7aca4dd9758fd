package org.andengine.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing.
 */
public class StreamUtils {
	/** Flushes and closes the stream, if there is one; a failure is printed. */
	public static void flushCloseStream(OutputStream pOutputStream) {
		if (pOutputStream != null) {
			try {
				pOutputStream.flush();
				pOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
