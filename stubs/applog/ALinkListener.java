/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package applog;

/** Deep-link / attribution results. The stand-in never delivers any. */
public interface ALinkListener {
}
