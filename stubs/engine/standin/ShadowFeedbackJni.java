/*
 * The engine stand-in's side of FeedbackJni's native: see NativeCalls.
 */
package standin;

import com.evravo.game.feedback.FeedbackJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Only records the call through NativeCalls.record.
 */
@Implements(FeedbackJni.class)
public class ShadowFeedbackJni {
    @Implementation
    protected static void nativeNotifyFeedbackClosed(boolean result, String name, String email, String type, String message) {
        NativeCalls.record("FeedbackJni.nativeNotifyFeedbackClosed", result, name, email, type, message);
    }
}
