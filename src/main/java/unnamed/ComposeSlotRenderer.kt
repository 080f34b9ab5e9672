/*
 * Builds one Compose content lambda whose behaviour is fixed at construction by kind and target.
 * invoke switches on kind, casts target to the type that branch expects and calls that branch's
 * composable with the given composer. A target of any other type throws ClassCastException. Every
 * branch except kind 4 passes changedFlags through pa.ad_2.a after setting bit 0x1. Kind 4 instead
 * treats changedFlags as an absolute index and honours the incoming changed argument to decide
 * whether to skip.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import cards.CardContent
import cards.CardState
import com.google.android.gms.ads.AdView
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel
import com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel
import com.teldenia.football.viewmodel.MainActivityViewModel
import details.DetailState
import detailviews.DetailContent
import items.ItemState
import screens.ClubBadgeDialogEntry
import screens.FlagEffectsEntry
import screens.ItemContent
import screens.ListContent
import screenstate.ScreenState
import sections.SectionState
import views.ScreenStateContent
import views.SectionContent
import widgets.BannerAd
import widgets.TextContent

/**
 * The three properties never change after construction, so each instance always renders the same
 * branch for the same target.
 */
class ComposeSlotRenderer(
    val target: Any,
    val changedFlags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument from the caller is read only by kind 4; all other branches ignore it in
     * favour of changedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> MainScreenEntry(
                viewModel = target as MainActivityViewModel,
                composer = composer,
                changed = pa.ad_2.a(changedFlags or 0x1)
            )

            1 -> (target as w.n0_2).a(composer, pa.ad_2.a(changedFlags or 0x1))

            2 -> c0.m_2.a(target as g1.o_2, composer, pa.ad_2.a(changedFlags or 0x1))

            3 -> androidx.compose.foundation.lazy.layout.a_2.c(target as Function3<*, *, *, *>, composer, pa.ad_2.a(changedFlags or 0x1))

            4 -> {
                // Composes unless the low two bits of changed are exactly 0x2 and the composer
                // allows skipping; only then is the group skipped.
                if ((changed and 0x3) != 0x2 || !composer.skipping) {
                    // Item content of the interval holding this index
                    val interval = (target as g0.y_2).b.b().c(changedFlags)
                    // Turns the absolute index into an offset within the found interval, for
                    // example 13 minus 10 gives 3.
                    val localIndex = changedFlags - interval.a
                    (interval.c as g0.p_2).b.a(g0.d0_2.a, localIndex, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> af.a_2.e(target as o0.q0, composer, pa.ad_2.a(changedFlags or 0x1))

            6 -> (target as ComposeView).a(
                composer,
                pa.ad_2.a(changedFlags or 0x1)
            )

            7 -> (target as c3.k_2).a(composer, pa.ad_2.a(changedFlags or 0x1))

            8 -> (target as c3.p_2).a(composer, pa.ad_2.a(changedFlags or 0x1))

            9 -> af.a_2.c(target as f5.n_2, composer, pa.ad_2.a(changedFlags or 0x1))

            10 -> ScreenStateContent(target as ScreenState, composer, pa.ad_2.a(changedFlags or 0x1))

            11 -> BannerAd(target as AdView, composer, pa.ad_2.a(changedFlags or 0x1))

            12 -> ClubBadgeDialogEntry(
                viewModel = target as WelteFenViewModel,
                composer = composer,
                changed = pa.ad_2.a(changedFlags or 0x1)
            )

            13 -> FlagEffectsEntry(
                viewModel = target as FlagPickerViewModel,
                composer = composer,
                changed = pa.ad_2.a(changedFlags or 0x1)
            )

            14 -> ItemContent(target as ItemState, composer, pa.ad_2.a(changedFlags or 0x1))

            15 -> SectionContent(target as SectionState, composer, pa.ad_2.a(changedFlags or 0x1))

            16 -> CardContent(target as CardState, composer, pa.ad_2.a(changedFlags or 0x1))

            17 -> {
                val text = target as String
                // Unlike the other branches, TextContent takes the changed value first and the
                // text last.
                TextContent(pa.ad_2.a(changedFlags or 0x1), composer, text)
            }

            // Only the list type is checked, not its element type.
            18 -> ListContent(target as List<*>, composer, pa.ad_2.a(changedFlags or 0x1))

            else -> DetailContent(target as DetailState, composer, pa.ad_2.a(changedFlags or 0x1))
        }
    }
}
