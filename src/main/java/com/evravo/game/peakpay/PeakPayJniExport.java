package com.evravo.game.peakpay;

import com.evravo.game.common.DontObfuscate;

import unnamed.AppLog;

/**
 * Entry point for native code. startPurchase writes its arguments to the log.
 */
@DontObfuscate
public class PeakPayJniExport {
	
	@DontObfuscate
	public static void startPurchase(String itemId, String userId) {
		AppLog.info("PeakPayJniExport.startPurchase(itemId:'%s', userId:'%s')", itemId, userId);
	}
}
