package valvadex.ai_benoit_krier20.Arthur;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Does the host's part when the app's icon is tapped, with Robolectric as the host: resolves the
 * app's MAIN/LAUNCHER activity from the manifest, starts the activity, grants the location
 * permission that it asks for as a user tapping Allow would, and prints what the screen shows.
 * Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
  /**
   * Prints the launcher activity's title and view tree, so a run shows what a user would first
   * see.
   */
  @Test
  public void start() throws Exception
  {
    Activity activity = launch();
    System.out.println("Title: " + activity.getTitle());
    // android.R.id.content is the frame that holds the layout given to setContentView, so the
    // print starts one level above the app's own views.
    describe(activity.findViewById(android.R.id.content), "");
  }

  /** The app's launcher activity, started and shown. */
  public static Activity launch() throws Exception
  {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    // Throws IndexOutOfBoundsException if the manifest declares no MAIN/LAUNCHER activity; if it
    // declares several, the first one in query order is started.
    ActivityInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo;
    // Names the resolved activity in the intent, so the started activity's getIntent() carries the
    // same action, category and component a launch would.
    intent.setClassName(info.packageName, info.name);
    // setup() runs the lifecycle through resume and makes the activity visible, so its views are
    // measured and have sizes.
    Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
    // The app asks for the location on start; the user taps Allow (a zero result is granted).
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // Null when the activity asked for nothing, as when the permission is already held.
    if (request != null)
    {
      // Granted before the result is delivered, because a handler that checks the permission again
      // would otherwise ask a second time.
      shadowOf(app).grantPermissions(request.requestedPermissions);
      activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
          new int[request.requestedPermissions.length]);
    }
    return activity;
  }

  // One line a view, top to bottom: its kind, size in pixels and what it shows.
  private static void describe(View view, String indent)
  {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName())
        .append(' ').append(view.getWidth()).append('x').append(view.getHeight());
    if (view instanceof TextView)
    {
      TextView text = (TextView) view;
      line.append(" \"").append(text.getText()).append('"').append(centred(text.getGravity()));
      if (text.getBackground() instanceof BitmapDrawable)
      {
        line.append(" image");
      }
      // An EditText is also a TextView, so its text and gravity are already on the line.
      if (view instanceof EditText)
      {
        line.append(" hint \"").append(text.getHint()).append('"')
            .append(text.isSingleLine() ? "" : " multi-line").append(text.getKeyListener() == null ? " read-only" : "");
      }
    }
    if (view instanceof LinearLayout)
    {
      line.append(centred(((LinearLayout) view).getGravity()));
    }
    System.out.println(line);
    if (view instanceof ViewGroup)
    {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
      {
        // Each level of depth adds two spaces of indent.
        describe(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }

  /**
   * Only the horizontal bits count: Gravity.CENTER (0x11) masked by 0x07 gives 0x01,
   * CENTER_HORIZONTAL, so it reads as centred, while LEFT does not.
   */
  private static String centred(int gravity)
  {
    return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? " centred" : "";
  }
}
