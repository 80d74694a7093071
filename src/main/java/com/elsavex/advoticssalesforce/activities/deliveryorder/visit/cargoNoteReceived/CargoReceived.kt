/*
 * Holds one product's received carton and unit quantities together with their maxima; every field
 * is nullable and mutable, and isValid defaults to true.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteReceived

/**
 * The JvmName annotations expose isValid to Java as getIsValid and setIsValid.
 */
data class CargoReceived (var productCode: String? = null,
                          var productName: String? = null,
                          var maxCartonQuantity: Int? = null,
                          var maxUnitQuantity: Int? = null,
                          var cartonQuantity: Int? = null,
                          var unitQuantity: Int? = null,
                          @get:JvmName("getIsValid") @set:JvmName("setIsValid")
                          var isValid: Boolean? = true
)
