// Stand-in API server (see ApiStubServer.kt): devices and their push settings, kept per push token.
package stubs.server

import com.google.gson.JsonObject

/** The push types of a new device, all on: id to label. */
private val pushTypeLabels = linkedMapOf("message" to "Messages", "charm" to "Charms", "visit" to "Visits")

/**
 * POST devices keeps the device under its push token ("" without one); a device's push settings start
 * with every type on, POST sets the values it names (204), GET serves them with the types as included items.
 */
fun ApiStubServer.deviceRoutes() {
    val devices = table("devices")
    val settings = table("push_settings")
    route("POST", "devices") { request, _ ->
        val attributes = request.json.getAsJsonObject("data").getAsJsonObject("attributes")
        val token = attributes.get("push_token")?.asString ?: ""
        devices[token] = attributes
        settings.putIfAbsent(token, pushTypeLabels.keys.associateWith { 1 }.toMutableMap())
        ApiStubServer.Reply(201, mapOf("data" to mapOf("type" to "device", "id" to token, "attributes" to attributes)))
    }
    route("GET", "devices/([^/]+)/push_settings") { _, match ->
        pushValues(match.groupValues[1])?.let { ApiStubServer.Reply(200, pushSettings(match.groupValues[1], it)) }
            ?: error(404, "Unknown device")
    }
    route("POST", "devices/([^/]+)/push_settings") { request, match ->
        val values = pushValues(match.groupValues[1]) ?: return@route error(404, "Unknown device")
        val attributes: JsonObject = request.json.getAsJsonObject("data").getAsJsonObject("attributes")
        for ((id, value) in attributes.entrySet()) if (id in pushTypeLabels) values[id] = value.asInt
        ApiStubServer.Reply(204)
    }
}

@Suppress("UNCHECKED_CAST")
private fun ApiStubServer.pushValues(token: String) = table("push_settings")[token] as MutableMap<String, Int>?

private fun pushSettings(token: String, values: Map<String, Int>) = mapOf(
    "data" to mapOf("type" to "push_settings", "id" to token,
        "relationships" to mapOf("push_types" to mapOf("data" to values.keys.map { mapOf("type" to "push_type", "id" to it) }))),
    "included" to values.map { (id, value) ->
        mapOf("type" to "push_type", "id" to id, "attributes" to mapOf("label" to pushTypeLabels[id], "value" to value))
    },
)
