/*
 * Drives the screen against a local TrackerServer. Button1 posts the last GPS fix, and the answer
 * shows in the text box. ListPicker1 offers a fixed list of feelings. Button2 posts the chosen
 * feeling and shows it in Label3. Each test gets a new server and a new screen, and the server
 * records every post by page name and in order.
 */
package valvadex.ai_benoit_krier20.Arthur;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import tracker.TrackerServer;

@RunWith(RobolectricTestRunner.class)
public class SendingTest
{
  /**
   * A new server is made before each test and stopped after it, so the received lists start empty.
   */
  private TrackerServer server;
  private Screen1 screen;

  /** Runs the main looper until the condition holds, as the app waits for an answer. */
  static void await(BooleanSupplier condition) throws InterruptedException
  {
    // Each pass checks the condition, fails with "timed out" once ten seconds have passed, runs
    // the main looper, then sleeps 10 ms.
    for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(10))
    {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  static void pick(Screen1 screen, String feeling)
  {
    screen.ListPicker1.getView().performClick();
    ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    // getItems returns an array, so it is wrapped in a list to find the index of the feeling, and
    // that item is clicked.
    dialog.clickOnItem(List.of(dialog.getItems()).indexOf(feeling));
    // This runs the AfterPicking event that the item click posted, so the picker's Selection and
    // text are up to date.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Before
  public void start() throws Exception
  {
    server = new TrackerServer(0);
    System.setProperty("http.proxyPort", String.valueOf(server.port()));
    screen = (Screen1) Launcher.launch();
  }

  @After
  public void stop()
  {
    server.stop();
  }

  @Test
  public void button1PostsThePositionAndShowsTheAnswer() throws Exception
  {
    TextView box = (TextView) screen.Zone_de_texte1.getView();
    LocationTest.fix(screen, 48.5, 7.7);
    screen.Button1.getView().performClick();
    await(() -> box.length() > 0);
    // The fix values are posted as text fields together with the id 8.
    assertEquals(List.of(Map.of("id", "8", "latitude", "48.5", "longitude", "7.7")),
        server.received("ecrire_horloge_2.php"));
    assertTrue(box.getText().toString().contains("{id=8, latitude=48.5, longitude=7.7}"));

    LocationTest.fix(screen, 43.3, 5.4);
    screen.Button1.getView().performClick();
    // The box already holds the first answer, so the wait looks for the new latitude rather than
    // for any text.
    await(() -> box.getText().toString().contains("43.3"));
    assertEquals(Map.of("id", "8", "latitude", "43.3", "longitude", "5.4"),
        server.received("ecrire_horloge_2.php").get(1));
  }

  @Test
  public void listPicker1OffersTheFeelingsAndShowsTheChoice()
  {
    screen.ListPicker1.getView().performClick();
    assertArrayEquals(new String[] { "se sent bien", "est fatigu\u00e9", "a peur",
        "a h\u00e2te de venir manger \u00e0 la maison", "pense \u00e0 sa m\u00e8re", "a mal au ventre",
        "ne va plus jamais contredire Molly" }, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    pick(screen, "a peur");
    assertEquals("a peur", ((TextView) screen.ListPicker1.getView()).getText().toString());
  }

  @Test
  public void button2PostsTheFeelingAndLabel3ShowsIt() throws Exception
  {
    TextView label3 = (TextView) screen.Label3.getView();
    screen.Button2.getView().performClick();
    // With nothing picked, the selection is empty, so the post carries an empty sentiment and
    // Label3 shows just "Arthur".
    await(() -> label3.getText().toString().equals("Arthur"));

    pick(screen, "a peur");
    screen.Button2.getView().performClick();
    // Label3 joins "Arthur" and the selection with no space between them.
    await(() -> label3.getText().toString().equals("Arthura peur"));

    pick(screen, "est fatigu\u00e9");
    screen.Button2.getView().performClick();
    await(() -> label3.getText().toString().equals("Arthurest fatigu\u00e9"));
    assertEquals(List.of(Map.of("id", "8", "sentiment", ""), Map.of("id", "8", "sentiment", "a peur"),
        Map.of("id", "8", "sentiment", "est fatigu\u00e9")), server.received("ecrire_sentiment.php"));
  }
}
