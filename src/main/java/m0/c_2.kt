package m0

/** Maps a matrix to screen space through the node's layout coordinates, when they are attached. */
class c_2(
    @JvmField val J: a0_2,
) : (n1.f0_2) -> Unit {
    override fun invoke(matrix: n1.f0_2) {
        // The matrix is left unchanged when coordinates are null or A() is false.
        val coordinates = (J as y_2).Z.value as c2.u?
        if (coordinates != null && coordinates.A()) {
            coordinates.K(matrix)
        }
    }
}
