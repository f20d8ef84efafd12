/*
 * Reads one item table in place from a shared buffer: field 0 is a key string and field 1 a label
 * string, each null when absent. wrap must set the location before either getter is used.
 */
package unnamed;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class ItemTable extends Table {
  public ItemTable wrap(int position, ByteBuffer buffer) {
    setLocation(position, buffer);
    return this;
  }
  public String getKey() {
    int __offset = __offset(4);
    return __offset != 0 ? __string(__offset + bb_pos) : null;
  }
  public void setLocation(int filePos, ByteBuffer buff) {
    bb_pos = filePos;
    bb = buff;
  }
  public String getLabel() {
    int __offset=__offset (6);
    return __offset != 0 ? __string (bb_pos + __offset) : null;
  }
}
