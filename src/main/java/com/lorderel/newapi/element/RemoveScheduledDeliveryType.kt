/*
 * Integer codes choosing whether scheduled deliveries are kept (0) or removed (1).
 */
package com.lorderel.newapi.element

enum class RemoveScheduledDeliveryType(val value: Int) {
    KEEP(0),
    REMOVE(1),
}
