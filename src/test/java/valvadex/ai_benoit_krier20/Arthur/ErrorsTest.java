/*
 * These tests check what the screen does when something fails. A post to a closed port is reported
 * in a toast and fires no GotText. A handler that fails shows an alert, and its button ends the
 * app. Events for unknown or mismatched component names are dropped, while generic handlers still
 * receive them. A refused permission is reported with the name of the function that needed it.
 * Each test starts Screen1 afresh and replaces handlers through the form environment.
 */
package valvadex.ai_benoit_krier20.Arthur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import tracker.TrackerServer;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTest
{
  // Binds a name in Screen1's form environment, in place of the screen's own binding if any.
  private static void bind(Screen1 screen, String name, Object value)
  {
    // The name is turned into a Symbol because the form environment is keyed by Symbols; a later
    // binding of the same name replaces the earlier one.
    screen.addToFormEnvironment(misc.string$To$Symbol(name), value);
  }

  // Counts its calls and keeps the arguments of the last one.
  private static Procedure recording(AtomicInteger calls, List<Object> lastArgs)
  {
    // Only applyN is overridden, so a call with any number of arguments reaches it through
    // Procedure's fixed-arity apply methods.
    return new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        lastArgs.clear();
        lastArgs.addAll(Arrays.asList(args));
        // The new call count becomes the handler's result, so the first call returns 1.
        return calls.incrementAndGet();
      }
    };
  }

  @Test
  public void aPostToAStoppedServerIsToldAndFiresNoGotText() throws Exception
  {
    // The server is stopped as soon as it is made, so nothing answers on its port and the post
    // fails.
    TrackerServer server = new TrackerServer(0);
    server.stop();
    // This sends the app's HTTP requests for tracker.example to the server's port, the same way
    // SendingTest reaches a live server.
    System.setProperty("http.proxyPort", String.valueOf(server.port()));
    Screen1 screen = (Screen1) Launcher.launch();
    screen.Button2.getView().performClick();
    // The failure appears only once the request has completed, so the main looper is run until a
    // toast exists, with a limit of ten seconds.
    SendingTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not post to http://tracker.example/"));
    // Label3 still holds its designer text, which shows that no GotText handler changed it.
    assertEquals("Tu as choisi:", ((TextView) screen.Label3.getView()).getText().toString());
  }

  @Test
  public void aFailingHandlerShowsAnAlertThatEndsTheApp() throws Exception
  {
    Screen1 screen = (Screen1) Launcher.launch();
    // GotText is dispatched directly with its four arguments. The handler fails on an unbound
    // variable, the dispatch reports false, and the error becomes an alert rather than an
    // exception here.
    assertFalse(EventDispatcher.dispatchEvent(screen.Web1, "GotText", "http://tracker.example/", 200, "text/plain",
        Package.getPackage("java.lang")));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Unbound Variable", shadowOf(alert).getTitle().toString());
    assertEquals("The variable $responseContent is not bound in the current context",
        shadowOf(alert).getMessage().toString());
    // The alert's neutral button finishes the activity. Idling the main looper runs whatever that
    // click posted before isFinishing is checked.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    // A Java exception handed to processException still gives an alert, titled Runtime Error, even
    // on a finishing screen.
    screen.processException(new IllegalStateException("broken"));
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void strayEventsAreDroppedAndGenericEventsFindNoHandler() throws Exception
  {
    Screen1 screen = (Screen1) Launcher.launch();
    AtomicInteger clicks = new AtomicInteger();
    List<Object> args = new ArrayList<>();
    bind(screen, "Button1$Click", recording(clicks, args));

    // A name that is not bound is no longer delegated, even once it is bound.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
    AtomicInteger ghostClicks = new AtomicInteger();
    // Ghost is now bound to Button1 and has a Click handler, yet the tap below still reaches only
    // Button1$Click: clicks becomes 1 and ghostClicks stays 0.
    bind(screen, "Ghost", screen.Button1);
    bind(screen, "Ghost$Click", recording(ghostClicks, new ArrayList<>()));
    screen.Button1.getView().performClick();
    assertEquals(1, clicks.get());
    assertEquals(0, ghostClicks.get());

    // This button is added to the same arrangement but is not the component bound to Button1.
    // Dispatching under that name is therefore refused, and clicks stays at 1.
    Button other = new Button(screen.VerticalArrangement1);
    assertFalse(screen.dispatchEvent(other, "Button1", "Click", new Object[0]));
    assertEquals(1, clicks.get());
    // The screen has no any$ handler: the generic events of those clicks went nowhere.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // No toast appeared either, so none of the dropped events raised an error.
    assertNull(ShadowToast.getTextOfLatestToast());

    // A generic handler gets the component and whether no specific handler ran.
    AtomicInteger genericClicks = new AtomicInteger();
    // The generic handler shares args with the Button1 handler, so args holds whichever ran last.
    // The generic handler runs after the specific one.
    bind(screen, "any$Button$Click", recording(genericClicks, args));
    screen.Button1.getView().performClick();
    // Button1$Click ran first, so notAlreadyHandled is FALSE. The other button has no specific
    // handler, so it gets TRUE, and genericClicks reaches 2.
    assertEquals(List.of(screen.Button1, Boolean.FALSE), args);
    other.getView().performClick();
    assertEquals(List.of(other, Boolean.TRUE), args);
    assertEquals(2, genericClicks.get());
  }

  @Test
  public void aRefusedPermissionIsAskedForThenTold() throws Exception
  {
    // The activity is built directly, not through Launcher.launch, so the location request stays
    // unanswered until the test answers it.
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
    // LocationSensor.Initialize requests fine and coarse location together in one request.
    assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        List.of(request.requestedPermissions));
    assertNull(ShadowToast.getTextOfLatestToast());
    screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] { PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED });
    // Only the first result is read. A denied fine location is reported with Initialize as the
    // function, because that is where the request came from.
    assertEquals("Permission android.permission.ACCESS_FINE_LOCATION was denied for Initialize",
        ShadowToast.getTextOfLatestToast());

    bind(screen, "Button1$Click", new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        // A PermissionException thrown from a handler is shown as a PermissionDenied toast naming
        // the event, Click, and the dispatch returns false.
        throw new PermissionException("android.permission.INTERNET");
      }
    });
    assertFalse(EventDispatcher.dispatchEvent(screen.Button1, "Click"));
    assertEquals("Permission android.permission.INTERNET was denied for Click", ShadowToast.getTextOfLatestToast());
  }
}
