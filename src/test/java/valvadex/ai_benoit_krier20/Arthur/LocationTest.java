/*
 * Feeds GPS fixes to the started screen through Robolectric's LocationManager shadow and checks
 * that Label1 shows each one in turn.
 */
package valvadex.ai_benoit_krier20.Arthur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationTest
{
  /** A position fix from the device's GPS, as Android delivers it. */
  static void fix(Activity activity, double latitude, double longitude)
  {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    // The sensor registered its listener on the main looper, so the simulated fix reaches it only
    // when that looper is idled on the next line.
    shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void eachFixShowsInLabel1() throws Exception
  {
    Screen1 screen = (Screen1) Launcher.launch();
    TextView label1 = (TextView) screen.Label1.getView();
    // Until the first fix arrives, Label1 keeps its designer text.
    assertEquals(" Clique sur la t\u00eate pour envoyer ta position.", label1.getText().toString());
    fix(screen, 48.5, 7.7);
    // The handler joins "Latitude", the latitude, "/Longitude" and the longitude with no spaces,
    // and each new fix replaces the text from the one before.
    assertEquals("Latitude48.5/Longitude7.7", label1.getText().toString());
    fix(screen, 43.3, 5.4);
    assertEquals("Latitude43.3/Longitude5.4", label1.getText().toString());
  }
}
