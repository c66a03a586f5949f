/*
 * Groups three named integer codes, 0, 1 and 2, as compile-time constants in a companion object.
 */
package com.lorderel.api.data.JobData

public class DeliveryType {
    companion object {
        public const val ONLY_SIMPLIFIED_RESUME = 1
        public const val ONLY_COMPLETE_RESUME = 2
        public const val CLOSE = 0
    }
}
