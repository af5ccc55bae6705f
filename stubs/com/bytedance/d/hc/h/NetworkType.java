// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package com.bytedance.d.hc.h;

/** Network type. */
public enum NetworkType {
    NONE,
    WIFI,
    MOBILE,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G
}
