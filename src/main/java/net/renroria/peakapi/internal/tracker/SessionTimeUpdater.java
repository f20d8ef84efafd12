/*
 * Tracks one app session: a random id, its start time and its background gaps, and saves a
 * snapshot to the database on each run so a session cut short by process death is reported on the
 * next start. SimpleScheduler runs run() every five seconds. onSessionEnd marks when the app went
 * to the background, and onSessionResumed either continues the session or, after a gap over three
 * minutes, reports it and starts a new one.
 */
package net.renroria.peakapi.internal.tracker;

import android.content.Context;

import java.util.UUID;

import net.renroria.peakapi.Peak;
import net.renroria.peakapi.PeakApiServices;
import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.db.DbOpenHelper;
import net.renroria.peakapi.internal.exceptions.PeakApiException;
import net.renroria.peakapi.utils.PeakUtils;

public class SessionTimeUpdater implements Runnable {

  /**
   * Volatile because SimpleScheduler.getSessionId reads it from other threads while resetSession
   * may replace it.
   */
  private volatile String sessionId;

  private SimpleScheduler scheduler;

  private DbOpenHelper dbHelper;

  private boolean checkOldSession = true;

  private long sessionStartTime = 0;

  private long backgroundStartTime = 0;

  /**
   * Sum of the background gaps of three minutes or less within this session, added in
   * onSessionResumed.
   */
  private long foregroundDuration = 0;

  private long lastUpdateTime = 0;

  public SessionTimeUpdater(SimpleScheduler scheduler, Context context) {
    initialize(scheduler, context);
    resetSession();
  }

  public String getSessionId() {
    return sessionId;
  }

  @SuppressWarnings("deprecation")
  private void resetSession() {
    sessionStartTime = System.currentTimeMillis();
    foregroundDuration = 0;
    // Each new session gets a fresh UUID, passes it to PeakApiServices.trackAction and sends a
    // copy of the custom data with "dev_sent_by" set to "sdk".
    sessionId = UUID.randomUUID().toString();
    PeakApiServices.trackAction(sessionId);
    PeakLog.logDebug("Peak-SessionTimeUpdater", "resetSession: Sending CPU event.");

    //Add dev_sent_by hardcoded
    Peak.putCustomData("dev_sent_by", "sdk");
    PeakApiServices.sendUserInfo(PeakUtils.copyMap(Peak.getCustomData()));
  }

  private void initialize(SimpleScheduler scheduler, Context context) {
    this.scheduler = scheduler;
    this.dbHelper = DbOpenHelper.getInstance(context);
  }

  @Override
  public void run() {
    maybeSendPeriodicUpdate();

    if (checkOldSession) {
      PeakLog.logDebug("Peak-SessionTimeUpdater", "Checking Old Session Data");
      checkOldSession = false;
      // The stored value must be read and reported before the write below, which overwrites it
      // with the current session.
      final Duration dur = new Duration(dbHelper.readProperty("LastSessionTime"));
      PeakLog.logFormatted("Peak-SessionTimeUpdater", "Fetched duration: %s", dur);
      sendStoredDuration(dur);
    }
    try {
      PeakLog.logDebug("Peak-SessionTimeUpdater", "Writing Updated Session Data");
      long time = getSessionDuration();
      dbHelper.storeProperty("LastSessionTime", Duration.serialize(time, foregroundDuration, sessionId));
    } catch (PeakApiException e) {
      PeakLog.logErrorWithThrowable("Peak-SessionTimeUpdater", "cannot update session time in db", e);
    }
  }

  private void maybeSendPeriodicUpdate() {
    long currentTime = System.currentTimeMillis();
    // lastUpdateTime starts at 0, so the first run always sends; after that at most one event goes
    // out per 30000 ms, checked every five seconds.
    if (currentTime - lastUpdateTime >= 30000) {
      lastUpdateTime = currentTime;
      scheduler.sendPgrEvent();
    }
  }

  public void onSessionEnd() {
    backgroundStartTime = System.currentTimeMillis();
  }

  public void onSessionResumed(SimpleScheduler scheduler, Context context) {
    initialize(scheduler, context);
    if (backgroundStartTime == 0) return;

    final long durationInBg = System.currentTimeMillis() - backgroundStartTime;
    PeakLog.logFormatted("Peak-SessionTimeUpdater", "Return from background: %s", durationInBg);
    // Example: the session started at 0, went to the background at 600000 and came back at 900000;
    // the 300000 ms gap exceeds 180000, so 780000 and foregroundDuration + 180000 are reported and
    // a new session begins.
    if (durationInBg > 180000) {
      // Too long in background: report the finished session and start a new one.
      sendSessionDuration(backgroundStartTime - sessionStartTime + 180000, foregroundDuration + 180000, sessionId);
      resetSession();
    } else {
      PeakApiServices.sendSessionEvent(sessionId);
      foregroundDuration += durationInBg;
    }
    backgroundStartTime = 0;
  }

  private long getSessionDuration() {
    return System.currentTimeMillis() - sessionStartTime;
  }

  private void sendStoredDuration(Duration duration) {
    sendSessionDuration(duration.lastSessionDuration, duration.lastSessionDurationInBg, duration.sessionId);
  }

  private void sendSessionDuration(long duration, long durationInBg, String sessionId) {
    PeakLog.logFormatted("Peak-SessionTimeUpdater", "Sending %d - %d", duration, durationInBg);
    // Durations of 250 ms or less are not sent, but the stored value is reset in either case.
    if (duration > 250) {
      scheduler.sendSessionDuration(duration, durationInBg, sessionId);
    }
    try {
      dbHelper.storeProperty("LastSessionTime", "0_0");
    } catch (PeakApiException e) {
      PeakLog.logErrorWithThrowable("Peak-SessionTimeUpdater", "cannot reset session time in db", e);
    }
  }
}
