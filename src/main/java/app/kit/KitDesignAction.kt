/*
 * Serves as a zero-argument function holding two untyped arguments and an integer selector.
 * Selectors 0 to 6 go through perform, which fires one UI action on a view model or callback, and
 * invoke then returns Unit. Selectors 7 and 8 go through buildDescriptor and return a
 * SerialDescriptor. Selector 9 returns a map from JSON names to element indices, and any other
 * selector returns the element names as an array. Every branch casts unchecked, so arguments that
 * don't match the selector throw ClassCastException.
 */
package app.kit

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import builders.DescriptorBlock
import com.teldenia.football.R
import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import com.teldenia.football.viewmodel.HomeScreenViewModel
import com.teldenia.football.viewmodel.SavedScreenViewModel
import com.teldenia.football.viewmodel.ShopViewModel
import football.model.Formation
import entities.SavedKit
import football.model.ShopItem
import home.HomeScreenActions
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import patterns.KitPatternItem
import saved.SavedScreenActions
import serializers.EnumValuesDescriptor
import serializers.EnumValuesSerializer
import shared.prepareNames
import shared.putElementName
import shop.ShopActions
import shop.ShopCategory
import tasks.FormationTask
import tasks.SavedKitTask

// The type selects which of the captured actions runs.
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class KitDesignAction(
    val firstArg: Any?,
    val type: Int,
    val secondArg: Any?,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0, 1, 2, 3, 4, 5, 6 -> {
                perform()
                Unit
            }
            7, 8 -> buildDescriptor()
            9 -> {
                val descriptor = firstArg as SerialDescriptor
                val json = secondArg as Json
                val map = LinkedHashMap<String, Int>()
                // Lowercasing applies only when the Json instance decodes enums case-insensitively
                // and the descriptor is an enum; otherwise names keep their case.
                val lowercase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                prepareNames(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    // singleOrNull yields null when an element has no JsonNames annotation or more
                    // than one, so that element adds no alternative names.
                    val names = descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                        ?.names
                    names?.forEach { name ->
                        putElementName(map, descriptor, if (lowercase) name.lowercase() else name, index)
                    }
                    // The element's own name is added only in case-insensitive mode; an enum
                    // element "Red" with JsonNames("crimson") at index 0 maps both "crimson" and
                    // "red" to 0.
                    val name = if (lowercase) descriptor.getElementName(index).lowercase() else null
                    if (name != null) {
                        putElementName(map, descriptor, name, index)
                    }
                }
                // When nothing was added, the shared empty map is returned instead of the
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            else -> {
                val descriptor = firstArg as SerialDescriptor
                val count = descriptor.elementsCount
                // There is one slot per element in index order, so elements a, b, c yield [a, b,
                // c].
                val names = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    names[index] = descriptor.getElementName(index)
                }
                names
            }
        }
    }

    fun perform() {
        when (type) {
            0 -> (firstArg as (String) -> Unit).invoke((secondArg as KitPatternItem).id)
            1 -> {
                // Anything that is not a KitDesignViewModel fails at this cast.
                val model = firstArg as KitDesignActions as KitDesignViewModel
                val tab = secondArg as KitTab
                model.mutableKitState.update { it.copy(tab = tab) }
            }
            2 -> {
                val actions = firstArg as HomeScreenActions
                val selection = secondArg as MutableState<Formation?>
                // The !! throws when no formation is selected.
                val formation = selection.value!!
                val model = actions as HomeScreenViewModel
                model.viewModelScope.launch(Dispatchers.IO, block = FormationTask(model, formation, null))
                // The task is launched, not awaited, so this reset to "442" and the clearing below
                // run before the task may finish.
                model.setFormation(Formation("442", R.drawable.ic_442, 0))
                selection.value = null
            }
            3 -> {
                val actions = firstArg as SavedScreenActions
                val id = (secondArg as SavedKit).id
                val model = actions as SavedScreenViewModel
                model.viewModelScope.launch(Dispatchers.IO, block = SavedKitTask(model, id, null))
            }
            4 -> (firstArg as (Int) -> Unit).invoke((secondArg as SavedKit).id)
            5 -> {
                val actions = firstArg as ShopActions
                val category = secondArg as ShopCategory
                (actions as ShopViewModel).selectCategory(category)
            }
            else -> {
                // This branch is reached for selector 6, since invoke sends only 0 to 6 here.
                val actions = firstArg as ShopActions
                val item = secondArg as ShopItem
                val model = actions as ShopViewModel
                // The item is stored before the sheet is shown, so the sheet opens with it already
                // selected.
                model.mutableState.update { it.copy(selectedItem = item) }
                model.setSheetVisible(true)
            }
        }
    }

    /**
     * Any selector other than 7, which is 8 from invoke, builds an OBJECT-kind descriptor named by
     * firstArg.
     */
    fun buildDescriptor(): SerialDescriptor {
        return when (type) {
            7 -> {
                val serializer = firstArg as EnumValuesSerializer
                // A custom descriptor on the serializer wins. Only when it is null is one built,
                // named by secondArg, with one element per constant name in array order.
                var descriptor = serializer.customDescriptor as SerialDescriptor?
                if (descriptor == null) {
                    val name = secondArg as String
                    val values = serializer.values as Array<Enum<*>>
                    val enumDescriptor = EnumValuesDescriptor(name, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> buildSerialDescriptor(
                firstArg as String,
                StructureKind.OBJECT,
                builder = DescriptorBlock(4, secondArg as EnumValuesSerializer),
            )
        }
    }
}
