/*
 * Places the stored placeable in the scope it receives, at the position layer.b computes from the
 * placeable's J and K, the stored offset and left-to-right direction.
 */
package app.compose2

import app.compose2.u

class OffsetPlacement(
    @JvmField val layer: u,
    @JvmField val placeable: c2.z0_2,
    @JvmField val offset: Long
) : (c2.y0_2) -> Unit {
    override fun invoke(placeRelative: c2.y0_2) {
        val alignment = layer.b
        c2.y0_2.e(
            placeRelative,
            placeable,
            alignment.a(xe.l_2.c(placeable.J, placeable.K), offset, z2.k_2.Ltr)
        )
    }
}
