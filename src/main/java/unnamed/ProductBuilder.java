/*
 * Writes one table from string offsets that must already be in the builder and returns its offset.
 * Fields go in from slot 3 down to slot 0.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Writes one Product table: { sku, title, description: string; price: double }.
 */
public final class ProductBuilder {
    public static int createProduct(FlatBufferBuilder builder, int skuOffset, int titleOffset, int descriptionOffset, double price) {
        builder.startObject(4);
        // A price equal to the default 0.0 is not stored, and readers get 0.0 back.
        builder.addDouble(3, price, 0.0);
        builder.addOffset(2, descriptionOffset, 0);
        builder.addOffset(1, titleOffset, 0);
        builder.addOffset(0, skuOffset, 0);
        return builder.endObject();
    }
}
