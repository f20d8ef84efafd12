/*
 * The engine stand-in's FlatBuffers code: it reads the tables the app sends to the engine
 * (ProductList, the achievement Item) and writes the ItemList table the engine hands to
 * Analytics.sendEvent.
 */
package standin;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.Map;

/**
 * Reads FlatBuffers tables by hand through a Table subclass, where field n sits in vtable slot 4 +
 * 2n and an absent number reads as 0, and renders ProductList and Item buffers as text; itemList
 * builds one table whose only vector holds a two-string table per map entry, in map iteration
 * order.
 */
public final class EngineBuffers {
    private static final class Reader extends Table {
        Reader(ByteBuffer buffer, int position) {
            bb = buffer;
            bb_pos = position;
        }

        static Reader root(byte[] data) {
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            return new Reader(buffer, buffer.getInt(0));
        }

        String string(int field) {
            int o = __offset(4 + 2 * field);
            return o != 0 ? __string(bb_pos + o) : null;
        }

        double number(int field, boolean isDouble) {
            int o = __offset(4 + 2 * field);
            return o == 0 ? 0 : isDouble ? bb.getDouble(bb_pos + o) : bb.getFloat(bb_pos + o);
        }

        int length(int field) {
            int o = __offset(4 + 2 * field);
            return o != 0 ? __vector_len(o) : 0;
        }

        Reader element(int field, int index) {
            return new Reader(bb, __indirect(__vector(__offset(4 + 2 * field)) + index * 4));
        }
    }

    /** ProductList { productList: [Product { sku, title, description: string; price: double }] } */
    public static String describeProductList(byte[] data) {
        if (data == null) {
            return "null";
        }
        Reader list = Reader.root(data);
        StringBuilder text = new StringBuilder("ProductList[");
        for (int i = 0; i < list.length(0); i++) {
            Reader product = list.element(0, i);
            text.append(i > 0 ? ", " : "").append(String.format(Locale.ROOT,
                    "{sku=\"%s\", title=\"%s\", description=\"%s\", price=%s}",
                    product.string(0), product.string(1), product.string(2), product.number(3, true)));
        }
        return text.append("]").toString();
    }

    /** Item { key: string; value: float } */
    public static String describeItem(byte[] data) {
        if (data == null) {
            return "null";
        }
        Reader item = Reader.root(data);
        return String.format(Locale.ROOT, "Item{key=\"%s\", value=%s}", item.string(0), (float) item.number(1, false));
    }

    /** ItemList { items: [Item { key, label: string }] } */
    public static byte[] itemList(Map<String, String> values) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] items = new int[values.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            int key = builder.createString(entry.getKey());
            int label = builder.createString(entry.getValue());
            builder.startObject(2);
            builder.addOffset(1, label, 0);
            builder.addOffset(0, key, 0);
            items[i++] = builder.endObject();
        }
        int vector = builder.createVectorOfTables(items);
        builder.startObject(1);
        builder.addOffset(0, vector, 0);
        builder.finish(builder.endObject());
        return builder.sizedByteArray();
    }
}
