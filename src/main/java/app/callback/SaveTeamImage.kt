package app.callback

import android.content.Context
import android.graphics.Bitmap
import app.card.design.saveBitmapToGallery
import app.database.TeamDaoContract
import com.teldenia.football.R
import com.teldenia.football.viewmodel.HomeScreenViewModel
import football.model.SavedTeam
import java.text.DateFormat
import java.util.Date

// HomeBitmapLoader calls it: saves the team for the Saved tab, its
// pitch picture in the gallery's folder_name folder (as the card designer saves a card) and a
// saved_team_table row with the team as it stands, the picture's uri and the day it was saved.
suspend fun SaveTeamImage(context: Context, bitmap: Bitmap, model: HomeScreenViewModel) {
    val uri = saveBitmapToGallery(context, bitmap, context.getString(R.string.folder_name))
    (model.savedTeamDao as TeamDaoContract).insert(SavedTeam(0, model.state.value, uri.toString(), DateFormat.getDateInstance().format(Date())))
}
