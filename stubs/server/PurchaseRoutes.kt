// Stand-in API server (see ApiStubServer.kt): the store purchases that the app sends.
package stubs.server

/**
 * POST shop/purchases saves a purchase by its token (it needs purchase_token and product_id); the store's
 * own check of the token is not made here.
 */
fun ApiStubServer.purchaseRoutes() {
    val purchases = table("purchases")
    route("POST", "shop/purchases") { request, _ ->
        val purchase = request.json
        val token = purchase.get("purchase_token")?.takeUnless { it.isJsonNull }?.asString
        val productId = purchase.get("product_id")?.takeUnless { it.isJsonNull }?.asString
        if (token.isNullOrEmpty() || productId.isNullOrEmpty()) return@route error(422, "purchase_token and product_id are needed")
        purchases[token] = purchase
        ApiStubServer.Reply(201, mapOf("data" to mapOf("type" to "purchase", "id" to token, "attributes" to purchase)))
    }
}
