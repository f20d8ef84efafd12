package com.evravo.game.amazon.adm;

import com.amazon.device.messaging.ADMMessageReceiver;

/*
 * Register this class so it can handle incoming messages from ADM servers.
 * 
 */
public class AdmReceiver extends ADMMessageReceiver {
	
    /**
     * Incoming ADM intents are routed to AdmService, the handler class passed to the base
     * receiver.
     */
    public AdmReceiver() {
        super(AdmService.class);
    }
    
}
