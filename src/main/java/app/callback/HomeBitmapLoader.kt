/*
 * Saves a team bitmap off the main thread. load takes the application context from the activity
 * and runs SaveTeamImage with that context, the bitmap and the view model on the IO dispatcher.
 * SaveImageLambda wraps load as a suspend function of a CoroutineScope, and builds a new loader on
 * each call.
 */
package app.callback

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeBitmapLoader(private val model: HomeScreenViewModel  , private val activity: Activity , private val bitmap: Bitmap ) {

    suspend fun load(){

        val context: Context = activity.applicationContext
        // load suspends until SaveTeamImage returns on the IO pool, and whatever it returns is
        // dropped.
        withContext(Dispatchers.IO) {
            SaveTeamImage(context  , bitmap  , model )
        }
    }
}

/** What SaveBitmapCallback launches when the team is to be saved: HomeBitmapLoader's load. */
class SaveImageLambda(
    private val model: HomeScreenViewModel,
    private val activity: Activity,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HomeBitmapLoader(model, activity, bitmap).load()
}
