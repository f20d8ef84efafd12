package unnamed;

import com.evravo.game.feedback.FeedbackJni;

public final class FeedbackBooleanRunnable implements Runnable {
    
    final boolean cancelable;
    final String title;
	final String message;
	final String positiveText;
	final String negativeText;
	
	public FeedbackBooleanRunnable(boolean cancelable, String title, String message, String positiveText, String negativeText) {
		this.cancelable = cancelable;
		this.title = title;
		this.message = message;
		this.positiveText = positiveText;
		this.negativeText = negativeText;
	}
	
	@Override
	public void run() {
		FeedbackJni.notifyFeedbackClosed(cancelable, title, message, positiveText, negativeText);
	}
}
