package com.example.iaplibrary

import com.example.iaplibrary.model.IapModel

/** Purchase results from [IapConnector.buyIap]; registered with [IapConnector.addIAPListener]. */
interface SubscribeInterface {

    /** The product was bought and its purchase acknowledged. */
    fun subscribeSuccess(productModel: IapModel)

    /** The purchase did not complete (cancelled, failed or not acknowledged). */
    fun subscribeError(error: String)
}
