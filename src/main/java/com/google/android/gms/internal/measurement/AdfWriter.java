package com.google.android.gms.internal.measurement;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes an ADF plan file as adf.AdfReader reads it: a zip whose Info.txt names the file type and
 * version (5, the oldest the reader takes) and, when given, a Settings.bin block.
 */
public final class AdfWriter {
	private final ZipOutputStream zip;

	public AdfWriter(File file) throws IOException {
		this.zip = new ZipOutputStream(new FileOutputStream(file));
	}

	/**
	 * Writes the plan's entries: name and any further info properties go into Info.txt; a
	 * non-null settingsFlag writes Settings.bin. A new plan has neither.
	 */
	public void write(String name, Properties info, Boolean settingsFlag) throws IOException {
		Properties properties = new Properties();
		if (info != null) {
			properties.putAll(info);
		}
		properties.setProperty("dratalia.filetype", "adf");
		properties.setProperty("dratalia.adf.version", "5");
		properties.setProperty("dratalia.adf.name", name);
		zip.putNextEntry(new ZipEntry("Info.txt"));
		properties.store(zip, null);
		zip.closeEntry();
		if (settingsFlag != null) {
			zip.putNextEntry(new ZipEntry("Settings.bin"));
			DataOutputStream out = new DataOutputStream(zip);
			out.writeInt(1001);
			out.writeInt(4);
			out.writeInt(settingsFlag ? 1 : 0);
			out.flush();
			zip.closeEntry();
		}
	}

	public void close() throws IOException {
		zip.close();
	}
}
