// Plain stand-in for Google Play Billing (com.android.billingclient), not the real SDK:
// product details carry no store data. formattedPrice is "" (no price was fetched from any
// store) unless a test set one with FakeBillingStore.setFormattedPrice.
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?
) {
    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)
}

/** Billing 3 form: only carries the id through to BillingFlowParams. */
class SkuDetails internal constructor(internal val sku: String)
