/*
 * Defers submitting the entered name, email, feedback type and message to FeedbackJni as a
 * Runnable; the stored activity is kept but not used by run.
 */
package unnamed;

import com.evravo.game.feedback.FeedbackActivity;
import com.evravo.game.feedback.FeedbackJni;

public class FeedbackShowRunnable implements Runnable {

	final FeedbackActivity activity;
	final String name;
	final String email;
	final String type;
	final String message;
	
	public FeedbackShowRunnable(FeedbackActivity activity,
			String name, String email, String type, String message) {
		this.activity = activity;
		this.name = name;
		this.email = email;
		this.type = type;
		this.message = message;
	}
	
	@Override
	public void run() {
		FeedbackJni.submitFeedbackResult(name, email, type, message);
	}

}
