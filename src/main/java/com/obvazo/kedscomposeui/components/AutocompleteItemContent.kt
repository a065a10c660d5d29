/*
 * Renders one autocomplete dropdown row for a lazy list index, picking the layout from the
 * autocomplete type and the item's runtime class. Location rows show a name, an uppercased code
 * and a city flag, while search rows show text with fixed icons. Both rows feed DropdownItemBase,
 * whose click reports an index and item through onSelectItemIndex.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

internal class AutocompleteItemContent(
    private val items: List<Any>,
    private val autocompleteType: AutocompleteType,
    private val filteredList: List<Any>,
    private val selectedItemIndex: Int,
    private val inputValue: String,
    private val status: AutocompleteState,
    private val onSelectItemIndex: (Int, Any) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items.
        val item = items[index]
        // A type and item class that match neither branch render nothing.
        when {
            autocompleteType == AutocompleteType.BASIC && item is LocationInfoList -> {
                val label = item.airportName
                val supportText = item.airportCode.uppercase()
                val leadingIcon = getStartIconId(item.airportType)
                // True only for a non-blank city code that at least two filtered locations share;
                // a code held by a single entry gives false.
                val isCity = !item.cityCode.isNullOrBlank() && filteredList.filterIsInstance<LocationInfoList>().count { it.cityCode == item.cityCode } > 1

                // Selection and focus both follow selectedItemIndex, and the click action reads
                // filteredList at this index rather than items.
                DropdownItemBase(
                    label = label,
                    supportText = supportText,
                    leadingIconId = leadingIcon,
                    isCity = isCity,
                    itemInputValue = inputValue,
                    isSelected = (selectedItemIndex == index),
                    isFocused = (selectedItemIndex == index),
                    status = status,
                    onClickItem = SelectFilteredItemAction(filteredList, index, onSelectItemIndex),
                )
            }

            autocompleteType == AutocompleteType.SEARCH && item is SearchItem -> {
                val label = item.displayText
                val leadingIcon = R.drawable.kds_icons_arrival_time
                val trailingIcon = R.drawable.kds_icons_search_word
                // Only search rows tint the leading icon, using the secondary icon color.
                val leadingIconColor = ColorExtensions.getIcon(DT.Color).secondary

                DropdownItemBase(
                    label = label,
                    trailingIconId = trailingIcon,
                    leadingIconId = leadingIcon,
                    leadingIconColor = leadingIconColor,
                    itemInputValue = inputValue,
                    isSelected = (selectedItemIndex == index),
                    isFocused = (selectedItemIndex == index),
                    status = status,
                    onClickItem = SelectItemAction(onSelectItemIndex, index, item),
                )
            }
        }
    }
}
