package com.evravo.game.gplay.internal;

import unnamed.IabResult;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has an associated IabResult (an error).
 * To get the IAB result that caused this exception to be thrown,
 * call {@link #getResult()}.
 */
public class IabException extends Exception {
    /**
     * Never null once constructed, because the constructors read r.getMessage() before storing r.
     */
    IabResult result;

    public IabException(IabResult r) {
        this(r, null);
    }

    /**
     * Builds the result from the code and text; the exception message is the result's message.
     */
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult r, Exception cause) {
        // The exception text always comes from the result, so callers should read getResult() for
        // the response code.
        super(r.getMessage(), cause);
        result = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    /** Returns the IAB result (error) that this exception signals. */
    public IabResult getResult() { return result; }
}
