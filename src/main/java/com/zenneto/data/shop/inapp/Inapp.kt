package com.zenneto.data.shop.inapp

/**
 * An offer of the shop.
 */
class Inapp(val id: String? = null)
