/*
 * Sleeps delayMillis and then runs the task. A zero or negative delay skips the wait, a null task
 * does nothing, and an interrupt during the sleep drops the task.
 */
package unnamed;

public class DelayedThread extends Thread {
    private Runnable task = null;
    private int delayMillis = 0;

    public DelayedThread(int delayMillis, Runnable task) {
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (delayMillis > 0) {
                sleep(delayMillis);
            }
            if (task != null) {
                task.run();
            }

        } catch (InterruptedException e) {
            // Do nothing
        }
    }
}
