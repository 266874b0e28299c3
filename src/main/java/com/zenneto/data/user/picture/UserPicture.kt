package com.zenneto.data.user.picture

/**
 * A user's uploaded picture: loading while the upload runs, valid once moderation accepted it.
 */
class UserPicture(val urlSmall: String? = null, val loading: Boolean = false, val valid: Boolean = false)
