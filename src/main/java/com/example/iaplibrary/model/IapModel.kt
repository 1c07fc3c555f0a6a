/*
 * Pairs a store product id with its ProductDetails; inAppDetails is null for products that have no
 * one-time offer.
 */
package com.example.iaplibrary.model

import com.android.billingclient.api.ProductDetails

/** A product as the store describes it; [inAppDetails] holds the one-time price. */
class IapModel(val productId: String, val productDetails: ProductDetails) {

    val inAppDetails: ProductDetails.OneTimePurchaseOfferDetails?
        get() = productDetails.oneTimePurchaseOfferDetails
}
