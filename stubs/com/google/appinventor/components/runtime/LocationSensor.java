// Stand-in for App Inventor's LocationSensor: asks for the location permission if it is not held,
// follows Android's LocationManager from Initialize on, keeps the last fix and fires
// LocationChanged for each one.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class LocationSensor implements Component, LocationListener
{
  private final Form form;
  private double latitude;
  private double longitude;

  public LocationSensor(ComponentContainer container)
  {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate()
  {
    return form;
  }

  public void Initialize()
  {
    if (form.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
    {
      // Android asks for the precise location together with the approximate one.
      form.askPermission(granted ->
      {
        if (granted)
        {
          Initialize();
        }
        else
        {
          form.PermissionDenied(this, "Initialize", Manifest.permission.ACCESS_FINE_LOCATION);
        }
      }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
      return;
    }
    ((LocationManager) form.getSystemService(Context.LOCATION_SERVICE))
        .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this, Looper.getMainLooper());
  }

  public double Latitude()
  {
    return latitude;
  }

  public double Longitude()
  {
    return longitude;
  }

  @Override
  public void onLocationChanged(Location location)
  {
    latitude = location.getLatitude();
    longitude = location.getLongitude();
    EventDispatcher.dispatchEvent(this, "LocationChanged", latitude, longitude, location.getAltitude(),
        location.getSpeed());
  }
}
