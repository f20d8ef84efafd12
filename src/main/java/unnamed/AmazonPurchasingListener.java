/*
 * Receives the Amazon in-app purchasing callbacks and forwards their outcome to the game through
 * AmazonJni. Product data is copied into ProductInfo objects in the shared ProductInfoCache before
 * the game is told the data is ready. A purchase response is routed by its status: success goes
 * through the receipt checks in handleSuccessfulPurchase, and every other handled status reports a
 * failed result with an empty string. The purchase database, reached through AmazonIapManager,
 * decides whether a receipt is first recorded and moved from PAID to FULFILLED before Amazon is
 * notified.
 */
package unnamed;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;
import com.evravo.game.amazon.AmazonJni;

import java.util.Map;
import java.util.Set;

// The PuchasingListener implements the callbacks the Purchasing Manager will invoke.
public class AmazonPurchasingListener implements PurchasingListener {
	@Override
	public void onProductDataResponse(final ProductDataResponse response) {
		try {
			final ProductDataResponse.RequestStatus status = response.getRequestStatus();
			// Only a successful response carries product data; any other status goes to the error
			// log below.
			if (ProductDataResponse.RequestStatus.SUCCESSFUL == status) {

				final Map<String, Product> products = response.getProductData();
				// Entries are cached by the map key, so a later response with the same key
				// replaces the cached entry.
				for (String key : products.keySet()) {
					Product product = products.get(key);
					// -- convert to inner product into object
					ProductInfo prodInfo = new ProductInfo();
					prodInfo.setTitle(product.getTitle());
					prodInfo.setDescription(product.getDescription());
					prodInfo.setSku(product.getSku());
					prodInfo.setPrice(product.getPrice());
					prodInfo.setSmallIconUrl(product.getSmallIconUrl());
					prodInfo.setProductType(product.getProductType());

					GameLog.logInfo("AmazonPurchasingListener:ProductDataResponse: produt: '%s' with price '%s'", key, product.getPrice());
					ProductInfoCache.getInstance().put(key, prodInfo);

					// The unavailable SKUs belong to the whole response; they are joined with
					// spaces into one warning line.
					final Set<String> unavailableSkus = response.getUnavailableSkus();
					if (null != unavailableSkus && unavailableSkus.size() > 0) {
						final StringBuilder sb = new StringBuilder();
						for (String sku : unavailableSkus) {
							sb.append(sku)
									.append(" ");
						}
						GameLog.logWarning("AmazonPurchasingListener:ProductDataResponse - Unavailable SKUs: %s", sb.toString());
					}
				}
			} else {
				// Any status other than FAILED is labelled NOT-SUPPORTED here.
				GameLog.logError("AmazonPurchasingListener:ProductDataResponse '%s'",
						(ProductDataResponse.RequestStatus.FAILED == status) ? "FAILED" : "NOT-SUPPORTED");
			}
		} catch (Exception ex) {
			GameLog.logError("AmazonPurchasingListener.onProductDataResponse error %s", ex.toString());
		}
		// Sits after the try/catch, so the game is told the data is ready on success, on failure
		// and after a caught exception alike.
		AmazonJni.onProductDataReady();
	}

	/**
	 * Maps a request status to a lower-case label that is used only in log messages; an unmatched
	 * value yields "unknown".
	 */
	private String statusName(final PurchaseResponse.RequestStatus status) {
		String ret;
		switch (status) {
			case SUCCESSFUL:
				ret = "success";
				break;
			case FAILED:
				ret = "failed";
				break;
			case INVALID_SKU:
				ret = "invalid sku";
				break;
			case ALREADY_PURCHASED:
				ret = "already purchased";
				break;
			case NOT_SUPPORTED:
				ret = "not supported";
				break;
			default:
				ret = "unknown";
		}
		return ret;
	}

