// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package com.bytedance.d.hc.h;

/** Network type. */
public enum oOOoou15foOOooucb5u15f_2 {
    NONE,
    WIFI,
    MOBILE,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G
}
