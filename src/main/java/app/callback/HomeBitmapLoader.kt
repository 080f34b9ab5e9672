package app.callback

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeBitmapLoader(private val model: HomeScreenViewModel  , private val activity: Activity , private val bitmap: Bitmap ) {

    suspend fun load(){

        val context: Context = activity.applicationContext
        // Saving runs on the IO dispatcher, and load suspends until SaveTeamImage returns.
        withContext(Dispatchers.IO) {
            SaveTeamImage(context  , bitmap  , model )
        }
    }
}