	@Override
	public void onPurchaseResponse(final PurchaseResponse response) {
		if (response == null) {
			GameLog.logError("Amazon:onPurchaseResponse fatal Error. response is NULL");
			AmazonJni.onPurchaseResult(false, "");
		} else {
			// A null request id or null user data becomes an empty string, so the log line below
			// can still be built.
			final String requestId = response.getRequestId() == null ? "" : response.getRequestId().toString();
			final String userId = response.getUserData() == null ? "" : response.getUserData().getUserId();
			final PurchaseResponse.RequestStatus requestStatus = response.getRequestStatus();
			final String status = statusName(requestStatus);

			GameLog.logInfo("Amazon:onPurchaseResponse: requestId (%s) userId (%s) status(%s)", requestId, userId, status);

			// FAILED, INVALID_SKU and NOT_SUPPORTED share one branch that reports failure with an
			// empty receipt id.
			switch (requestStatus) {
				case SUCCESSFUL:
					GameLog.logInfo("Amazon:onPurchaseResponse:handleSuccessfulPurchase");
					handleSuccessfulPurchase(response);
					break;
				case ALREADY_PURCHASED:
					GameLog.logError("Amazon:onPurchaseResponse - ALREADY_PURCHASED - this should be never called.");
					handleAlreadyPurchased(response);
					break;
				case FAILED:
				case INVALID_SKU:
				case NOT_SUPPORTED:
					GameLog.logError("Amazon:onPurchaseResponse error (%s)", status);
					AmazonJni.onPurchaseResult(false, "");
					break;
			}
		}
	}

	/**
	 * A missing or canceled receipt is reported as a failed purchase. Otherwise the database
	 * decides: a stored record that is neither FULFILLED nor UNAVAILABLE only gets Amazon
	 * notified, while an unknown or already settled receipt goes through grantConsumablePurchase
	 * first. Both paths report success with the receipt id.
	 */
	private void handleSuccessfulPurchase(final PurchaseResponse response) {
		final Receipt receipt = response.getReceipt();
		if (receipt == null) {
			GameLog.logError("Amazon:handleSuccessfulPurchase fatal Error. receipt is NULL");
			AmazonJni.onPurchaseResult(false, "");
		} else {
			if (receipt.isCanceled()) {
				GameLog.logError("Amazon:handleSuccessfulPurchase - receipt is canceled");
				AmazonJni.onPurchaseResult(false, "");
			} else {
				String receiptId = receipt.getReceiptId();
				final UserData user = response.getUserData();
				if (AmazonIapManager.getInstance().getHelper().needsFulfillment(receiptId, user)) {
					PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
					AmazonJni.onPurchaseSucceeded(receiptId);
				} else {
					grantConsumablePurchase(receipt, user);
					AmazonJni.onPurchaseSucceeded(receiptId);
				}
			}
		}
	}

	/**
	 * Inserts the receipt as PAID, moves it to FULFILLED only if it is still PAID, and notifies
	 * Amazon last. Any exception is logged and not rethrown, so the caller still reports success.
	 */
	private void grantConsumablePurchase(final Receipt receipt, final UserData user) {
		try {
			final String receiptId = receipt.getReceiptId();
			final String userId = user.getUserId();

			//record the receipt in the purchase database:
			AmazonIapManager.getInstance().getHelper().recordPurchase(receiptId, userId);
			AmazonIapManager.getInstance().getHelper().updateStatus(receiptId, PurchaseStatus.PAID, PurchaseStatus.FULFILLED);
			//notify Amazon's Purchasing
			PurchasingService.notifyFulfillment(receiptId, FulfillmentResult.FULFILLED);
		} catch (Exception ex) {
			GameLog.logError("Amazon:grantConsumablePurchase failure. %s", ex.toString());
		}
	}

	/**
	 * Handled like a failure: the game receives false and an empty string.
	 */
	private void handleAlreadyPurchased(final PurchaseResponse response) {
		AmazonJni.onPurchaseResult(false, "");
	}

	@Override
	public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse response) {
		// Only logs; no purchase state changes here.
		GameLog.logError("Amazon:onPurchaseUpdatesResponse oops. this should be never called for consumable items");
	}

	@Override
	public void onUserDataResponse(UserDataResponse response) {
	}
}
