// Stand-in API server (see ApiStubServer.kt): pictures.
package stubs.server

/**
 * GET pictures/NAME.svg answers a one-pixel SVG and keeps the request's headers under its path.
 */
fun ApiStubServer.pictureRoutes() {
    val pictures = table("pictures")
    route("GET", "pictures/[\\w-]+\\.svg") { request, _ ->
        pictures[request.path] = request.headers
        ApiStubServer.Reply(200, """<svg xmlns="http://www.w3.org/2000/svg" width="1" height="1"><rect width="1" height="1" fill="#888"/></svg>""")
    }
}
