// The two helpers UriLoadAction.kt calls on the picked image,
// doing what CropImageJob.java does (decode the uri, then remove the background with a callback).
package app.player

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.background.BackgroundRemover
import app.card.loadBitmap

// Decodes the picked image; null when it cannot be read.
fun Uri.toBitmap(context: Context): Bitmap? = loadBitmap(context, this)

// onLoaded receives the saved file path, onError the completion flag (false), as in CropImageJob.
fun Bitmap.removeBackground(context: Context, onLoaded: (Any) -> Unit, onError: (Any) -> Unit) =
    BackgroundRemover.removeBackgroundWithCallback(this, BackgroundRemovalCallback(context, onLoaded, onError))
