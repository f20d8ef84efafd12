/*
 * Static entry points that turn analytics calls into tasks posted through GameApplication.post, so
 * the calling thread does not run the work itself. Only startSession waits, and getSenderId reads
 * the device id from Peak directly.
 */
package com.evravo.game.kontagent;

import com.evravo.game.GameApplication;
import com.evravo.game.common.DontObfuscate;

import java.util.Map;

import net.renroria.peakapi.Peak;

import unnamed.GameLog;
import unnamed.StartSessionTask;
import unnamed.StopSessionTask;
import unnamed.RevenueTrackingTask;
import unnamed.UserInfoTask;
import unnamed.CustomEventTask;

@DontObfuscate
public class KontagentJniExport {
	
	@DontObfuscate
	public static void startSession() {
		// The task gets this lock, and the wait ends after one second or earlier if the lock is
		// notified; a notify sent before the wait begins is missed, so the full second passes.
		Object lock = new Object();
		GameApplication.post(new StartSessionTask(lock));
		
		// Block briefly until the session start has been handled
	    try {
	    	synchronized (lock) {
	    		lock.wait(1000);
	    	}
	    } catch (InterruptedException e) {
	    	GameLog.logError("startSession wait timeout");
	    }	
	}
	
	@DontObfuscate
	public static void stopSession() {
		GameApplication.post(new StopSessionTask());
	}
	
	@DontObfuscate
	public static void revenueTracking(int price, Map<String,String> params) {
		GameApplication.post(new RevenueTrackingTask(price, params));
	}
	
	@DontObfuscate
	public static String getSenderId() {
		return Peak.getDeviceId();
	}

	@DontObfuscate
	public static void sendUserInformation(Map<String, String> params) {
		GameApplication.post(new UserInfoTask(params));
	}
	
	@DontObfuscate
	public static void customEvent(String eventName, Map<String,String> params) {
		GameApplication.post(new CustomEventTask(eventName, params));
	}
}
