/*
 * Writes a two-field FlatBuffers table with a string offset in slot 0 and a float in slot 1. Calls
 * go startTable, the add methods, then endTable, and the string must be created before startTable.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writes the key/value table into a FlatBuffers builder.
 */
public final class ItemTableBuilder extends Table {
    public static int endTable(FlatBufferBuilder builder) { return builder.endObject(); }

    public static void startTable(FlatBufferBuilder builder) { builder.startObject(2); }

    public static void addFloat(FlatBufferBuilder builder, float value) { builder.addFloat(1, value, 0); }

    public static void addOffset(FlatBufferBuilder builder, int key) { builder.addOffset(0, key, 0); }
}
