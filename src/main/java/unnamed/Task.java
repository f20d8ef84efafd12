/*
 * Record of one events row as read by fetchTasks, plus a failed flag that starts false and is set
 * only by markFailed, kept apart from status.
 */
package unnamed;

public class Task {
  private long id;
  private String type;
  private String value;
  private boolean failed = false;
  private int retry;
  private TaskStatus status;

  public Task(long id, String type, String value, TaskStatus status, int retry) {
    this.id = id;
    this.type = type;
    this.value = value;
    this.retry = retry;
    this.status = status;
  }

  public long getId() {return this.id;}

  public String getValue() {return this.value;}

  public void markFailed() {this.failed = true;}
  public boolean isFailed() {return this.failed;}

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
