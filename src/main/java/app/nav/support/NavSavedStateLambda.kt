/*
 * A zero-argument supplier bound to one back stack entry. Case 0 builds a StateViewModelFactory
 * from the entry's application (null when the context is missing or is not an Application), the
 * entry and its arguments. Other cases return the handle of the entry's EntryStateViewModel.
 */
package app.nav.support

import android.app.Application
import lifecycle.LifecycleState
import lifecycle.ModelProvider
import lifecycle.StateViewModelFactory

class NavSavedStateLambda(
    val entry: BackStackEntry,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> StateViewModelFactory(
                entry.context?.applicationContext as? Application,
                entry,
                entry.arguments(),
            )

            else -> {
                // Both checks throw IllegalStateException before any view model is fetched, so the
                // handle is reachable only once CREATED is reached and before DESTROYED.
                check(entry.isCreated) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)."
                }
                check(entry.lifecycleRegistry.currentState != LifecycleState.DESTROYED) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed."
                }
                (ModelProvider(entry, EntryViewModelFactory(entry))
                    .get(
                        EntryStateViewModel::class,
                    ) as EntryStateViewModel).handle
            }
        }
}
