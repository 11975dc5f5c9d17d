// Stand-in for App Inventor's Web: posts form-encoded text to its Url off the main thread, and
// fires GotText on the main thread with the answer.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

public class Web implements Component
{
  private final Form form;
  private String url = "";

  public Web(ComponentContainer container)
  {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate()
  {
    return form;
  }

  public void Url(String url)
  {
    this.url = url;
  }

  /** A list of [key, value] lists as form-encoded text: key=value&key=value. */
  public String BuildRequestData(List<?> pairs)
  {
    StringBuilder data = new StringBuilder();
    for (Object pair : pairs)
    {
      List<?> keyValue = (List<?>) pair;
      data.append(data.length() == 0 ? "" : "&")
          .append(URLEncoder.encode(keyValue.get(0).toString(), StandardCharsets.UTF_8)).append('=')
          .append(URLEncoder.encode(keyValue.get(1).toString(), StandardCharsets.UTF_8));
    }
    return data.toString();
  }

  public void PostText(String text)
  {
    String target = url;
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() ->
    {
      try
      {
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream())
        {
          out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        String type = Objects.toString(connection.getContentType(), "");
        String content;
        try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream())
        {
          content = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        main.post(() -> EventDispatcher.dispatchEvent(this, "GotText", target, code, type, content));
      }
      catch (IOException e)
      {
        // A failed post only shows a toast here; App Inventor's Web reports it through the form's
        // ErrorOccurred event instead.
        main.post(() -> Toast.makeText(form, "Could not post to " + target + ": " + e, Toast.LENGTH_SHORT).show());
      }
    }).start();
  }
}
