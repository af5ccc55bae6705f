// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

/** The "allow unknown sources" jump screen. */
public class JumpUnknownSourceActivity extends Activity {
}
