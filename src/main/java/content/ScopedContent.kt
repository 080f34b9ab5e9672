/*
 * Dispatches on kind; every kind other than 26 composes nothing.
 */
package content

// Composable content that needs a scope: kind 26 is the drag handle of a reorderable row.

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reorderable.ReorderableItemScope
import app.reorderable.draggableHandle

@Composable
fun ScopedContent(kind: Int, scope: Any?) {
    when (kind) {
        // scope must be the row's ReorderableItemScope, or the cast throws ClassCastException. The
        // button's click does nothing; dragging comes from the draggableHandle modifier alone.
        26 -> IconButton(onClick = {}, modifier = Modifier.draggableHandle(scope as ReorderableItemScope)) {
            Icon(Icons.Filled.Menu, contentDescription = null, modifier = Modifier.size(24.dp))
        }
        else -> {}
    }
}
