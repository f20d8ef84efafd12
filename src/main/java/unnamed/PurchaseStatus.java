package unnamed;

public enum PurchaseStatus
{
    /**
     * The user user has bought the purchase but the purchase has not yet
     * been fulfilled.
     */
    PAID,

    /**
     * The purchase has been fulfilled and granted to the user.
     */
    FULFILLED,

    /**
     * The purchase is no longer available (fulfillable).
     */
    UNAVAILABLE,

    /**
     * The stored status could not be recognized.
     */
    UNKNOWN
};
