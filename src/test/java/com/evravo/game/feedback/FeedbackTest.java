/*
 * Robolectric tests for the feedback form opened through FeedbackJni. Each test launches the host
 * app and opens the form with fixed label, type and error maps. It then drives the views by
 * resource name and checks the engine close call recorded by NativeCalls and the activity left on
 * top.
 */
package com.evravo.game.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import net.renroria.com.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Host;
import standin.NativeCalls;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private Host host;

    @Before
    public void launch() {
        // Clearing first means NativeCalls holds only this test's calls, so get(0) and the
        // emptiness check refer to this test.
        NativeCalls.clear();
        host = Host.launch(null);
    }

    /**
     * Pairs alternating key and value arguments. An odd count throws
     * ArrayIndexOutOfBoundsException, for example map("a") reads index 1.
     */
    private static HashMap<String, String> map(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static final Map<String, String> LABELS = map("feedback_header", "Feedback", "feedback_name", "Name",
            "feedback_email", "Email", "feedback_type", "Type", "feedback_message", "Message",
            "feedback_text", "Tell us what you think", "feedback_submit", "Send");
    /**
     * With a single type, the spinner's selection can only be "Bug", which is also the type the
     * engine receives.
     */
    private static final Map<String, String> TYPES = map("bug", "Bug");
    private static final Map<String, String> ERRORS = map("feedback_error_empty_name", "Name please",
            "feedback_error_empty_email", "Email please", "feedback_error_invalid_email", "Bad email",
            "feedback_error_empty_message", "Message please");

    private void show(String name, String email) {
        FeedbackJni.showFeedback(name, email, LABELS, TYPES, ERRORS);
        host.idle();
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    private CharSequence error(String id) {
        return ((TextView) host.view(id)).getError();
    }

    @Test
    public void showFeedbackOpensTheFormFilledIn() {
        show("Ann", "ann@example.org");

        assertTrue(host.top() instanceof FeedbackActivity);
        assertEquals("Feedback", host.top().getTitle().toString());
        assertEquals("Tell us what you think", text("feedback_text"));
        assertEquals("Name", text("feedback_name_label"));
        assertEquals("Email", text("feedback_email_label"));
        assertEquals("Type", text("feedback_type_label"));
        assertEquals("Message", text("feedback_message_label"));
        assertEquals("Send", text("feedback_submit"));
        assertEquals("Ann", text("feedback_name"));
        assertEquals("ann@example.org", text("feedback_email"));
        assertEquals("Bug", ((Spinner) host.view("feedback_type")).getSelectedItem());
    }

    @Test
    public void aCompleteFormReachesTheEngineAndCloses() throws Exception {
        show("Ann", "ann@example.org");
        ((TextView) host.view("feedback_message")).setText("It crashes on level 3");
        host.view("feedback_submit").performClick();
        // Gives the submit path time to call the engine and finish the activity before the top
        // activity is checked.
        host.waitFor(400);

        // Arguments are the submitted flag, then name, email, selected type label and message.
        assertEquals(List.of(true, "Ann", "ann@example.org", "Bug", "It crashes on level 3"),
                NativeCalls.of("FeedbackJni.nativeNotifyFeedbackClosed").get(0).args);
        assertTrue(host.top() instanceof AppActivity);
    }

    @Test
    public void anIncompleteFormShowsTheGivenErrors() throws Exception {
        // The empty name, an address that fails the email pattern and the empty message each
        // produce their own error text.
        show("", "not-an-email");
        host.view("feedback_submit").performClick();
        host.waitFor(400);

        assertEquals("Name please", error("feedback_name").toString());
        assertEquals("Bad email", error("feedback_email").toString());
        assertEquals("Message please", error("feedback_message").toString());
        assertTrue(host.top() instanceof FeedbackActivity);
        // Failed validation neither closes the form nor calls the engine.
        assertTrue(NativeCalls.all().isEmpty());

        ((TextView) host.view("feedback_name")).setText("Ann");
        ((TextView) host.view("feedback_email")).setText("ann@example.org");
        // The errors are checked with no wait, so validation runs within the click. Name and email
        // now pass and their errors are cleared, while the still empty message keeps its error.
        host.view("feedback_submit").performClick();
        assertNull(error("feedback_name"));
        assertNull(error("feedback_email"));
        assertEquals("Message please", error("feedback_message").toString());
    }

    @Test
    public void backTellsTheEngineTheFormWasDismissed() throws Exception {
        show("Ann", "ann@example.org");
        host.back();
        host.waitFor(400);

        // Back reports false with four empty strings rather than the name and email that were
        // filled in.
        assertEquals(List.of(false, "", "", "", ""), NativeCalls.of("FeedbackJni.nativeNotifyFeedbackClosed").get(0).args);
        assertTrue(host.top() instanceof AppActivity);
    }

    @Test
    public void showDialogOpensTheFormOnce() throws Exception {
        // A single back must return to AppActivity, which shows that showDialog opened the form
        // only once.
        FeedbackJni.showDialog("Ann", "ann@example.org", LABELS, TYPES, ERRORS);
        host.waitFor(300);

        assertTrue(host.top() instanceof FeedbackActivity);
        assertEquals("Ann", text("feedback_name"));
        host.back();
        host.waitFor(300);
        assertTrue(host.top() instanceof AppActivity);
    }
}
