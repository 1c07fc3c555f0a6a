// Plain stand-in for Google Play Billing (com.android.billingclient), not the real SDK:
// a purchase is only ever one a test recorded through FakeBillingStore.recordPurchase.
package com.android.billingclient.api

class Purchase internal constructor(
    val products: List<String>,
    val purchaseToken: String,
    val isAcknowledged: Boolean
) {
    /** Recorded purchases are always completed ones. */
    val purchaseState: Int = PurchaseState.PURCHASED

    /** Billing 3 form: the single product of this purchase. */
    val sku: String get() = products.first()

    /**
     * Only PURCHASED is defined here, while the library's PurchaseState also has PENDING and
     * UNSPECIFIED_STATE.
     */
    object PurchaseState {
        const val PURCHASED = 1
    }

    /** Billing 3 form, returned by BillingClient.queryPurchases. */
    class PurchasesResult internal constructor(val purchasesList: List<Purchase>?)
}
