package unnamed;

import java.nio.ByteBuffer;

public final class ItemTable extends FlatBufferTable {
  public ItemTable wrap(int position, ByteBuffer buffer) {
    setLocation(position, buffer);
    return this;
  }
  /**
   * A zero offset means the field was not written, so null is returned; the same holds for the
   * label.
   */
  public String getKey() {
    int __offset = offset(4);
    return __offset != 0 ? string(__offset + position) : null;
  }
  public void setLocation(int filePos, ByteBuffer buff) {
    position = filePos;
    buffer = buff;
  }
  public String getLabel() {
    int __offset=offset (6);
    return __offset != 0 ? string (position + __offset) : null;
  }
}
