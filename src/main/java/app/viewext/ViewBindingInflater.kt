/*
 * Serves as the onGeneric callback, calling the binding class's inflate(LayoutInflater, ViewGroup,
 * Boolean) by reflection with the stored inflater and parent.
 */
package app.viewext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class ViewBindingInflater(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?
) : (Class<*>) -> ViewBinding {
    private val attachToParent: Boolean = false

    override operator fun invoke(clazz: Class<*>): ViewBinding {
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because generated inflate methods are static, and attachToParent
        // always stays false.
        return method.invoke(null, inflater, parent, attachToParent) as ViewBinding
    }
}
