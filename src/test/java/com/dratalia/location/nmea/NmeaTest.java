package com.dratalia.location.nmea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An NMEA receiver's sentences: the checksum decides what is read, and a GGA fix reaches the listeners in degrees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NmeaTest
{
  static final class Receiver extends LocationDevice
  {
    Receiver()
    {
      super("nmea", "nmea", ProviderFactory.PROVIDER_UNKNOWN);
    }

    @Override
    public AbstractLocationProvider getNewProviderInstance(LocationManager locMgr)
    {
      return new NMEA(locMgr, this);
    }

    @Override public boolean isConfigured() { return true; }
  }

  @Test
  public void checksumAndGgaFix() throws Exception
  {
    String gga = "$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47";
    assertTrue(NMEA.validateChecksum(gga));
    assertFalse(NMEA.validateChecksum(gga.replace("4807", "4808")));
    assertFalse(NMEA.validateChecksum(gga + " "));

    LocationManager manager = new LocationManager();
    final ArrayList<Location> fixes = new ArrayList<Location>();
    manager.addLocationListener(new LocationListener()
    {
      @Override public void onLocationChanged(Location location) { fixes.add(location); }
      @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
    });
    manager.setProvider(new Receiver());
    NMEA receiver = (NMEA) manager.getCurrentProvider();

    // no fix yet: empty coordinates report nothing
    new NMEA$GPGGA(receiver).parse("$GPGGA,123519,,,,,0,00,99.9,,M,,M,,*00");
    assertEquals(0, fixes.size());

    new NMEA$GPGGA(receiver).parse(gga.replace(",N,", ",S,").replace(",E,", ",W,"));
    assertEquals(1, fixes.size());
    Location fix = fixes.get(0);
    assertEquals(-(48 + 7.038 / 60), fix.getLatitude(), 1e-9);
    assertEquals(-(11 + 31.0 / 60), fix.getLongitude(), 1e-9);
    assertEquals(545.4, fix.getAltitude(), 1e-9);
    assertEquals("08-0", fix.getExtras().getString("Satellites"));
  }
}
