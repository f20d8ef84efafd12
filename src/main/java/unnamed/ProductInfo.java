/*
 * Holds one store product's display data. Only the SKU is set at construction and never changes;
 * title and description start empty and price at zero until the setters fill them, so a product
 * whose details never load is still serialized with those defaults by IapCallbackBridge.
 */
package unnamed;

public class ProductInfo {
    private String sku;
    private String title;
    private String description;
    private double price;

    public ProductInfo(String sku) {
        this.sku = sku;
        this.title = "";
        this.description = "";
        this.price = 0;
    }

    public double getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
