// Stand-in for App Inventor's TextBox: an EditText.
package com.google.appinventor.components.runtime;

import android.text.method.KeyListener;
import android.widget.EditText;

public class TextBox extends AndroidViewComponent
{
  private final EditText editText;
  private final KeyListener keyListener;

  public TextBox(ComponentContainer container)
  {
    this(container, new EditText(container.$form()));
  }

  private TextBox(ComponentContainer container, EditText editText)
  {
    super(container, editText);
    this.editText = editText;
    keyListener = editText.getKeyListener();
  }

  public void Text(String text)
  {
    editText.setText(text);
  }

  public void Hint(String hint)
  {
    editText.setHint(hint);
  }

  public void MultiLine(boolean multiLine)
  {
    editText.setSingleLine(!multiLine);
  }

  // Without a key listener the text cannot be typed into.
  public void ReadOnly(boolean readOnly)
  {
    editText.setKeyListener(readOnly ? null : keyListener);
  }
}
