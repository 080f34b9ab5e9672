package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Content of MainScreenLambda's bottom sheet, which the bottom bar's Menu item opens. The menu
 * screen (MenuViewModel) is not in the build yet; until it joins, the sheet holds a 1 dp spacer
 * (ModalBottomSheetLayout needs some content).
 */
@OptIn(ExperimentalMaterialApi::class)
class SheetContentLambda(
    val coroutineScope: CoroutineScope,
    val kind: Int,
    val sheetState: ModalBottomSheetState,
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        Spacer(modifier = Modifier.height(1.dp))
    }
}
