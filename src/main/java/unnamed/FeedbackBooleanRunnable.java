/*
 * Captures the outcome and form fields of a closed feedback dialog, so FeedbackJni is notified of
 * them on whatever thread runs this Runnable.
 */
package unnamed;

import com.evravo.game.feedback.FeedbackJni;

public final class FeedbackBooleanRunnable implements Runnable {
    
    final boolean result;
    final String name;
	final String email;
	final String type;
	final String message;
	
	public FeedbackBooleanRunnable(boolean result, String name, String email, String type, String message) {
		this.result = result;
		this.name = name;
		this.email = email;
		this.type = type;
		this.message = message;
	}
	
	@Override
	public void run() {
		FeedbackJni.notifyFeedbackClosed(result, name, email, type, message);
	}
}
