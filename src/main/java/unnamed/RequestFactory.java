/*
 * Builds a new event object for each request kind, handing each one the Context given at
 * construction; the session methods pass the session id through unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

class RequestFactory {
  private final Context context;

  public RequestFactory(Context context) {
    this.context = context;
  }

  public BaseEvent createBasicRequest() {
    return new ApaEvent(context);
  }

  /**
   * The SessionEvent constructor takes sessionid first, then sessionTime and durationInBg.
   */
  public BaseEvent createSessionRequest(long sessionTime, long durationInBg, String sessionid) {
    return new SessionEvent(context, sessionid, sessionTime, durationInBg);
  }

  public BaseEvent createPendingRequest(SessionEvent.SessionState sessionState, String sessionId) {
    return new SessionEvent(context, sessionId, sessionState);
  }

  public BaseEvent createPostRequest(String path, Map<String, String> params, String sessionId) {
    return new CustomEvent(context, path, params, sessionId);
  }

  public BaseEvent createMapRequest(Map<String, String> screenData, String sessionid) {
    return new DeviceInfoEvent(context, screenData, sessionid);
  }

  public BaseEvent createBatchRequest() {
    return new PageViewEvent(context);
  }
}
