/*
 * Codes stored in the events table's status column; fromCode maps any unknown code, such as 7, to
 * CREATED.
 */
package unnamed;

public enum TaskStatus {
  CREATED(0), INPROGRESS(1), COMPLETED(2), FAILED(3);
  private final int value;

  TaskStatus(int value) {
    this.value = value;
  }

  public static TaskStatus fromCode(int code) {
    switch (code) {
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
    return this.value;
  }
}
