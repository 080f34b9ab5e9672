/*
 * Context extension that shows the given text as a short Toast and returns at once.
 */
package app.card

import android.content.Context
import android.widget.Toast

/** Shows message as a short toast (the shop uses it when no rewarded ad is ready). */
fun Context.captureAndSaveCard(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
