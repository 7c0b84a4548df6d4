// Stand-in for Facebook's ad SDK.
package com.facebook.ads;

/**
 * getErrorCode always returns the same code here, while the SDK's AdError carries the code of the
 * actual failure.
 */
public class AdError {
	public int getErrorCode() {
		return 1000;
	}
}
