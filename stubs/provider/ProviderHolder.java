/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package provider;

import applog.ISensitiveInfoProvider;

/** Holds the id provider handed to AppLogConfig.provider. */
public final class ProviderHolder {
    public static ISensitiveInfoProvider provider = new ISensitiveInfoProvider() {};
}
