/*
 * Creates the Event objects that SimpleScheduler dispatches, binding each one to the single
 * Context given at construction. Callers pass in the session id where an event carries one;
 * ApaEvent and PgrEvent are built from the Context alone.
 */
package net.renroria.peakapi.internal.tracker;

import android.content.Context;

import java.util.Map;

import net.renroria.peakapi.internal.tracker.events.ApaEvent;
import net.renroria.peakapi.internal.tracker.events.CustomEvent;
import net.renroria.peakapi.internal.tracker.events.DeviceInformationEvent;
import net.renroria.peakapi.internal.tracker.events.Event;
import net.renroria.peakapi.internal.tracker.events.PgrEvent;
import net.renroria.peakapi.internal.tracker.events.SessionEvent;
import net.renroria.peakapi.internal.tracker.events.SessionEvent$State;

class MessageFactory {

  private final Context context;

  public MessageFactory(Context context) {
    this.context = context;
  }

  public Event createApaEvent() {
    return new ApaEvent(context);
  }

  public Event createCustomEvent(String customEventName, Map<String, String> customEventData, String sessionId) {
    return new CustomEvent(context, customEventName, customEventData, sessionId);
  }

  public Event createDeviceInformationEvent(Map<String, String> deviceInfo, String sessionId) {
    return new DeviceInformationEvent(context, deviceInfo, sessionId);
  }

  public Event createPgrEvent() {
    return new PgrEvent(context);
  }

  /**
   * Duration and state events share the SessionEvent type and differ only by constructor: this one
   * takes total and background milliseconds, the next one a START, BACKGROUND or FOREGROUND state.
   */
  public Event createSessionDurationEvent(long duration, long durationInBg, String sessionId) {
    return new SessionEvent(context, sessionId, duration, durationInBg);
  }

  public Event createSessionStateEvent(SessionEvent$State sessionState, String sessionId) {
    return new SessionEvent(context, sessionId, sessionState);
  }

}
