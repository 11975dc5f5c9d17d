/*
 * Starts Screen1 through Launcher and checks the layout built from its designer properties. The
 * arrangement fills the screen height and centres its children. There are seven views with their
 * texts in order. Button1 has an image and is sized to one fifth of the screen. The text box can
 * hold several lines and cannot be edited.
 */
package valvadex.ai_benoit_krier20.Arthur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
  @Test
  public void launcherStartsScreen1WithItsDesignerProperties() throws Exception
  {
    Screen1 screen = (Screen1) Launcher.launch();
    assertEquals("Screen1", screen.getTitle().toString());
    LinearLayout arrangement = (LinearLayout) screen.VerticalArrangement1.getView();
    // The arrangement's height is set to fill its parent, which becomes MATCH_PARENT.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
    assertEquals(Gravity.CENTER, arrangement.getGravity());
    // The children in order are Label1, Button1 (with no text, since it shows an image), Label2,
    // ListPicker1, Button2, Label3 and the text box. The Web and LocationSensor components have no
    // view, so they do not count.
    String[] texts = { " Clique sur la t\u00eate pour envoyer ta position.", "",
        "Choisi dans la liste en dessous: Je me sens", "diff\u00e9rents sentiments",
        "Clique ici pour envoyer ton choix!", "Tu as choisi:", "" };
    assertEquals(texts.length, arrangement.getChildCount());
    for (int i = 0; i < texts.length; i++)
    {
      assertEquals(texts[i], ((TextView) arrangement.getChildAt(i)).getText().toString());
    }
    assertEquals(Gravity.CENTER_HORIZONTAL, ((TextView) screen.Label1.getView()).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

    TextView button1 = (TextView) screen.Button1.getView();
    assertTrue(button1.getBackground() instanceof BitmapDrawable);
    // One fifth of the screen, worked in integers: a screen 320 pixels wide gives 320 * 20 / 100 =
    // 64, which equals 320 / 5.
    assertEquals(screen.getResources().getDisplayMetrics().widthPixels / 5, button1.getLayoutParams().width);
    assertEquals(screen.getResources().getDisplayMetrics().heightPixels / 5, button1.getLayoutParams().height);

    EditText box = (EditText) screen.Zone_de_texte1.getView();
    assertEquals("Nucance pour Zone_de_texte1", box.getHint().toString());
    assertFalse(box.isSingleLine());
    // A null key listener means the text box accepts no typing, so it is read-only.
    assertNull(box.getKeyListener());
  }
}
