// Stand-in for the app's API server, which can't be had here: a small working server, own code, that serves
// the endpoints that the app's ApiCall declares and keeps its state in memory. The application config comes
// from application.json beside this file (edit it to change what the app gets).
// Start: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.server.ApiStubServerKt [-Dstub.port=PORT]
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ApiStubServer(port: Int = 0, dataDir: File = File("stubs/server")) {
    /** One request as the routes see it. */
    class Request(val method: String, val path: String, val query: Map<String, String>, val body: String, val headers: Map<String, String>) {
        val json: JsonObject get() = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject
    }

    /** What a route answers: a status and a JSON body (none for 204). */
    class Reply(val code: Int, val body: Any? = null)

    private class Route(val method: String, val pattern: Regex, val handle: (Request, MatchResult) -> Reply)

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = CopyOnWriteArrayList<Route>()

    /** The state, a table of rows by key for each area. */
    val tables = ConcurrentHashMap<String, MutableMap<String, Any?>>()

    /** "METHOD /path" of each request served, oldest first. */
    val requests = CopyOnWriteArrayList<String>()
    val gson = Gson()

    val url: String get() = "http://localhost:${http.address.port}/"

    init {
        configRoutes(File(dataDir, "application.json"))
        messageRoutes()
        threadRoutes()
        accountRoutes()
        deviceRoutes()
        purchaseRoutes()
        pictureRoutes()
        http.createContext("/") { exchange -> serve(exchange) }
    }

    fun table(name: String): MutableMap<String, Any?> = tables.getOrPut(name) { ConcurrentHashMap() }

    /** pattern is the path after the first slash, as a regex. */
    fun route(method: String, pattern: String, handle: (Request, MatchResult) -> Reply) {
        routes.add(Route(method, Regex(pattern), handle))
    }

    fun start(): ApiStubServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = exchange.requestURI.rawQuery?.split('&')?.associate {
            java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        } ?: emptyMap()
        val request = Request(exchange.requestMethod, path, query, exchange.requestBody.readBytes().toString(Charsets.UTF_8),
            exchange.requestHeaders.mapValues { it.value.firstOrNull() ?: "" }.mapKeys { it.key.lowercase() })
        requests.add("${request.method} /$path")
        val reply = try {
            routes.firstNotNullOfOrNull { r -> r.pattern.matchEntire(path)?.takeIf { r.method == request.method }?.let { r.handle(request, it) } }
                ?: error(404, "Not found: ${request.method} /$path")
        } catch (e: Exception) {
            error(400, e.toString())
        }
        val bytes = reply.body?.let { if (it is String) it else gson.toJson(it) }?.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.code, if (bytes == null) -1 else bytes.size.toLong())
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    /** A JSON:API error reply. */
    fun error(code: Int, detail: String) = Reply(code, mapOf("errors" to listOf(mapOf("status" to code.toString(), "detail" to detail))))
}

fun main(args: Array<String>) {
    val server = ApiStubServer((args.firstOrNull() ?: System.getProperty("stub.port"))?.toInt() ?: 8080).start()
    println("API stand-in listening on ${server.url}")
}
