package app.kit

import app.pattern.KitPatternItem

// Passes a picked color or pattern id on, together with the layer's id.
class KitPatternLambda(
    val onPatternSelected: (id: String, patternName: String) -> Unit,
    val pattern: KitPatternItem,
    val kind: Int,
) : Function1<String, Unit> {
    /**
     * The layer's id goes first so the receiver knows which layer to change.
     */
    override fun invoke(selectedName: String) {
        onPatternSelected(pattern.id, selectedName)
    }
}
