/*
 * Writes the bitmap as a PNG into a folder under the app's files directory, named by a string
 * resource. It then inserts a player row whose image path is that file, using name for two fields.
 */
package app.player

import android.content.Context
import android.graphics.Bitmap
import football.model.PlayerModel as PlayerEntity
import com.teldenia.football.R
import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

 suspend fun CoroutineScope.SavePlayerImageCoroutine( context: Context, result: Bitmap?, name: String, viewModel: PlayerDesignViewModel, ) {
    val folderName = context.getString(R.string.player)
    val absolutePath = if (result != null) {
        try {
            val folder = File(context.filesDir, folderName)
            if (!folder.exists()) {
                // mkdirs also creates any missing parent folders on the first save.
                folder.mkdirs()
            }
            // The file is named by the current milliseconds since the epoch.
            val fileName = "${System.currentTimeMillis()}.png"
            val file = File(folder, fileName)
            val stream = FileOutputStream(file)
            // A mutable ARGB_8888 copy is compressed; PNG is lossless, so the quality value 100
            // has no effect.
            result.copy(Bitmap.Config.ARGB_8888, true).compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }
    // No row is inserted when result is null.
    if (result != null) {
        val player = PlayerEntity(
            System.currentTimeMillis().toString(),
            name,
            name,
            absolutePath.toString(),
            "", true, false, "", false, 16776816,
        )
        viewModel.playerDao.insert(player)
    }
}
