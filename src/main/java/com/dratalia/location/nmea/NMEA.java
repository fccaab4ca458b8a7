/*
 * Location provider that reads NMEA lines from a device interface on its run thread, checks each
 * line's checksum and hands it to a parser chosen by sentence name, with only GGA registered. run
 * opens the connection, reports INITIALIZING then RUNNING, and loops until the run state is
 * Stopped, which close or a failed GGA report sets. resume and suspend switch between Streaming
 * and Idle, and while Idle every line goes to the empty defaultParse. Any exception in the loop,
 * end of stream included, reports DISABLED with the failing step and closes the interface.
 */
package com.dratalia.location.nmea;

import app.survey.FormatUtils;

import android.os.Bundle;
import android.util.Log;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.DeviceException;
import com.dratalia.location.DeviceInterface;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.InactiveProviderException;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class NMEA extends AbstractLocationProvider {

	static final String LOG_TAG = NMEA.class.getName();
	protected static boolean DEBUG = false;

	protected static final String ASCII = "ASCII";
	protected static final String COMMA = ",";
	protected static final String GPGGA_NAME = "gpgga";

	public static Boolean BaseSupported() {
		return false;
	}

	public static Boolean CanDownloadTracks() {
		return true;
	}

	public static ConfigurationMethod GetConfigurationMethod(LocationDevice device) {
		return ConfigurationMethod.STANDARD;
	}

	/**
	 * The rows of the configure dialog (type, parameter key, label): the NTRIP caster whose
	 * corrections the receiver takes, and the mount point, which the load button lists from the
	 * caster's source table.
	 */
	public static String[][] GetConfigurationParameters(LocationDevice device) {
		return new String[][] {
				{"Text", "ntrip.address", "NTRIP caster"},
				{"IntNumeric:1-65535:2101", "ntrip.port", "Port"},
				{"Text", "ntrip.mountpoint", "Mount point"},
				{"Button", "ntrip.loadButton", "Load mount points"},
		};
	}

	/**
	 * Minimum milliseconds between reported GGA fixes, read only through getMinimumTime; nothing
	 * here sets it, so it starts at 0.
	 */
	private int m_minimumTime;
	/**
	 * Step in progress, copied into the error text when run fails.
	 */
	protected String m_currentState = "";
	protected InputStream m_nmeaInputStream;
	protected OutputStream m_nmeaOutputStream;
	protected DeviceInterface m_devInterface;
	/**
	 * Keyed by lower-case sentence name without the leading $, such as gpgga.
	 */
	protected HashMap m_parsers;

	/**
	 * Starts null, which neither stops the loop nor counts as Idle, so parsers run from the first
	 * line.
	 */
	private Object m_runState;

	public NMEA(LocationManager locationManager, LocationDevice device) {
		super(locationManager, device);

		m_parsers = new HashMap();
		m_parsers.put(GPGGA_NAME, new NMEA$GPGGA(this));
	}

	/**
	 * Case-insensitive hex digit value, e.g. 'b' gives 11; non-hex bytes give Integer.MIN_VALUE.
	 */
	public static int hexCharToInt(byte src) {
		int nybble = 0x0000000f;

		if (src >= '0' && src <= '9') {
			nybble = src - '0';
		} else if (src >= 'A' && src <= 'F') {
			nybble = src - 'A' + 10;
		} else if (src >= 'a' && src <= 'f') {
			nybble = src - 'a' + 10;
		} else {
			nybble = Integer.MIN_VALUE;
		}

		return nybble;
	}

	private void setInitProgress(double progress, String text)
			throws InactiveProviderException {
		// Sets INITIALIZING and reports the step text under the Initializing key.
		m_status = GPSProviderStatus.INITIALIZING;
		Bundle extra = new Bundle();
		extra.putString("Initializing", text);
		m_locMgr.reportStatusChanged(this, m_status.getIntValue(), extra);
	}

	public void initializeGPS() {
		reportStatusChanged(GPSProviderStatus.RUNNING);
	}

	@Override
	public synchronized void removeUpdates() {
	}

	@Override
	public void resume() {
		m_runState = AbstractLocationProvider.State.Streaming;
	}

	@Override
	public void suspend() {
		m_runState = AbstractLocationProvider.State.Idle;
	}

	/**
	 * A sentence passes when the XOR of every byte between $ and * equals the two hex digits after
	 * *; for example $AB*03 gives 0x41 ^ 0x42 = 0x03, matching 03.
	 */
	static public boolean validateChecksum(String sentence) {
		int length = sentence.length();
		boolean rc = true;
		int checksum = 0;
		byte[] lineBytes = null;
		int checksumField = 0;
		int actualChecksum;

		lineBytes = sentence.getBytes(StandardCharsets.US_ASCII);
		// At least four characters, a leading $ and * third from the end are required, leaving
		// exactly two checksum digits.
		if (length < 4 || lineBytes[0] != '$' || lineBytes[length - 3] != '*') {
			rc = false;
		} else {
			checksum = lineBytes[1];
			for (int i = 2; i < length - 3; i++) {
				checksum ^= lineBytes[i];
			}

			checksumField = hexCharToInt(lineBytes[length - 2]) * 16;
			checksumField += hexCharToInt(lineBytes[length - 1]);

			actualChecksum = checksum;

			// Compare to the checksum in the sentence
			if (actualChecksum != checksumField) {
				rc = false;
				if (DEBUG && !rc) {
					String expectedHex = String.format("%2x", checksumField);
					String actualHex = String.format("%2x", (byte) actualChecksum);
					Log.e(LOG_TAG, "Failed checksum, expected : " + expectedHex
							+ "  actual : " + actualHex + "  line : "
							+ sentence.substring(0, Math.min(sentence.length(), 20)));
				}
			}
		}

		return rc;
	}

	public String readLine() throws IOException {
		// Characters past this buffer's length are dropped, so a longer line is cut short rather
		// than failing.
		char[] data = new char[8182];
		int count = 0;

		while (true) {
			int byteRead = m_nmeaInputStream.read();

			if (byteRead == -1) {
				// End of stream leaves run's loop through its catch, which disables the provider.
				throw new IOException("End of NMEA stream");
			}

			// A line ends at LF; CR bytes are skipped and the result trimmed, so CRLF and LF
			// endings both work.
			if (byteRead == 10) {
				return new String(data, 0, count).trim();
			}

			// A read of -1 means end of stream and ends this method with an IOException above.
			if ((byteRead != 13) && (byteRead != 10) && (byteRead != -1)
					&& (count < data.length)) {
				data[(count++)] = ((char) byteRead);
			}
		}
	}

	public void openConnection() throws IOException {
		// Any stream and interface from an earlier connection are closed first, so the method can
		// be called again to reconnect.
		if (this.m_nmeaInputStream != null) {
			this.m_nmeaInputStream.close();
		}
		if (this.m_devInterface != null) {
			this.m_devInterface.close();
		}
		this.m_devInterface = this.m_device.getInterface();
		this.m_devInterface.openConnection();
		this.m_currentState = "Create gps connection";
		this.m_nmeaInputStream = this.m_devInterface.getInputStream();
		this.m_nmeaOutputStream = this.m_devInterface.getOutputStream();
	}

	@Override
	public void run() {
		try {
			this.reportStatusChanged(GPSProviderStatus.INITIALIZING);

			this.m_currentState = "Open gps connection";
			setInitProgress(0.0D, this.m_currentState);
			openConnection();

			this.m_currentState = "NMEA GPS Running";
			initializeGPS();

			// Each pass blocks in readLine, so a Stopped state set meanwhile takes effect after
			// the next line arrives.
			while (this.m_runState != AbstractLocationProvider.State.Stopped) {
				String line = readLine();
				if (!validateChecksum(line)) {
					fail(line);
				} else {
					String sentenceName = line.substring(1, line.indexOf(','));
					if (DEBUG) {
						Log.d(LOG_TAG, "<-(" + sentenceName + "): " + line);
					}

					NMEASentenceParser processor = (NMEASentenceParser) this.m_parsers.get(sentenceName.toLowerCase());
					// Unregistered sentences, and all sentences while Idle, go to defaultParse,
					// which does nothing.
					if ((processor == null) || (this.m_runState == AbstractLocationProvider.State.Idle)) {
						defaultParse(line);
					} else {
						processor.parse(line);
					}

					// The track hooks run after each parsed sentence while the status asks for
					// them; both are empty here.
					if (this.m_status.equals(GPSProviderStatus.DOWNLOAD_TRACKS)) {
						runLoopDownloadTracks();
					} else if (this.m_status.equals(GPSProviderStatus.ERASE_TRACKS)) {
						runLoopEraseTracks();
					}
				}
			}

			// Reached only after Stopped: the streams and interface are closed and OFF is
			// reported.
			this.m_currentState = "Close gps connection";
			this.m_nmeaInputStream.close();
			this.m_nmeaOutputStream.close();
			this.m_devInterface.close();

			this.m_status = GPSProviderStatus.OFF;
			this.m_locMgr.reportStatusChanged(this,
					this.m_status.getIntValue(), null);
		} catch (Exception e) {
			this.m_status = GPSProviderStatus.DISABLED;
			try {
				this.m_errorText.append(this.m_currentState).append("\n");
				this.m_errorText.append(FormatUtils.formatErrorMessage("NMEA Provider ", e));

				// DISABLED is reported only while the provider still counts as running; the
				// interface is closed either way.
				if (isRunning()) {
					Bundle extra = new Bundle();
					extra.putString("Disabled", this.m_errorText.toString());
					this.m_locMgr.reportStatusChanged(this,
							this.m_status.getIntValue(), extra);
				}
			} catch (DeviceException ex) {
				Log.e(LOG_TAG, "Error reporting disabled", ex);
			}
			close(true);
		}
	}

	public void defaultParse(String line) {

	}

	public void fail(String line) {
		if (DEBUG) {
			Log.e(LOG_TAG, "<- (FAILd): " + line);
		}
	}

	@Override
	public void close(boolean restartAfterClose) {
		this.m_runState = AbstractLocationProvider.State.Stopped;
		try {
			this.m_devInterface.close();
		} catch (IOException e) {
			Log.e(LOG_TAG, "Error closing the IO interface", e);
		}
	}

	public void runLoopDownloadTracks() {

	}

	public void runLoopEraseTracks() {

	}

	/**
	 * These static accessors let NMEA$GPGGA read the minimum time and manager and stop the
	 * provider.
	 */
	public static int getMinimumTime(final NMEA provider) {
		return provider.m_minimumTime;
	}

	public static LocationManager getLocationManager(final NMEA provider) {
		return provider.m_locMgr;
	}

	public static void setRunState(NMEA provider, AbstractLocationProvider.State state) {
		provider.m_runState = state;
	}
}
