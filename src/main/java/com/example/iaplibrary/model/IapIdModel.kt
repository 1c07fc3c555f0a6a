package com.example.iaplibrary.model

/**
 * One entry of the product-id asset (iap_id.json): the store's product id and its type
 * ("inapp" for one-time products; other types are skipped).
 */
data class IapIdModel(val idProduct: String, val type: String)
