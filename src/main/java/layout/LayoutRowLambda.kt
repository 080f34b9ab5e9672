/*
 * Recomposition callback that calls LazyLayoutKt.RowLayout again with the captured arguments and
 * the Composer it is given.
 */
package layout

import app.card.updateChangedFlags
import app.ui2.Composer
import app.ui2.Modifier

class LayoutRowLambda(
    private val modifier: Modifier,
    private val state: LayoutState,
    private val itemProvider: ItemProvider,
    private val index: Int,
    private val count: Int,
    private val sizing: Sizing,
    private val slotContent: Function3<*, *, *, *>,
    private val flags: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The low bit is set on the stored flags before updateChangedFlags. p2 is not used, and
     * defaults is passed through unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) = LazyLayoutKt.RowLayout(
        modifier,
        state,
        itemProvider,
        index,
        count,
        sizing,
        slotContent,
        p1,
        updateChangedFlags(flags or 1),
        defaults
    )
}
