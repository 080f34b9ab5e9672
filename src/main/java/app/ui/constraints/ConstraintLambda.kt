/*
 * Applies one anchor link to a ConstraintState. It resolves the constraint reference for the
 * source anchor's id, picks a link function from an AnchorFunctions table indexed by source and
 * target anchor indices, and calls it with the target id. It then sets a margin and a gone margin
 * in Dp. Case 0 links horizontal anchors; other cases link vertical ones, whose negative indices
 * are first mapped using the layout direction.
 */
package app.ui.constraints

import anchors.AnchorFunctions
import constraintcore.ConstraintReference
import units.DpValue
import units.LayoutDirection

class ConstraintLambda(
    val startMargin: Float,
    val endMargin: Float,
    val caseIndex: Int,
    val reference: Any,
    val anchorSide: Any,
) : Function1<ConstraintState, Unit> {
    override fun invoke(state: ConstraintState): Unit =
        when (caseIndex) {
            0 -> run {
                val begin: BaseAnchorable = reference as BaseAnchorable
                val chainReference: HorizontalAnchorable = begin as HorizontalAnchorable
                val leftAnchor: ConstraintReference = state.constraints(chainReference.id)
                val endAnchor: HorizontalAnchor = anchorSide as HorizontalAnchor
                // Horizontal indices go into the table unchanged, with no direction mapping; an
                // index outside the table throws.
                val constraintScope: ConstraintReference = AnchorFunctions.horizontalAnchorFunctions[begin.index][endAnchor.index].invoke(leftAnchor, endAnchor.id) as ConstraintReference
                // startMargin becomes the regular margin and endMargin the gone margin.
                constraintScope.margin(DpValue(startMargin))
                constraintScope.marginGone(DpValue(endMargin))
            }

            else -> run {
                val direction: LayoutDirection = state.layoutDirection
                val startAnchor: BaseAnchorable = reference as BaseAnchorable
                var startIndex: Int = startAnchor.index
                val toSign: LayoutDirection = LayoutDirection.Ltr
                // Negative indices are direction-relative and get mapped to absolute ones
                if (startIndex < 0) {
                    // In Ltr, -1 maps to 1 and -2 maps to 0; in any other direction, -1 maps to 0
                    // and -2 maps to 1.
                    startIndex = if (direction == toSign) startIndex + 2 else -startIndex - 1
                }
                val endAnchorSide: VerticalAnchor = anchorSide as VerticalAnchor
                var endIndex: Int = endAnchorSide.index
                if (endIndex < 0) {
                    endIndex = if (direction == toSign) endIndex + 2 else -endIndex - 1
                }
                val leftAnchor: ConstraintReference = state.constraints((startAnchor as VerticalAnchorable).id)
                val anchorFn = AnchorFunctions.verticalAnchorFunctions[startIndex][endIndex]
                val scopeLtr: LayoutDirection = state.layoutDirection
                // Unlike the horizontal case, the vertical link function also receives the layout
                // direction.
                val constraintScope: ConstraintReference = anchorFn.invoke(leftAnchor, endAnchorSide.id, scopeLtr) as ConstraintReference
                constraintScope.margin(DpValue(startMargin))
                constraintScope.marginGone(DpValue(endMargin))
            }
        }
}
