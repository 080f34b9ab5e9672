/*
 * A hot flow with no replay: a warning reaches only the collectors that are active when it is
 * emitted.
 */
package com.teldenia.football.ui.main

import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries storage warnings to MainActivity, which shows each one as a toast while it is started. */
object ApplicationSettingsDelegate {
    val storageWarningFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
}
