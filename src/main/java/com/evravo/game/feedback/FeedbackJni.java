/*
 * Static bridge between native code and the feedback UI. showFeedback opens FeedbackActivity with
 * the caller's data as extras, showDialog posts a FeedbackDialogRunnable to the main thread, and
 * dismissFeedback and submitFeedbackResult send outcomes to the GL thread through
 * postFeedbackResult. notifyFeedbackClosed passes a result straight to the native method.
 */
package com.evravo.game.feedback;

import android.app.Activity;
import android.content.Intent;

import com.evravo.game.GameApplication;
import com.evravo.game.common.DontObfuscate;

import java.util.HashMap;
import java.util.Map;

import unnamed.GameLog;
import unnamed.FeedbackBooleanRunnable;
import unnamed.FeedbackDialogRunnable;

@DontObfuscate
public class FeedbackJni
{
	public static void showFeedback(String username, String email, Map locales, Map types, Map errorMessages)
	{
		showFeedbackView(username, email, locales, types, errorMessages);
	}
	
	/**
	 * Used to communicate the result of feedback dialog to the native layer
	 */
	public static void notifyFeedbackClosed(boolean result, String name, String email, String type, String message)
	{
		nativeNotifyFeedbackClosed(result, name, email, type, message);
	}
	
	
	
	@DontObfuscate
	public static void showDialog(String dialogId, String username, Map favorites, Map locales, Map dialogMessages)
	{
		GameApplication.runOnMainThread(new FeedbackDialogRunnable(dialogId, username, favorites, locales, dialogMessages));
	}

	
	private static void showFeedbackView(String username, String email, Map locales, Map types, Map errorMessages)
	{
		GameLog.logDebug("FeedbackJni::showFeedbackView(name='%s', email='%s')", username, email);
	
		// Needs the current activity from GameApplication, both as the intent's context and to
		// start it.
		Activity activity = GameApplication.getActivity();
		Intent i = new Intent(activity, FeedbackActivity.class);
		i.putExtra("username", username);
		i.putExtra("email", email);
		// The maps are cast to HashMap so they can go in as serializable extras; passing any other
		// Map type throws ClassCastException.
		i.putExtra("locales", (HashMap)locales);
		i.putExtra("types", (HashMap)types);
		i.putExtra("errorMessages", (HashMap)errorMessages);
		
		activity.startActivity(i);
	}
	
	
	public static void dismissFeedback()
	{
		// Dismissal reports false with four empty strings, so no field is null.
		postFeedbackResult(false, "", "", "", "");
	}
	
	public static void submitFeedbackResult(String username, String email, String type, String message)
	{
		postFeedbackResult(true, username, email, type, message);
	}
	
	/**
	 * Both submit and dismiss results reach the native side on the GL thread, through
	 * FeedbackBooleanRunnable.
	 */
	private static void postFeedbackResult(boolean submit, String username, String email, String type, String message)
	{
		GameApplication.runOnGLThread(new FeedbackBooleanRunnable(submit, username, email, type, message));
	}
	
	
	
	/**
	 * Implemented in the native library; notifyFeedbackClosed is its only Java caller here.
	 */
	private native static void nativeNotifyFeedbackClosed(boolean result, String name, String email, String type, String message);
}
