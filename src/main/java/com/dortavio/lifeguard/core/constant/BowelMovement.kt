/*
 * Integer codes for bowel movement kinds; the private constructor prevents instances.
 */
package com.dortavio.lifeguard.core.constant

abstract class BowelMovement private constructor() {
   companion object {
      const val NORMAL: Int = 0
      const val DIARRHEA: Int = 1
      const val CONSTIPATION: Int = 2
   }
}
