package com.dratalia.geometry;

import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LinearRing;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.BufferedInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Finds the State Plane zone of a position in a zone shapefile (polygons in the .shp, their zone
 * codes in the FIPSZONE column of the .dbf beside it); the point-in-polygon test is JTS's.
 */
public final class NativeProj4
{
  public int zoneID;

  /**
   * Looks up the zone that holds latitude, longitude (degrees) and sets zoneID. Returns 1 when a
   * zone was found, 0 when none holds the position, -1 when the files cannot be read.
   */
  public int Initialize(final double latitude, final double longitude, final String shapeFile)
  {
    try
    {
      final String[] zones = readZoneCodes(new File(shapeFile.replaceAll("\\.shp$", ".dbf")));
      final ByteBuffer shp = ByteBuffer.wrap(Files.readAllBytes(new File(shapeFile).toPath()));
      final GeometryFactory factory = new GeometryFactory();
      final org.locationtech.jts.geom.Point point = factory.createPoint(new org.locationtech.jts.geom.Coordinate(longitude, latitude));
      int record = 0;
      int pos = 100;
      while (pos + 8 <= shp.limit())
      {
        final int length = shp.order(ByteOrder.BIG_ENDIAN).getInt(pos + 4) * 2;
        final int start = pos + 8;
        shp.order(ByteOrder.LITTLE_ENDIAN);
        if (shp.getInt(start) == 5 && record < zones.length && insideRings(factory, shp, start, point))
        {
          zoneID = Integer.parseInt(zones[record].trim());
          return 1;
        }
        record++;
        pos = start + length;
      }
      return 0;
    }
    catch (IOException | RuntimeException e)
    {
      return -1;
    }
  }

  /** Even-odd over the record's rings, so a ring inside another is a hole. */
  private static boolean insideRings(final GeometryFactory factory, final ByteBuffer shp, final int start, final org.locationtech.jts.geom.Point point)
  {
    final int parts = shp.getInt(start + 36);
    final int points = shp.getInt(start + 40);
    final int xy = start + 44 + parts * 4;
    boolean inside = false;
    for (int part = 0; part < parts; ++part)
    {
      final int first = shp.getInt(start + 44 + part * 4);
      final int end = part + 1 < parts ? shp.getInt(start + 48 + part * 4) : points;
      if (end - first < 4)
      {
        continue;
      }
      final org.locationtech.jts.geom.Coordinate[] ring = new org.locationtech.jts.geom.Coordinate[end - first];
      for (int i = first; i < end; ++i)
      {
        ring[i - first] = new org.locationtech.jts.geom.Coordinate(shp.getDouble(xy + i * 16), shp.getDouble(xy + i * 16 + 8));
      }
      final LinearRing shell = factory.createLinearRing(ring);
      if (factory.createPolygon(shell).contains(point))
      {
        inside = !inside;
      }
    }
    return inside;
  }

  /** The FIPSZONE value of every record of the .dbf, in record order. */
  private static String[] readZoneCodes(final File dbf) throws IOException
  {
    try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(dbf))))
    {
      final byte[] head = new byte[32];
      in.readFully(head);
      final ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
      final int records = h.getInt(4);
      final int headerLength = h.getShort(8);
      final int recordLength = h.getShort(10);
      final byte[] fields = new byte[headerLength - 32];
      in.readFully(fields);
      int offset = 1;
      int column = -1;
      int width = 0;
      for (int f = 0; f + 32 <= fields.length && fields[f] != 0x0D; f += 32)
      {
        final String name = new String(fields, f, 11, StandardCharsets.US_ASCII).trim().replace("\0", "");
        final int size = fields[f + 16] & 0xFF;
        if (name.equalsIgnoreCase("FIPSZONE"))
        {
          column = offset;
          width = size;
        }
        offset += size;
      }
      if (column < 0)
      {
        throw new IOException("No FIPSZONE column in " + dbf);
      }
      final String[] codes = new String[records];
      final byte[] row = new byte[recordLength];
      for (int r = 0; r < records; ++r)
      {
        in.readFully(row);
        codes[r] = new String(row, column, width, StandardCharsets.US_ASCII);
      }
      return codes;
    }
  }
}
