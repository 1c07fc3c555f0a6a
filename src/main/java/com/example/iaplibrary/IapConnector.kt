/*
 * Drives one-time in-app purchases through the Play Billing client kept in this singleton. initIap
 * resets the state and connects a new client; once setup succeeds, loadProducts reads the product
 * ids on an IO coroutine, and InApp reports their details into allProductModel and the owned
 * purchases into setOwned. buyIap needs a client and loaded details. The store answers through
 * purchasesUpdatedListener: handlePurchase acknowledges the purchase, and deliver merges it into
 * the owned list, posts it and tells the listeners. Each callback first checks that its client is
 * still billingClient, so work from a client replaced by a later initIap is dropped.
 */
package com.example.iaplibrary

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.example.iaplibrary.model.IapIdModel
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's one entry to in-app billing: connects a [BillingClient], loads the products listed in
 * an asset, keeps the owned purchases in [listPurchased] and runs purchases for [buyIap].
 */
object IapConnector {

    private const val TAG = "IapConnector"

    /**
     * The application context is kept so the singleton holds no Activity; the given context is
     * used only when there is none.
     */
    @Volatile
    private var appContext: Context? = null

    @Volatile
    private var billingClient: BillingClient? = null

    @Volatile
    private var assetPath: String = ""

    /**
     * Zero still queues the retry on the main looper, and it runs on the looper's next turn.
     */
    @Volatile
    private var reconnectDelayMs: Long = 0L

    @Volatile
    private var logEnabled: Boolean = false

    /**
     * A set, so a listener added twice is called once. Iteration works on a snapshot, so billing
     * callbacks can notify while listeners are being added.
     */
    private val listeners = CopyOnWriteArraySet<SubscribeInterface>()

    /**
     * Guards writes to owned, which is only ever replaced and never changed in place.
     */
    private val ownedLock = Any()
    private var owned: List<Purchase> = emptyList()

    /**
     * Written with postValue because billing and coroutine callbacks may run off the main thread.
     */
    @Volatile
    private var purchased = MutableLiveData<List<Purchase>>()

    /** The owned purchases. It emits only once some are known: no emission means nothing is owned. */
    val listPurchased: LiveData<List<Purchase>>
        get() = purchased

    /** The products of the asset, as the store described them; empty until the details arrive. */
    @Volatile
    var allProductModel: List<IapModel> = emptyList()
        private set

    /**
     * Starts billing for the app: builds and connects the client; once it is ready, reads the
     * product ids from the asset at [assetPath] and loads their details and the owned purchases.
     * After a lost connection it reconnects [reconnectDelayMs] ms later. [logEnabled] writes the
     * billing steps to the log. A new call starts over (products, purchases and listeners cleared).
     */
    fun initIap(context: Context, assetPath: String, reconnectDelayMs: Long, logEnabled: Boolean) {
        appContext = context.applicationContext ?: context
        this.assetPath = assetPath
        this.reconnectDelayMs = reconnectDelayMs
        this.logEnabled = logEnabled
        allProductModel = emptyList()
        synchronized(ownedLock) { owned = emptyList() }
        purchased = MutableLiveData()
        listeners.clear()
        val client = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // Stored before connecting, so the identity check in the setup callback already matches
        // this client.
        billingClient = client
        connect(client)
    }

    /**
     * initIap clears the listeners, so add them again after each call to it.
     */
    fun addIAPListener(listener: SubscribeInterface) {
        listeners.add(listener)
    }

