/*
 * Callable that raises one state flag: pressed for mode 0, dragged for any other mode.
 */
package app.image

class FlagSetter(private val state: SliderState, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> state.pressed = true
            else -> state.dragged = true
        }
    }
}
