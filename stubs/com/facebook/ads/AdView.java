// Stand-in for Facebook's ad SDK.
package com.facebook.ads;

public class AdView implements Ad {
	/**
	 * Does nothing here, whereas the SDK's destroy releases the banner.
	 */
	public void destroy() {
	}
}
