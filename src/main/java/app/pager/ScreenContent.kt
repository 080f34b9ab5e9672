/*
 * Composable lambda that draws one of four screens chosen by branch, casting its five untyped
 * values to the types that branch needs; a mismatched value makes the cast throw. Branch 0
 * attaches a dispose effect to a back stack entry and wraps destination content in that entry's
 * owners. Branches 1 and 2 emit a full-size column holding a search field, a separator and an 8 dp
 * spaced lazy list for two picker dialogs. Any other branch shows a subscribed message while a
 * flag is true, then a subscription offer. Each callback object is kept in the composer's
 * remembered slot and rebuilt only when the inputs it captures change.
 */
package app.pager

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.actions.SubscribedDialogAction
import app.card.WelteFenSearchSeparator
import app.card.FlagPickerSearchSeparator
import app.card.SearchField
import app.card.SubscriptionOffer
import app.card.disposableEffect
import app.card.showMessageDialog
import app.card.updateNode
import app.common.invalidApplier
import app.common.stringResource
import app.content.DestinationContentLambda
import app.core.LazyList
import app.core.materializeModifier
import app.dialogs.DialogListContent
import app.effects.EntryDisposeEffect
import app.entries.EntryList
import app.football.R
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel
import com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel
import com.teldenia.football.ui.components.subscription.SubscriptionViewModel
import app.lambdas.rememberContentLambda
import app.layout.columnWeight
import app.owners.ProvideEntryOwners
import app.purchase.PurchaseAction
import app.saveable.StateHolder
import app.search.SearchQueryLambda
import app.theme.AppColors
import app.theme.LocalAppColors
import com.revenuecat.purchases.Package
import unnamed.applyCompositeKeyHash

/**
 * The meaning of each value depends on branch. For example, entry is a NavBackStackEntry in branch
 * 0, the query MutableState in branches 1 and 2, and a MutableState<Boolean> subscribed flag
 * otherwise.
 */
