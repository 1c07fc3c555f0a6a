package com.example.iaplibrary

import com.example.iaplibrary.model.IapIdModel

/**
 * What one product kind (here only one-time in-app products, see [InApp]) offers to [IapConnector].
 */
interface IapInterface {

    /** Starts a query of the owned purchases; results arrive through the implementation's callback. */
    fun checkSubscribeIap()

    /** Delivers the product details of [listID], then starts the owned-purchase check. */
    suspend fun getInformation(listID: List<IapIdModel>)

    /** Queries and delivers the product details (prices) of [listID]. */
    suspend fun getPriceSubscribeIap(listID: List<IapIdModel>)

    /** Consumes the owned purchases so they can be bought again. */
    fun unSubscribeIap()
}
