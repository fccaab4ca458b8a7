/*
 * Turns GGA sentences from the NMEA provider into Location objects and reports them to the
 * provider's LocationManager. A sentence is parsed only once the provider's minimum time has
 * passed since the last successful report. A report that fails with DeviceException sets the
 * provider's run state to Stopped, which ends its read loop.
 */
package com.dratalia.location.nmea;

import android.location.Location;
import android.os.Bundle;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.DeviceException;
import com.dratalia.location.GPSDataStatus;

import util.HtmlUtil;

public class NMEA$GPGGA implements NMEASentenceParser {
   final NMEA provider;
   /**
    * Time of the last fix reported without error; only advanced after reportPosition succeeds.
    */
   long lastTime;

   public NMEA$GPGGA(NMEA n) {
      this.provider = n;
   }

   @Override
   public void parse(String line) {
      long currentTime = System.currentTimeMillis();

      // For example, with a minimum of 1000 ms and lastTime 5000, a sentence arriving at 5600 is
      // dropped.
      if (currentTime - this.lastTime < NMEA.getMinimumTime(this.provider))
         return;

      // GGA fields after the split: 1 time, 2 and 3 latitude and hemisphere, 4 and 5 longitude and
      // hemisphere, 6 fix quality, 9 altitude.
      String[] data = line.split(",");

      String latitudeStr = data[2];
      String latitudeHemi = data[3];
      String longitudeStr = data[4];
      String longitudeHemi = data[5];
      String altitudeStr = data[9];
      // Field 7 is the number of satellites in use (field 6 is the fix quality).
      String satellitesStr = HtmlUtil.joinTo(new StringBuilder(), data[7], "-0");

      // Empty position fields, as sent without a fix, stop parsing here.
      if (latitudeStr.length() <= 3 || longitudeStr.length() <= 3) {
         return;
      }

      // Latitude is ddmm.mmmm, longitude is dddmm.mmmm
      double deg = Integer.valueOf(latitudeStr.substring(0, 2));
      // For example, 4807.038 gives 48 + 7.038 / 60 = 48.1173; longitude 01131.000 gives 11 + 31 /
      // 60 = 11.5167.
      double latitude = deg + (Double.valueOf(latitudeStr.substring(2)) / 60.0);
      if (latitudeHemi.equalsIgnoreCase("S")) {
         latitude = -latitude;
      }
      deg = Integer.valueOf(longitudeStr.substring(0, 3));
      double longitude = deg + (Double.valueOf(longitudeStr.substring(3)) / 60.0);
      if (longitudeHemi.equalsIgnoreCase("W")) {
         longitude = -longitude;
      }

      double altitude = Double.valueOf(altitudeStr);

      Location location = new Location(this.provider.getDevice().getName());
      location.setLatitude(latitude);
      location.setLongitude(longitude);
      location.setAltitude(altitude);

      Bundle extra = new Bundle();
      // The fix type is always AUTONOMOUS whatever the quality field says;
      // ProcessFlightActivity.onLocationChanged reads it.
      extra.putString("FixType", GPSDataStatus.AUTONOMOUS.toString());
      extra.putString("Satellites", satellitesStr);

      location.setTime(currentTime);
      location.setExtras(extra);

      try {
         NMEA.getLocationManager(this.provider).reportPosition(this.provider, location);
         lastTime = currentTime;
      } catch (DeviceException e) {
         NMEA.setRunState(this.provider, AbstractLocationProvider.State.Stopped);
      }
   }
}
