// Stand-in API server (see ApiStubServer.kt): the user's threads, one per other user, and blocks.
package stubs.server

/** One thread as the stand-in keeps it; its id is the id of the user it is with. */
class StubThread(val userId: Long, val pseudo: String, val title: String, val timestamp: Long, val status: String = "Read",
                 val special: Boolean = false, val online: Boolean = false, val coverSmall: String? = null)

/** Threads per page of GET threads. */
const val THREAD_PAGE_SIZE = 20

/**
 * GET threads?page=N[&pseudo=P]: newest first, THREAD_PAGE_SIZE a page, their users in included and
 * meta.has_more; DELETE threads/{id} removes a thread; POST users/{id}/block marks the user blocked
 * (table "blocks"). A function put in table("faults")["threads"] runs before each GET threads, and
 * the Reply it returns (if not null) is answered instead.
 */
fun ApiStubServer.threadRoutes() {
    val threads = table("threads")
    val blocks = table("blocks")
    listOf(StubThread(1, "The team", "Welcome! Here are your conversations.", 1704067200, special = true),
        StubThread(2, "Lena", "Hi, how are you?", 1704196800, "New message", online = true),
        StubThread(3, "Marc", "See you soon", 1704153600, "Replied"))
        .forEach { putThread(it) }
    route("GET", "threads") { request, _ ->
        @Suppress("UNCHECKED_CAST")
        (table("faults")["threads"] as? () -> ApiStubServer.Reply?)?.invoke()?.let { return@route it }
        val page = request.query["page"]?.toInt() ?: 1
        val pseudo = request.query["pseudo"]
        val all = threads.values.map { it as StubThread }
            .filter { pseudo == null || it.pseudo.contains(pseudo, ignoreCase = true) }
            .sortedByDescending { it.timestamp }
        val shown = all.drop((page - 1) * THREAD_PAGE_SIZE).take(THREAD_PAGE_SIZE)
        ApiStubServer.Reply(200, mapOf(
            "data" to shown.map {
                mapOf("type" to "threads", "id" to it.userId.toString(), "attributes" to mapOf("title" to it.title, "title_color" to "#222222",
                    "status_translate" to it.status, "status_color" to if (it.status == "New message") "#E8457C" else "#8E8E93",
                    "timestamp" to it.timestamp, "special" to it.special))
            },
            "included" to shown.map {
                mapOf("type" to "users", "id" to it.userId.toString(), "attributes" to mapOf("cover_small" to it.coverSmall,
                    "summary" to mapOf("pseudo" to it.pseudo, "online" to it.online, "is_blocked" to (blocks[it.userId.toString()] == true))))
            },
            "meta" to mapOf("has_more" to (all.size > page * THREAD_PAGE_SIZE))))
    }
    route("DELETE", "threads/(\\d+)") { _, match ->
        if (threads.remove(match.groupValues[1]) == null) error(404, "No such thread") else ApiStubServer.Reply(204)
    }
    route("POST", "users/(\\d+)/block") { _, match ->
        blocks[match.groupValues[1]] = true
        ApiStubServer.Reply(204)
    }
}

fun ApiStubServer.putThread(thread: StubThread) {
    table("threads")[thread.userId.toString()] = thread
}
