/*
 * Reads a FlatBuffers table whose first field is a vector of ItemTable references. parseRoot
 * follows the root offset at the buffer's position, and getItemsLength and getItem then index that
 * vector; a missing field reads as zero items or null.
 */
package unnamed;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ItemListTable extends Table {
  public static ItemListTable parseRoot(ByteBuffer buffer) {
    return ItemListTable.parseInto(buffer, new ItemListTable());
  }

  public static ItemListTable parseInto(ByteBuffer buffer, ItemListTable itemList) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is relative to the current position, so the position is added back to get
    // the table's absolute location.
    int getInt = buffer.getInt(buffer.position());
    return itemList.wrap(getInt + buffer.position(), buffer);
  }

  public int getItemsLength() {
    int __offset = __offset(4);
    return __offset != 0 ? __vector_len(__offset) : 0;
  }

  public ItemListTable wrap(int position, ByteBuffer buffer) {
    setLocation(position, buffer);
    return this;
  }

  public ItemTable getItem(int __index) { return getItemInto(new ItemTable(), __index); }

  public ItemTable getItemInto(ItemTable itemTable, int __index) {
    int __offset = __offset(4);
    return __offset != 0
        ? itemTable.wrap(
            __indirect(__vector(__offset) + __index * 4), bb)
        : null;
  }

  public void setLocation(int filePos, ByteBuffer buff) {
    bb_pos = filePos;
    bb = buff;
  }

}
