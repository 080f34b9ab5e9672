package app.kit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldenia.football.R
import app.football.ui.SwapIcon
import app.football.ui.SyringeIcon

// Icon content lambda that draws one of the kit editor icons, light or dark.
class KitIconLambda(
    val kind: Int,
    val isDark: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed flags are not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A @Composable () -> Unit is a (Composer, Int) -> Unit once compiled.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    val content: @Composable () -> Unit = { drawIcon() }

    @Composable
    fun drawIcon() {
        // 0 draws the syringe, 1 the delete icon, 2 the swap icon, and any other value the
        // SyringeIcon. isDark picks the variant.
        when (kind) {
            // Content description is null and the size is fixed at 24 dp.
            0 -> Image(painterResource(if (isDark) R.drawable.syringe_dark else R.drawable.syringe), null, Modifier.size(24.dp))
            1 -> Image(painterResource(if (isDark) R.drawable.delete_dark else R.drawable.delete), null, Modifier.size(24.dp))
            2 -> SwapIcon(isDark)
            else -> SyringeIcon(isDark)
        }
    }
}
