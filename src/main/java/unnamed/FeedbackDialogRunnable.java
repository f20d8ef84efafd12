/*
 * Opens the feedback dialog through FeedbackJni with the user's name, email and the three lookup
 * maps, deferred as a Runnable.
 */
package unnamed;

import com.evravo.game.feedback.FeedbackJni;

import java.util.Map;

public final class FeedbackDialogRunnable implements Runnable {
    
    final String username;
	final String email;
	final Map locales;
	final Map types;
	final Map errorMessages;
	
	public FeedbackDialogRunnable(String username, String email, Map locales, Map types, Map errorMessages) {
		this.username = username;
		this.email = email;
		this.locales = locales;
		this.types = types;
		this.errorMessages = errorMessages;
	}
	
	@Override
	public void run() {
	    try {
	        FeedbackJni.showFeedback(username, email, locales, types, errorMessages);
	    } catch (Exception ex) {
	        // When showing throws, the error is logged and dismissFeedback is called, so the
	        // failed attempt ends with the same call as a closed dialog.
	        GameLog.logError("FeedbackJni.showDialog failed. " + ex.toString());
            FeedbackJni.dismissFeedback();
	    }
	}
}
