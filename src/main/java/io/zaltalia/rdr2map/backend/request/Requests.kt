/*
 * Bodies sent with the save-preset and verify-purchase requests.
 */
package io.zaltalia.rdr2map.backend.request

data class SavePresetRequestBody(val title: String, val categories: List<Int>)

data class VerifyPurchaseRequestBody(val productId: String, val purchaseToken: String)
