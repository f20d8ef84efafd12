package net.renroria.peakapi.internal.db;

/**
 * Holds one fetched event row. The failed flag starts false, is set only by markFailed and is
 * never written back to the database. The type, retry and status fields are read only by toString.
 */
public class Task {

    private long id;
    private String type;
    private String value;
    private boolean failed = false;
    private int retry;
    private EventStatus status;

    public Task(long id, String type, String value, EventStatus status, int retry) {
        this.id = id;
        this.type = type;
        this.value = value;
        this.retry = retry;
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isFailed() {
        return failed;
    }

    public void markFailed() {
        failed = true;
    }

    @Override
    public String toString() {
        return "Task{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                ", failed=" + failed +
                ", retry=" + retry +
                ", status=" + status +
                '}';
    }

}
