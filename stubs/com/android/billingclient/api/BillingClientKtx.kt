// Plain stand-in for the Google Play Billing Kotlin extensions (billing-ktx), not the real SDK:
// queryProductDetails answers at once with one details entry per requested in-app id.
package com.android.billingclient.api

/**
 * Lacks the library's billingResult field.
 */
class ProductDetailsResult internal constructor(val productDetailsList: List<ProductDetails>?)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(productDetailsFor(params))
