package unnamed;

import com.evravo.game.feedback.FeedbackJni;

import java.util.Map;

public final class FeedbackDialogRunnable implements Runnable {
    
    final String title;
	final String message;
	final Map options;
	final Map labels;
	final Map extras;
	
	public FeedbackDialogRunnable(String title, String message, Map options, Map labels, Map extras) {
		this.title = title;
		this.message = message;
		this.options = options;
		this.labels = labels;
		this.extras = extras;
	}
	
	@Override
	public void run() {
	    try {
	        FeedbackJni.showFeedback(title, message, options, labels, extras);
	    } catch (Exception ex) {
	        GameLog.logError("FeedbackJni.showDialog failed. " + ex.toString());
            FeedbackJni.dismissFeedback();
	    }
	}
}
