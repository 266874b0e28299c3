// Stand-in API server (see ApiStubServer.kt): thread messages and charms.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * POST threads/{userId}/messages stores the message's attributes in "messages" with thread_id; POST
 * users/{userId}/charms stores user_id and the parsed tracker query in "charms". Rows are JsonObjects by id.
 */
fun ApiStubServer.messageRoutes() {
    val messages = table("messages")
    val charms = table("charms")
    route("POST", "threads/(\\d+)/messages") { request, match ->
        val row = request.json.getAsJsonObject("data").getAsJsonObject("attributes").deepCopy()
        if (row.get("text")?.takeUnless { it.isJsonNull }?.asString.isNullOrBlank()) return@route error(422, "The message is empty")
        row.addProperty("thread_id", match.groupValues[1].toLong())
        created(messages, "messages", row)
    }
    route("POST", "users/(\\d+)/charms") { request, match ->
        val row = JsonObject()
        row.addProperty("user_id", match.groupValues[1].toLong())
        request.query["tracker"]?.let { row.add("tracker", JsonParser.parseString(it)) }
        created(charms, "charms", row)
    }
}

private fun created(table: MutableMap<String, Any?>, type: String, row: JsonObject): ApiStubServer.Reply = synchronized(table) {
    val id = (table.size + 1).toString()
    table[id] = row
    ApiStubServer.Reply(201, mapOf("data" to mapOf("type" to type, "id" to id, "attributes" to row)))
}
