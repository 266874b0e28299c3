package com.zenneto.data.shop.inapp

import com.zenneto.data.shop.CleanProductDetails

/**
 * A product of an offer, with its store details once they are known.
 */
class InappProduct(var cleanProductDetails: CleanProductDetails? = null)
