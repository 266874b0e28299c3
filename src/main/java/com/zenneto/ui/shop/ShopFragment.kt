package com.zenneto.ui.shop

import androidx.fragment.app.Fragment
import com.zenneto.data.account.AccountDao
import com.zenneto.data.shop.inapp.Inapp

/**
 * The shop screen, added with the tag "Shop".
 */
class ShopFragment : Fragment() {
    /** The offer on screen. */
    var mInApp: Inapp? = null

    /** True while the account has never had a subscription. */
    val neverBoughtSubs: Boolean get() = AccountDao.get()?.subscription == null
}
