/*
 * Integer notification ids; all six values differ, so none overwrite another under the same tag.
 */
package com.dortavio.lifeguard.core.constant

object NotificationId {
   const val CALL: Int = 100
   const val MESSAGE: Int = 20000
   const val HCP: Int = 400
   const val Mobile: Int = 300
   const val MobileBadge: Int = 301
   const val ACTION: Int = 1422950858

}
