// Plain stand-in for Google Play Billing (com.android.billingclient), not the real SDK.
// No store is reachable here, so the client answers "unpaid": setup reports OK, purchase
// queries return only what a test recorded through FakeBillingStore, details queries return
// one entry per requested id, and launchBillingFlow ends as USER_CANCELED unless a test
// recorded a purchase of that product. Both API shapes the app calls are here: Billing 3
// (SkuType, queryPurchases, querySkuDetailsAsync, SkuDetails) and Billing 5+ (ProductType,
// queryPurchasesAsync, ProductDetails, queryProductDetails). Callbacks arrive on the main looper.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    /**
     * Holds only four of the library's codes, with the same values.
     */
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val DEVELOPER_ERROR = 5
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        // Pending purchases are never produced here, so there is nothing to switch on.
        fun enablePendingPurchases(): Builder = this

        /**
         * This checks only the listener; the library's build() also throws when
         * enablePendingPurchases() was not called.
         */
        fun build(): BillingClient =
            BillingClient(requireNotNull(listener) { "A PurchasesUpdatedListener must be set" })
    }

    fun startConnection(listener: BillingClientStateListener) {
        // Never fails and never calls onBillingServiceDisconnected. The library binds to the Play
        // Store service and can report it unavailable or lost.
        postToMain { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    /** Billing 3 form: answers at once from the recorded purchases. */
    fun queryPurchases(skuType: String): Purchase.PurchasesResult =
        Purchase.PurchasesResult(FakeBillingStore.purchases(skuType))

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val purchases = FakeBillingStore.purchases(params.productType)
        postToMain { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), purchases) }
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val details = if (params.type == SkuType.INAPP) params.skusList.map { SkuDetails(it) } else emptyList()
        postToMain { listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details) }
    }

    /** Used by the queryProductDetails extension (BillingClientKtx.kt). */
    internal fun productDetailsFor(params: QueryProductDetailsParams): List<ProductDetails> =
        params.productList.filter { it.productType == ProductType.INAPP }.map {
            ProductDetails(
                it.productId,
                ProductDetails.OneTimePurchaseOfferDetails(FakeBillingStore.formattedPrice(it.productId))
            )
        }

    /**
     * No purchase screen exists here. The flow counts as launched (OK is returned); the listener
     * then gets OK with the purchase if a test recorded one for this product, else USER_CANCELED.
     */
    @Suppress("UNUSED_PARAMETER")
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = params.productId
            ?: return BillingResult(BillingResponseCode.DEVELOPER_ERROR, "No product in BillingFlowParams")
        val purchase = FakeBillingStore.purchase(productId)
        postToMain {
            if (purchase != null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.OK), mutableListOf(purchase)
                )
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.USER_CANCELED, "No purchase can be made in this build"),
                    null
                )
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val result = resultOf(FakeBillingStore.consume(params.purchaseToken))
        postToMain { listener.onConsumeResponse(result, params.purchaseToken) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val result = resultOf(FakeBillingStore.acknowledge(params.purchaseToken))
        postToMain { listener.onAcknowledgePurchaseResponse(result) }
    }

    private fun resultOf(owned: Boolean): BillingResult =
        if (owned) BillingResult(BillingResponseCode.OK)
        else BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No recorded purchase has this token")

    private fun postToMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { block() }
    }

    companion object {
        /**
         * The context is ignored; the library keeps it to bind to the Play Store service.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun newBuilder(context: Context): Builder = Builder()
    }
}

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String = "")
