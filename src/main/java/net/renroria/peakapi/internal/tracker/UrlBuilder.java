/*
 * Builds HTTPS tracker URLs and appends "_debug" query values to existing URLs while keeping long
 * URLs bounded. buildUrl picks the host from the environment and puts the API version and key in
 * the path. appendDebugInfo applies limits of 1000 characters and 5 debug values through
 * trimDebugParams, and returns the unchanged URL on any exception.
 */
package net.renroria.peakapi.internal.tracker;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import net.renroria.peakapi.Peak;
import net.renroria.peakapi.Peak$Environment;
import net.renroria.peakapi.internal.PeakLog;

public class UrlBuilder {

  private String apiVersion = "v1";

  public String buildUrl(String path, Map<String, String> params) {
    try {
      final String host = Peak.getEnvironment() == Peak$Environment.PRODUCTION
          ? "api.tracker.example"
          : "test-server.tracker.example";
      // The path is appended already encoded, so its slashes form separate segments, while the API
      // key is encoded as one segment. Path "events" with {a=b} gives /api/v1/, then the key, then
      // /events?a=b on the chosen host.
      final Uri.Builder b = new Uri.Builder()
          .scheme("https")
          .authority(host)
          .appendPath("api")
          .appendPath(apiVersion)
          .appendPath(Peak.getApiKey())
          .appendEncodedPath(path);
      if (params != null) {
        for (Map.Entry<String, String> param : params.entrySet()) {
          b.appendQueryParameter(param.getKey(), param.getValue());
        }
      }
      return b.build().toString();
    } catch (Exception e) {
      PeakLog.logError("UrlBuilder", "Cannot generate URL");
      return null;
    }
  }

  static String trimDebugParams(int maxLength, int maxAllowedDebugParams, String urlWithoutDebugParam, String debugParam) {
    // Short URLs, and long ones with fewer than maxAllowedDebugParams debug values, just get the
    // new value appended.
    if (urlWithoutDebugParam.length() < maxLength) {
      return appendDebugParam(urlWithoutDebugParam, debugParam);
    }
    final Uri uri = Uri.parse(urlWithoutDebugParam);
    final List<String> debugValues = uri.getQueryParameters("_debug");
    if (debugValues.size() < maxAllowedDebugParams) {
      return appendDebugParam(urlWithoutDebugParam, debugParam);
    }
    // Each parameter whose name starts with "_debug" is dropped, and each other name is re-added
    // with only its first value.
    final Uri.Builder uriBuilder = uri.buildUpon().clearQuery();
    for (String query : uri.getQueryParameterNames()) {
      if (!query.startsWith("_debug")) {
        uriBuilder.appendQueryParameter(query, uri.getQueryParameter(query));
      }
    }

    // Keeps the newest maxAllowedDebugParams - 1 values: with 7 existing and a limit of 5, indexes
    // 3 to 6 stay, and the new value makes 5.
    final int fromIndex = debugValues.size() - maxAllowedDebugParams + 1;
    for (int i = fromIndex; i < debugValues.size(); i++) {
      uriBuilder.appendQueryParameter("_debug", debugValues.get(i));
    }
    uriBuilder.appendQueryParameter("_debug", truncateDebugValue(debugParam));
    return uriBuilder.build().toString();
  }

  /**
   * Appends debug param to the given URL.
   * Truncates debug param if it's too long.
   * If the URL is at least 1000 characters long and already has 5 or more debug params,
   * keeps only the newest 4 of them and appends the new debug param.
   */
  public static String appendDebugInfo(String urlWithoutDebugParam, String debugParam) {
    try {
      return trimDebugParams(1000, 5, urlWithoutDebugParam, debugParam);
    } catch (Exception e) {
      return urlWithoutDebugParam;
    }
  }

  private static String appendDebugParam(String urlWithoutDebugParam, String debugParam) {
    return Uri.parse(urlWithoutDebugParam)
        .buildUpon()
        .appendQueryParameter("_debug", truncateDebugValue(debugParam))
        .build()
        .toString();
  }

  private static String truncateDebugValue(String debugValue) {
    try {
      if (debugValue == null || debugValue.isEmpty()) {
        return "";
      }
      // Values over 200 characters are cut to their first 199; a value of exactly 200 passes
      // whole, and null or empty becomes an empty value.
      if (debugValue.length() > 200) {
        return debugValue.substring(0, 199);
      }
      return debugValue;
    } catch (Exception e) {
      return "";
    }
  }
}
