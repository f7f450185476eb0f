// Stand-in for the billing library's purchase record (no served package); see README.
package util;

public class Purchase {
	private final String sku;
	private final String orderId;
	private final String developerPayload;

	Purchase(String sku, String orderId, String developerPayload) {
		this.sku = sku;
		this.orderId = orderId;
		this.developerPayload = developerPayload == null ? "" : developerPayload;
	}

	public String getSku() {
		return sku;
	}

	public String getOrderId() {
		return orderId;
	}

	/** The store hands out the order id as the purchase token. */
	public String getToken() {
		return orderId;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}
