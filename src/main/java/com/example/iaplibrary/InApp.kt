/*
 * Handles one-time products through a BillingClient that may be null, in which case every method
 * does nothing. getInformation runs on the default dispatcher: it first queries details for the
 * given ids and passes any returned list to informationProduct. It then starts an owned-purchase
 * query whose non-empty result goes to subscribeIap. unSubscribeIap repeats that purchase query
 * and consumes each purchase it finds.
 */
package com.example.iaplibrary

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.example.iaplibrary.model.IapIdModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One-time (in-app) product handling: product details, owned purchases and consuming them.
 */
class InApp(
    private val billingClient: BillingClient?,
    val informationProduct: (list: List<ProductDetails>) -> Unit,
    val subscribeIap: (ls: List<Purchase>) -> Unit
) : IapInterface {

    override fun checkSubscribeIap() {
        val params =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build()
        // The callback acts only on an OK response with at least one purchase, so an error or an
        // empty result never reaches subscribeIap.
        billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
                subscribeIap(purchases)
            }
        }
    }

    override suspend fun getInformation(listID: List<IapIdModel>) {
        withContext(Dispatchers.Default){
            getPriceSubscribeIap(listID = listID)
            // This starts only after the suspended details query finishes, but its result arrives
            // later through a callback, possibly after getInformation returns.
            checkSubscribeIap()
        }
    }

    /**
     * Each id becomes one INAPP product entry, so ids [a, b] request two products;
     * informationProduct is skipped when the client or the returned list is null.
     */
    override suspend fun getPriceSubscribeIap(listID: List<IapIdModel>) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        for (i in listID) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(i.idProduct)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
        }
        val queyProductDetailsParams = QueryProductDetailsParams.newBuilder()
        queyProductDetailsParams.setProductList(productList)
        val result = billingClient?.queryProductDetails(queyProductDetailsParams.build())
        result?.productDetailsList?.let {
            informationProduct(it)
        }
    }


    override fun unSubscribeIap() {
        val params =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build()
        billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
                // Consume every owned in-app purchase so it can be bought again
                for (ig in purchases) {
                    // One coroutine is launched per purchase, and the consume callback ignores
                    // both its result and its token.
                    CoroutineScope(Dispatchers.IO).launch {
                        val consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(ig.purchaseToken)
                            .build()

                        withContext(Dispatchers.IO) {
                            billingClient.consumeAsync(consumeParams) { consumeResult, outToken ->
                            }
                        }
                    }
                }
            }
        }
    }

}
