/*
 * An empty Activity subclass; the tiles test expects the third tile to start it.
 */
package com.brisalor.mobilelocator;

import android.app.Activity;

public class SettingsActivity extends Activity {
}
