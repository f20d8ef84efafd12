/*
 * Parses and builds the text stored under the "LastSessionTime" property: a session's total
 * milliseconds, its background milliseconds and its session id, joined by underscores by serialize
 * and split apart by the constructor.
 */
package net.renroria.peakapi.internal.tracker;

import net.renroria.peakapi.internal.PeakLog;

class Duration {

  Long lastSessionDuration = 0L;

  Long lastSessionDurationInBg = 0L;

  String sessionId = "n/a2";

  Duration(String repr) {
    PeakLog.logDebug("Peak-Duration", "Duration called with repr: " + repr);

    // A null input keeps the defaults 0, 0 and "n/a2"; input "0_0" sets both numbers to 0, then
    // fails on the missing third part, which is caught and logged, so the id stays "n/a2".
    if (repr == null) return;

    try {
      final String[] split = repr.split("_");
      lastSessionDuration = Long.parseLong(split[0]);
      lastSessionDurationInBg = Long.parseLong(split[1]);
      sessionId = split[2];
      PeakLog.logDebug("Peak-Duration", "Duration sessionId response: " + sessionId);
    } catch (Exception e) {
      PeakLog.logErrorWithThrowable("Peak-Duration", "Can not parse session duration.", e);
    }
  }

  static String serialize(long between, long durationInBg, String sessionId) {
    return between + "_" + durationInBg + "_" + sessionId;
  }

  @Override
  public String toString() {
    return "Duration{" +
        "lastSessionDuration=" + lastSessionDuration +
        ", lastSessionDurationInBg=" + lastSessionDurationInBg +
        '}';
  }
}
