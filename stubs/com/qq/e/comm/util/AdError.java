// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members fendatix.DownloadThreadPool calls.
package com.qq.e.comm.util;

/** GDT error (code and message). */
public class AdError {
}
