// Stand-in for App Inventor's ListPicker: a button whose tap offers a list of elements; a choice
// becomes its Selection and fires AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class ListPicker extends Button
{
  private String[] elements = new String[0];
  private String selection = "";

  public ListPicker(ComponentContainer container)
  {
    super(container);
  }

  /** The elements, given as text split at commas, with the spaces around them dropped. */
  public void ElementsFromString(String text)
  {
    elements = text.trim().split("\\s*,\\s*");
  }

  public String Selection()
  {
    return selection;
  }

  @Override
  protected void click()
  {
    new AlertDialog.Builder(form).setItems(elements, (dialog, which) ->
    {
      selection = elements[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}
