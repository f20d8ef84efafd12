/*
 * Tracks one app session and persists its progress: each run writes the current age, background
 * time and id under LastSessionTime, and the first run first sends whatever a previous run left
 * there. markBackgrounded records when the app leaves the foreground; onForeground either adds a
 * short absence to the background total or, after more than three minutes away, sends the finished
 * session and starts a new one. Sending goes through the scheduler and then resets the stored
 * value to "0_0".
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public class SessionTimeUpdater implements Runnable {
  private PeakDbHelper db;
  private SimpleScheduler listener;
  private boolean firstRun = true;
  private long timeThatSessionStart = 0;
  private long backgroundTime = 0;
  private long lastCheckTime = 0;
  private long durationInBackground = 0;
  /**
   * Volatile, so a read through getSessionId sees the id last written by startNewSession on any
   * thread.
   */
  private volatile String sessionId;
  public SessionTimeUpdater(SimpleScheduler schedulerImpl, Context context) {
    this.bindListener(schedulerImpl,context);
    this.startNewSession();
  }
  private long getSessionAge() {
    return System.currentTimeMillis() - timeThatSessionStart;
  }
  private void sendSessionDuration(long currentSessionAge, long durationInBg, String sessionId) {
    PeakLog.logFormatted("Peak-SessionTimeUpdater", "Sending %d - %d", currentSessionAge, durationInBg);
    // Ages of 250 ms or less are not scheduled, but the stored value is reset either way.
    if(currentSessionAge > 250) this.listener.scheduleSessionTime(currentSessionAge, durationInBg, sessionId);
    try {
      this.db.setProperty("LastSessionTime", "0_0");
    } catch (PeakException e) {
      PeakLog.logException("Peak-SessionTimeUpdater", "cannot reset session time in db", e);
    }
  }
  private void sendDuration(SessionDuration duration) {
    this.sendSessionDuration(duration.lastSessionDuration, duration.lastSessionDurationInBg, duration.sessionId);
  }

  private void startNewSession() {
    this.timeThatSessionStart = System.currentTimeMillis();
    this.durationInBackground = 0;
    this.sessionId = UUID.randomUUID().toString();
    ApiServices.trackScreen(sessionId);
    PeakLog.logDebug("Peak-SessionTimeUpdater", "resetSession: Sending CPU event.");
    SdkMain.putData("dev_sent_by","sdk");
    ApiServices.trackData(PeakUtils.copyMap(SdkMain.getEventData()));
  }

  private void bindListener(SimpleScheduler schedulerImpl, Context context) {
    this.listener = schedulerImpl;
    this.db = PeakDbHelper.getInstance(context);
  }
  private void reportIfDue() {
    long newTime = System.currentTimeMillis();
    // Schedules at most once per 30 seconds; since lastCheckTime starts at 0, the first call
    // always schedules.
    if(newTime - lastCheckTime < 1000 * 30) return;
    lastCheckTime = newTime;
    this.listener.scheduleApa();
  }

  public String getSessionId() {return sessionId;}
  public void markBackgrounded() {backgroundTime = System.currentTimeMillis();}
  //algorithm or logic to determine which session to send for force report
  public void onForeground(SimpleScheduler schedulerImpl, Context context) {
    // Rebinds on every return, replacing the scheduler and Context; without an earlier
    // markBackgrounded nothing else happens.
    this.bindListener(schedulerImpl, context);
    if (backgroundTime == 0) return;
    long durationSinceLastPause = System.currentTimeMillis() - backgroundTime;
    PeakLog.logFormatted("Peak-SessionTimeUpdater", "Return from background: %s", durationSinceLastPause);
    // The closed session is credited three extra minutes of background, e.g. a session started
    // 600000 ms before backgrounding with 60000 ms already in background sends 780000 and 240000.
    if (durationSinceLastPause > 3 * 60 * 1000) {
      long sessionDuration = backgroundTime - timeThatSessionStart;
      long durationInBg = durationInBackground + (3 * 60 * 1000);
      sendSessionDuration(sessionDuration + 3 * 60 * 1000, durationInBg, sessionId);
      startNewSession();
    } else {
      ApiServices.clearUser(sessionId);
      durationInBackground += durationSinceLastPause;
    }
    // Cleared so a second onForeground without markBackgrounded does nothing.
    backgroundTime = 0;
  }

  @Override public void run() {
    this.reportIfDue();
    if(firstRun) {
      PeakLog.logDebug("Peak-SessionTimeUpdater","Checking Old Session Data");
      firstRun=false;
      SessionDuration duration = new SessionDuration(this.db.getProperty("LastSessionTime"));
      PeakLog.logFormatted("Peak-SessionTimeUpdater", "Fetched duration: %s",duration);
      this.sendDuration(duration);
    }
    try {
      PeakLog.logDebug("Peak-SessionTimeUpdater","Writing Updated Session Data");
      this.db.setProperty("LastSessionTime", SessionDuration.format(getSessionAge(), this.durationInBackground, this.sessionId));
    } catch (PeakException e) {
      PeakLog.logException("Peak-SessionTimeUpdater", "cannot update session time in db", e);
    }
  }
}
