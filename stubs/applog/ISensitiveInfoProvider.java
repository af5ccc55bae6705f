/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package applog;

/** Lets the app supply device ids instead of the SDK reading them. */
public interface ISensitiveInfoProvider {
}