class ScreenContent(
    val entry: Any?,
    val arg: Any?,
    val action: Any?,
    val state: Any?,
    val viewModel: Any?,
    val branch: Int) : (Composer, Int) -> Unit {

    /**
     * Every branch reaches renderContent, which does the real per-branch switch.
     */
    override fun invoke(composer: Composer, i: Int) = when (branch) {
        0 ->  renderContent(composer, i)
        1 ->  renderContent(composer, i)
        2 ->  renderContent(composer, i)
        else -> renderContent(composer, i)
    }

    fun renderContent(composer: Composer, i: Int) {
        val columnScope = ColumnScopeInstance
        val start = Alignment.Start
        val emptyValue = Composer.Empty
        when (branch) {
            0 -> {
                // Skips the whole group when the low two bits of i equal 2 and the composer is
                // skipping. So i = 2 can skip, while i = 3 always recomposes.
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val backStackEntry = entry as NavBackStackEntry
                val tracker = arg as EntryDisposalTracker
                // The effect is rebuilt when the entry instance or the tracker changes. It is also
                // built on first composition, when the slot still holds Composer.Empty.
                val changed = composer.changedInstance(backStackEntry) or composer.changed(tracker)
                val entries = state as EntryList
                var effect = composer.rememberedValue()
                if (changed || effect == emptyValue) {
                    effect = EntryDisposeEffect(entries, backStackEntry, tracker, 20)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(
                    backStackEntry,
                    effect as (DisposableEffectScope) -> DisposableEffectResult,
                    composer
                )
                // action must be a StateHolder and viewModel an EntryContentScope. The destination
                // content goes in through rememberContentLambda under a fixed key.
                ProvideEntryOwners(
                    backStackEntry,
                    action as StateHolder,
                    rememberContentLambda(
                        -497631156,
                        DestinationContentLambda(viewModel as EntryContentScope, 9, backStackEntry),
                        composer
                    ),
                    composer,
                    384
                )
            }

            1 -> {
                // Here the mask also covers bit 3, so i = 2 can skip but i = 10 gives 10 and
                // recomposes.
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Branch 1 expects the query MutableState in entry, the items State in arg, a
                // select callback in action, a dismiss callback in state and a WelteFenViewModel
                // in viewModel.
                val fillMaxSize = Modifier.fillMaxSize()
                val query: State<*> = entry as MutableState<*>
                val items = arg as State<*>
                val onSelect = action as Function1<*, *>
                val onDismiss = state as Function0<*>
                val model = viewModel as WelteFenViewModel

                // Column node emitted in place
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, fillMaxSize)
                val constructor = ComposeUiNode.Constructor
                // Nodes may only be emitted through an Applier, and invalidApplier is called
                // before any node is created.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new ComposeUiNode is created; on recomposition the node
                // already at this slot is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The measure policy, locals, key hash and modifier are written to the node before
                // its children compose. The key hash is reapplied only when inserting or when the
                // remembered value differs from it.
                updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                updateNode(composer, materialized, ComposeUiNode.SetModifier)

                val searchModifier = Modifier.height(56.dp).fillMaxWidth()
                val placeholder = stringResource(R.string.search, composer)
                // Reading query.value during composition ties this column to the query text. Edits
                // go to SearchQueryLambda with tag 15, which captures the query and the model.
                val value = query.value as String
                // The field colour comes from the AppColors provided through LocalAppColors at
                // this point in the tree.
                val color = (composer.consume(LocalAppColors) as AppColors).fieldColor()
                SearchField(
                    searchModifier, value, SearchQueryLambda(query, 15, model), placeholder, color,
                    null, null, null, null, composer, 6, 480
                )
                WelteFenSearchSeparator(composer, 0)
                val listModifier = columnWeight(columnScope)
                val spacing = Arrangement.spacedBy(8.dp)
                // The list content is remembered in its own replace group. It is rebuilt only when
                // items, onSelect or onDismiss change, and DialogListContent gets mode 0 here and
                // mode 1 in branch 2.
                composer.startReplaceGroup(-1625688535)
                val changed = composer.changed(items) or composer.changedInstance(onSelect) or
                    composer.changedInstance(onDismiss)
                var listContent = composer.rememberedValue()
                if (changed || listContent == emptyValue) {
                    listContent = DialogListContent(items, onSelect, onDismiss, 0)
                    composer.updateRememberedValue(listContent)
                }
                val content = listContent as (LazyListScope) -> Unit
                composer.endReplaceGroup()
                LazyList(listModifier, null, null, false, spacing, null, null, false, content, composer, 24576, 238)
                // Closes the column node started by startReusableNode, so the search field,
                // separator and list above are its children.
                composer.endNode()
            }

            2 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fillMaxSize = Modifier.fillMaxSize()
                val query: State<*> = entry as MutableState<*>
                val items = arg as State<*>
                val onSelect = action as Function1<*, *>
                val onDismiss = state as Function0<*>
                // Branch 2 follows branch 1 step for step. It uses a FlagPickerViewModel, query
                // tag 17, a fixed colour of 0L instead of the theme field colour, its own
                // replace-group key and list mode 1.
                val model = viewModel as FlagPickerViewModel

                // Column node emitted in place
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, fillMaxSize)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                updateNode(composer, materialized, ComposeUiNode.SetModifier)

                SearchField(
                    Modifier.fillMaxWidth().height(56.dp),
                    query.value as String, SearchQueryLambda(query, 17, model), stringResource(R.string.search, composer), 0L,
                    null, null, null, null, composer, 6, 496
                )
                FlagPickerSearchSeparator(composer, 0)
                val listModifier = columnWeight(columnScope)
                val spacing = Arrangement.spacedBy(8.dp)
                composer.startReplaceGroup(-949254528)
                val changed = composer.changed(items) or composer.changedInstance(onSelect) or
                    composer.changedInstance(onDismiss)
                var listContent = composer.rememberedValue()
                if (changed || listContent == emptyValue) {
                    listContent = DialogListContent(items, onSelect, onDismiss, 1)
                    composer.updateRememberedValue(listContent)
                }
                val content = listContent as (LazyListScope) -> Unit
                composer.endReplaceGroup()
                LazyList(listModifier, null, null, false, spacing, null, null, false, content, composer, 24576, 238)
                composer.endNode()
            }

            else -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The dialog sits in a replace group, so it can appear and vanish as the flag
                // flips without moving the offer's slots.
                composer.startReplaceGroup(-197284702)
                val subscribed = entry as MutableState<*>
                // The dialog shows only while subscribed is true. It dismisses through
                // SubscribedDialogAction, which captures the flag and the continue callback.
                if (subscribed.value as Boolean) {
                    val title = stringResource(R.string.subscribed, composer)
                    val message = stringResource(R.string.subscribed_continue_to_app, composer)
                    composer.startReplaceGroup(-197284470)
                    val onContinue = arg as Function0<*>
                    val changed = composer.changedInstance(onContinue)
                    var onDismiss = composer.rememberedValue()
                    // The dismiss action is rebuilt only on first use or when the continue
                    // callback instance changes.
                    if (changed || onDismiss == emptyValue) {
                        onDismiss = SubscribedDialogAction(subscribed, onContinue, 7)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismiss = onDismiss as () -> Unit
                    composer.endReplaceGroup()
                    showMessageDialog(title, message, dismiss, composer, 0)
                }
                composer.endReplaceGroup()
                // The offer is always drawn, below any dialog. action must hold a Package State,
                // state a SubscriptionViewModel and viewModel an Activity, and the same continue
                // callback from arg is passed in.
                SubscriptionOffer(
                    (action as State<*>).value as Package,
                    arg as Function0<*>,
                    PurchaseAction(state as SubscriptionViewModel, viewModel as Activity, subscribed, 13),
                    composer,
                    8
                )
            }
        }
    }

}
