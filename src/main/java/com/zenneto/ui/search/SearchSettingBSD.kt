/*
 * A bottom sheet fragment whose params map accepts null values. The map is a plain field, so it is
 * lost when the fragment is recreated.
 */
package com.zenneto.ui.search

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the search settings. params holds the settings changed in it, by setting id.
 */
class SearchSettingBSD : BottomSheetDialogFragment() {
    val params = hashMapOf<String, Any?>()
}
