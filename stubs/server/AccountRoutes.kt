// Stand-in API server (see ApiStubServer.kt): the member's account.
package stubs.server

/**
 * GET account serves the account kept under "me": a member without subscription.
 */
fun ApiStubServer.accountRoutes() {
    val account = table("account")
    account["me"] = mapOf("type" to "account", "id" to "1001",
        "attributes" to mapOf("sex" to 0, "subscription" to mapOf("has_sub" to false)))
    route("GET", "account") { _, _ -> ApiStubServer.Reply(200, mapOf("data" to account["me"])) }
}
