// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.bytedance.d.b.d.hc;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Attribution uploader: its singleton and the executor the upload tasks run on. */
public class AttributionUploader {
    public static AttributionUploader instance;
    public static Executor executor = Executors.newSingleThreadExecutor();

    public AttributionUploader() {
    }
}
