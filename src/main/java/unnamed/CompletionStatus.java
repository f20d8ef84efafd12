package unnamed;

// These indicate the completion status of an in-app purchase. Don't change the values.
public enum CompletionStatus {
    COMPLETED(1),
    UNFINISHED(2),
    CANCELED(3),
    FAILED(4),
    CHEATING(5);

    /**
     * IapCallbackBridge passes this integer, not the enum, to IAPManager.notifyPurchase.
     */
    public final int code;

    CompletionStatus(int value) {
        this.code = value;
    }
}
