/*
 * Stores a picked image in uriState and records in uriParsedState whether it came from parsing a
 * string.
 */
package app.player

import android.net.Uri
import androidx.compose.runtime.MutableState

class UriResultHandler(
    private val uriState: MutableState<Uri?>,
    private val uriParsedState: MutableState<Boolean>,
    private val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 expects a String and sets the flag true. Other kinds take a nullable Uri and
            // set the flag false, but a null leaves both states unchanged.
            0 -> {
                val uri = value as String
                uriState.value = Uri.parse(uri)
                uriParsedState.value = true
            }
            else -> {
                val uri = value as Uri?
                uri?.let {
                    uriState.value = it
                    uriParsedState.value = false
                }
            }
        }
    }

}
