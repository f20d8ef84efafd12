/*
 * Holds a runnable and a delay in milliseconds; each execute call starts a new DelayedThread with
 * them.
 */
package unnamed;

public class DelayedTask
{
	private Runnable task = null;
	private int delayMillis = 0;
	
	public DelayedTask(final int delayMillis, final Runnable task)
	{
		this.delayMillis = delayMillis;
		this.task = task;
	}
	
	public DelayedTask(final Runnable task)
	{
		this.delayMillis = 0;
		this.task = task;
	}
	
	public void execute()
	{
		new DelayedThread(delayMillis, task).start();		
	}
}
