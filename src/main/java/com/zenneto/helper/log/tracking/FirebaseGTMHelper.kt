package com.zenneto.helper.log.tracking

object FirebaseGTMHelper {
    /**
     * The Tag Manager variables, each with the key that it has in an event's parameters.
     */
    enum class Variables(val variable: String) {
        IS_DEBUG("is_debug"),
        COUNTRY("country"),
        GENDER("gender"),
        MARKETING_CONSENT("marketing_consent"),
        MARKETING_TPS_CONSENT("marketing_tps_consent"),
        IS_LOGGED("is_logged"),
        USER_HASHED_ID("user_hashed_id"),
        USER_HAS_SUB("user_has_sub"),
        PRODUCT_TYPE("product_type"),
        PRODUCT_ID("product_id"),
        COST("cost"),
        CURRENCY("currency"),
        VOUCHER_CODE("voucher_code"),
    }
}
