// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.bytedance.d.hc.h;

/** Body compression choice for event uploads. */
public enum CompressType {
    GZIP,
    DEFLATER
}
