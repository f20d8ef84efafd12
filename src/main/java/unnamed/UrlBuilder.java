/*
 * Builds tracker request URLs and manages _debug query values. buildUrl joins the server's scheme
 * and authority with api, the API version, the API key and the event path, then adds each map
 * entry as a query parameter. It returns null on any error. addDebugParam appends a truncated
 * _debug value. Once a URL reaches 1000 characters with at least 5 _debug values, the query is
 * rebuilt to keep only the most recent ones.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UrlBuilder {

    private String apiVersion = "v1";

    static String limitDebugParams(int maxLength, int maxParamsSize, String url, String data) {
        // URLs below maxLength are not trimmed. For example, a 999-character URL with ten _debug
        // values still gets an eleventh.
        if (url.length() < maxLength) {
            return appendDebugParam(url, data);
        }

        Uri parsedUrl = Uri.parse(url);
        List<String> params = parsedUrl.getQueryParameters("_debug");
        if (params.size() < maxParamsSize) {
            // Url is long, but debug params are minimal. Append anyway.
            return appendDebugParam(url, data);
        }

        Uri.Builder urlBuilder = parsedUrl.buildUpon().clearQuery();
        Iterator<String> queryParamKeys = parsedUrl.getQueryParameterNames().iterator();
        while (queryParamKeys.hasNext()) {
            String key = queryParamKeys.next();
            // Add all except _debug extra params
            if (!key.startsWith("_debug")) {
                // Keys that merely start with _debug are dropped too, and a repeated key keeps
                // only its first value.
                urlBuilder.appendQueryParameter(key, parsedUrl.getQueryParameter(key));
            }
        }

        int paramCount = params.size();
        // ++i runs before the test, so the first index kept is paramCount - maxParamsSize + 1. For
        // example, 7 values with a limit of 5 keep indices 3 to 6: four old values plus the new
        // one make five.
        for (int i = paramCount - maxParamsSize; ++i < params.size(); ) {
            // Add latest N debug params
            urlBuilder.appendQueryParameter("_debug", params.get(i));
        }
        urlBuilder.appendQueryParameter("_debug", truncateDebugValue(data));

        return urlBuilder.build().toString();
    }

    private static String truncateDebugValue(String debugValue) {
        final int MAX_LENGTH = 200;
        try {
            if (debugValue == null || debugValue.isEmpty()) {
                return "";
            }
            if (debugValue.length() > MAX_LENGTH) {
                // Keeps MAX_LENGTH - 1 characters, so a 250-character value becomes 199
                // characters.
                return debugValue.substring(0, MAX_LENGTH - 1);
            }
            return debugValue;
        } catch (Exception exception) {
            return "";
        }
    }

    public static String addDebugParam(String url, String message) {
        try {
            // Any exception leaves the URL exactly as passed in, with no debug value added.
            url = limitDebugParams(1000, 5, url, message);
        } catch (Exception exception) {
        }
        return url;
    }

    private static String appendDebugParam(String url, String message) {
        return Uri.parse(url).buildUpon().appendQueryParameter("_debug", truncateDebugValue(message)).build().toString();
    }

    public String buildUrl(String path, Map<String, String> params) {
        try {
            String host = "api.nimbus.example";
            if (SdkMain.getEnvironment() != SdkMain.Environment.PRODUCTION) {
                host = "test-server.nimbus.example";
            }

            // The tracker.url setting (e.g. http://127.0.0.1:8080) points the tracker at another server.
            final Uri server = Uri.parse(System.getProperty("tracker.url", "https://" + host));

            final Uri.Builder uriBuilder = new Uri.Builder();
            final Uri.Builder schemeBuilder = uriBuilder.scheme(server.getScheme());
            final Uri.Builder authBuilder = schemeBuilder.encodedAuthority(server.getEncodedAuthority());
            final Uri.Builder apiPathBuilder = authBuilder.appendPath("api");
            final Uri.Builder versionAdder = apiPathBuilder.appendPath(apiVersion);
            final Uri.Builder apiKeyBuilder = versionAdder.appendPath(SdkMain.getApiKey());
            // The encoded path is appended as is, so the trailing slash in values such as evt/
            // stays. The API key segment above is escaped by appendPath.
            final Uri.Builder pathBuilder = apiKeyBuilder.appendEncodedPath(path);

            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // appendQueryParameter percent-encodes each value, so Base64 characters such
                    // as +, / and = reach the server intact. The order of parameters follows the
                    // map's iteration order.
                    pathBuilder.appendQueryParameter(param.getKey(), param.getValue());
                }
            }

            return pathBuilder.build().toString();
        } catch (Exception e) {
            PeakLog.logErrorMessage("UrlBuilder", "Cannot generate URL");
            return null;
        }
    }
}
