/*
 * Stateless function object whose every call returns the boxed value true.
 */
package app.compose2

object AlwaysTrueProvider : () -> Any? {
    override fun invoke(): Any {
        return true
    }
}
