// Stand-in for App Inventor's Form: the activity of a screen. It lays its components out top to
// bottom and has the generated screen define them.
package com.google.appinventor.components.runtime;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;
import gnu.kawa.reflect.Invoke;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class Form extends AppInventorCompatActivity implements ComponentContainer, HandlesEventDispatching
{
  private static Form activeForm;
  private LinearLayout layout;
  private final Map<Integer, Consumer<Boolean>> permissionRequests = new HashMap<>();
  private int nextRequestCode;

  public static Form getActiveForm()
  {
    return activeForm;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  public abstract void $define();

  @Override
  public Form $form()
  {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component)
  {
    layout.addView(component.getView());
  }

  /** Starts a component that has an Initialize method, once its properties are set. */
  public void callInitialize(Object component) throws Throwable
  {
    if (Arrays.stream(component.getClass().getMethods()).anyMatch(m -> m.getName().equals("Initialize")))
    {
      Invoke.invoke.apply2(component, "Initialize");
    }
  }

  /** Asks the user for the permissions; the handler learns whether the first was granted. */
  public void askPermission(Consumer<Boolean> handler, String... permissions)
  {
    permissionRequests.put(nextRequestCode, handler);
    requestPermissions(permissions, nextRequestCode++);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    Consumer<Boolean> handler = permissionRequests.remove(requestCode);
    if (handler != null)
    {
      handler.accept(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName)
  {
    Toast.makeText(this, "Permission " + permissionName + " was denied for " + functionName, Toast.LENGTH_LONG).show();
  }

  // The app's name is its label in the manifest.
  public void AppName(String appName)
  {
  }

  // No list is shown on this screen, so there is nothing for this setting to change.
  public void ShowListsAsJson(boolean showListsAsJson)
  {
  }

  // The layout already sizes its components to the screen.
  public void Sizing(String sizing)
  {
  }

  public void Title(String title)
  {
    setTitle(title);
  }
}
