// Stand-in for App Inventor's Label: a TextView.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.TextView;

public class Label extends AndroidViewComponent
{
  private final TextView textView;

  public Label(ComponentContainer container)
  {
    this(container, new TextView(container.$form()));
  }

  private Label(ComponentContainer container, TextView textView)
  {
    super(container, textView);
    this.textView = textView;
  }

  public void Text(String text)
  {
    textView.setText(text);
  }

  // 0 left, 1 centre, 2 right
  public void TextAlignment(int alignment)
  {
    textView.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }
}
