/*
 * Finds the binding class in the receiver's nearest parameterized superclass and passes it to
 * onGeneric, returning its result; if no such superclass exists, it throws
 * IllegalArgumentException.
 */
package app.viewext

import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

fun Any.createBindingFromGeneric(onGeneric: (Class<*>) -> ViewBinding): ViewBinding {
    var superClass: Type? = javaClass.genericSuperclass
    var superClazz = javaClass.superclass
    var bindingClass: Class<ViewBinding>? = null
    while (superClazz != null) {
        if (superClass is ParameterizedType) {
            // Only the first type argument is read, so the binding type must be declared first.
            bindingClass = superClass.actualTypeArguments[0] as Class<ViewBinding>
            break
        } else {
            superClass = superClazz.genericSuperclass
            superClazz = superClazz.superclass
        }
    }
    return if (bindingClass == null) {
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    } else {
        onGeneric(bindingClass)
    }
}
