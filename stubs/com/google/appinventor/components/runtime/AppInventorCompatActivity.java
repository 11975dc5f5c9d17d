// Stand-in for App Inventor's AppInventorCompatActivity: the activity that screens are built on,
// here a plain android.app.Activity, since AppCompat is not to be had.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity
{
  private static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic)
  {
    classicMode = classic;
  }
}
