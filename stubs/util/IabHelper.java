// Stand-in for the in-app billing helper of the app store (no served package; the store's
// billing service cannot be had here); see README. It answers unpaid: a purchase flow fails
// unless a test's own call to markPaid has made that SKU paid. A consumed purchase is gone.
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class IabHelper {
	private static final Map<String, Purchase> paid = new HashMap<String, Purchase>();
	private static int orders;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context context, String publicKey) {
	}

	/** For tests only: the next purchase flow for this SKU is paid. */
	public static synchronized void markPaid(String sku) {
		paid.put(sku, null);
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(true, "Setup successful."));
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener) {
		launchPurchaseFlow(act, sku, requestCode, listener, "");
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String payload) {
		Purchase purchase = null;
		synchronized (IabHelper.class) {
			if (paid.containsKey(sku)) {
				purchase = new Purchase(sku, "order." + (++orders), payload);
				paid.put(sku, purchase);
			}
		}
		if (purchase == null)
			listener.onIabPurchaseFinished(new IabResult(false, "Payment not done."), null);
		else
			listener.onIabPurchaseFinished(new IabResult(true, "Success"), purchase);
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		Inventory inventory = new Inventory();
		synchronized (IabHelper.class) {
			for (Map.Entry<String, Purchase> entry : paid.entrySet())
				if (entry.getValue() != null)
					inventory.purchases.put(entry.getKey(), entry.getValue());
		}
		listener.onQueryInventoryFinished(new IabResult(true, "Inventory refresh successful."), inventory);
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		boolean owned;
		synchronized (IabHelper.class) {
			owned = purchase != null && paid.remove(purchase.getSku()) == purchase;
		}
		listener.onConsumeFinished(purchase, new IabResult(owned, owned ? "Successful consume." : "Item not owned."));
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void flagEndAsync() {
	}

	public void dispose() {
	}
}
