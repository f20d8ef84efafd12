/*
 * Checks the store manager on the Google platform against the engine callbacks NativeCalls
 * recorded. It covers product lookups, purchases, restores, the public key, calls made before
 * init, and passing on an activity result the store does not own. Product answers arrive as a byte
 * buffer that EngineBuffers.describeProductList turns into text for comparison.
 */
package net.renroria.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.EngineBuffers;
import standin.Host;
import standin.NativeCalls;

@RunWith(RobolectricTestRunner.class)
public class IAPManagerTest {
    private Host host;

    @Before
    public void launch() {
        NativeCalls.clear();
        host = Host.launch(null);
    }

    private String products() {
        // Only the first recorded products callback is read, taking its first argument, a byte
        // array.
        return EngineBuffers.describeProductList((byte[]) NativeCalls.of("IAPManager.onProductsHandler").get(0).args.get(0));
    }

    @Test
    public void fetchProductsSendsTheKnownProductsToTheEngine() throws Exception {
        IAPManager.fetchProducts(new String[] {"gems_100", "gems_500", "unknown"});
        host.waitFor(300);

        // The unknown id is left out, and the two known products come back with title, description
        // and price.
        assertEquals("ProductList[{sku=\"gems_100\", title=\"100 Gems\", description=\"A small pouch of gems\", price=0.99}, "
                + "{sku=\"gems_500\", title=\"500 Gems\", description=\"A chest of gems\", price=3.99}]", products());
    }

    @Test
    public void fetchProductsWithNoKnownIdSendsAnEmptyList() throws Exception {
        IAPManager.fetchProducts(new String[] {"unknown"});
        host.waitFor(300);

        assertEquals("ProductList[]", products());
    }

    @Test
    public void anUnpaidPurchaseReachesTheEngineAsFailed() throws Exception {
        IAPManager.purchaseProduct("gems_100", "inapp");
        host.waitFor(300);

        // An unpaid purchase is answered with the product id, an empty string and code 4.
        assertEquals(List.of("gems_100", "", 4), NativeCalls.of("IAPManager.onPurchaseHandler").get(0).args);
    }

    @Test
    public void restoreFindsNothingOwned() throws Exception {
        IAPManager.fetchPurchases();
        host.waitFor(300);

        // Owning nothing means no purchase callback at all, not an empty one.
        assertTrue(NativeCalls.of("IAPManager.onPurchaseHandler").isEmpty());
    }

    @Test
    public void setPublicKeyStoresTheKeyInTheService() {
        IAPManager.setPublicKey("MIIBIjANBg");
        Object service = ReflectionHelpers.getStaticField(IAPManager.class, "service");
        // The key is read back from the service's field named userId.
        assertEquals("MIIBIjANBg", ReflectionHelpers.getField(service, "userId"));
    }

    @Test
    public void callsBeforeInitLogAndDoNothing() throws Exception {
        ReflectionHelpers.setStaticField(IAPManager.class, "service", null);
        // Cleared so only the four calls below count toward the log total.
        ShadowLog.clear();

        IAPManager.fetchProducts(new String[] {"gems_100"});
        IAPManager.purchaseProduct("gems_100", "inapp");
        IAPManager.setPublicKey("key");
        assertFalse(IAPManager.onActivityResult(1, Activity.RESULT_OK, null));
        host.waitFor(300);

        // Each call made without a service writes one log line, four in all, and nothing reaches
        // the engine.
        assertEquals(4, ShadowLog.getLogsForTag("IAPPurchaseManager").size());
        assertTrue(NativeCalls.all().isEmpty());
    }

    @Test
    public void anActivityResultTheStoreLeavesGoesOnToGameServices() throws Exception {
        // Request 9001 is not the store's, so this returns false. Passed on through the host, the
        // same result signs the user in to Google.
        assertFalse(IAPManager.onActivityResult(9001, Activity.RESULT_OK, new Intent()));

        host.result(9001, Activity.RESULT_OK, new Intent());
        assertNotNull(GoogleSignIn.getLastSignedInAccount(host.top()));
    }
}
