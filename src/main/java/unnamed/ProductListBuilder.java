/*
 * Builds the root in a fixed order. createProductList writes the vector of product offsets, then
 * startProductList, addProductList with that vector's offset, endProductList, and
 * finishProductList with the returned table offset.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Writes the root ProductList table: { productList: [Product] }.
 */
public final class ProductListBuilder {
    public static int createProductList(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        // FlatBuffers vectors are filled from the back, so walking the array backwards leaves the
        // vector in array order.
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static void startProductList(FlatBufferBuilder builder) { builder.startObject(1); }

    public static void addProductList(FlatBufferBuilder builder, int productListOffset) { builder.addOffset(0, productListOffset, 0); }

    public static int endProductList(FlatBufferBuilder builder) { return builder.endObject(); }

    public static void finishProductList(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
}
