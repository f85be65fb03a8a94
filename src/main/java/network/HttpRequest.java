/*
 * Sends one HTTP request through HttpURLConnection and keeps its status and body text. The
 * constructor resolves the URL with resolve, form-encodes the fields with encode, sends them, then
 * reads the success or error stream with read. The getters only return what it stored. resolve is
 * static and public so other loaders apply the same server rewrite.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A blocking HTTP request, made by the constructor: call it on a worker thread only. Fields go
 * form-urlencoded (UTF-8) in the body of a POST, or in the query of a GET. Never throws: on any
 * failure the request is not successful and has no result.
 */
public final class HttpRequest {
  private static final int TIMEOUT_MS = 10_000;

  /**
   * Stays -1 until a reply status is read, and goes back to -1 if anything later throws.
   */
  private int code = -1;
  private String result;

  public HttpRequest(String url, String method, String[] keys, String[] values) {
    HttpURLConnection conn = null;
    try {
      String form = encode(keys, values);
      boolean get = "GET".equalsIgnoreCase(method);
      String target = resolve(url);
      // A GET appends the form to the query: "x.php?a=1" plus "id=5" becomes "x.php?a=1&id=5".
      if (get && !form.isEmpty()) {
        target += (target.contains("?") ? "&" : "?") + form;
      }
      conn = (HttpURLConnection) new URL(target).openConnection();
      conn.setConnectTimeout(TIMEOUT_MS);
      conn.setReadTimeout(TIMEOUT_MS);
      // A null method means POST; any other non-GET name is sent upper-cased.
      conn.setRequestMethod(get ? "GET" : (method == null ? "POST" : method.toUpperCase()));
      if (!get) {
        byte[] body = form.getBytes(StandardCharsets.UTF_8);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // Fixed-length mode sends Content-Length and streams the body without buffering it first.
        conn.setFixedLengthStreamingMode(body.length);
        try (OutputStream out = conn.getOutputStream()) {
          out.write(body);
        }
      }
      code = conn.getResponseCode();
      // Non-2xx replies are read from the error stream, which can be null, so failure bodies still
      // reach getResult.
      InputStream in = isSuccessful() ? conn.getInputStream() : conn.getErrorStream();
      result = in == null ? null : read(in);
    } catch (Exception e) {
      code = -1;
      result = null;
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
    }
  }

  /**
   * The one place the server address setting is read: with the system property stones.server
   * (e.g. http://127.0.0.1:8080), http(s)://any.host/path?q becomes <stones.server>/path?q.
   * Without it the URL is returned unchanged.
   */
  public static String resolve(String url) {
    String server = System.getProperty("stones.server");
    if (server == null || server.isEmpty() || url == null) {
      return url;
    }
    int scheme = url.indexOf("://");
    String lower = url.toLowerCase();
    if (scheme < 0 || !(lower.startsWith("http://") || lower.startsWith("https://"))) {
      return url;
    }
    int start = scheme + 3;
    int end = url.length();
    // The host ends at the first '/', '?' or '#' after the scheme. With none of them the whole URL
    // is host and rest is empty.
    for (char c : new char[] {'/', '?', '#'}) {
      int i = url.indexOf(c, start);
      if (i >= 0 && i < end) {
        end = i;
      }
    }
    String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    String rest = url.substring(end);
    return base + (rest.isEmpty() || rest.charAt(0) == '/' ? rest : "/" + rest);
  }

  /** A 2xx reply. */
  public boolean isSuccessful() {
    return code >= 200 && code < 300;
  }

  /** A non-empty body. */
  public boolean hasBody() {
    return result != null && !result.isEmpty();
  }

  /** The body text, or null when the request failed. */
  public String getResult() {
    return result;
  }

  /** The HTTP status, or -1 when no reply came. */
  public int getCode() {
    return code;
  }

  private static String encode(String[] keys, String[] values) throws Exception {
    StringBuilder sb = new StringBuilder();
    if (keys == null) {
      return "";
    }
    for (int i = 0; i < keys.length; i++) {
      // Missing or null values are sent as empty strings, so the keys decide how many pairs go
      // out.
      String value = values != null && i < values.length && values[i] != null ? values[i] : "";
      if (sb.length() > 0) {
        sb.append('&');
      }
      sb.append(URLEncoder.encode(keys[i], "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }
    return sb.toString();
  }

  private static String read(InputStream in) throws Exception {
    try (InputStream input = in) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      int n;
      while ((n = input.read(buf)) > 0) {
        bytes.write(buf, 0, n);
      }
      // The body is always decoded as UTF-8, whatever charset the reply declares.
      return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
  }
}
