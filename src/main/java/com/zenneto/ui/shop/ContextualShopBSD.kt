/*
 * Registers itself in BSDHelper as the shown shop sheet when created, and unregisters when
 * destroyed.
 */
package com.zenneto.ui.shop

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenneto.helper.bsd.BSDHelper

/**
 * The shop sheet shown over a screen. BSDHelper knows it from its creation to its destruction.
 */
class ContextualShopBSD : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BSDHelper.shownBSDs[BSDHelper.BSD_TYPE.SHOP] = this
    }

    override fun onDestroy() {
        // The two-argument remove drops the entry only while it still points to this sheet. A
        // newer shop sheet registered in the meantime stays.
        BSDHelper.shownBSDs.remove(BSDHelper.BSD_TYPE.SHOP, this)
        super.onDestroy()
    }
}
