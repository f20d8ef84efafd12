/*
 * Runnable that starts the product data request through the AmazonIapManager singleton.
 */
package unnamed;

public final class ProductDataRequestTask implements Runnable
{
    @Override
    public void run()
    {
        AmazonIapManager.getInstance().initiateItemsDataRequest();
    }
}
