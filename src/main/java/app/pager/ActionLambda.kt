/*
 * Returns a value chosen by mode. Mode 0 returns k_2.d(context), 1 opens the data store
 * "data_store", 2 builds an ImageCacheBuilder result with imagePercentage 0.25, and any other mode
 * opens a link and returns Unit.
 */
package app.pager

import android.content.Context
import app.card.openUrl
import app.common.openDataStore
import app.imagecache.ImageCacheBuilder

class ActionLambda (
    val context: Context,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> kotlin.jvm.internal.k_2.d(context)
        1 -> openDataStore(context, "data_store")

        2 -> ImageCacheBuilder(context).apply {
            imagePercentage = 0.25
        }.build()

        3 -> invokeAction()
        4 -> invokeAction()

        else -> invokeAction()
    }

    /**
     * Mode 3 and mode 4 each open their own fixed link, and every other mode falls to a third
     * link.
     */
    fun invokeAction() {
        when (mode) {
            3 -> openUrl(context, "https://twitter.com/sample_team")
            4 -> openUrl(context, "https://www.instagram.com/sampleteamapp/")

            else -> openUrl(context, "https://www.tiktok.com/@sample_team")
        }
    }
}
