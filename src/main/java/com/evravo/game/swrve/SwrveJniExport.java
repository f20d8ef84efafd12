package com.evravo.game.swrve;

import com.evravo.game.GameApplication;
import com.evravo.game.common.DontObfuscate;

import java.util.Map;

import unnamed.SwrveBuyInTask;
import unnamed.SwrveCurrencyGivenTask;
import unnamed.SwrveCustomEventTask;
import unnamed.SwrveEnabledCheck;
import unnamed.SwrvePurchaseTask;
import unnamed.SwrveUserUpdateTask;

@DontObfuscate
public class SwrveJniExport {

    @DontObfuscate
    public static void customEvent(String event, Map<String, String> parameters) {
        if (SwrveEnabledCheck.isEnabled())
            GameApplication.runTask(new SwrveCustomEventTask(event,parameters));
    }

    @DontObfuscate
    public static void userUpdate(Map<String, String> attributes){
        if (SwrveEnabledCheck.isEnabled())
            GameApplication.runTask(new SwrveUserUpdateTask(attributes));
    }

    @DontObfuscate
    public static void purchaseEvent(String itemId, String currency, int quantity, int cost) {
        if (SwrveEnabledCheck.isEnabled())
            GameApplication.runTask(new SwrvePurchaseTask(itemId,currency,quantity,cost));
    }

    @DontObfuscate
    public static void currencyGiven(String currencyName, double givenAmount) {
        if (SwrveEnabledCheck.isEnabled())
            GameApplication.runTask(new SwrveCurrencyGivenTask(currencyName,givenAmount));
    }

    /**
     * gameCurrencyAmount is an int count of game currency, and inAppCurrencyAmount is a double
     * that goes with the currency string.
     */
    @DontObfuscate
    public static void buyIn(String gameCurrencyType, int gameCurrencyAmount, double inAppCurrencyAmount, String currency) {
        if (SwrveEnabledCheck.isEnabled())
            GameApplication.runTask(new SwrveBuyInTask(gameCurrencyType,gameCurrencyAmount,inAppCurrencyAmount,currency));
    }
}
