/*
 * Maps event states to the integer codes stored in the events table's status column. fromCode
 * turns an unknown code into CREATED, so such a row counts as pending when read back.
 */
package net.renroria.peakapi.internal.db;

public enum EventStatus {
    CREATED(0),
    INPROGRESS(1),
    COMPLETED(2),
    FAILED(3);

    private final int code;

    private EventStatus(int code) {
        this.code = code;
    }

    public static EventStatus fromCode(int code) {
        switch (code) {
            case 0:
                return CREATED;
            case 1:
                return INPROGRESS;
            case 2:
                return COMPLETED;
            case 3:
                return FAILED;
            default:
                return CREATED;
        }
    }

    public int getCode() {
        return this.code;
    }

}
