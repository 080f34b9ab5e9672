/*
 * Both modes return indices[p2] and ignore p1 and p3; a p2 outside the array throws.
 */
package layout

class IndexLookupLambda(
    private val indices: IntArray,
    private val mode: Int,
) : Function3<Any, Int, Int, Int> {
    override fun invoke(p1: Any, p2: Int, p3: Int) = when (mode) {
        0 -> indices[p2]
        else -> indices[p2]
    }
}
