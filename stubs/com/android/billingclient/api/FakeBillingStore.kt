// Plain stand-in for Google Play Billing (com.android.billingclient), not the real SDK:
// the in-memory record behind the stand-in BillingClient. It starts empty (nothing bought,
// no prices). Only a test's own call adds to it:
//   FakeBillingStore.recordPurchase("removead")          the product is owned from now on
//   FakeBillingStore.setFormattedPrice("removead", text)  the price text details queries report
//   FakeBillingStore.clear()                              back to empty
// Acknowledge and consume calls of the stand-in client act on it.
package com.android.billingclient.api

object FakeBillingStore {

    private class Owned(val productId: String, val purchaseToken: String, var acknowledged: Boolean) {
        fun toPurchase() = Purchase(listOf(productId), purchaseToken, acknowledged)
    }

    private val lock = Any()
    private val owned = LinkedHashMap<String, Owned>()
    private val prices = HashMap<String, String>()
    private var nextToken = 1

    /** Records a completed, not yet acknowledged in-app purchase of [productId] (once per product). */
    @JvmStatic
    fun recordPurchase(productId: String) {
        synchronized(lock) {
            if (productId !in owned) {
                // Purchase tokens here are numbered test strings, while Play Billing hands out
                // tokens that it generates itself.
                owned[productId] = Owned(productId, "test-purchase-token-${nextToken++}", false)
            }
        }
    }

    @JvmStatic
    fun setFormattedPrice(productId: String, formattedPrice: String) {
        synchronized(lock) { prices[productId] = formattedPrice }
    }

    @JvmStatic
    fun clear() {
        synchronized(lock) {
            owned.clear()
            prices.clear()
        }
    }

    internal fun purchases(productType: String): List<Purchase> = synchronized(lock) {
        // Subscription queries always get an empty list here, while Play Billing returns the
        // subscriptions the user holds.
        if (productType == BillingClient.ProductType.INAPP) owned.values.map { it.toPurchase() } else emptyList()
    }

    internal fun purchase(productId: String): Purchase? = synchronized(lock) { owned[productId]?.toPurchase() }

    internal fun formattedPrice(productId: String): String = synchronized(lock) { prices[productId] ?: "" }

    internal fun acknowledge(purchaseToken: String): Boolean {
        synchronized(lock) {
            val entry = owned.values.firstOrNull { it.purchaseToken == purchaseToken } ?: return false
            entry.acknowledged = true
            return true
        }
    }

    internal fun consume(purchaseToken: String): Boolean {
        synchronized(lock) {
            val entry = owned.values.firstOrNull { it.purchaseToken == purchaseToken } ?: return false
            owned.remove(entry.productId)
            return true
        }
    }
}
