/*
 * Clears the composition range by setting both ends to -1. All instances are equal to one another
 * and share one hash.
 */
package app.ui.callbacks

class FinishComposingTextCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.compositionStart = -1
        buffer.compositionEnd = -1
    }

    override fun equals(other: Any?): Boolean = other is FinishComposingTextCommand

    override fun hashCode(): Int = FinishComposingTextCommand::class.hashCode()

    override fun toString() = "FinishComposingTextCommand()"
}
