/*
 * Holds a session's total and background durations and its id, read from and written as text of
 * the form duration_bg_id.
 */
package unnamed;

class SessionDuration {
  Long lastSessionDuration = 0L;
  Long lastSessionDurationInBg = 0L;
  String sessionId = "n/a2";
  /**
   * Parses "1500_200_abc" into 1500, 200 and "abc"; null keeps the defaults, and a parse failure
   * keeps fields set before it, e.g. "0_0" sets both durations to 0 and keeps the default id.
   */
  SessionDuration(String response) {
    PeakLog.logDebug("Peak-Duration", "Duration called with repr: " + response);
    if(response == null) return;

    try {
      String[] items = response.split("_");
      this.lastSessionDuration = Long.parseLong(items[0]);
      this.lastSessionDurationInBg = Long.parseLong(items[1]);
      this.sessionId = items[2];
      PeakLog.logDebug("Peak-Duration", "Duration sessionId response: " + this.sessionId);
    }catch(Exception ex) {
      PeakLog.logException("Peak-Duration", "Can not parse session duration.", ex);
    }
  }
  static String format(long duration, long durationInBg, String sessionId) {
    return duration + "_" + durationInBg + "_" + sessionId;
  }
  @Override public String toString() {
    return "Duration{" +
        "lastSessionDuration=" + lastSessionDuration +
        ", lastSessionDurationInBg=" + lastSessionDurationInBg +
        '}';
  }
}
