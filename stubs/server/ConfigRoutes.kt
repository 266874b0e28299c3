// Stand-in API server (see ApiStubServer.kt): the application config, profile fields and FAQ links.
package stubs.server

import com.google.gson.JsonParser
import java.io.File

/**
 * GET application serves application.json; each config list carries in meta the etag that the application
 * config names for it.
 */
fun ApiStubServer.configRoutes(applicationFile: File) {
    val config = table("config")
    config["application"] = JsonParser.parseString(applicationFile.readText())
    route("GET", "application") { _, _ -> ApiStubServer.Reply(200, config["application"]) }
    route("GET", "config/profile_fields") { _, _ -> configList("etag_profile_fields", "profile_fields") }
    route("GET", "config/faq_links") { _, _ -> configList("etag_faq_links", "faq_links") }
}

private fun ApiStubServer.configList(etagKey: String, listKey: String): ApiStubServer.Reply {
    val app = (table("config")["application"] as com.google.gson.JsonElement).asJsonObject
    val etag = app.getAsJsonObject("data").getAsJsonObject("attributes").getAsJsonObject("config").get(etagKey)?.asString
    return ApiStubServer.Reply(200, mapOf("data" to (app.get(listKey) ?: emptyList<Any>()), "meta" to mapOf("etag" to etag)))
}
