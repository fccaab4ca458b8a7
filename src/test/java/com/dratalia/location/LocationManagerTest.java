package com.dratalia.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import com.dratalia.location.core.PlaybackProvider;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Only the current provider's fixes and status changes reach the listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationManagerTest
{
  static final class Provider extends AbstractLocationProvider
  {
    Provider(LocationManager locMgr, LocationDevice device)
    {
      super(locMgr, device);
    }

    @Override public void close(boolean disconnect) { }
    @Override public void resume() { }
    @Override public void suspend() { }
    @Override public void run() { }
  }

  static final class Device extends LocationDevice
  {
    Device(String id)
    {
      super(id, id, ProviderFactory.PROVIDER_UNKNOWN);
    }

    @Override
    public AbstractLocationProvider getNewProviderInstance(LocationManager locMgr)
    {
      return new Provider(locMgr, this);
    }

    @Override public boolean isConfigured() { return true; }
  }

  @Test
  public void reportsOfTheCurrentProviderOnly() throws Exception
  {
    LocationManager manager = LocationManager.GetInstance(RuntimeEnvironment.getApplication());
    final ArrayList<Object> told = new ArrayList<Object>();
    manager.addLocationListener(new LocationListener()
    {
      @Override public void onLocationChanged(Location location)
      {
        told.add(Looper.myLooper() == Looper.getMainLooper() ? location : "told off the main thread");
      }
      @Override public void onStatusChanged(String provider, int status, Bundle extras)
      {
        told.add(provider + ":" + GPSProviderStatus.valueOf(status));
      }
    });

    Device first = new Device("first");
    manager.setProvider(first);
    AbstractLocationProvider old = manager.getCurrentProvider();
    Location fix = new Location("first");
    manager.reportPosition(old, fix);
    old.reportStatusChanged(GPSProviderStatus.RUNNING);
    assertEquals(2, told.size());
    assertSame(fix, told.get(0));
    assertEquals("first:RUNNING", told.get(1));

    // a fix from the provider's own thread is told on the main thread; one still waiting there when
    // a new device replaces the provider is dropped
    Location moved = new Location("first");
    fromOwnThread(manager, old, moved);
    assertEquals(2, told.size());
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(moved, told.get(2));
    fromOwnThread(manager, old, new Location("first"));

    // a new device replaces the provider: the old one is refused, and its failed report disables it
    manager.setProvider(new Device("second"));
    shadowOf(Looper.getMainLooper()).idle();
    try
    {
      manager.reportPosition(old, fix);
      fail("an inactive provider's fix was taken");
    }
    catch (InactiveProviderException expected)
    {
    }
    old.reportStatusChanged(GPSProviderStatus.INITIALIZING);
    assertEquals(GPSProviderStatus.DISABLED, old.getStatus());
    assertEquals(3, told.size());
    // both devices stay known, after the playback device that is always offered
    int known = manager.getKnownDevices().size();
    assertSame(first, manager.getKnownDevices().get(known - 2));
  }

  static void fromOwnThread(final LocationManager manager, final AbstractLocationProvider provider, final Location fix)
    throws InterruptedException
  {
    Thread thread = new Thread(() -> {
      try
      {
        manager.reportPosition(provider, fix);
      }
      catch (InactiveProviderException e)
      {
        throw new AssertionError(e);
      }
    });
    thread.start();
    thread.join();
  }

  @Test
  public void recordsTheCurrentProvidersFixesAsAGpxTrackThatPlaybackReadsBack() throws Exception
  {
    LocationManager manager = LocationManager.GetInstance(RuntimeEnvironment.getApplication());
    File gpx = File.createTempFile("track", ".gpx");
    try
    {
      manager.setProvider(new Device("rover"));
      AbstractLocationProvider provider = manager.getCurrentProvider();
      manager.record(gpx, "Track <1>");
      for (double lat : new double[] {47.5, 47.25})
      {
        Location fix = new Location("rover");
        fix.setLatitude(lat);
        fix.setLongitude(8.125);
        fix.setAltitude(412.5);
        manager.reportPosition(provider, fix);
      }
      manager.stopRecording();
      assertFalse(manager.isRecording());

      List<Location> track = PlaybackProvider.readTrack(new FileInputStream(gpx));
      assertEquals(2, track.size());
      assertEquals(47.25, track.get(1).getLatitude(), 1e-9);
      assertEquals(8.125, track.get(1).getLongitude(), 1e-9);
      assertEquals(412.5, track.get(0).getAltitude(), 1e-9);
    }
    finally
    {
      manager.closeProvider();
      manager.getKnownDevices().clear();
      gpx.delete();
    }
  }

  static Location fix(double lat, long seconds)
  {
    Location fix = new Location("rover");
    fix.setLatitude(lat);
    fix.setLongitude(8.125);
    fix.setTime(seconds * 1000L);
    return fix;
  }

  @Test
  public void theSpeedFilterDropsAFixReachedFasterThanItsLimit() throws Exception
  {
    LocationManager manager = LocationManager.GetInstance(RuntimeEnvironment.getApplication());
    final ArrayList<Location> told = new ArrayList<Location>();
    LocationListener listener = new LocationListener()
    {
      @Override public void onLocationChanged(Location location) { told.add(location); }
    };
    manager.addLocationListener(listener);
    try
    {
      manager.setProvider(new Device("rover"));
      AbstractLocationProvider provider = manager.getCurrentProvider();
      manager.setLocationFilter(SpeedFilter.NewKPHFilter(null, 160.0));
      // 11 m in a second is kept, 1.1 km in the next second (a jump) dropped, and the fix after it
      // is measured from the last kept one
      Location[] fixes = {fix(47.0, 0), fix(47.0001, 1), fix(47.01, 2), fix(47.0002, 60)};
      for (Location fix : fixes)
      {
        manager.reportPosition(provider, fix);
      }
      assertEquals(3, told.size());
      assertSame(fixes[1], told.get(1));
      assertSame(fixes[3], told.get(2));
    }
    finally
    {
      manager.setLocationFilter(null);
      manager.removeUpdates(listener);
      manager.closeProvider();
      manager.getKnownDevices().clear();
    }
  }
}
