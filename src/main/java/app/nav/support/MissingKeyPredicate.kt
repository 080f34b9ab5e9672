/*
 * Returns true only for a key absent from the set that preferences.keys() returns.
 */
package app.nav.support

class MissingKeyPredicate(
    val preferences: KeySource,
    val caseIndex: Int,
) : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean = !preferences.keys().contains(key)
}
