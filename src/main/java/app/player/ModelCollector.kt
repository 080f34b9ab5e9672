/*
 * Adds each pan given to the lambda passed to f into the offset in state, divided by density; a 30
 * px pan at density 3 adds 10.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import z.f

    suspend fun PointerInputScope.ModelCollector(
        state: MutableState<Offset>,
        density: Density
    ) {
          f { pan -> state.value = state.value + pan / density.density }
    }
