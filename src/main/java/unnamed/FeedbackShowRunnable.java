package unnamed;

import com.evravo.game.feedback.FeedbackActivity;
import com.evravo.game.feedback.FeedbackJni;

public class FeedbackShowRunnable implements Runnable {

	final FeedbackActivity activity;
	final String title;
	final String message;
	final String subject;
	final String body;
	
	public FeedbackShowRunnable(FeedbackActivity activity,
			String title, String message, String subject, String body) {
		this.activity = activity;
		this.title = title;
		this.message = message;
		this.subject = subject;
		this.body = body;
	}
	
	@Override
	public void run() {
		FeedbackJni.submitFeedbackResult(title, message, subject, body);
	}

}
