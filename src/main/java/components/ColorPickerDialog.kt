/*
 * Recent colours travel as hex strings. The view model's list is parsed into Compose colours for
 * the swatches, and a pick is turned back into hex for saveColor and into an ARGB int for the
 * caller. The wheel, the slider and the OK button share one remembered controller, so the slider
 * changes the wheel's colour and OK reports the combined result.
 */
package components

// The colour picker the kit designer opens: a colour wheel with a brightness slider, and the recent
// colours that ColorPickerViewModel keeps (newest first, trimmed by ColorHistoryTrimmer); a picked
// colour is added to them.

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.github.skydoves.colorpicker.compose.BrightnessSlider
import com.github.skydoves.colorpicker.compose.HsvColorPicker
import com.github.skydoves.colorpicker.compose.rememberColorPickerController
import com.teldenia.football.R
import com.teldenia.football.ui.components.color_picker.ColorPickerViewModel

@Composable
fun ColorPickerDialog(onColorSelected: (Int) -> Unit, onDismiss: () -> Unit) {
    val viewModel = hiltViewModel<ColorPickerViewModel>()
    // A value that is not a list gives no swatches, and runCatching drops any string that
    // parseColor rejects. Example: opaque red is saved as "ffff0000" and parses back from
    // "#ffff0000".
    val recent = (viewModel.colors.collectAsState().value as? List<*>).orEmpty().mapNotNull { hex ->
        runCatching { Color(android.graphics.Color.parseColor("#$hex")) }.getOrNull()
    }
    // Both a swatch tap and OK go through here, so the colour is saved before the caller hears of
    // it. The dialog stays open until the caller stops composing it.
    val pick = { c: Color ->
        viewModel.saveColor(Integer.toHexString(c.toArgb()))
        onColorSelected(c.toArgb())
    }
    val controller = rememberColorPickerController()
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(Color.White).padding(8.dp)) {
            HsvColorPicker(Modifier.size(240.dp), controller)
            BrightnessSlider(Modifier.width(240.dp).height(32.dp), controller)
            Row {
                for (c in recent) {
                    Row(Modifier.size(32.dp).background(c).clickable { pick(c) }) {}
                }
            }
            TextButton(onClick = { pick(controller.selectedColor.value) }) { Text(stringResource(R.string.ok)) }
        }
    }
}
