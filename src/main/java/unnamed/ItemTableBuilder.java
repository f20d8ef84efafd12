package unnamed;

/**
 * Writes the key/value table into a FlatBuffers builder.
 */
public final class ItemTableBuilder extends FlatBufferTable {
    public static int endTable(FlatBufferBuilder builder) { return builder.c(); }

    public static void startTable(FlatBufferBuilder builder) { builder.e(2); }

    /**
     * Slot 1 holds the float value, with 0 as its default.
     */
    public static void addFloat(FlatBufferBuilder builder, float value) { builder.addFloat(1, value, 0); }

    /**
     * Slot 0 holds the key's string offset.
     */
    public static void addOffset(FlatBufferBuilder builder, int key) { builder.b(0, key, 0); }
}
