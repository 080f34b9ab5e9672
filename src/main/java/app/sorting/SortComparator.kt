// Comparator the app's lists sort with; kind picks the key (10: flags by name).
package app.sorting

import football.model.Flag

/**
 * Kind 10 casts both to Flag and compares names; other kinds compare toString text, with null
 * first.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        10 -> compareValues((a as Flag).name, (b as Flag).name)
        else -> compareValues(a?.toString(), b?.toString())
    }
}
