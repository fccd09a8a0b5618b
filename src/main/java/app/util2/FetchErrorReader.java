/*
 * Builds a readable failure message for an HTTP connection whose response is not 2xx: the URL and
 * status code, followed by any error body text. The connection stays open until close disconnects
 * it, so the reader fits try-with-resources.
 */
package app.util2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import app.log.Logger2;

public final class FetchErrorReader implements Closeable {

  public final HttpURLConnection connection;

  public FetchErrorReader(HttpURLConnection connection) {
    this.connection = connection;
  }

  public String readErrorBody() {
    HttpURLConnection conn = connection;
    try {
      // Integer division groups status codes, so 200 to 299 all give 2 and return null. If reading
      // the code throws here, the message is still attempted.
      if (conn.getResponseCode() / 100 == 2) {
        return null;
      }
    } catch (IOException ignored) {
    }
    try {
      StringBuilder message = new StringBuilder();
      message
          .append("Unable to fetch ")
          .append(conn.getURL())
          .append(". Failed with ")
          .append(conn.getResponseCode())
          .append("\n");
      InputStream errorStream = conn.getErrorStream();
      if (errorStream == null) {
        return message.toString();
      }
      BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
      StringBuilder error = new StringBuilder();
      try {
        String line;
        while ((line = reader.readLine()) != null) {
          // readLine strips line terminators, so each line gets a newline back.
          error.append(line).append('\n');
        }
      } finally {
        try {
          reader.close();
        } catch (Exception ignored) {

        }
      }
      message.append(error.toString());
      return message.toString();
    } catch (IOException e) {
      // A failure while building the message is logged, and the exception's message is returned;
      // that message may be null.
      Logger2.warn("get error failed ", e);
      return e.getMessage();
    }
  }

  @Override
  public void close() {
    connection.disconnect();
  }
}
