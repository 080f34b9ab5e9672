/*
 * Click handler that, only when enabled, launches a coroutine in the given scope. The coroutine
 * decodes the uri into a bitmap and hands it to removeBackground with the result callbacks.
 */
package app.player

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UriLoadAction(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val uri: Uri,
    private val onLoaded: (Any) -> Unit,
    private val context: Context,
    private val onError: (Any) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        if (enabled) {
            scope.launch {
                val originalBitmap = uri.toBitmap(context)
                // If decoding gives null, neither callback runs.
                originalBitmap?.removeBackground(context,onLoaded,onError)
            }
        }
    }

}
