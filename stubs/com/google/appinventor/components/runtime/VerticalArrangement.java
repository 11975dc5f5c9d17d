// Stand-in for App Inventor's VerticalArrangement: a vertical LinearLayout holding components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public class VerticalArrangement extends AndroidViewComponent implements ComponentContainer
{
  private final LinearLayout layout;

  public VerticalArrangement(ComponentContainer container)
  {
    this(container, new LinearLayout(container.$form()));
  }

  private VerticalArrangement(ComponentContainer container, LinearLayout layout)
  {
    super(container, layout);
    this.layout = layout;
    layout.setOrientation(LinearLayout.VERTICAL);
  }

  @Override
  public Form $form()
  {
    return form;
  }

  @Override
  public void $add(AndroidViewComponent component)
  {
    layout.addView(component.getView());
  }

  // 1 left, 2 right, 3 centre
  public void AlignHorizontal(int alignment)
  {
    // Any other value is taken as left here, where App Inventor's arrangement rejects it and
    // raises the form's ErrorOccurred event.
    layout.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  // 1 top, 2 centre, 3 bottom
  public void AlignVertical(int alignment)
  {
    layout.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
  }
}
