/*
 * Relays in-app purchase callbacks to IAPManager. A purchase result crosses with the status's
 * numeric code, and a product list is serialized into a FlatBuffers product list so it crosses as
 * one byte array. A null list is passed on as null rather than as an empty buffer.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.List;

import net.renroria.iap.IAPManager;

public final class IapCallbackBridge implements IapCallback {
    public IapCallbackBridge() {}

    @Override
    public void onPurchaseResult(String sku, String transactionId, CompletionStatus status) {
        IAPManager.notifyPurchase(sku, transactionId, status.code);
    }

    @Override
    public void onProductsLoaded(List<ProductInfo> products) {
        if(products == null) {
            IAPManager.notifyProducts(null);
        }
        else {
            FlatBufferBuilder b = new FlatBufferBuilder(0);
            // Holds each product's table offset in input order; the list vector is built from
            // these only after all products are written.
            int[] productData = new int[products.size()];

            for(int i = 0; i < products.size(); ++i) {
                // The strings are created in the argument list, before createProduct opens its
                // table, as FlatBuffers requires; three products give offsets at indices 0 to 2.
                productData[i] = ProductBuilder.createProduct(
                    b,
                    b.createString(products.get(i).getSku()),
                    b.createString(products.get(i).getTitle()),
                    b.createString(products.get(i).getDescription()),
                    products.get(i).getPrice()
                );
            }

            // The vector is finished before the root table starts, because a FlatBuffers builder
            // cannot build two objects at once.
            int productList = ProductListBuilder.createProductList(b, productData);

            ProductListBuilder.startProductList(b);
            ProductListBuilder.addProductList(b, productList);
            ProductListBuilder.finishProductList(b, ProductListBuilder.endProductList(b));

            IAPManager.notifyProducts(b.sizedByteArray());
        }
    }
}
