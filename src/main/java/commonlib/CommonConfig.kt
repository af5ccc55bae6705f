/*
 * Two plain mutable flags, both false until something assigns them.
 */
package commonlib

/** Process-wide flags of the common library: the build's debug flag and whether one-time init ran. */
object CommonConfig {
    var isDebug = false
    var isInitialized = false
}
