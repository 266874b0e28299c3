package com.zenneto.data.config

/**
 * A configuration list as the API sent it, with its etag.
 */
class Config(val etag: String?, val data: String?)
