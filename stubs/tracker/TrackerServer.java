// Stand-in for the tracker server that the app posts to (tracker.example): its scripts
// php/tp2/ecrire_horloge_2.php and php/tp2/ecrire_sentiment.php take form-encoded posts. It keeps
// the fields that each script receives and answers with a text made from them. The app reaches it
// through the JVM's proxy setting: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
package tracker;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrackerServer
{
  private static final String[] SCRIPTS = { "ecrire_horloge_2.php", "ecrire_sentiment.php" };

  private final HttpServer server;
  private final Map<String, List<Map<String, String>>> received = new LinkedHashMap<>();

  /** Listens on this machine's loopback address; port 0 takes a free one. */
  public TrackerServer(int port) throws IOException
  {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    for (String script : SCRIPTS)
    {
      received.put(script, new ArrayList<>());
      server.createContext("/php/tp2/" + script, exchange -> answer(script, exchange));
    }
    server.start();
  }

  public int port()
  {
    return server.getAddress().getPort();
  }

  /** The fields of each post that the script has received, oldest first. */
  public synchronized List<Map<String, String>> received(String script)
  {
    return new ArrayList<>(received.get(script));
  }

  public void stop()
  {
    server.stop(0);
  }

  private void answer(String script, HttpExchange exchange) throws IOException
  {
    Map<String, String> fields = new LinkedHashMap<>();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    for (String field : body.isEmpty() ? new String[0] : body.split("&"))
    {
      String[] keyValue = field.split("=", 2);
      fields.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
          keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
    }
    int count;
    synchronized (this)
    {
      received.get(script).add(fields);
      count = received.get(script).size();
    }
    String text = script + " a reçu " + fields + " (n° " + count + ")";
    System.out.println(text);
    byte[] answer = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
    exchange.sendResponseHeaders(200, answer.length);
    try (OutputStream out = exchange.getResponseBody())
    {
      out.write(answer);
    }
  }

  /** Runs the server on the port given, 8080 if none, until it is stopped. */
  public static void main(String[] args) throws IOException
  {
    TrackerServer server = new TrackerServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Tracker server stand-in on 127.0.0.1:" + server.port());
  }
}
