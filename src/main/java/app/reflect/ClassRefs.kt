/*
 * Holds an array of KClass references, whose single entry is ClassRefs.
 */
package app.reflect

import kotlin.reflect.KClass

object ClassRefs {
    val classes = arrayOf<KClass<*>>(
        ClassRefs::class
    )
}
