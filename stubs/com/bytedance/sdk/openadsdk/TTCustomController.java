/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

/**
 * Privacy switches the app hands to the SDK. Every method has a default so a subclass overrides
 * only what it needs. The stand-in never reads them.
 */
public abstract class TTCustomController {
    public String getAndroidId() { return null; }

    /** Extra privacy settings as key/value pairs; null means none. */
    public Map<String, Object> getUserPrivacyConfig() { return null; }
}
