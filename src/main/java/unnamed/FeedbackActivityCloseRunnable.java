/*
 * Defers a FeedbackJni feedback dismissal as a Runnable; the stored activity is kept but run never
 * uses it.
 */
package unnamed;

import com.evravo.game.feedback.FeedbackActivity;
import com.evravo.game.feedback.FeedbackJni;

public class FeedbackActivityCloseRunnable implements Runnable {

	final FeedbackActivity activity;
	
	public FeedbackActivityCloseRunnable(FeedbackActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		FeedbackJni.dismissFeedback();
	}
}
