/*
 * Returns source.current() when caseIndex is 0, otherwise the KitDesignUiState source itself.
 */
package app.util

class ResultSupplier(
    private val source: KitDesignUiState,
    private val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> source.current()
            else -> source
        }
}
