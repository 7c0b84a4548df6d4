/*
 * An empty Activity subclass; the tiles test expects the second tile to start it.
 */
package com.brisalor.callblocker;

import android.app.Activity;

public class MainActivity extends Activity {
}
