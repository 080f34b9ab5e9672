/*
 * Binds a fixed string to a one-argument action, making a no-argument callback.
 */
package app.ui.actions

class StringActionAdapter(
    private val value: String,
    private val action: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        action(value)
    }
}