    /**
     * Opens the store's purchase flow for [productId]. Throws [IllegalStateException] when billing
     * was not started or the product's details are not loaded yet; the result of the flow goes to
     * the listeners added with [addIAPListener].
     */
    fun buyIap(activity: Activity, productId: String) {
        val client = billingClient ?: throw IllegalStateException("initIap has not been called")
        // The list is empty until InApp has delivered the details, so a purchase started before
        // then fails here.
        val product = allProductModel.firstOrNull { it.productId == productId }
            ?: throw IllegalStateException("No product details for $productId yet")
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product.productDetails)
                        .build()
                )
            )
            .build()
        // The result only says whether the flow opened; what the user did arrives later in
        // purchasesUpdatedListener.
        val result = client.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            notifyError(describe(result))
        }
    }

    private fun connect(client: BillingClient) {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingClient !== client) return
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    log("Billing ready")
                    loadProducts(client)
                } else {
                    // A failed setup is only logged; no retry is scheduled for it.
                    log("Billing setup failed: ${describe(billingResult)}")
                }
            }

            override fun onBillingServiceDisconnected() {
                if (billingClient !== client) return
                log("Billing disconnected; reconnecting in $reconnectDelayMs ms")
                Handler(Looper.getMainLooper()).postDelayed({
                    // Checked again after the delay, because initIap may have replaced the client
                    // in the meantime.
                    if (billingClient === client) connect(client)
                }, reconnectDelayMs)
            }
        })
    }

    private fun loadProducts(client: BillingClient) {
        val context = appContext ?: return
        val path = assetPath
        CoroutineScope(Dispatchers.IO).launch {
            val ids = readProductIds(Utils.getStringAssetFile(path, context))
            // With no ids no query runs, so allProductModel stays empty and buyIap throws for
            // every product.
            if (ids.isEmpty()) {
                log("No in-app product ids in $path")
                return@launch
            }
            InApp(
                client,
                informationProduct = { details ->
                    if (billingClient === client) {
                        allProductModel = details.map { IapModel(it.productId, it) }
                        log("Loaded ${details.size} products")
                    }
                },
                subscribeIap = { purchases ->
                    if (billingClient === client) {
                        // The query result replaces the whole owned list, unlike deliver, which
                        // merges one purchase in.
                        setOwned(purchases)
                        // Acknowledge failures here are only logged and are not passed to the
                        // listeners.
                        purchases
                            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
                            .forEach { purchase ->
                                acknowledge(client, purchase) { result ->
                                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                                        log("Acknowledge failed: ${describe(result)}")
                                    }
                                }
                            }
                    }
                }
            ).getInformation(ids)
        }
    }

    /** The asset is a JSON array of {"idProduct": "...", "type": "inapp"}; only in-app ids are kept. */
    private fun readProductIds(json: String): List<IapIdModel> {
        if (json.isBlank()) return emptyList()
        return try {
            val array = JSONArray(json)
            (0 until array.length())
                .map { index ->
                    val item = array.getJSONObject(index)
                    // A missing "type" counts as in-app. A missing "idProduct" or a non-object
                    // element throws and rejects the whole asset. Example:
                    // [{"idProduct":"a"},{"idProduct":"b","type":"subs"}] yields only a.
                    IapIdModel(item.getString("idProduct"), item.optString("type", BillingClient.ProductType.INAPP))
                }
                .filter { it.type == BillingClient.ProductType.INAPP }
        } catch (e: JSONException) {
            log("Unreadable product-id asset: ${e.message}")
            emptyList()
        }
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            // Pending purchases are skipped and produce no listener call.
            purchases
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .forEach { handlePurchase(it) }
        } else {
            // Every result except OK with purchases ends here, including an OK that carries no
            // purchases.
            notifyError(describe(billingResult))
        }
    }

    /** A bought one-time product is kept (not consumed), so it must be acknowledged; then it counts. */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.isAcknowledged) {
            deliver(purchase)
            return
        }
        // billingClient is null only before the first initIap; in that case the purchase is
        // neither delivered nor reported.
        val client = billingClient ?: return
        acknowledge(client, purchase) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                deliver(purchase)
            } else {
                notifyError(describe(result))
            }
        }
    }

    private fun acknowledge(client: BillingClient, purchase: Purchase, onResult: (BillingResult) -> Unit) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        client.acknowledgePurchase(params) { result -> onResult(result) }
    }

    private fun deliver(purchase: Purchase) {
        val updated = synchronized(ownedLock) {
            // Drops any entry with the same purchase token before appending, so a purchase seen
            // both from the query and from an update is kept once: owned [A] plus A again stays
            // [A].
            owned = owned.filterNot { it.purchaseToken == purchase.purchaseToken } + purchase
            owned
        }
        purchased.postValue(updated)
        // Products with no loaded details are skipped: the purchase is owned, but no listener
        // hears of it.
        val products = allProductModel
        purchase.products
            .mapNotNull { id -> products.firstOrNull { it.productId == id } }
            .forEach { model -> listeners.forEach { it.subscribeSuccess(model) } }
    }

    private fun setOwned(purchases: List<Purchase>) {
        synchronized(ownedLock) { owned = purchases.toList() }
        purchased.postValue(purchases.toList())
    }

    private fun notifyError(message: String) {
        log(message)
        listeners.forEach { it.subscribeError(message) }
    }

    /**
     * Example: code 3 with an empty debug message gives "Billing response 3"; with the debug
     * message "x" it gives "Billing response 3: x".
     */
    private fun describe(result: BillingResult): String =
        "Billing response ${result.responseCode}" +
            if (result.debugMessage.isEmpty()) "" else ": ${result.debugMessage}"

    private fun log(message: String) {
        if (logEnabled) Log.d(TAG, message)
    }
}
