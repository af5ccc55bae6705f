/*
 * isClassPresent loads and initialises the named class, answering false only when it cannot be
 * found; encryptEnabled is a mutable flag that starts true.
 */
package launcher

/** Looks up the optional navigation plug-ins by class name. */
object NavigationLauncherManager {
    var encryptEnabled = true

    fun isClassPresent(className: String): Boolean = try {
        Class.forName(className)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
