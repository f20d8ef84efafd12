/*
 * Takes a purchase request by item and user id and only logs both values.
 */
package com.evravo.game.peakpay;

import com.evravo.game.common.DontObfuscate;

import unnamed.GameLog;

@DontObfuscate
public class PeakPayJniExport {
	
	@DontObfuscate
	public static void startPurchase(String itemId, String userId) {
		GameLog.logInfo("PeakPayJniExport.startPurchase(itemId:'%s', userId:'%s')", itemId, userId);
	}
}
