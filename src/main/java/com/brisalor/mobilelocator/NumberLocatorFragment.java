/*
 * An empty Activity subclass; the tiles test expects the first tile to start it.
 */
package com.brisalor.mobilelocator;

import android.app.Activity;

public class NumberLocatorFragment extends Activity {
}
