package app.home.ui

import androidx.compose.runtime.Composable
import components.SearchTextField
import k0.w0_2

/**
 * Forwards the five field arguments to SearchTextField in constructor order. flags and extraFlags
 * stay with the wrapper.
 */
class TextFieldContentWrapper(
    val text: String,
    val onValueChange: (String) -> Unit,
    val style: w0_2,
    val maxLines: Int,
    val onClick: () -> Unit,
    // Change flags of the original call.
    val flags: Int,
    // Default-argument mask of the original call.
    val extraFlags: Int
) {
    @Composable
    operator fun invoke() {
        SearchTextField(
            text,
            onValueChange,
            style,
            maxLines,
            onClick
        )
    }
}
