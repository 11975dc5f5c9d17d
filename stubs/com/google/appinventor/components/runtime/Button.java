// Stand-in for App Inventor's Button: an Android button whose tap is its Click event.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import java.io.IOException;
import java.io.InputStream;

public class Button extends AndroidViewComponent
{
  private final android.widget.Button button;

  public Button(ComponentContainer container)
  {
    this(container, new android.widget.Button(container.$form()));
  }

  private Button(ComponentContainer container, android.widget.Button button)
  {
    super(container, button);
    this.button = button;
    button.setOnClickListener(view -> click());
  }

  protected void click()
  {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void Text(String text)
  {
    button.setText(text);
  }

  /** Shows the picture of that name from the app's assets in place of the button's background. */
  public void Image(String path) throws IOException
  {
    // A missing asset throws IOException here, unlike App Inventor's Button, which logs the
    // failure and keeps no image.
    try (InputStream in = form.getAssets().open(path))
    {
      button.setBackground(new BitmapDrawable(form.getResources(), BitmapFactory.decodeStream(in)));
    }
  }
}
