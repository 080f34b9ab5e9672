package app.compose2

import androidx.navigation.NavDestination
import kotlin.jvm.internal.Lambda

/**
 * kind=0 tests its parameter for equality with [arg]; kind=1 builds the route of [arg]
 * from the argument types of the start destination.
 */
class MapLambda(val kind: Int, val arg: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Uses equals(), so a null [arg] matches only null.
            0 -> p1 == arg
            else -> {
                val dest = p1 as NavDestination
                // Maps each argument name of the destination to its declared NavType.
                val map = dest.arguments.mapValues { it.value.type }
                oa.da_2.e(arg, map)
            }
        }
    }
}
